/*
 * Serializable pairing of a related-product type with its max count.
 */
package es.braratra.elvatec.data.bo

import java.io.Serializable

data class RelatedProductsTypeBO(
    val type: String,
    val max: Int
) : Serializable
