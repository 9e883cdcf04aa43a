/*
 * Shows one product bundle on its own screen. startActivity packs the bundle id, color, procedence
 * and analytics values into Intent extras. onPostCreate reads them back, asks
 * BundleBuySetViewModel to load the bundle and observes its live data to fill the toolbar title
 * and subtitle. It then hosts a BundleBuySetFragment built from the same extras. When a resource
 * flag is on, the fragment reports cart-adding progress through a callback that drives the cart
 * loading view and the top checkout panel, and that panel, like the cart icon, opens the cart.
 */
package es.braratra.elvatec.ui.product.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.ui.product.callback.LoadingCartCallback
import es.braratra.elvatec.ui.product.fragment.BundleBuySetFragment
import es.braratra.elvatec.ui.product.presenter.AnalyticsTemp
import es.braratra.elvatec.ui.product.viewmodel.BundleBuySetViewModel
import es.braratra.elvatec.ui.widget.cart.CartCheckoutTopSlidePanelView
import es.braratra.elvatec.ui.widget.cart.CartLoadingView
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.Callback

class BundleBuySetActivity : QuaravoActivity() {

    companion object {

        // PUBLIC
        @JvmStatic
        fun startActivity(activity: Activity?, bundleId: Long, colorId: String?, procedence: String?,
                          procedenceAnalyticList: ProcedenceAnalyticList?,
                          analyticsCategoryPath: String? = null, searchTerm: String? = null,
                          isLookBook: Boolean = false) {
            // The activity starts only when ViewUtils.canUse accepts the caller; otherwise the
            // call does nothing.
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, BundleBuySetActivity::class.java)
                intent.putExtra(KEY_BUNDLE_ID, bundleId)
                intent.putExtra(KEY_COLOR_ID, colorId)
                intent.putExtra(PROCEDENCE_VALUE, procedence)
                // The enum is stored as a Serializable, which is why onPostCreate reads it with
                // getSerializable and a cast.
                intent.putExtra(PROCEDENCE_KEY, procedenceAnalyticList)
                intent.putExtra(ANALYTICS_CATEGORY_PATH, analyticsCategoryPath)
                intent.putExtra(SEARCH_TERM, searchTerm)
                intent.putExtra(IS_LOOKBOOK, isLookBook)
                activity?.startActivity(intent)
                // The new screen slides in from the bottom while the caller's exit uses the
                // no-animation transition.
                activity?.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow)
            }
        }

        // INTENT KEYS
        private const val KEY_BUNDLE_ID = "BUNDLE_ID"
        /**
         * Bundle and color keys stay private; the other keys are public constants visible outside
         * this class.
         */
        private const val KEY_COLOR_ID = "COLOR_ID"
        const val PROCEDENCE_VALUE = "PROCEDENCE_VALUE"
        const val PROCEDENCE_KEY = "PROCEDENCE_KEY"
        const val ANALYTICS_CATEGORY_PATH = "ANALYTICS_CATEGORY_PATH"
        const val SEARCH_TERM = "SEARCH_TERM"
        const val IS_LOOKBOOK = "IS_LOOKBOOK"
    }

    // INJECTED VIEWS
    @BindView(R.id.toolbar)
    lateinit var currentToolbar: Toolbar

    @BindView(R.id.toolbar_title)
    lateinit var mToolbarTitle: TextView

    /**
     * Nullable, so every use below goes through a safe call.
     */
    @JvmField
    @BindView(R.id.toolbar_subtitle)
    var mToolbarSubtitle: TextView? = null

    @JvmField
    @BindView(R.id.vTopCheckoutPanelView)
    var topCheckoutPanelView: CartCheckoutTopSlidePanelView? = null

    // CLASS MEMBERS
    val analyticsTemp = AnalyticsTemp()
    /**
     * Read lazily from the intent on first use; null when the extra is absent.
     */
    private val categoryFullPath by lazy { intent?.extras?.getString(ANALYTICS_CATEGORY_PATH) }
    private val searchTerm  by lazy { intent?.extras?.getString(SEARCH_TERM) }

    /**
     * Assigned only when the intent carries extras; otherwise it stays uninitialized.
     */
    lateinit var bundleViewModel: BundleBuySetViewModel

    // OBSERVERS
    private val mBundleObserver = Observer<ProductBundleBO> { bo ->
        setupToolbarSubtitle(bo)
        setupToolbarTitle(bo)
    }

    // Lifecycle
    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // The builder's own toolbar is turned off because initializeToolbar installs the toolbar
        // from this layout.
        return super.configureActivityBuilder(builder)
                .setContentLayout(R.layout.activity_bundle_buy)
                .enableToolbar(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must come before onPostCreate, which uses currentToolbar and mToolbarTitle.
        ButterKnife.bind(this)

        // The checkout panel records the cart click for analytics before opening the cart.
        topCheckoutPanelView?.setStartCheckoutListener(object : Callback {
            override fun call() {
                analyticsTemp.notifyTrackerCartItemClick()
                goToCart()
            }
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // These defaults apply when the intent has no extras: empty procedence, CATEGORY_PATH and
        // not a lookbook. The fragment is still created.
        var isLookBook = false
        val intent = getIntent()
        val extras = intent.extras
        var procedenceValue = ""
        var procedenceKey = ProcedenceAnalyticList.CATEGORY_PATH
        initializeToolbar()

        extras?.let {
            // A missing bundle id becomes 0, and a missing color becomes null.
            val productId = extras.getLong(KEY_BUNDLE_ID, 0)
            val colorId = extras.getString(KEY_COLOR_ID, null)
            procedenceValue = extras.getString(PROCEDENCE_VALUE, "")
            isLookBook = extras.getBoolean(IS_LOOKBOOK, false)

            // This replaces the CATEGORY_PATH default only when the extra is present.
            extras.getSerializable(PROCEDENCE_KEY)?.let {
                procedenceKey = it as ProcedenceAnalyticList
            }

            // onPostCreate runs on each creation, so loadBundle is called again on the view model
            // the provider returns.
            bundleViewModel = ViewModelProviders.of(this).get(BundleBuySetViewModel::class.java)
            bundleViewModel.let {
                it.loadBundle(productId, colorId)
                it.currentProductLiveData.observe(this, mBundleObserver)
            }
        }

        val fragment = BundleBuySetFragment.newInstance(procedenceValue, procedenceKey, categoryFullPath, searchTerm, isLookBook)
        // The callback is set only when this flag is on; otherwise the fragment gets no loading
        // interface.
        if (ResourceUtil.getBoolean(R.bool.should_use_cart_loading_view)) {
            fragment.setLoadingCartInterface(object : LoadingCartCallback {
                override fun hideLoadingMessage(totalItemsAdded: Int) {
                    // The view is looked up by id on each call, and the !! throws if the layout
                    // lacks it. Once the hide animation finishes, loading is cleared and the panel
                    // shows the count, for example 3 items added.
                    findViewById<CartLoadingView>(R.id.vCartLoadingView)!!.hideLoadingMessage(object : Callback {
                        override fun call() {
                            findViewById<CartLoadingView>(R.id.vCartLoadingView)!!.setLoading(false, false)
                            topCheckoutPanelView?.showStartCheckoutPanel(totalItemsAdded)
                        }
                    }, totalItemsAdded)
                }

                override fun hideLoadingAndShowError(error: UseCaseErrorBO?) {
                    findViewById<CartLoadingView>(R.id.vCartLoadingView)!!.hideLoadingAndShowError(error)
                }

                override fun showAnimatedLoadingView() {
                    findViewById<CartLoadingView>(R.id.vCartLoadingView)!!.showAnimatedLoadingView()
                }
            })
        }
        // The fragment is attached last, after it has received its loading callback.
        setFragment(fragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back key.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @Optional
    @OnClick(R.id.cartIcon)
    fun onCartIconClick() {
        goToCart()
    }

    /*
     * Private functions
     */
    private fun shouldShowToolbarSubtitle(productBundleBO: ProductBundleBO?): Boolean {
        // The subtitle needs a bundle, a non-empty name and the flag set.
        return productBundleBO != null
                && !TextUtils.isEmpty(productBundleBO.name)
                && ResourceUtil.getBoolean(R.bool.show_subtitle_text_in_bundle_view)
    }

    private fun goToCart() {
        CartActivity.startActivity(getActivity(), true)
    }

    private fun initializeToolbar() {
        setSupportActionBar(currentToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(getBackButtonId())
        }
        // The toolbar's own title is blanked, so only mToolbarTitle shows text.
        currentToolbar.title = ""
    }

    private fun getBackButtonId(): Drawable {
        return ResourceUtil.getDrawable(R.drawable.back_button_in_bundle_scree)
    }

    private fun setupToolbarTitle(productBundleBO: ProductBundleBO?) {
        mToolbarTitle.text = getToolbarTitle(productBundleBO)
    }

    private fun setupToolbarSubtitle(productBundleBO: ProductBundleBO?) {
        val shouldShowToolbarSubtitle = shouldShowToolbarSubtitle(productBundleBO)
        // Text is written only when the subtitle is shown, but visibility is set either way, so it
        // is hidden otherwise.
        if (shouldShowToolbarSubtitle) {
            mToolbarSubtitle?.text = productBundleBO?.name
        }
        ViewUtils.setVisible(shouldShowToolbarSubtitle, mToolbarSubtitle)
    }

    private fun getToolbarTitle(product: ProductBundleBO?): String? {
        // When the flag is on, the title is the buy-set string and the name goes to the subtitle.
        // When the flag is off, a bundle whose name is blank, such as "  ", gets the app name.
        // Otherwise the title is the name itself, or null when there is no bundle.
        return when {
            ResourceUtil.getBoolean(R.bool.show_subtitle_text_in_bundle_view) -> ResourceUtil.getString(R.string.buy_set)
            product?.name.isNullOrBlank() && product != null -> ResourceUtil.getString(R.string.app_name)
            else -> product?.name
        }
    }
}
