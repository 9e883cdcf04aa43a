/*
 * Shows a panel that slides down from the top after items are added to the cart. It offers to
 * start checkout and, when the product quality has a filling configuration valid for the selected
 * country, a list of filling products to pick from. `showStartCheckoutPanel` stores the size and
 * quantity, resets selections, enables or disables the filling option, slides the panel in and
 * schedules an automatic hide on the main-thread handler. Tapping add-fill cancels that hide and
 * asks the activity-scoped `ProductDetailViewModel` for products; its observed result builds the
 * adapter. Chosen fillings go to `FillingConfigurationInterface`; with no selection, the
 * start-checkout `Callback` runs instead.
 */
package es.braratra.elvatec.ui.widget.cart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.`object`.FillingConfigurationSpotDTO
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.underlineText
import es.braratra.elvatec.ui.product.adapter.ProductFillingConfigurationAdapter
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel
import es.braratra.elvatec.util.CartUtils
import es.braratra.elvatec.util.PropertyAnimationUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.Callback
import es.braratra.elvatec.util.kotlin.getProductQualityFillingConfiguration
import es.braratra.elvatec.util.kotlin.isSelectedCountryValidForThisConfiguration

import kotlinx.android.synthetic.main.checkout_top_slide_layout.view.*

import java.util.HashMap

import javax.inject.Inject

class CartCheckoutTopSlidePanelView : FrameLayout {

    /**
     * Bound to the main looper, so the delayed hide always runs on the UI thread, whichever thread
     * scheduled it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so `removeCallbacks` can cancel the pending hide before a new one is
     * posted or while the filling list is open.
     */
    private val hideStartCheckoutPanelRunnable = HideStartCheckoutPanelRunnable()

    private var onSlidePanelShowListener: SlidePanelShowListener? = null
    private var startCheckoutListener: Callback? = null
    var fillingProductsSelectedInterface: FillingConfigurationInterface? = null
    private var productFillingConfigurationAdapter: ProductFillingConfigurationAdapter? = null
    private var isFillingConfigurationEnabled = false
    private var isFillingConfigurationExpanded = false
    private var productQualityFillingConfiguration: FillingConfigurationSpotDTO? = null
    private var productSize: String? = null
    /**
     * Passed to the adapter when it is built, so it must be set by `showStartCheckoutPanel` before
     * the product request returns.
     */
    private var productQuantity = 0
    lateinit var productDetailViewModel: ProductDetailViewModel

