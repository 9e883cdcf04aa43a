/*
 * Serializable titled block of related product types with a visibility flag.
 */
package es.braratra.elvatec.data.bo

import java.io.Serializable

data class RelatedProductsBO(
    val titleKey: String,
    val visible: Boolean,
    val items: List<RelatedProductsTypeBO>
) : Serializable
