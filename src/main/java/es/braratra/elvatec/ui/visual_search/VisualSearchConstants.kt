/*
 * String constants for visual search: two gender values and a prefix.
 */
package es.braratra.elvatec.ui.visual_search

object VisualSearchConstants {
    const val MALE = "male";
    const val FEMALE = "female";

    const val VISUAL_SEARCH = "visual_search_"
}
