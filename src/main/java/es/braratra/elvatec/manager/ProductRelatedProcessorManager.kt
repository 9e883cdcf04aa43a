/*
 * Builds two lists of related products for a product and a chosen color, general related items and
 * look items, and collects them in a ProductRelatedResult. processRelateds resolves the color,
 * creates the result and hands it to buildRelatedList, which fills the result's lists in place.
 * Candidates come from getRelatedProducts, which prefers the color's Meccano list and otherwise
 * uses related products that have stock. Related elements in the product detail decide where each
 * candidate goes and which default color it gets.
 */
package es.braratra.elvatec.manager

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.RelatedElementItemBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.kotlin.deleteLookProductsFromRelatedList
import es.braratra.elvatec.util.meccano.MeccanoUtils

open class ProductRelatedProcessorManager {

    fun processRelateds(product: ProductBundleBO, colorSelectedId: String?): ProductRelatedResult {
        // A non-empty id is matched against the detail colors ignoring case, so "abc" finds a
        // color with id "ABC"; if nothing matches, the selected color stays null. An empty id
        // falls back to the product's current color.
        val colorSelected = if (colorSelectedId.isNotEmpty()) {
            product.productDetail?.colors?.firstOrNull { it.id.equals(colorSelectedId, ignoreCase = true) }
        } else {
            product.getCurrentColor()
        }

        val result = ProductRelatedResult(colorSelected = colorSelected)
        buildRelatedList(product, result)

        return result
    }

    /**
     * Open, so a subclass can replace this flow, for example with the protected builders below.
     */
    protected open fun buildRelatedList(product: ProductBundleBO, result: ProductRelatedResult) {
        if (hasRelatedElements(product)) {
            buildRelatedListFromElements(product, result)
            val hasRelatedProducts = hasRelatedProducts(product, result.colorSelected?.id)
            if (hasRelatedProducts) {
                // The related items that buildRelatedListFromElements just added are dropped here.
                // They are replaced by the full candidate list passed through
                // deleteLookProductsFromRelatedList with the product's related elements. Look
                // items from the elements are kept.
                result.relatedProducts.clear()

                result.relatedProducts.addAll(deleteLookProductsFromRelatedList(getRelatedProducts(product, result.colorSelected?.id)?.toMutableList(), product.productDetail?.relatedElements?.toMutableList())!!)
            }
        } else {
            // Without related elements the candidates are added as they are, with no copies and no
            // split into look items; a null list adds nothing.
            getRelatedProducts(product, result.colorSelected?.id)?.let { result.relatedProducts.addAll(it) }
        }
    }

    protected fun buildRelatedListFromMeccano(product: ProductBundleBO, result: ProductRelatedResult) {
        // Nothing is added without a selected color. MECCANO_RELATED and MECCANO_LOOK entries go
        // straight into their lists without copies; any other type goes through the color matching
        // in addRelatedFromColors.
        result.colorSelected?.id?.let { product.getMeccanoRelatedProducts(it) }?.forEach { meccanoProduct ->
            when (meccanoProduct.relationType) {
                MECCANO_IT_MAY_INTEREST_YOU -> result.relatedProducts.add(meccanoProduct)
                MECCANO_LOOK -> result.lookProducts.add(meccanoProduct)
                else -> addRelatedFromColors(meccanoProduct, result)
            }
        }
    }

    protected fun buildRelatedListFromElements(product: ProductBundleBO, result: ProductRelatedResult) {
        product.productDetail?.relatedElements?.forEach { relatedElement ->
            val relatedList = if (IT_MAY_INTEREST_YOU.equals(relatedElement.relType, ignoreCase = true)) {
                result.relatedProducts
            } else {
                result.lookProducts
            }

            // Items specific to the selected color are flattened into one list. When there is no
            // color or no specific item, the element's default items are used instead.
            val itemList = result.colorSelected?.id?.let { relatedElement.filterSpecificItemsByColor(it) }.let {
                when {
                    it.isNotEmpty() -> {
                        it.orEmpty().flatMap { specific ->
                            specific.relatedItems
                        }
                    }
                    else -> {
                        relatedElement.defaultItems
                    }
                }
            }

            itemList?.forEach { item ->
                addRelatedFromElements(item, product, relatedList, result.colorSelected?.id)
            }

        }
    }

    protected fun buildRelatedListFromDefaultLogic(product: ProductBundleBO, result: ProductRelatedResult) {
        // Each candidate goes through addRelatedFromColors, so the candidate's own relationType
        // picks its destination list.
        getRelatedProducts(product, result.colorSelected?.id)?.forEach { related ->
            addRelatedFromColors(related, result)
        }
    }

