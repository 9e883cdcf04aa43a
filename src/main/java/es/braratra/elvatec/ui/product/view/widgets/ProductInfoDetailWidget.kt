/*
 * Shows the main information block of a product detail screen: name, reference, price or price
 * range, discount, and several buttons whose visibility depends on country, store and
 * configuration checks. ProductInfoDetailWidget supplies the layout and creates a
 * ProductInfoViewHolder. The holder binds its views in init, receives a click callback through
 * setOnClickListener and fills everything in bindViewHolder. Each button tap becomes a
 * ProductDetailWidgetClickEvent tagged "TYPE_PRODUCT_INFO" and goes to that callback. Private
 * helpers set up the prices, the stock label and the add-to-cart styling in a fixed order before
 * the accessibility description is assembled.
 */
package es.braratra.elvatec.ui.product.view.widgets

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.ProductDetailBO
import es.braratra.elvatec.data.logic.ProductDetailWidgetClickEvent
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.inditexextensions.view.strikeText
import es.braratra.elvatec.ui.widget.AccessibilityConstraintHelper
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.kotlin.getRoundedPriceDiscount

/**
 * The holder reads this bundle when binding and again when the measures button is tapped.
 */
class ProductInfoDetailWidget(
        val productBundleBO: ProductBundleBO,
        order: Int,
        onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit,
) :
        BaseProductDetailWidget(order, "TYPE_PRODUCT_INFO", onWidgetDetailClick) {

    override fun createViewHolder(view: View): ProductDetailWidgetViewHolder {
        return ProductInfoViewHolder(view)
    }

    override fun getLayoutResource(): Int {
        return R.layout.widget_product_detail_info
    }


    /**
     * Declared inner, which gives onMeasureClick access to the enclosing widget's productBundleBO.
     */
    inner class ProductInfoViewHolder(itemView: View) :
            ProductDetailWidgetViewHolder(itemView) {

        @BindView(R.id.widget_info__label__ref)
        lateinit var referenceLabel: TextView

        @BindView(R.id.widget_info__label__name)
        lateinit var nameLabel: TextView

        @BindView(R.id.widget_info__label__price)
        lateinit var priceLabel: TextView

        @BindView(R.id.widget_info__label__price_old)
        lateinit var priceOldLabel: TextView

        @BindView(R.id.widget_info__label__discount)
        lateinit var discountLabel: TextView

        @BindView(R.id.widget_info__label__booking)
        lateinit var bookingLabel: TextView

        @BindView(R.id.widget_info__label__add_to_cart)
        lateinit var addToCartBtn: Button

        @BindView(R.id.widget_info__label__triman)
        lateinit var trimanLabel: TextView

        @BindView(R.id.widget_info__btn__measures)
        lateinit var measuresLasbel: TextView

        @BindView(R.id.widget_info__label__free_shipping)
        lateinit var freeShipping: TextView

        @BindView(R.id.widget_info__btn__composition)
        lateinit var compositionLabel: TextView

        @BindView(R.id.widget_info__label__italian_size)
        lateinit var italianSizeLabel: TextView

        @BindView(R.id.widget_info__group__ww)
        lateinit var wWGroup: Group

        @BindView(R.id.widget_info__accessiblity_container__price_and_info)
        lateinit var priceAndInfoAccessibilityContainer: AccessibilityConstraintHelper


        /**
         * Defaults to a no-op, so taps before setOnClickListener are ignored.
         */
        private var widgetClickListener: (ProductDetailWidgetClickEvent) -> Unit = {}
        /**
         * These three flags are read once when the holder is built, so a store change after that
         * is not seen on rebind; with no session store the last two are false.
         */
        private val isBookingEnabled = StoreUtils.isBookingEnabled()
        private val isStoreAvailabilityEnabled = Session.store()?.isStoreAvailabilityEnabled ?: false
        private val isStoreOpenForSale = Session.store()?.openForSale ?: false


        init {
            // Runs after the property initializers above; the bind also wires the @OnClick methods
            // to this instance.
            ButterKnife.bind(this, itemView)
        }

        override fun setOnClickListener(onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit) {
            widgetClickListener = onWidgetDetailClick
        }

        override fun bindViewHolder(widget: BaseProductDetailWidget) {
            (widget as? ProductInfoDetailWidget)?.also {
                it.productBundleBO?.apply {
                    // The shown reference keeps the suffix after the first "-" of the full reference
                    val originalReference = reference.split("-")
                    // Example: reference "ABC-12-3" splits into [ABC, 12, 3] and only "12" is
                    // appended, giving displayReference + "-12"; with no dash the list has one
                    // element and displayReference is shown alone.
                    val reference = if (originalReference.size > 1) originalReference[1] else null
                    val modelRef = if (reference != null) "${displayReference}-${reference}" else displayReference

                    nameLabel.text = detailName
                    referenceLabel.text = ResourceUtil.getString(R.string.info_reference, modelRef)
                    // The Triman label needs both France and isTriman; add-to-cart shows only when
                    // the store read at construction is open for sale.
                    trimanLabel.setVisible(CountryUtils.isFrance() && isTriman())
                    addToCartBtn.setVisible(isStoreOpenForSale)
                    freeShipping.setVisible(AppConfiguration.isShippingStoreFreeEnabled())
                    measuresLasbel.setVisible(hasDimensions())
                    compositionLabel.setVisible(hasCareAndComposition())
                    italianSizeLabel.setVisible(CountryUtils.isItaly())

                    // These run before the content description is built, because it reads the
                    // label texts they set.
                    setupPrices(this)
                    setupStockLabel(this)
                    setupAddToCartBtn(this)
                    setUpWw()

                    // A StringBuilder can be assigned here because contentDescription accepts any
                    // CharSequence.
                    priceAndInfoAccessibilityContainer.contentDescription = getPriceContainerContentDescription()
                }


            }
        }

        private fun setupAddToCartBtn(productBundleBO: ProductBundleBO) {
            // A null sizes list makes both flags false, so the plain add-to-cart style is used.
            val sizes = productBundleBO.currentColor?.sizes

            // No size is available nor announced: offer similar products
            val showSimilarSizes = sizes?.none { size -> size.isBackSoon || size.isComingSoon || size.hasStock() } == true
            // Every size is out of stock but coming back: offer a notification
            val showSizesNotify = sizes?.none { size -> (!size.isBackSoon && !size.isComingSoon) || size.hasStock() } == true

            // Order matters: an empty sizes list satisfies both none checks, and showSimilarSizes
            // is tested first, so an empty list gets show_similar. Example: sizes [back soon,
            // coming soon], both without stock, fail the first check and pass the second, so
            // notify_me is shown.
            when {
                showSimilarSizes -> ResourceUtil.getString(R.string.show_similar)
                    .also { setupAddBtn(it, R.color.black, null) }
                showSizesNotify -> ResourceUtil.getString(R.string.notify_me)
                    .also { setupAddBtn(it, R.color.dark_pink, null) }
                else -> ResourceUtil.getString(R.string.add_to_cart)
                    .also { setupAddBtn(it, R.color.color_text_round_btn, R.color.color_round_btn) }
            }
        }

        /**
         * Joins the four label texts through addPreparedContent in reading order: reference,
         * price, old price, name.
         */
        private fun getPriceContainerContentDescription(): StringBuilder {
            return StringBuilder()
                .addPreparedContent(referenceLabel.text)
                .addPreparedContent(priceLabel.text)
                .addPreparedContent(priceOldLabel.text)
                .addPreparedContent(nameLabel.text)
        }

        /**
         * The text colour is always set, but the background tint changes only when a colour is
         * given, so the similar and notify branches keep whatever tint the button already has.
         */
        private fun setupAddBtn(text: String, textColor: Int, backgrounColor: Int?) {
            addToCartBtn.text = text
            addToCartBtn.setTextColor(ResourceUtil.getColor(textColor))
            backgrounColor?.let {
                ViewCompat.setBackgroundTintList(addToCartBtn, ResourceUtil.getColorStateList(it))
            }
        }

        private fun setupStockLabel(productBundleBO: ProductBundleBO) {
            // With no store in the session, the booking label's visibility and text are both left
            // unchanged.
            Session.store()?.let {
                bookingLabel.setVisible(isBookingEnabled || isStoreAvailabilityEnabled)
                // info_store needs booking enabled and a season product; store availability alone
                // yields the stock_in_stores text.
                bookingLabel.text = if (isBookingEnabled && ProductUtils.isProductSeason(productBundleBO)) {
                    ResourceUtil.getString(R.string.info_store)
                } else {
                    ResourceUtil.getString(R.string.stock_in_stores)
                }
            }
        }

        private fun setupPrices(productBundleBO: ProductBundleBO) {
            val selectedColor = productBundleBO.currentColor
            val formatManager = DIManager.getAppComponent().formatManager

            val sizes = selectedColor?.sizes
            val productDetail = productBundleBO.productDetail
            // A min/max range takes precedence over per-size prices, and in that branch the old
            // price and discount labels are not touched; with no range and no sizes, no price
            // label is updated.
            when {
                isDifferentPricePerSize(productDetail) -> {
                    val minPrice = formatManager.getFormattedPrice(productDetail?.minPrice)
                    val maxPrice = formatManager.getFormattedPrice(productDetail?.maxPrice)
                    val range = "$minPrice - $maxPrice"
                    priceLabel.text = range
                }
                sizes != null && sizes.isNotEmpty() -> {
                    // Only the first size of the selected colour decides the old price, the
                    // discount and the price colour.
                    val size = sizes[0]
                    if (size.oldPrice.isNullOrEmpty()) {
                        priceOldLabel.setVisible(false)
                        discountLabel.setVisible(false)
                        priceLabel.setTextColor(ResourceUtil.getColor(R.color.black))
                    } else {
                        priceOldLabel.setVisible(true)
                        priceOldLabel.strikeText(true)
                        // oldPrice is a string converted with toInt, so a non-numeric value throws
                        // NumberFormatException.
                        priceOldLabel.text = formatManager.getFormattedPrice(size.oldPrice!!.toInt())
                        setUpPriceDiscountLabel(productBundleBO)
                        priceLabel.setTextColor(ResourceUtil.getColor(R.color.dark_pink))
                    }

                    // The price text is set only when the size has a price; otherwise the previous
                    // text stays.
                    size.price?.also {
                        priceLabel.text = formatManager.getFormattedPrice(it.toInt()).trim()
                    }
                }
            }
        }

        private fun setUpPriceDiscountLabel(productBundleBO: ProductBundleBO) {
            // The discount comes from ProductUtils.calculatePrices over the whole bundle, not only
            // from the first size.
            val productPrices = ProductUtils.calculatePrices(productBundleBO)
            val discountMin = getRoundedPriceDiscount(productPrices.minPrice, productPrices.minOldPrice)
            val discountMax = getRoundedPriceDiscount(productPrices.maxPrice, productPrices.maxOldPrice)
            // Example: discountMin 70 and discountMax 80 give 100 - 70 = 30. A result of 0 or less
            // hides the label, but its text is still set.
            val discount = 100 - minOf(discountMin, discountMax)
            discountLabel.setVisible(discount > 0)
            discountLabel.text = ResourceUtil.getString(R.string.product_list__discount_amount, discount)
        }

        private fun isDifferentPricePerSize(productDetail: ProductDetailBO?): Boolean {
            // True only when both prices exist and differ; equal or missing bounds fall back to
            // per-size pricing.
            return productDetail?.maxPrice != null && productDetail.minPrice != null && productDetail.maxPrice != productDetail.minPrice
        }

        private fun setUpWw() {
            // Every view in the ww group is shown or hidden at once through the Group's shared
            // visibility.
            wWGroup.setVisible(StoreUtils.hasStoreRedirectToWorldWide())
        }

        /**
         * These public handlers are called by the binding's click listeners, and each forwards one
         * event to widgetClickListener.
         */
        @OnClick(R.id.widget_info__label__add_to_cart)
        fun onAddToCardClick() {
            widgetClickListener.invoke(ProductDetailWidgetClickEvent.ProductActionEvent("TYPE_PRODUCT_INFO", "ACTION_OPEN_SIZE_SELECTOR"))
        }

        @OnClick(R.id.widget_info__label__booking)
        fun onBookingClick() {
            widgetClickListener.invoke(ProductDetailWidgetClickEvent.BookingClick("TYPE_PRODUCT_INFO"))
        }

        @OnClick(R.id.widget_info__btn__share)
        fun onShareClick() {
            widgetClickListener.invoke(ProductDetailWidgetClickEvent.ShareEvent("TYPE_PRODUCT_INFO"))
        }

        @OnClick(R.id.widget_info__btn__composition)
        fun onCompositionClick() {
            // The composition, measures and shipping handlers send MoreInfoClick with 0, 1 and 2;
            // only measures also passes the enclosing widget's bundle.
            widgetClickListener.invoke(ProductDetailWidgetClickEvent.MoreInfoClick("TYPE_PRODUCT_INFO", 0))
        }

        @OnClick(R.id.widget_info__btn__shipping_returns)
        fun onShippingAndReturnClick() {
            widgetClickListener.invoke(ProductDetailWidgetClickEvent.MoreInfoClick("TYPE_PRODUCT_INFO", 2))
        }

        @OnClick(R.id.widget_info__btn__measures)
        fun onMeasureClick() {
            widgetClickListener.invoke(ProductDetailWidgetClickEvent.MoreInfoClick("TYPE_PRODUCT_INFO", 1, productBundleBO))
        }

        @OnClick(R.id.widget_info__btn__ww_ok)
        fun onRedirectToGlobalStore() {
            widgetClickListener.invoke(ProductDetailWidgetClickEvent.OnOpenGlobalStore("TYPE_PRODUCT_INFO"))
        }

    }
}
