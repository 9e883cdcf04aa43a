/*
 * Lists three animation states, invisible, visible and animated, with no extra data.
 */
package es.braratra.elvatec.constants.enums

enum class AnimationStatusEnum {
    INVISIBLE,
    VISIBLE,
    ANIMATED
}
