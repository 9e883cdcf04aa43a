/*
 * Pairs a product type with its optional list of colour-group attributes.
 */
package es.braratra.elvatec.data.bo

data class ProductFilterColorGroupsByIdBO (
    val productType: Long?,
    val colorGroups: List<AttributeBO>?
)
