/*
 * Holds a search result as product lists grouped by facet, together with a flat product list. When
 * no flat list is given, init builds it from the facets. isEmpty then checks both the flat list
 * and the facet map, with a resource flag deciding whether the facet map counts.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SearchTerm
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.util.ResourceUtil

data class SearchResponseBO(
	val facetProductsMaps : Map<FacetBO, List<ProductBundleBO>>,
    val searchTerm : SearchTerm,
    val filter : String? = null,
    var products : List<ProductBundleBO>? = null
) {
	/**
	 * The primary constructor gets null products, so init first fills products from the empty map.
	 * This body then overwrites that with the argument, so passing null leaves products null.
	 */
	constructor(searchTerm : SearchTerm, products : List<ProductBundleBO>?) : this(emptyMap(), searchTerm, null) {
        this.products = products
    }

	init {
        // Without explicit products, gather the products of every facet
        if (this.products == null) {
            val facetProducts = ArrayList<ProductBundleBO>()

            // Products are appended in the map's key order. A bundle listed under several facets
            // appears once per facet.
            for (facet in this.facetProductsMaps.keys) {
                facetProducts.addAll(this.facetProductsMaps.getValue(facet))
            }
            this.products = facetProducts
        }
    }

    fun isEmpty(): Boolean {
        // Example: with products empty, one facet in the map and the flag true, the result is
        // false. If the flag is false, the same data gives true.
        return ((products.isNullOrEmpty()) && (facetProductsMaps.isEmpty() || !ResourceUtil.getBoolean(R.bool.should_check_if_facet_products_maps_is_empty_to_show_suggestions)))
    }
}