    protected fun hasRelatedElements(product: ProductBundleBO): Boolean {
        return product.productDetail?.relatedElements.isNotEmpty()
    }

    protected fun hasRelatedProducts(product: ProductBundleBO, colorId: String?): Boolean {
        return getRelatedProducts(product, colorId).isNotEmpty()
    }

    fun hasCompleteLookElements(product: ProductBundleBO, colorId: String): Boolean {
        // Checks the RELATED relation for the given color, the same type that fills
        // relatedProducts.
        return product.hasRelatedProductFor(IT_MAY_INTEREST_YOU, colorId)
    }

    protected fun hasRelatedFromMeccano(product: ProductBundleBO, colorId: String?): Boolean {
        // True only when Meccano analytics is enabled, a color id is given and MeccanoUtils
        // reports that at least one of that color's Meccano products comes from Meccano.
        return AppConfiguration.isMeccanoAnalyticsEnabled() && colorId != null && MeccanoUtils.atLeast1ProductIsComingFromMeccano(product.getMeccanoRelatedProducts(colorId))
    }

    private fun addRelatedFromColors(related: ProductBundleBO, result: ProductRelatedResult) {
        // When the resource flag allows it, a bundle is added as one copy. Otherwise one copy is
        // added for each colorsForRelatedProducts entry whose id equals the selected color id,
        // with defaultColorId taken from that entry, so two matching entries give two copies.
        if (related.isBundle() && ResourceUtil.getBoolean(R.bool.allow_bundle_related_products)) {
            val relatedToAdd = ProductBundleBO.copy(related)
            addProductRelated(relatedToAdd, result)
        } else {
            related.colorsForRelatedProducts?.forEach { colorForRelated ->
                if (colorForRelated.id == result.colorSelected?.id) {
                    val copy = ProductBundleBO.copy(related)
                    copy.defaultColorId = colorForRelated.defaultColor
                    addProductRelated(copy, result)
                }
            }
        }
    }

    private fun addProductRelated(relatedToAdd: ProductBundleBO, result: ProductRelatedResult) {
        if (IT_MAY_INTEREST_YOU.equals(relatedToAdd.relationType, ignoreCase = true)) {
            result.relatedProducts.add(relatedToAdd)
        } else {
            result.lookProducts.add(relatedToAdd)
        }
    }

    private fun addRelatedFromElements(
        elementItem: RelatedElementItemBO,
        product: ProductBundleBO,
        destinationList: MutableList<ProductBundleBO>,
        colorId: String?,
    ) {
        // Only the first candidate whose id equals the item's catentryId is used, and it goes
        // through ProductBundleBO.copy before defaultColorId is set to the item's color. If no
        // candidate matches, nothing is added.
        val relatedToAdd = getRelatedProducts(product, colorId)?.firstOrNull { it.id == elementItem.catentryId }?.let {
            ProductBundleBO.copy(it)
        }

        relatedToAdd?.apply {
            this.defaultColorId = elementItem.color
            destinationList.add(this)
        }
    }

    private fun getRelatedProducts(product: ProductBundleBO, colorSelectedId: String?): List<ProductBundleBO>? {
        // A non-empty Meccano list for the color wins and is returned without the stock filter.
        // Otherwise the detail's related products are filtered by stock. A null color id skips
        // Meccano.
        val meccano = colorSelectedId?.let { product.getMeccanoRelatedProducts(it) }
        return if (meccano.isNotEmpty()) {
            meccano
        } else {
            filterOutOfStockProductPrimaryColors(product.getProductDetail()?.relatedProducts)
        }
    }

    private fun filterOutOfStockProductPrimaryColors(relatedProducts: List<ProductBundleBO>?): List<ProductBundleBO>? {
        if (relatedProducts == null) {
            return null
        }
        val products = ArrayList<ProductBundleBO>()
        for (productBundleBO in relatedProducts) {
            // A product is kept only if its current color has a size with stock; a null color or
            // size list drops it. The result is a new list, and a null input gives null.
            if (productBundleBO.getCurrentColor()?.getSizes()?.any { it.hasStock() } == true) {
                products.add(productBundleBO)
            }
        }
        return products
    }

    companion object {
        const val IT_MAY_INTEREST_YOU: String = "RELATED"
        const val MECCANO_IT_MAY_INTEREST_YOU: String = "MECCANO_RELATED"
        const val LOOK: String = "LOOK"
        const val MECCANO_LOOK: String = "MECCANO_LOOK"
    }
}
