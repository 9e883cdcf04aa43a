/*
 * Holds the four display-ready texts for the shipping widget, and each defaults to an empty
 * string.
 */
package es.braratra.elvatec.ui.widget.shipping

data class ShippingInfoPresentation(val shippingTitle: String = "",
                                    val shippingPrice: String = "",
                                    val shippingOldPrice: String = "",
                                    val shippingDescription: String = "")
