/*
 * Holds the type argument key, its type values, and the duration and scale factors for the tab
 * animation.
 */
@file:JvmName("ScanTabLayoutFragmentKt")

package es.braratra.elvatec.ui.widget.barcode

const val TYPE = "TYPE"
const val TICKET_PRODUCT_TYPE = "TICKET_PRODUCT_TYPE"
const val GIFT_CARD_TYPE = "GIFT_CARD_TYPE"

internal const val ANIMATION_DURATION = 300L
internal const val ANIMATION_SIZE_UP = 1.1f
internal const val ANIMATION_SIZE_STANDARD = 1f