    @Inject
    lateinit var sessionData: SessionData

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context) {
        View.inflate(context, R.layout.checkout_top_slide_layout, this)
        DIManager.getAppComponent().inject(this)
        // The context must be a `FragmentActivity` or the cast throws; the view model is scoped to
        // that activity and shared with its other users.
        productDetailViewModel =
            ViewModelProviders.of(context as FragmentActivity).get(ProductDetailViewModel::class.java)
        // The observer follows the activity lifecycle. The loader is visible only while the status
        // is LOADING, and the adapter is rebuilt only for a non-empty list, so an empty or failed
        // result keeps the previous adapter.
        productDetailViewModel.productDetailListByPartNumberList.observe(context, Observer { result ->
            result?.let {
                ViewUtils.setVisible(result.status == Status.LOADING, loaderViewContainer)
                val products = result.data
                if (!products.isNullOrEmpty()) {
                    createFillingProductsAdapter(products)
                }
            }
        })
        setOnClicks()
        recyclerFillConfiguration.layoutManager = LinearLayoutManager(context)
    }

    private fun createFillingProductsAdapter(products: List<ProductBundleBO>) {
        // The adapter reports the current choice, or null when nothing is chosen, which disables
        // `btnAdd`. Each report replaces the click listener, so the button always acts on the
        // latest product.
        productFillingConfigurationAdapter =
            ProductFillingConfigurationAdapter(products, productQuantity) { product ->
                btnAdd.isEnabled = product != null
                btnAdd.setOnClickListener {
                    product?.let {
                        // Selecting first makes `productsSelected` non-empty, so
                        // `continueWithCheckoutFlow` notifies the listener instead of starting
                        // plain checkout.
                        productFillingConfigurationAdapter?.selectProduct(product)
                        continueWithCheckoutFlow()
                    }
                }
            }
        recyclerFillConfiguration.adapter = productFillingConfigurationAdapter
    }

    private fun setOnClicks() {
        btnStartCheckout.setOnClickListener {
            continueWithCheckoutFlow()
        }
        btnExitCheckout.setOnClickListener {
            if (ViewUtils.isVisible(llContainer)) {
                animateCheckoutPanel(false)
            }
        }
        // Expands only once until a reset. It disables start-checkout and cancels the auto-hide,
        // so the panel stays open while the user chooses, then requests products for the
        // configuration's `mocacos` and the stored size.
        btnAddFill.setOnClickListener {
            if (!isFillingConfigurationExpanded) {
                ViewUtils.setVisible(true, recyclerFillConfigurationContainer)
                btnStartCheckout.isEnabled = false
                mainHandler.removeCallbacks(hideStartCheckoutPanelRunnable)
                productDetailViewModel.requestProductDetailListByPartNumberList(productQualityFillingConfiguration?.mocacos, productSize.orEmpty())
                isFillingConfigurationExpanded = true
            }
        }
        // Clears the selection, collapses the list and, through `resetComponentViews`, restarts
        // the auto-hide timer.
        btnCancel.setOnClickListener {
            cleanAdapter()
            resetComponentViews()
        }
    }

    private inner class HideStartCheckoutPanelRunnable : Runnable {
        override fun run() {
            hideStartCheckoutPanel()
        }
    }

    /**
     * Selections take priority over checkout: they are reported, cleared and the panel hidden. The
     * hide scheduled by `resetComponentViews` later finds the panel already hidden, so its
     * animation call does nothing.
     */
    internal fun continueWithCheckoutFlow() {
        if (fillingProductsSelectedInterface != null &&
            !productFillingConfigurationAdapter?.productsSelected.isNullOrEmpty()
        ) {
            fillingProductsSelectedInterface?.notifyFillingProductsSelected(
                productFillingConfigurationAdapter?.productsSelected
            )
            cleanAdapter()
            resetComponentViews()
            hideStartCheckoutPanel()
        } else {
            startCheckoutListener?.call()
        }
    }

    /**
     * Restarts the auto-hide; the delay depends on `isFillingConfigurationEnabled`, not on the
     * expanded flag cleared here.
     */
    private fun resetComponentViews() {
        ViewUtils.setVisible(false, recyclerFillConfigurationContainer)
        btnStartCheckout.isEnabled = true
        scheduleHidePanelAnimation()
        isFillingConfigurationExpanded = false
    }

    private fun setupFillingConfigurationsView(productQuality: String? = null) {
        productQualityFillingConfiguration = getProductQualityFillingConfiguration(productQuality)
        // Enabled only when a quality is given, a configuration exists for it and the selected
        // country is valid for it; any other case hides the button and the list.
        if (productQuality != null && productQualityFillingConfiguration != null && isSelectedCountryValidForThisConfiguration(productQualityFillingConfiguration)) {
            isFillingConfigurationEnabled = true
            ViewUtils.setVisible(true, btnAddFill)
            btnAddFill.underlineText(true)
        } else {
            resetFillingConfigurations()
        }
    }

    private fun resetFillingConfigurations() {
        isFillingConfigurationEnabled = false
        isFillingConfigurationExpanded = false
        ViewUtils.setVisible(false, btnAddFill, recyclerFillConfigurationContainer)
    }

    val container: View
        get() = findViewById<View>(R.id.llContainer)!!

    fun showStartCheckoutPanel(
        addedProductsSize: Int,
        productQuality: String? = null,
        productSize: String? = null
    ) {
        // The plural form is chosen from the count, e.g. 1 and 3 may pick different strings, and
        // the count is also the format argument.
        tvAddedItemsText.text = ResourceUtil.getQuantityString(
            R.plurals.article_added,
            addedProductsSize,
            addedProductsSize
        )
        this.productSize = productSize
        this.productQuantity = addedProductsSize
        cleanAdapter()
        // This schedules a hide using the previous enabled flag; the final
        // `scheduleHidePanelAnimation` call replaces it with the delay for the newly computed
        // flag.
        resetComponentViews()
        setupFillingConfigurationsView(productQuality)
        animateCheckoutPanel(true)
        scheduleHidePanelAnimation()
    }

    // The panel stays visible longer when filling products can be added
    private fun scheduleHidePanelAnimation() {
        // Removing first keeps at most one hide pending, so repeated shows restart the countdown
        // instead of stacking hides.
        mainHandler.removeCallbacks(hideStartCheckoutPanelRunnable)
        mainHandler.postDelayed(
            hideStartCheckoutPanelRunnable,
            if (!isFillingConfigurationEnabled) {
                CartUtils.CART_CHECKOUT_TOP_SLIDE_PANEL_VIEW_ANIMATION_DURATION
            } else {
                CartUtils.CART_CHECKOUT_TOP_SLIDE_PANEL_VIEW_ANIMATION_DURATION_LONG
            }
        )
    }


    /**
     * Selections still pending when the panel hides, for example when the timer fires, are
     * reported before being cleared.
     */
    internal fun hideStartCheckoutPanel() {
        animateCheckoutPanel(false)
        if (fillingProductsSelectedInterface != null && !productFillingConfigurationAdapter?.productsSelected.isNullOrEmpty()) {
            fillingProductsSelectedInterface?.notifyFillingProductsSelected(
                productFillingConfigurationAdapter?.productsSelected
            )
            cleanAdapter()
            resetComponentViews()
        }
    }

    /**
     * Empties the selection map in place and redraws the rows so no item still appears selected.
     */
    private fun cleanAdapter() {
        productFillingConfigurationAdapter?.productsSelected?.clear()
        productFillingConfigurationAdapter?.notifyDataSetChanged()
    }

    fun setStartCheckoutListener(startCheckoutListener: Callback) {
        this.startCheckoutListener = startCheckoutListener
    }

    fun setSlidePanelShowListener(listener: SlidePanelShowListener) {
        onSlidePanelShowListener = listener
    }

    fun animateCheckoutPanel(open: Boolean) {
        // Re-enabled only by the animation's end callback.
        btnExitCheckout.isEnabled = false
        val animatorListener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                btnExitCheckout.isEnabled = true
            }
        }
        // Acts only when the panel's visibility differs from the requested state; the show
        // listener hears of the change before the animation starts.
        if (ViewUtils.isVisible(llContainer) != open) {
            if (onSlidePanelShowListener != null) {
                onSlidePanelShowListener?.onShow(open)
            }
            if (open) {
                PropertyAnimationUtils.slideDownFromTop(
                    llContainer,
                    animatorListener
                )
                PropertyAnimationUtils.fadeIn(btnExitCheckout, null)
            } else {
                PropertyAnimationUtils.slideUpToTop(llContainer, animatorListener)
                PropertyAnimationUtils.fadeOut(btnExitCheckout, null)
            }
        }
    }

    interface SlidePanelShowListener {
        fun onShow(isShowing: Boolean)
    }

    interface FillingConfigurationInterface {
        /**
         * Receives the adapter's selection map keyed by product; the parameter type allows null.
         */
        fun notifyFillingProductsSelected(fillingProductsSelected: HashMap<ProductBundleBO, Int>?)
    }

    companion object {
        const val NORDIC_FILL = "relleno_funda"
        const val CUSHION_FILL = "relleno_cojin"
    }
}
