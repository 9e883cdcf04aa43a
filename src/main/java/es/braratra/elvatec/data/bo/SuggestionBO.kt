package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.bo.product.ProductBundleBO

class SuggestionBO(
    val facet : FacetBO? = null, val products : List<ProductBundleBO> = emptyList()
) {

    /**
     * Equality looks at the facet only; two distinct suggestions without a facet are never equal,
     * though each is equal to itself.
     */
    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        return if (other is SuggestionBO) {
            val facet2 = other.facet
            facet2 != null && facet2 == facet
        } else false

    }

    /**
     * Only the facet is hashed, matching equals, so equal suggestions always hash the same.
     */
    override fun hashCode() : Int {
        return facet?.hashCode() ?: 0
    }
}
