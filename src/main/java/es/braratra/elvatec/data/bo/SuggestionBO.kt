package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.bo.product.ProductBundleBO

class SuggestionBO(
    val facet : FacetBO? = null, val products : List<ProductBundleBO> = emptyList()
) {

    /**
     * Equality looks at the facet only; two suggestions without a facet are never equal, not even
     * to themselves.
     */
    override fun equals(other : Any?) : Boolean {
        return if (other is SuggestionBO) {
            val facet2 = other.facet
            facet2 != null && facet2 == facet
        } else false

    }

    /**
     * Products are hashed though equals ignores them, so equal suggestions with different products
     * can hash differently.
     */
    override fun hashCode() : Int {
        var result = facet?.hashCode() ?: 0
        result = 31 * result + products.hashCode()
        return result
    }
}
