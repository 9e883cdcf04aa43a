/*
 * Summarises the shipping method stored in session data under "SHIPPING_METHOD_SELECTED", with a
 * deferred-delivery banner and a link back to the cart. Everything is filled once in the
 * constructor: labels, price, icon and background from the bundle, an optional Cronos
 * delivery-date override, then the banner state. The whole view is hidden when no bundle is
 * stored, and the accessibility description is built last from whatever text the labels then hold.
 * Later session changes are not picked up, since nothing re-reads the data after construction.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexextensions.view.addPreparedContent
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.ResourceUtil

class ShippingSelectedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.shipping_view__label__name)
    lateinit var nameLabel: TextView

    @BindView(R.id.shipping_view__label__description)
    lateinit var descriptionLabel: TextView

    @BindView(R.id.shipping_view__label__price)
    lateinit var priceLabel: TextView

    @BindView(R.id.shipping_view__img__shipping)
    lateinit var image: ImageView

    @BindView(R.id.cart__container__total_delivery_deferred)
    lateinit var deliverDeferredContainer: View

    @BindView(R.id.cart__label__total_delivery_deferred)
    lateinit var deliverDeferredLabel: TextView

    @BindView(R.id.cart__btn__review_shop_cart)
    lateinit var reviewShopCartButton: Button

    init {
        inflate(context, R.layout.layout_shipping_selected_view, this)
        // Binding must follow inflation so the annotated fields resolve to the inflated children.
        ButterKnife.bind(this)
        orientation = LinearLayout.VERTICAL

        // Adds an underline to the button's existing paint flags instead of replacing them.
        reviewShopCartButton.paintFlags = reviewShopCartButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val shippingSelected = DIManager.getAppComponent().sessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO::class.java)
        shippingSelected?.let {
            nameLabel.text = shippingSelected.name
            descriptionLabel.text = CompatWrapper.fromHtml(shippingSelected.description)
            // A discounted price of exactly 0 shows the "free" string in green; any other value
            // goes through the price formatter.
            if (shippingSelected.priceWithDiscounts == 0) {
                priceLabel.text = ResourceUtil.getString(R.string.free_exclamation)
                priceLabel.setTextColor(ResourceUtil.getColor(R.color.green_free))
            } else {
                priceLabel.text = DIManager.getAppComponent().formatManager.getFormattedPrice(shippingSelected.priceWithDiscounts)
            }

            // Both "definedDeliveryDate" and "delivery" use the home-delivery icon, and any other
            // kind, including unknown ones, falls back to the drop-point icon.
            val resourceImg = when (shippingSelected.kind) {
                "definedDeliveryDate", "delivery" -> R.drawable.info_shipping
                "pickup" -> R.drawable.info_shipping_shop
                else -> R.drawable.info_shipping_droppoin
            }
            this.image.setImageDrawable(ResourceUtil.getDrawable(resourceImg))
            this.setBackgroundColor(ResourceUtil.getColor(R.color.shipping_view_background))
            // Runs after the description is set so an available Cronos date can overwrite it.
            setupCronosShippingDescription(shippingSelected)
        }

        setUpDeliveryReferredBanner()

        // Hides the whole view when no bundle is stored, though the banner above has already been
        // configured.
        setVisible(shippingSelected != null)
        // Reads the labels after all overrides, so the description includes any Cronos
        // replacement.
        setUpAccessibility(nameLabel.text.toString(), descriptionLabel.text.toString(), priceLabel.text.toString())
    }

    private fun setUpDeliveryReferredBanner() {
        val numDeferredItems = DIManager.getAppComponent().sessionData.getInteger("NUM_DEFERRED_ITEMS")
        val showCartItemBanner = DIManager.getAppComponent().sessionData.getBoolean("SHOW_GROUPED_CART_ITEM_BANNER")

        // Example: 2 deferred items, the stock alert enabled and no deferred method selected give
        // true; selecting a deferred method makes it false.
        val showDeferredAlertBanner = numDeferredItems > 0 &&
                AppConfiguration.isAlertStockFromPhysicalStoreEnabled() &&
                !DIManager.getAppComponent().cartItemDeliveryInfoManager.isDeferredShippingMethodSelected()
        deliverDeferredContainer.setVisible(showDeferredAlertBanner || showCartItemBanner)

        // The grouped-cart banner wins over the deferred one for text and gets black text on its
        // own background; the deferred case keeps the layout's colours.
        deliverDeferredLabel.text = if (showCartItemBanner) {
            deliverDeferredContainer.setBackgroundColor(ResourceUtil.getColor(R.color.banner_group_cart_items))
            deliverDeferredLabel.setTextColor(ResourceUtil.getColor(R.color.black))
            reviewShopCartButton.setTextColor(ResourceUtil.getColor(R.color.black))
            ResourceUtil.getString(R.string.grouped_item_cart_banner_msg)
        } else {
            ResourceUtil.getString(R.string.some_items_deferred)
        }
    }

    private fun setupCronosShippingDescription(shippingSelected: ShippingBundleBO) {
        val cronosIntregationManager = DIManager.getAppComponent().cronosIntregationManager
        if (cronosIntregationManager.hasCronosIntegractionActive()) {
            val cronosDescription = cronosIntregationManager.getDeliveryDate(shippingSelected.deliveryInfo)
            // A null date leaves the bundle's own description in place.
            cronosDescription?.let { descriptionLabel.text = CompatWrapper.fromHtml(it) }
        }
    }

    @OnClick(R.id.cart__btn__review_shop_cart)
    fun onViewCartClick() {
        // The safe cast passes null when the context is not a FragmentActivity.
        CartActivity.startActivityWithSummaryView(
            this.context as? FragmentActivity,
            true,
            false,
            ProcedenceAnalyticsCheckoutStep.SHIPPING
        )
    }

    /**
     * The price is added together with the shipping_price string, while name and description are
     * added alone.
     */
    private fun setUpAccessibility(name: String, description: String, price: String) {
        val contentDescription = StringBuilder()
            .addPreparedContent(name)
            .addPreparedContent(description)
            .addPreparedContent(price, ResourceUtil.getString(R.string.shipping_price))
        setContentDescription(contentDescription)
    }
}
