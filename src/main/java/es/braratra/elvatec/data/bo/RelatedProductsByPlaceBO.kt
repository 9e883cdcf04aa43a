/*
 * Groups related-product blocks under the place where they appear.
 */
package es.braratra.elvatec.data.bo

data class RelatedProductsByPlaceBO(
    val place: String,
    val relatedProducts: List<RelatedProductsBO>
)
