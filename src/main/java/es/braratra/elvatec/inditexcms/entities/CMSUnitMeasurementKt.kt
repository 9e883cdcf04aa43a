/*
 * Unit suffixes that CMSUnitMeasurement searches for with contains, anywhere in the measurement
 * string.
 */
package es.braratra.elvatec.inditexcms.entities

internal const val SYMBOL_PERCENT = "%"
internal const val SYMBOL_VIEW_PORT_HEIGHT = "vh"
internal const val SYMBOL_VIEW_PORT_WIDTH = "vw"
internal const val SYMBOL_PIXELS = "px"
internal const val SYMBOL_POINTS = "pt"
