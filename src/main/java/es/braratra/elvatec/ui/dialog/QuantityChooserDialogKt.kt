/*
 * Constants shared within the module by QuantityChooserDialog: the list cap and its argument keys.
 */
package es.braratra.elvatec.ui.dialog

internal const val MAX_QUANTITY_TO_SHOW = 99

internal const val KEY_SELECTED_QUANTITY = "KEY_SELECTED_QUANTITY"

internal const val KEY_CARTITEM_POSITION = "KEY_CARTITEM_POSITION"
