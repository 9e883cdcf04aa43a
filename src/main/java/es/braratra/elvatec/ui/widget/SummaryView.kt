/*
 * Shows a shopping-cart summary: assigning the shopCart property fills the product count, item
 * price, shipping name and price, discounted payments and tax rows, while a null cart clears the
 * price and the payment list. Callers then pass the host's total-price and tax labels to
 * satisfyTotalTaxViewDependencies, which hands them with the current cart to a TaxController; this
 * has no effect until a cart has been set. The remaining public methods toggle sections and load
 * the promotion list without reading the cart.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AdjustmentCartBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.order.adapter.AdjustmentAdapter
import es.braratra.elvatec.ui.order.adapter.PaymentAdapter
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.purchase.PurchaseUtils

import javax.inject.Inject

class SummaryView : LinearLayout {
    /**
     * Filled by the injection call at the end of the constructor and used to format the item price
     * whenever a cart is assigned.
     */
    @Inject
    lateinit var formatManager: FormatManager

    /**
     * Views are looked up lazily on first use, after the constructor has inflated the layout; the
     * !! makes a missing id fail with an exception at that first access.
     */
    private val listPayments by lazy { findViewById<RecyclerView>(R.id.cart__list__payments)!! }
    private val listPromotions by lazy { findViewById<RecyclerView>(R.id.cart__list__promotions)!! }
    private val labelProductPrice by lazy { findViewById<IndiTextView>(R.id.cart__label__product_price)!! }
    private val labelProductCount by lazy { findViewById<IndiTextView>(R.id.cart__label__product_count)!! }
    private val containerTaxes by lazy { findViewById<TotalTaxView>(R.id.cart__container__taxes) }
    private val containerShippingInfo by lazy { findViewById<LinearLayout>(R.id.cart__container__shipping_info) }
    private val labelShippingName by lazy { findViewById<IndiTextView>(R.id.cart__label__shipping_name)!! }
    private val labelShippingPrice by lazy { findViewById<IndiTextView>(R.id.cart__label__shipping_price)!! }
    private val containerUsaTaxes by lazy { findViewById<LinearLayout>(R.id.cart__container__usa_taxes)!! }
    private val labelUsaTaxesAmount by lazy { findViewById<IndiTextView>(R.id.cart__label__usa_taxes_amount)!! }

    private val productCountContainer by lazy { findViewById<LinearLayout>(R.id.cart__container__product_count) }
    private val editPromoListContainer by lazy { findViewById<FrameLayout>(R.id.cart__container__edit_promo) }

    /**
     * Shipping texts are written only when the cart has a shipping bundle; without one, the
     * shipping labels keep their old text but their container is hidden below.
     */
    var shopCart: ShopCartBO? = null
        set(value) {
            field = value
            value?.apply {
                val productCount = this.cartItemCount
                setProductCountText(productCount)

                setPaymentText(this)

                this.shipping?.let {
                    setUpShippingMethodTexts(it, this)
                }

                populatePayments(this)

                PurchaseUtils.setTaxData(this, containerUsaTaxes, labelUsaTaxesAmount)
            } ?: run {
                paymentText = null
                listPayments.adapter = null
            }
            // Runs in both branches, so the shipping container is visible only for a non-null cart
            // that has shipping.
            showShippingInfo(value?.shipping != null)
        }

    /**
     * Backed directly by the price label's text rather than by a field of its own.
     */
    var paymentText: CharSequence?
        get() = labelProductPrice.text
        set(value) {
            labelProductPrice.text = value
        }

    private var taxController: TaxController? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // The layout must be inflated before any of the lazy view lookups run.
        inflate(context, R.layout.summary_view_layout, this)
        setUpViewLayout(context)
        DIManager.getAppComponent().inject(this)
    }

    private fun setUpViewLayout(context: Context) {
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Set shopCart to some TaxContainer
     */
    fun satisfyTotalTaxViewDependencies(labelTaxesIncludedText: TextView?, labelTotalPrice: TextView?, labelTaxesNotIncluded: TextView?) {
        // Without a cart this does nothing; the included-taxes text is shown only when worldwide
        // is not active, the opposite of the condition TaxController requires before it changes
        // anything.
        if (shopCart != null) {
            labelTaxesIncludedText.setVisible(!StoreUtils.isWorldWideActiveForCurrentStore())
            taxController = TaxController(containerTaxes, shopCart, labelTotalPrice, labelTaxesNotIncluded)
            taxController?.setupTaxContainer()
        }
    }

    private fun setProductCountText(productCount: Int) {
        // The plural form is chosen by productCount, which is also the format argument, and the
        // result is wrapped in parentheses, e.g. 3 gives "(3 …)".
        labelProductCount.text = resources.getQuantityString(R.plurals.purchase_article_count_formatted, productCount, productCount).let { "($it)" }
    }

    private fun setUpShippingMethodTexts(shipping: ShippingBundleBO, sc: ShopCartBO) {
        labelShippingName.text = shipping.name
        labelShippingPrice.text = CartUtils.getShippingPrice(sc)

        // Free shipping paints the price green; any other cart uses the subtext color.
        val colorRes = if (sc.isFreeShipping) R.color.green_free else R.color.subtext
        labelShippingPrice.setTextColor(ResourceUtil.getColor(colorRes))
    }

    private fun setPaymentText(sc: ShopCartBO) {
        paymentText = formatManager.getFormattedPrice(CartUtils.getCartItemPrice(sc))
    }

    private fun showShippingInfo(show: Boolean) {
        containerShippingInfo.setVisible(show)
    }

    private fun populatePayments(shopCart: ShopCartBO) {
        // Payments with a null or empty discountedAmount are dropped; e.g. three payments where
        // only one has "5,00" give a single row. If none remain, the list is hidden and its
        // previous adapter is left in place.
        val payments = shopCart.payment.filter { !it.discountedAmount.isNullOrEmpty() }
        val hasPayments = payments.isNotEmpty()
        listPayments.setVisible(hasPayments)

        if (hasPayments) {
            listPayments.layoutManager = LinearLayoutManager(context)
            // Turned off so the list does not take part in nested scrolling with an enclosing
            // scroll container.
            listPayments.isNestedScrollingEnabled = false
            listPayments.adapter = PaymentAdapter(payments)
        }
    }

    fun showSubTotal(show: Boolean) = productCountContainer.setVisible(show)

    fun showEditPromoList(show: Boolean) = editPromoListContainer.setVisible(show)

    /**
     * Only the two labels are toggled; the container's visibility still follows whether the cart
     * has shipping.
     */
    fun showShippingData(show: Boolean) {
        labelShippingName.setVisible(show)
        labelShippingPrice.setVisible(show)
    }

    fun setAdjustment(adjustments: List<AdjustmentCartBO>, removeShippingPromo: Boolean) {
        // With removeShippingPromo set, adjustments flagged isShipping are left out, so [shipping,
        // 10% off] shows only the 10% row. An empty result hides the list and keeps its old
        // adapter.
        val listAdjustmentCounter = if (removeShippingPromo) adjustments.filter { !it.isShipping } else adjustments
        listPromotions.setVisible(listAdjustmentCounter.isNotEmpty())
        if (listAdjustmentCounter.isNotEmpty()) {
            listPromotions.layoutManager = LinearLayoutManager(context)
            listPromotions.adapter = AdjustmentAdapter(listAdjustmentCounter)
        }
    }
}
