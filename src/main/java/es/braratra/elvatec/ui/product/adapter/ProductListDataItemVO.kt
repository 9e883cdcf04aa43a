/*
 * Adapts a ProductBundleBO for a product grid by subclassing ProductBundleBO and copying the
 * wrapped bundle's flags, labels and ids into private fields at construction, so most overridden
 * getters return that snapshot rather than the live source. Display values such as colors to show,
 * crop type, prices, discount percent, labels, coming-soon and back-soon flags and carousel
 * children are computed eagerly in property initializers. They draw on the source, on boolean and
 * integer resources read through ResourceUtil, and on the MultimediaManager. Kotlin runs these
 * initializers and the init block in declaration order, so each calculate method may only read
 * properties declared above the one it feeds.
 */
package es.braratra.elvatec.ui.product.adapter

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.AttachmentBO
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ImageDataBO
import es.braratra.elvatec.data.bo.TagBO
import es.braratra.elvatec.data.bo.XMediaExtraInfoBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.ProductPricesBO
import es.braratra.elvatec.data.bo.product.PromotionProductBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.inditexextensions.view.isANumber
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.product.controller.CategoryIndexController
import es.braratra.elvatec.util.getFormatManager
import es.braratra.elvatec.util.getProductLabelFromCategory
import es.braratra.elvatec.util.HtmlUtils
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.kotlin.FuturePriceUtils
import es.braratra.elvatec.util.kotlin.getDiscount
import es.braratra.elvatec.util.kotlin.getFuturePriceDiscount
import es.braratra.elvatec.util.kotlin.getNameDependingOnType
import es.braratra.elvatec.util.kotlin.getProductLabelFromProduct
import es.braratra.elvatec.util.kotlin.getRoundedPriceDiscount
import es.braratra.elvatec.util.kotlin.isJoinLife
import es.braratra.elvatec.util.kotlin.isPromotionValid
import es.braratra.elvatec.util.kotlin.showColorsCarrouselInGrid
import java.util.Locale
import kotlin.math.min
import elvatec.sdos.es.imageloader.ImageLoader

