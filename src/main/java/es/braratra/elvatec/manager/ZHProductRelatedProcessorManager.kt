package es.braratra.elvatec.manager

import es.braratra.elvatec.data.bo.product.ProductBundleBO

/**
 * Overrides [ProductRelatedProcessorManager] to build the 'Related products' list from the related
 * elements first, then from Meccano for the selected color, and otherwise with the default logic.
 */
class ZHProductRelatedProcessorManager : ProductRelatedProcessorManager() {

    override fun buildRelatedList(product: ProductBundleBO, result: ProductRelatedResult) {
        // Branch order sets priority: explicit related elements win over Meccano, and Meccano is
        // used only when it has data for the selected color.
        when {
            hasRelatedElements(product) -> buildRelatedListFromElements(product, result)
            // A null selected color id is still passed, leaving the Meccano check to decide.
            hasRelatedFromMeccano(product, result.colorSelected?.id) -> buildRelatedListFromMeccano(product, result)
            else -> buildRelatedListFromDefaultLogic(product, result)
        }
    }
}
