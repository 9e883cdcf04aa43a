/*
 * Shows a checkout summary: item count, items subtotal, a list of price adjustments, shipping
 * price and order total. In checkout mode the view observes the shopping cart from the repository
 * once it is attached and rebinds on each successful update. In detail mode it only shows data
 * passed through the constructor or addOrder. Both paths end in bindData, which fills the labels
 * and then calls bindShippingInfo. When the shipping-info attribute is false, shipping adjustments
 * and the shipping price are left out of the list and the total.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.getLifecycleOwner

import es.braratra.android.project.common.android.extensions.isTrue
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.setTextColorResource
import es.braratra.elvatec.ui.order.adapter.AdjustmentAdapter
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class BottomCheckoutSummaryView : ConstraintLayout {

    @BindView(R.id.bottom_checkout_summary__view__divider)
    lateinit var topDivider: View

    @BindView(R.id.bottom_checkout_summary__label__articles_quantity)
    lateinit var numItemsLabel: TextView

    @BindView(R.id.bottom_checkout_summary__label__articles_total)
    lateinit var totalItemsLabel: TextView

    @JvmField
    @BindView(R.id.bottom_checkout_summary__label__taxes)
    var taxesLabel: TextView? = null

    @BindView(R.id.bottom_checkout_summary__list__adjustments)
    lateinit var adjustmentsList: RecyclerView

    @BindView(R.id.bottom_checkout_summary__label__shipping)
    lateinit var shippingLabel: TextView

    @BindView(R.id.bottom_checkout_summary__label__shipping_price)
    lateinit var shippingPriceLabel: TextView

    @BindView(R.id.bottom_checkout_summary__label__total_price)
    lateinit var totalLabel: TextView

    /**
     * Resolved lazily, so the repository is only fetched from the app component when
     * onAttachedToWindow observes the cart outside detail mode.
     */
    private val cartRepository: CartRepository by lazy {
        DIManager.getAppComponent().cartRepository
    }

    private val formatManager: FormatManager by lazy {
        DIManager.getAppComponent().formatManager
    }

    /**
     * MODE_DETAIL turns off cart observation and hides the top divider; any other value behaves as
     * checkout.
     */
    private var modeAttr: Int = MODE_CHECKOUT
    /**
     * When false, bindData drops shipping-type adjustments and the shipping price from the total,
     * and bindShippingInfo shows a zero price in the disabled colour.
     */
    private var bindShippingInfoAttr: Boolean = true

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        order: WalletOrderBO? = null
    ) : super(context, attrs, defStyleAttr) {
        // Inflation and reading the attributes must come before ButterKnife.bind, and binding
        // before addOrder, because bindData writes to the bound lateinit views.
        View.inflate(context, R.layout.widget_bottom_checkout_summary, this)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.BottomCheckoutSummaryView)
            modeAttr = ta.getInt(R.styleable.BottomCheckoutSummaryView_bottom_summary_mode, MODE_CHECKOUT)
            bindShippingInfoAttr = ta.getBoolean(R.styleable.BottomCheckoutSummaryView_bottom_shipping_info, true)
            ta.recycle()
        }
        ButterKnife.bind(this)
        order?.let { addOrder(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isInEditMode keeps the repository, Session and lifecycle lookup out of layout previews;
        // detail mode relies only on data pushed through addOrder.
        if (modeAttr != MODE_DETAIL && !isInEditMode) {
            // If no lifecycle owner can be found for the context, nothing is observed and the
            // labels keep whatever was last bound.
            getLifecycleOwner(context)?.let {
                cartRepository.getShoppingCart().observe(it, shopCartObserver)
            }

            // The safe call leaves the view alone when taxesLabel was not bound.
            taxesLabel?.isVisible = Session.store()?.taxIncluded.isTrue()
        }
        ViewUtils.setVisible(modeAttr != MODE_DETAIL, topDivider)
    }

    private val shopCartObserver = object : Observer<Resource<ShopCartBO>> {

        // Only SUCCESS with non-null data rebinds; other statuses keep the values already shown.
        override fun onChanged(resource: Resource<ShopCartBO>) {
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { bindData(it) }
            }
        }
    }


    /**
     * Método que permite añadir información del pedido
     *
     * @param order order data to add to bottom summary
     */
    fun addOrder(order: WalletOrderBO) {
        // The order goes straight to bindData, the same path that cart updates take.
        bindData(order)
    }

    /**
     * Bind data to the different views.
     * @param shopCart Shopping cart data.
     */
    private fun bindData(shopCart: ShopCartBO) {

        // The count is passed twice: once to pick the plural form and once as the format argument.
        numItemsLabel.text = ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, shopCart.cartItemCount, shopCart.cartItemCount)

        var totalOrder = shopCart.totalOrder

        // Copied into a new mutable list so that removing shipping entries does not alter the list
        // held by shopCart.
        val shippingAdjustments = shopCart.adjustmentWithoutGift.toMutableList()

        if (!bindShippingInfoAttr) {
            // Despite its name, this list holds exactly the adjustments whose type is "shipping".
            val adjustmentWithoutShipping = shippingAdjustments.filter { ADJUSTMENT_SHIPPING_TYPE == it.type }
            shippingAdjustments.removeAll(adjustmentWithoutShipping)
            // Example: totalOrder 5000, shippingPrice 400 and one shipping adjustment of -100
            // gives 5000 - (400 + -100) = 4700.
            totalOrder -= shopCart.shippingPrice + adjustmentWithoutShipping.map { it.longAmount }.sum()
        }
        totalLabel.text = formatManager.getFormattedPrice(totalOrder)
        totalItemsLabel.text = formatManager.getFormattedPrice(CartUtils.getCartItemPrice(shopCart))
        val hasAdjustments = shippingAdjustments.isNotEmpty()
        // The adapter is only replaced when there are entries; with none, the list is hidden and
        // any earlier adapter stays attached.
        if (hasAdjustments) adjustmentsList.adapter = AdjustmentAdapter(shippingAdjustments, R.layout.row_adjustment_green_text_sumary)
        ViewUtils.setVisible(hasAdjustments, adjustmentsList)
        bindShippingInfo(shopCart)
    }

    private fun bindShippingInfo(shopCart: ShopCartBO) {
        val color: Int
        // A real price needs both the attribute and a non-null shipping; otherwise a formatted
        // zero is shown.
        if (bindShippingInfoAttr && shopCart.shipping != null) {
            color = R.color.selector_dark_button_enabled
            shippingPriceLabel.text = formatManager.getFormattedPrice(shopCart.shippingPrice)
        } else {
            shippingPriceLabel.text = formatManager.getFormattedPrice(0L)
            color = R.color.selector_dark_button_disabled
        }

        // Both shipping labels share the colour, so they always appear enabled or disabled
        // together.
        shippingPriceLabel.setTextColorResource(color)
        shippingLabel.setTextColorResource(color)
    }

    companion object {
        private const val MODE_CHECKOUT = 0
        private const val MODE_DETAIL = 1
        /**
         * Compared against each adjustment's type to find the entries removed when shipping info
         * is off.
         */
        private const val ADJUSTMENT_SHIPPING_TYPE = "shipping"
    }
}
