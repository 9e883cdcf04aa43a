/*
 * Describes a benefit's action, where type and text are required and only value may be null.
 */
package es.braratra.elvatec.dataobject.feel.bo

import java.io.Serializable

data class ClubFeelBenefitsActionBO(
    val type: String,
    val value: String?,
    val text: String
) : Serializable
