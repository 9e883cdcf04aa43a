/*
 * Pairs a bundle item's id with the image the carousel loads.
 */
package es.braratra.elvatec.ui.product.view

data class BundleVO(val id: Long,
                    val image: String)
