/*
 * Shows a cart icon with a badge holding the cart item count, and opens the cart when tapped. The
 * constructor inflates a layout chosen from XML attributes, injects dependencies, binds child
 * views and fetches a CartToolbarViewModel scoped to the hosting FragmentActivity.
 * onAttachedToWindow then observes the view model's count LiveData. Each emitted count redraws the
 * badge and shows or hides the view. Accessibility text is built by reading the count back from
 * the badge text.
 */
package es.braratra.elvatec.util.common

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.contract.AnalyticsProcedenceInfo
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.common.cart_toolbar.CartToolbarViewModel
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils

import javax.inject.Inject

/**
 * View for the cart icon, showing the icon and the cart items count.
 */
open class CartView : FrameLayout, View.OnClickListener, BaseContract.View {

    /**
     * Default layout resource. getLayoutId falls back to it only when XML attributes are given but
     * name no layout; with no attributes the base layout is used directly.
     */
    open val layout: Int get() = R.layout.layout_cart_shop

    @BindView(R.id.toolbar_cart_item_count_container) lateinit var toolbarCartItemCountContainer: View

    @BindView(R.id.toolbar_icon_text) lateinit var toolbarIconTextView: TextView
    @JvmField @BindView(R.id.toolbar_icon) var toolbarIconView: ImageView? = null
    @JvmField @BindView(R.id.toolbar__view__animated_icon) var animatedIconView: ImageSwitcher? = null
    @JvmField @BindView(R.id.toolbar__image__wishlist_indicator) var wishlistIndicator: ImageView? = null
    @Inject lateinit var sessionData: SessionData
    @Inject lateinit var navigationManager: NavigationManager

    /**
     * Passed unchanged to NavigationManager.goToCart on every click.
     */
    var navigateInClearTopMode: Boolean = false
    /**
     * Starts false and is overwritten in the constructor body by getLayoutId from styled attribute
     * index 0, so the XML value wins.
     */
    var hideIfEmpty: Boolean = false
    /**
     * Holds the count last passed to drawCart; null until the first LiveData emission reaches it.
     */
    protected var lastCount: Int? = null

    var analyticBuilder: CartAnalyticBuilder? = null

    lateinit var mViewModel: CartToolbarViewModel

    /**
     * Reacts to each count from the view model. While the store is open for sale and the count is
     * non-null, it draws the count and makes the view visible. With hideIfEmpty true, a count of 0
     * hides the whole view instead; otherwise the view is set VISIBLE. A closed store or a null
     * count sets the view GONE.
     */
    private val mCartItemCountObserver = object : Observer<Int?> {
        override fun onChanged(cartItemCount: Int?) {
            if (StoreUtils.isOpenForSale() && cartItemCount != null) {
                drawCart(cartItemCount)

                // A resource flag decides whether the badge container alone is hidden at zero,
                // independent of hideIfEmpty.
                if (ResourceUtil.getBoolean(R.bool.hide_cart_items_budget_when_empty)) {
                    toolbarCartItemCountContainer.setVisible(cartItemCount != 0)
                }

                if (hideIfEmpty) {
                    this@CartView.setVisible(cartItemCount != 0)
                } else {
                    visibility = View.VISIBLE
                }

                // The click listener is re-registered on every update that shows the cart.
                setOnClickListener(this@CartView)
            } else {
                visibility = View.GONE
            }
        }
    }

