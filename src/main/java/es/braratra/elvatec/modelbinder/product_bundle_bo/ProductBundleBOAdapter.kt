/*
 * Shows product bundles in a RecyclerView as cards with an image, a title, prices, an optional
 * percent-discount badge, an optional colour strip and an optional wishlist button. The adapter
 * chooses one of two row layouts, sizes each row from the screen width, and sets up the colour
 * list once for each view holder. The view holder fills one row each time it is bound. It reads
 * prices and media through ProductUtils and Managers, and it reads feature flags from
 * AppConfiguration and resources. Taps on the wishlist button reach the listener only when the
 * bound bundle has a colour with sizes.
 */
package es.braratra.elvatec.modelbinder.product_bundle_bo

import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.setInvisible
import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.ProductPricesBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexcms.ui.adapter.item_decorator.HorizontalSpaceItemDecoration
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.strikeText
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.adapter.ProductListColorAdapter
import es.braratra.elvatec.ui.product.contract.ProductActionsListener
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.kotlin.getRoundedPriceDiscount

import elvatec.sdos.es.imageloader.extensions.loadImage

/**
 * useOnlySimpleImageMode selects the image-only layout and turns off the footer and the width
 * sizing. When listener is null, wishlist taps do nothing.
 */
class ProductBundleBOAdapter(
    data: List<ProductBundleBO>, private val useOnlySimpleImageMode: Boolean = false,
    val listener: ProductActionsListener? = null
) :
    RecyclerBaseAdapter<ProductBundleBO, ProductBundleBOAdapter.ProductBundleBOViewHolder>(data) {

    /**
     * Fixed row width in pixels. It stays 0 when rows should keep the width from their layout.
     */
    private var width = 0

    init {
        if(!useOnlySimpleImageMode) {
            // A footer row is added only when wishlisting is allowed and there are at least two
            // bundles.
            enableFooter(this.canAddToWishlist() && data.size > 1)
            val typedValue = TypedValue()
            ResourceUtil.getValue(R.dimen.search_engine_carrousel_image_ratio, typedValue, true)
            val imageRatio = typedValue.getFloat()
            // For example, a 1080 px screen with a ratio of 0.4 gives rows 432 px wide. A ratio of
            // 0 or less leaves width at 0, so layout params are not changed.
            if (imageRatio > 0) {
                width = (ScreenUtils.width() * imageRatio).toInt()
            }
        }
    }

    /**
     * The view type is the layout resource id, and it comes back to onCreateViewHolder as
     * layoutId.
     */
    override fun getItemViewType(position: Int): Int {
        return if (useOnlySimpleImageMode) R.layout.model_row__product_bundle_image_bo else R.layout.model_row__product_bundle_bo
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ): ProductBundleBOViewHolder {
        val itemView = inflater.inflate(layoutId, parent, false)
        val viewHolder = ProductBundleBOViewHolder(itemView)

        // Inflating with the parent but not attaching it gives the view layout params that the
        // width can be written into.
        if (width > 0) {
            viewHolder.rootView?.run { layoutParams?.run { this.width = this@ProductBundleBOAdapter.width } }
        }

        // The colour list is set up once per holder, when the holder is created. Each bind only
        // gives it new colours.
        if (ResourceUtil.getBoolean(R.bool.top_products_row_colors_avaliable)) {
            setupColorRecycler(viewHolder)
        }

        return viewHolder
    }

    override fun onBindFooter(holder: ProductBundleBOViewHolder?) {
        super.onBindFooter(holder)
        // The footer reuses the item holder, and its root is hidden while still taking up space.
        holder?.rootView.setInvisible(true)
    }

    override fun bindViewHolder(holder: ProductBundleBOViewHolder, item: ProductBundleBO, position: Int) {
        // A holder that was last used as the footer comes back invisible, so each item bind must
        // show it again.
        holder.rootView?.setVisible(true)
        holder.bindItem(item)
    }

    /**
     * Sets up the colour strip as a horizontal list with a ProductListColorAdapter. bindItem later
     * fills that adapter.
     */
    private fun setupColorRecycler(holder: ProductBundleBOViewHolder) {
        holder.colorRecyclerView?.run {
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            if (ResourceUtil.getBoolean(R.bool.should_use_item_decoration_in_product_list_color_adapter)){
                val colorItemDecoration = HorizontalSpaceItemDecoration(this.resources.getDimensionPixelOffset(R.dimen.small), 0)
                addItemDecoration(colorItemDecoration)
            }
            this.layoutManager = layoutManager
            val colorAdapter = ProductListColorAdapter()
            adapter = colorAdapter
        }

    }

    inner class ProductBundleBOViewHolder(itemView: View) :
        RecyclerBaseAdapter.BaseViewHolder<ProductBundleBO>(itemView) {

        @JvmField
        @BindView(R.id.product_bundle_bo__view__root)
        var rootView: View? = null
        @JvmField
        @BindView(R.id.product_bundle__label__new_price)
        var priceNewLabel: TextView? = null

        @JvmField
        @BindView(R.id.product_bundle__label__price)
        var priceLabel: TextView? = null

        @JvmField
        @BindView(R.id.product_bundle__btn__add_wishlist)
        var addToWishlistView: View? = null

        /**
         * Not nullable, so both row layouts must contain this image.
         */
        @BindView(R.id.product_bundle_bo__image__product)
        lateinit var productImage: ImageView

        @JvmField
        @BindView(R.id.product_bundle_bo__label__title)
        var productTitle: TextView? = null

        @JvmField
        @BindView(R.id.product_bundle_row__label__percent_discount)
        var discountLabel: TextView? = null

        @JvmField
        @BindView(R.id.product_list_color_recycler)
        var colorRecyclerView: RecyclerView? = null

        @JvmField
        @BindView(R.id.product_list_row_color_recycler_container)
        var colorRecyclerContainer: View? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * The image, the colour strip and its container are updated only for bundles that have
         * colours. The title, prices and wishlist button are updated for every bundle.
         */
        fun bindItem(productBundleBO: ProductBundleBO) {
            if (productBundleBO.hasColors()) {
                val productColor = productBundleBO.currentColor
                val imagesUrl = Managers.multimedia().getProductDetailImagesUrl(
                    productBundleBO,
                    XMediaLocation.PRODUCT_PAGE,
                    productColor,
                    productImage
                )

                // Only the first URL from the multimedia manager is loaded.
                productImage.loadImage(Uri.parse(imagesUrl.first()))
                val colors = item.productDetail?.colors
                val colorsNumber = colors?.size
                // The strip shows only for non-bundle items with more than one color. The !!
                // throws if no item is bound.
                val hasAditionalColors = !item?.isBundle!! && colorsNumber!=null && colorsNumber > 1
                ViewUtils.setVisible(hasAditionalColors, colorRecyclerContainer)
                if (hasAditionalColors) {
                    (colorRecyclerView?.adapter as? ProductListColorAdapter)?.let { it.setColors(item?.productDetail?.colors, item) }
                }
            }
            // When a bundle has no colours, the image is hidden instead of loaded.
            ViewUtils.setVisible(productBundleBO.hasColors(), productImage)

            // An empty name clears the title, so a recycled row keeps no previous text.
            if (productBundleBO.name.isNotEmpty()) {
                productTitle?.text = productBundleBO.name
            } else {
                productTitle?.text = ""
            }

            setUpPrices(productBundleBO)
            ViewUtils.setVisible(canAddToWishlist(), addToWishlistView)
        }

        /**
         * When a new price exists, the regular price is struck through and the new price is shown
         * next to it.
         */
        private fun setUpPrices(item: ProductBundleBO) {
            val productPrices = ProductUtils.calculatePrices(item)
            val humanReadablePrices = ProductUtils.getHumanReadbleProductPrices(productPrices, null)
            humanReadablePrices?.let {
                priceLabel?.text = it.price
                priceLabel?.let { priceLabel: TextView -> priceLabel.strikeText(it.newPrice != null) }
                priceNewLabel?.text = it.newPrice
            }
            // Invisible rather than gone, so a missing price keeps the row layout in place.
            ViewUtils.setInvisible(humanReadablePrices?.price == null, priceLabel)
            ViewUtils.setInvisible(humanReadablePrices?.newPrice == null, priceNewLabel)
            setUpPercentageView(productPrices)
        }

        /**
         * Shows a discount badge only when the app setting allows it and both old prices are
         * known.
         */
        private fun setUpPercentageView(prices: ProductPricesBO) {
            discountLabel?.run {
                if (!AppConfiguration.isShowPercentDiscountEnabled()) {
                    ViewUtils.setVisible(false, this)
                    // This return exits setUpPercentageView, not only the run block.
                    return
                }

                calculateDiscountProcess(prices)?.let {
                    val roundedMinDiscount = getRoundedPriceDiscount(it.minPrice, it.minOldPrice)
                    val roundedMaxDiscount = getRoundedPriceDiscount(it.maxPrice, it.maxOldPrice)
                    val minValue = minOf(roundedMinDiscount, roundedMaxDiscount)
                    val percentageValueTick = 100
                    // For example, if the rounded values are 70 and 80, then minValue is 70 and
                    // the badge shows 30. This is the larger of the two figures that 100 minus
                    // each value would give.
                    val percentage = percentageValueTick - minValue
                    text = ResourceUtil.getString(R.string.product_list__discount_amount,percentage)
                }

                // When the old prices are missing, the badge is hidden, so text left from an
                // earlier bind is not shown.
                ViewUtils.setVisible(calculateDiscountProcess(prices) != null, this)
            }
        }

        /**
         * Returns the same prices object, or null when either old price is missing.
         */
        private fun calculateDiscountProcess(prices: ProductPricesBO): ProductPricesBO? =
            prices.run {
                if (maxOldPrice == null || minOldPrice == null) null else this
            }

        @OnClick(R.id.product_bundle__btn__add_wishlist)
        @Optional
        fun onAddToWishlist() {
            this.item.let {
                // The tap is ignored when there is no listener, no bound item, no current colour,
                // or a colour with no sizes.
                if (listener == null || it == null || it.currentColor == null || !it.currentColor.sizes.isNotEmpty()) return
                listener.addProductToWishlist(it)
            }
        }
    }

    /**
     * Used both for the footer choice in init and for showing the button on each bind.
     */
    private fun canAddToWishlist(): Boolean {
        return AppConfiguration.isRelatedAddToCartOrWishlistButtonEnabled() && StoreUtils.isOpenForSale()
    }
}
