/*
 * Clickable cart summary bar that shows the shopping cart's item count and total price, and opens
 * the cart summary screen when tapped. On creation it inflates its layout and applies an optional
 * top border color from XML. It then subscribes to the cart LiveData of the activity-scoped
 * CartToolbarViewModel. Each successful cart update rewrites both labels. The subscription is
 * renewed when the view is attached to a window and dropped when it is detached.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.ui.common.cart_toolbar.CartToolbarViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils

class CartCheckoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    @BindView(R.id.cart_view__view__border_top) lateinit var borderTop: View
    @BindView(R.id.cart_view__label__summary_num) lateinit var numItemsLabel: TextView
    @BindView(R.id.cart_view__label__total_price) lateinit var totalLabel: TextView

    /**
     * Analytics origin passed to the cart screen on click; it stays NOT_SPECIFIED_BY_DEVELOPER
     * unless setProcedenceStep is called.
     */
    private var procedence: ProcedenceAnalyticsCheckoutStep = ProcedenceAnalyticsCheckoutStep.NOT_SPECIFIED_BY_DEVELOPER

    private lateinit var viewModel: CartToolbarViewModel
    // Kept so that attaching and detaching do not call getShoppingCart, which refetches an expired cart
    private var shopCartLiveData: LiveData<Resource<ShopCartBO>>? = null

    /**
     * Looked up on every read rather than cached.
     */
    private val fragmentActivity: FragmentActivity?
        get() = ViewUtils.getFragmentActivity(this)


    private val shopCartObserver: Observer<Resource<ShopCartBO>> = object : Observer<Resource<ShopCartBO>> {
        override fun onChanged(resource: Resource<ShopCartBO>) {
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    // The count is converted to Int only to choose the plural form, while the
                    // original value is passed as the format argument; the result is wrapped in
                    // parentheses.
                    numItemsLabel.text = "(" + ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, it.cartItemCount.toInt(), it.cartItemCount) + ")"
                    totalLabel.text = DIManager.getAppComponent().formatManager.getFormattedPrice(it.totalOrder)
                    // Re-registers this view as its own click listener after each successful
                    // update.
                    setOnClickListener(this@CartCheckoutView)
                }
            }
        }
    }

    init {
        inflate(context, R.layout.layout_cart_shop_checkout, this)
        ButterKnife.bind(this)
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CartCheckoutView)
            // Index 0 is the first attribute of the CartCheckoutView styleable, with black used
            // when it is not set; the typed array is recycled before the color is applied.
            val topBorderColor = ta.getColor(0, ResourceUtil.getColor(R.color.black))
            ta.recycle()
            borderTop.setBackgroundColor(topBorderColor)
        }
        // Without a FragmentActivity, viewModel stays uninitialized and shopCartLiveData stays
        // null, so every later safe call on them does nothing.
        fragmentActivity?.let {
            viewModel = ViewModelProviders.of(it).get(CartToolbarViewModel::class.java)
            // The observer is bound to the activity lifecycle and is removed while this view is
            // detached from its window.
            shopCartLiveData = viewModel.shopCartLiveData
            shopCartLiveData?.observe(it, shopCartObserver)
        }

        setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observing again with the same owner and observer re-adds the subscription after a
        // detach, and LiveData then delivers its latest value once the activity is active.
        fragmentActivity?.let { shopCartLiveData?.observe(it, shopCartObserver) }
    }

    override fun onDetachedFromWindow() {
        // Removing before super stops label updates while the view is off screen, even though the
        // activity lifecycle is still alive.
        shopCartLiveData?.removeObserver(shopCartObserver)
        super.onDetachedFromWindow()
    }

    override fun onClick(view: View) {
        // Passes the nullable activity as is, together with the stored procedence.
        CartActivity.startActivityWithSummaryView(fragmentActivity, true, false, procedence)
    }

    /**
     * Set cart procedence, used on cart opens
     *
     * @param   procedenceAnalyticsCheckoutStep ProcedenceAnalyticsCheckoutStep
     */
    fun setProcedenceStep(procedenceAnalyticsCheckoutStep: ProcedenceAnalyticsCheckoutStep){
        procedence = procedenceAnalyticsCheckoutStep
    }
}