    enum class CartPositionOnScreen {
        TOOLBAR,
        BOTTOM_BAR,
        ON_PRODUCT_DETAIL,
        UNKNOWN
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflation must come before ButterKnife.bind, which looks the bound ids up among these
        // children.
        View.inflate(context, getLayoutId(attrs), this)
        // Layout previews skip injection, binding and view-model lookup.
        if (!isInEditMode) {
            DIManager.getAppComponent().inject(this)
            ButterKnife.bind(this)
            // mViewModel is only assigned when a FragmentActivity can be found from this view.
            fragmentActivity?.let {
                mViewModel = ViewModelProviders.of(it).get(CartToolbarViewModel::class.java)
            }
            toolbarIconView?.setImageResource(R.drawable.ic_shop_icon)
        }
        setOnClickListener(this)
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            fragmentActivity?.let {
                // Observes with the activity as lifecycle owner, so updates stop when that
                // activity is destroyed, not when this view detaches.
                mViewModel.shopCartItemCountLiveData.observe(it, mCartItemCountObserver)
            }
        }
    }

    open fun animateWishlistAdded() {}

    open fun drawCart(cartItemCount: Int) {
        lastCount = cartItemCount
        toolbarIconTextView.text = cartItemCount.toString()
    }

    open fun setWishlistCount(wishListItemCount: Int) {}

    fun setCountVisible(visible: Boolean) {
        toolbarCartItemCountContainer.setVisible(visible)
    }

    open fun getIcon(): View? = toolbarIconView

    override fun onClick(view: View) {
        navigationManager.goToCart(this, navigateInClearTopMode)
        // Reports the click with the current gender, the clicked view and the tab it came from.
        mViewModel.onCartClicked(getGender(), view, procedenceInfo)
    }

    val fragmentActivity: FragmentActivity?
        get() = ViewUtils.getFragmentActivity(this)

    override fun getActivity(): Activity = ViewUtils.getActivity(this)

    /**
     * For example, a QuaravoActivity whose fragment reports a tab yields that tab.
     */
    private val procedenceInfo: TabInfo
        get() {
            // Falls back to HOME_TAB when the activity is not an QuaravoActivity or its fragment
            // gives no procedence info.
            return ((fragmentActivity as? QuaravoActivity)?.fragment as? AnalyticsProcedenceInfo)?.procedenceInfo
                ?: TabInfo.HOME_TAB
        }

    /**
     * Builds the suffix for the spoken description. For a badge showing 3 it is a comma, a space
     * and the plural string formatted with 3. For 0 it is empty.
     */
    private val itemsMessage: String
        get() {
            val itemsCount = cartItemsCount
            return if (itemsCount > 0) {
                ", ${ResourceUtil.getQuantityString(
                    R.plurals.purchase_article_count_formatted,
                    itemsCount,
                    itemsCount
                )}"

            } else ""
        }

    // The count is read back from the text shown in the badge
    private val cartItemsCount: Int
        get() {
            // Text that does not parse as an integer counts as 0, so the spoken description then
            // has no item suffix.
            return NumberUtils.asInteger(toolbarIconTextView.text.toString(), 0)
        }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isFocusable = true
        val seeCartLabel = ResourceUtil.getString(R.string.see_cart)
        val itemsMessage = itemsMessage
        // Reported as a button so screen readers announce it as clickable, with "see cart" as the
        // click action label.
        info.className = "android.widget.Button"
        info.contentDescription = "$seeCartLabel$itemsMessage"
        info.addAction(
            AccessibilityNodeInfo.AccessibilityAction(
                AccessibilityNodeInfo.ACTION_CLICK,
                seeCartLabel
            )
        )
    }

    /**
     * Reads the layout reference at styled index 1, defaulting to layout, and hideIfEmpty at index
     * 0. It always recycles the TypedArray it obtains. Called from the constructor, so an override
     * of layout in a subclass changes the default.
     */
    fun getLayoutId(attrs: AttributeSet?): Int {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CartView)
            if (typedArray != null) {
                val layoutId = typedArray.getResourceId(1, layout)
                hideIfEmpty = typedArray.getBoolean(0, false)
                typedArray.recycle()
                return layoutId
            }
        }
        return R.layout.layout_cart_shop
    }

    /**
     * Optional analytics context for the cart; every field defaults to null.
     */
    class CartAnalyticBuilder @JvmOverloads constructor(
        val screen: ScreenInfo? = null,
        val category: CategoryBO? = null,
        val searchTerm: String? = null,
        val product: ProductBundleBO? = null
    )
}
