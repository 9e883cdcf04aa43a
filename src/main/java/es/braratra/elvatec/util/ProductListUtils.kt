/*
 * Derives facet lists, suggestion groups and bundle view objects from product listing data. Each
 * method is a stateless mapping over its input.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.FacetBO
import es.braratra.elvatec.data.bo.SuggestionBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.product.view.BundleVO

object ProductListUtils {

    @JvmStatic
    fun getFacetList(data: List<SuggestionBO>): List<FacetBO> {
        // Null facets are dropped, as are facets whose identifier contains "NOCB". A null
        // identifier counts as no match, so that facet is kept. The rest are sorted ascending by
        // sequence.
        return data.mapNotNull { it.facet }
            .filterNot { it.identifier?.contains("NOCB") ?: false }
            .sortedBy { it.sequence }
    }

    @JvmStatic
    fun mapToSuggestionBO(data: Map<FacetBO, List<ProductBundleBO>>): List<SuggestionBO> {
        // Only entries whose facet identifier contains "suggestion" in any letter case are kept,
        // so "TopSuggestions" passes. A null identifier is excluded.
        return data.filter { it.key.identifier?.contains("suggestion", ignoreCase = true) == true }
            .map { entry ->
                SuggestionBO(facet = entry.key, products = entry.value)
            }
    }

    @JvmStatic
    fun getShowProductsBundleVO(data: List<ProductBundleBO>): List<BundleVO> {
        return data.map {
            // Each bundle keeps its id and input order. Its image URL comes from the app
            // component's multimedia manager for the bundle-component location.
            BundleVO(
                id = it.id,
                image = DIManager.getAppComponent().multimediaManager.getProductGridImageUrl(it, XMediaLocation.BUNDLE_COMPONENT, null)
            )
        }
    }
}