class ProductListDataItemVO(
    val source: ProductBundleBO,
    val multimediaManager: MultimediaManager,
    val category: CategoryBO? = null,
    val showPercentDiscountLabelEnabled: Boolean = false,
    var isHeaderGrid: Boolean = false
) : ProductBundleBO() {

    var isComingSoon: Boolean = false
    private var isBackSoonInternal = false
    /**
     * Snapshot of the source; the overridden getter below returns this copy, so later changes to
     * source.isBundle are not reflected. Most of the following Internal fields work the same way.
     */
    private val isBundleInternal = source.isBundle
    private val mocacoTextInternal = source.mocacoText
    private val currentColorInternal = source.currentColor
    private val isImageDoubleInternal = source.isImageDouble
    private val isFullWidthInternal = source.isFullWidth
    private val isQuadrupleInternal = source.isQuadruple
    val isBanner = ProductUtils.isBanner(source)
    private val isTrendyInternal = source.isTrendy
    private val isOnlyOnlineInternal = source.isOnlyOnline
    private val trendyLabelInternal = source.trendyLabel
    private val onlyOnlineLabeInternal = source.onlyOnlineLabel
    private val productBundlesInternal = source.productBundles
    private val hasDeleteProductOfBundleInternal = source.hasDeleteProductOfBundle()
    private val categoryIdInternal = source.categoryId
    private val isSalesInternal = source.isSales ?: false
    private val isCustomizableProduct = source.isCustomizable
    val shortDescription: String? = source.productDetail?.description
    private val tagsInternal: List<TagBO>? = source.tags

    /**
     * Reads colors, which has no backing field and reads the source directly, so it is safe to
     * call here even though colors is declared lower down.
     */
    private val showHorizontalColorViewInGrid: Boolean = calculateShowHorizontalColorViewInGrid()

    val isXMediaBanner = ProductUtils.isXmediaBanner(source)
    val mustDisplayColours = calculateMustDisplayColours()
    val colorList = calculateColorsToShow()
    val hasMoreThanOneColor = source.hasMoreThanOneColor()
    val imageData: ImageDataBO? = multimediaManager.getProductGridImageData(source, XMediaLocation.CATEGORY_PAGE)
    val cropTypeToDoubleImage = calculateCropTypeToDoubleImage()
    val hasVideoImage: Boolean = ProductUtils.hasVideoImage(source)
    val xMediaExtraInfoBO = calculateXMediaExtraInfoBO()
    val calculatedPrices: ProductPricesBO = ProductUtils.calculatePrices(source)
    val showPrewarming = FuturePriceUtils.shouldShowPrewarming(calculatedPrices, category)
    val formattedPrices = calculateFormattedPrices(calculatedPrices)
    val title = source.getNameDependingOnType()
    val minPrice: Float = source.productDetail?.minPrice ?: 0f
    val colorOldPrice: Int = calculateColorOldPrice()
    val discountPrices = calculateDiscountProcess(calculatedPrices)
    val madeInValue = calculateMadeInValue()
    val canDisplayHasMoreColors = calculateCanDisplayHasMoreColors()
    val isNew = ProductUtils.isNew(source, category)
    val isJoinLife = isJoinLife(source)
    val hasTagDiscount = calculateHasTagDiscount()
    val discount = calculateDiscount(calculatedPrices)
    val futurePriceDiscount = getFuturePriceDiscount(calculatedPrices)
    val amountOfRemainingColorsNotShown = calculateRemainingColorsNotShown()
    val bundleProductSizeText: String = getBundleProductSizeString()
    val bundleItemsQuantity = calculateBundleItemsQuantity()
    val productLabels = calculateProductLabelsToShow()
    val carouselBundleProducts = calculateCarouselBundleProducts()
    /**
     * True when either the bundle's own attributes or its productBO's attributes contain
     * HIDE_INFO_IN_CATEGORY, compared ignoring case.
     */
    val mustHideCategoryInfo = source.attributes.hasHideInfoInProductAttribute() || source.productBO?.attributes.hasHideInfoInProductAttribute()
    val labelAttachmentName: String? = buildLabelAttachmentName()
    /**
     * A label attachment taken from the category wins over one taken from the product.
     */
    val labelAttachment: AttachmentBO? = getProductLabelFromCategory(category)
            ?: getProductLabelFromProduct(source)
    /**
     * Must stay below labelAttachmentName and labelAttachment, which it reads; declared earlier,
     * both would still be null and it would always be false.
     */
    val displayProductLabel: Boolean = shouldDisplayProductLabel()
    /**
     * Declared after hasTagDiscount, so shouldShowTagDiscount looks the promotion up itself
     * instead of reading this property.
     */
    val prewarmingPromotion: PromotionProductBO? = FuturePriceUtils.getPromotion(formattedPrices?.futurePrice?.promotionId, source.productDetail?.promotions)

    // Header items use -1 as id
    private var idInternal = if (!isHeaderGrid) source.id else -1L

    /**
     * Runs after every property initializer above, so those initializers always see isComingSoon
     * and the back-soon flag as false.
     */
    init {
        calculateComingAndBackSoon()
        defaultColorId = source.defaultColorId
    }

    override fun isBundle() = isBundleInternal

    override fun getMocacoText() = mocacoTextInternal

    override fun getCurrentColor() = currentColorInternal

    override fun isBackSoon() = isBackSoonInternal

    override fun isImageDouble() = isImageDoubleInternal

    override fun isFullWidth() = isFullWidthInternal

    override fun isQuadruple() = isQuadrupleInternal

    fun showColorsCarrousel() = showHorizontalColorViewInGrid

    override fun getId(): Long = idInternal

    /**
     * Keeps this item, the wrapped source and the superclass on the same id. Changing isHeaderGrid
     * after construction does not change the id; only this setter does.
     */
    override fun setId(id: Long?) {
        idInternal = id
        source.id = id
        super.setId(id)
    }

    override fun isTrendy() = isTrendyInternal

    override fun isOnlyOnline() = isOnlyOnlineInternal

    override fun getTrendyLabel() = trendyLabelInternal

    override fun hasMoreThanOneColor() = hasMoreThanOneColor

    override fun getOnlyOnlineLabel() = onlyOnlineLabeInternal

    override fun getProductBundles() = productBundlesInternal

    override fun hasDeleteProductOfBundle() = hasDeleteProductOfBundleInternal

    override fun getCategoryId() = categoryIdInternal

    override fun getTags(): List<TagBO>? = tagsInternal

    override fun isSales(): Boolean = isSalesInternal

    /**
     * Unlike the snapshot getters, this one reads the source each time it is called.
     */
    override fun isMultisizeSetBundle() = source.isMultisizeSetBundle

    fun isProductCustomizable() = isCustomizableProduct

    /**
     * Colors are shown when the resource allows single-color items or the product has several
     * colours, and, for bundles, only when bundle colors are enabled.
     */
    private fun calculateMustDisplayColours() = (ResourceUtil.getBoolean(R.bool.display_color_list_in_product_grid_for_items_with_a_single_color)
            || source.productDetail?.hasSeveralColours() == true)
            && (ResourceUtil.getBoolean(R.bool.show_bundle_colors_in_product_list) || !isBundle)

    /**
     * The first matching case wins, so full-width items always keep their original size whatever
     * the crop resources say.
     */
    private fun calculateCropTypeToDoubleImage(): ImageLoader.CropType =
        when {
            isFullWidth -> ImageLoader.CropType.OriginalSize()
            ResourceUtil.getBoolean(R.bool.crop_top_image_double) -> ImageLoader.CropType.Top()
            ResourceUtil.getBoolean(R.bool.large_ratio) -> ImageLoader.CropType.OriginalSize()
            else -> ImageLoader.CropType.Default()
        }

    /**
     * Walks every xmedia, then its items, then their medias, and returns the extra info of the
     * first media whose type is "banner" in any case and which has at least one link or region;
     * null when there is none.
     */
    private fun calculateXMediaExtraInfoBO(): XMediaExtraInfoBO? = source.getXMedias()
        ?.flatMap { it.xmediaItems }
        ?.flatMap { it.medias }
        ?.filterNotNull()
        ?.firstOrNull {
            "banner".equals(it.extraInfo?.type?.lowercase(Locale.getDefault()), true) &&
                            (it.extraInfo.links.isNotEmpty() || it.extraInfo.regions.isNotEmpty())
        }?.extraInfo

    /**
     * With the new-method flag on, prices are formatted from the already calculated prices;
     * otherwise a bundle without productBO yields null and the rest go through
     * ProductUtils.getPrices.
     */
    private fun calculateFormattedPrices(calculatedPrices : ProductPricesBO ): ProductUtils.ProductPricesVO? =
        if (ResourceUtil.getBoolean(R.bool.should_use_new_method_for_calculate_prices)){
            ProductUtils.getHumanReadbleProductPrices(calculatedPrices, category)
        }else if (source.productBO == null) {
            null
        } else ProductUtils.getPrices(source, isBundle)

    /**
     * Old prices get the disabled text color whenever the product detail carries a minimum old
     * price.
     */
    private fun calculateColorOldPrice(): Int = if (source.productDetail?.minOldPrice?.toFloat() != null) {
        ResourceUtil.getColor(R.color.text_disabled)
    } else ResourceUtil.getColor(R.color.text)

    /**
     * Returns the calculated prices only when both the min and max old price are set, so a null
     * result means there is no discount to show.
     */
    private fun calculateDiscountProcess(calculatedPrices: ProductPricesBO) = if(calculatedPrices.maxOldPrice == null || calculatedPrices.minOldPrice == null) {
        null
    } else {
        calculatedPrices
    }

    /**
     * Takes the first attribute whose name is a String starting with MADEIN, with case respected;
     * attributes with non-String names are skipped. The resource flag chooses between returning
     * the attribute's value and its name.
     */
    private fun calculateMadeInValue(): String? = source.productBO?.attributes
        ?.find { (it.name as? String)?.startsWith(MADE_IN, false) == true }
        ?.let { attributeBO ->
            if (ResourceUtil.getBoolean(R.bool.should_show_made_in_value)) {
                attributeBO.value
            } else {
                attributeBO.name as? String
            }
        }

    private fun List<AttributeBO>?.hasHideInfoInProductAttribute():Boolean = this?.any {
        (it.name as? String).equals(HIDE_INFO_IN_CATEGORY ,true)
    } == true

    /**
     * A single color never shows the carousel, even when showColorsCarrouselInGrid allows it.
     */
    private fun calculateShowHorizontalColorViewInGrid() = showColorsCarrouselInGrid(source) && colors.size > 1

    /**
     * With the amount-based flag off, the indicator shows when the bundle has more than one color,
     * or when there is at most one bundle and more than one colour has an image. With the flag on,
     * it shows only when at least one colour is left out of the amount shown.
     */
    private fun calculateCanDisplayHasMoreColors(): Boolean =
        (!ResourceUtil.getBoolean(R.bool.should_show_more_colors_indicator_taking_into_account_amount_of_colors) && source.hasMoreThanOneBundleColor()) ||
                ((source.hasNoBundleOrOneAtMost() && !ResourceUtil.getBoolean(R.bool.should_show_more_colors_indicator_taking_into_account_amount_of_colors)
                        && source.productDetail?.hasColours() == true && ProductUtils.thereAreMoreThan1ColourWithNotNullImage(source.productDetail))
                        || (ResourceUtil.getBoolean(R.bool.should_show_more_colors_indicator_taking_into_account_amount_of_colors)
                        && calculateRemainingColorsNotShown() >= 1))

    /**
     * With the amount-based flag on and hasAtLeast(colorsToShow) holding, only the first
     * colorsToShow colors are copied out; for example 6 colors and an amount of 4 give the first
     * 4. Otherwise the full list is returned.
     */
    private fun calculateColorsToShow(): List<ColorBO> {
        val colorsToShow = ResourceUtil.getInteger(R.integer.amount_of_colors_to_show)
        val allColors = colors
        if (ResourceUtil.getBoolean(R.bool.should_show_more_colors_indicator_taking_into_account_amount_of_colors) &&
                allColors.hasAtLeast(colorsToShow)) return allColors.subList(0, colorsToShow).toList()
        return allColors
    }

    /**
     * Turns the rounded value from getRoundedPriceDiscount into a percent off. A future price,
     * converted from its long form by the format manager, is compared with the max price;
     * otherwise the smaller of the min-price and max-price results is used.
     */
    private fun calculateDiscount(calculatedPrices: ProductPricesBO): Int {
        val discount = when {
            calculatedPrices.minFuturePrice != null -> getRoundedPriceDiscount(getFormatManager()
                ?.getFloatPrice(NumberUtils.asLong(calculatedPrices.minFuturePrice?.price, 0L)),
                calculatedPrices.maxPrice)
            else -> min(getRoundedPriceDiscount(calculatedPrices.minPrice, calculatedPrices.minOldPrice),
                    getRoundedPriceDiscount(calculatedPrices.maxPrice, calculatedPrices.maxOldPrice))
        }
        // For example a rounded value of 70 gives 30; a value of 100 or more gives 0 instead of a
        // negative percent.
        return (100 - discount).takeIf { it > 0 } ?: 0
    }

    /**
     * Can be negative: 3 colours with an amount of 4 gives -1. No colour list gives 0.
     */
    private fun calculateRemainingColorsNotShown(): Int = source.productDetail?.colors?.size?.let { totalColours ->
        totalColours - ResourceUtil.getInteger(R.integer.amount_of_colors_to_show)
    } ?: 0

    val colors: List<ColorBO>
        get() = source.productDetail?.colors ?: emptyList()

    /**
     * At most one of the two flags ends up true. The resource decides whether back-soon or
     * coming-soon is checked first, and the second is checked only when the first is false.
     */
    private fun calculateComingAndBackSoon() {
        if (ResourceUtil.getBoolean(R.bool.use_stock_to_calculate_back_soon_coming_soon)) {
            isBackSoonInternal = ProductUtils.isBackSoon(source)
            if (!isBackSoonInternal) isComingSoon = ProductUtils.isComingSoon(source)
        } else {
            isComingSoon = ProductUtils.isComingSoon(source)
            if (!isComingSoon) isBackSoonInternal = ProductUtils.isBackSoon(source)
        }
    }

    private fun calculateHasTagDiscount(): Boolean {
        // A tag discount needs a percent discount on the product detail, and must not be replaced
        // by a valid prewarming promotion.
        return source.productDetail?.percentDiscount != null && shouldShowTagDiscount()
    }

    private fun shouldShowTagDiscount(): Boolean {
        return !showPrewarming || !isPromotionValid(FuturePriceUtils.getPromotion(formattedPrices?.futurePrice?.promotionId, source.productDetail?.promotions))
    }

    /**
     * The bundle count is passed twice, once to pick the plural form and once as the format
     * argument; no bundles gives the zero form.
     */
    private fun getBundleProductSizeString() = ResourceUtil.getQuantityString(
        R.plurals.amount_of_articles,
        productBundles?.size ?: 0,
        productBundles?.size ?: 0
    )

    /**
     * Builds at most LABELS_TO_SHOW labels in priority order: the percent discount, unless it is
     * drawn over the image, then customizable, then made-in values, then the new tag.
     */
    private fun calculateProductLabelsToShow() : List<String>{
        val productLabels = mutableListOf<String>()

        val discountPercentageLabel = getPercentDiscountLabel()

        if (!ResourceUtil.getBoolean(R.bool.should_show_discount_over_image) && discountPercentageLabel.isNotEmpty()) {
            productLabels.add(discountPercentageLabel)
        }

        if (isCustomizableProduct) {
            val customizableLabel = ResourceUtil.getString(R.string.customizable)
            productLabels.add(customizableLabel)
        }

        // Made-in labels only fill the slots left free. Once the discount and customizable labels
        // fill both slots, take(0) adds none.
        val madeInLabels = source.productBO?.attributes
            ?.filter { (it.name as? String)?.startsWith(MADE_IN) == true }
            ?.take(LABELS_TO_SHOW - productLabels.size)
            ?.map { attribute -> attribute.value }
            ?: emptyList()

        productLabels.addAll(madeInLabels)
        // The new tag is added only if a slot is still free. For example, customizable plus one
        // made-in value fills both slots and leaves it out.
        if (!(productLabels.size < LABELS_TO_SHOW && ProductUtils.isNew(source, category))) {
            return productLabels
        }

        val newLabel = ResourceUtil.getString(R.string.new_tag)
        productLabels.add(newLabel)
        return productLabels
    }

    /**
     * With a category label attachment, the category name is used. Otherwise the product
     * attachment's CSS "category" value is read. A numeric value is looked up as a category id and
     * gives that category's name, or "" when the name is null. A non-numeric value, a missing
     * value or no attachment gives null.
     */
    private fun buildLabelAttachmentName(): String? {
        return if (getProductLabelFromCategory(category) != null) {
            category?.name
        } else {
            val productLabelFromProduct = getProductLabelFromProduct(source)

            productLabelFromProduct?.let { attachmentBO ->
                HtmlUtils.getStyleCssByKey(attachmentBO.path, CATEGORY)
                    ?.let { cssValue ->
                        return if (cssValue.isANumber()) {
                            val categoryId = cssValue.toLong()
                            val category =
                                DIManager.getAppComponent().categoryManager.getCategoryById(categoryId)
                            category?.name ?: "" // Provide a default value if name is null
                        } else {
                            null
                        }
                    }
            }
        }
    }

    /**
     * Only discounts of at least 5 percent get a label; for example 4 gives an empty string, which
     * calculateProductLabelsToShow then skips.
     */
    private fun getPercentDiscountLabel(): String {
        return if (showPercentDiscountLabelEnabled) {
            val discount = getDiscount(discountPrices)

            if (discount >= 5) {
                ResourceUtil.getString(R.string.product_list__discount_amount, discount)
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Child bundles are turned into list items through CategoryIndexController.normalizeData, and
     * header items are dropped. The result is null when the source is not a bundle carousel.
     */
    private fun calculateCarouselBundleProducts() =
        if (source.isBundleCarrousel) CategoryIndexController.normalizeData(source.productBundles, multimediaManager, category)
            .filter { !it.isHeaderGrid }
        else null

    /**
     * An empty name from buildLabelAttachmentName still counts as present here.
     */
    private fun shouldDisplayProductLabel() = labelAttachmentName != null && labelAttachment != null

    private fun calculateBundleItemsQuantity() = productBundles?.size ?: 0

    companion object {
        private const val CATEGORY = "category"
        private const val HIDE_INFO_IN_CATEGORY = "HIDE_INFO_IN_CATEGORY"
        /**
         * Upper bound on the number of entries productLabels can hold.
         */
        private const val LABELS_TO_SHOW = 2
        private const val MADE_IN = "MADEIN"
    }
}
