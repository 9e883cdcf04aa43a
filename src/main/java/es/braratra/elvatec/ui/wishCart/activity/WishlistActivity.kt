/*
 * Shows one wishlist screen. onPostCreate binds views, injects dependencies, builds a
 * WishlistFragment from the intent extras and puts it on screen, then observes two LiveData
 * streams of WishlistViewModel. The loading stream drives the full-screen loading view and, on
 * success, the checkout top panel, whose listener opens CartActivity. The item list stream keeps
 * the toolbar subtitle's article count current. A rename result arriving through onActivityResult
 * replaces both the title and the fragment, and the companion's startActivity variants write the
 * extras read here and apply fade transitions.
 */
package es.braratra.elvatec.ui.wishCart.activity

import android.app.Activity
import android.content.Intent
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
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.ui.widget.cart.CartCheckoutTopSlidePanelView
import es.braratra.elvatec.ui.widget.cart.CartLoadingView
import es.braratra.elvatec.ui.wishCart.fragment.WishlistFragment
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistViewModel
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.Callback

import javax.inject.Inject

class WishlistActivity : QuaravoActivity() {

    @BindView(R.id.wishlistToolbar) lateinit var toolbarView: Toolbar
    @BindView(com.quaravo.lefties.R.id.toolbar_title) lateinit var titleView: TextView
    /**
     * Nullable unlike the other bindings, so every use below goes through a safe call.
     */
    @BindView(R.id.toolbar_subtitle) @JvmField var subtitleView: TextView? = null
    @BindView(R.id.wishlistViewTopPanel) lateinit var topPanelView: CartCheckoutTopSlidePanelView
    @BindView(R.id.wishlistViewLoadingFullScreen) lateinit var fullScreenLoadingView: CartLoadingView

    @Inject lateinit var sessionData: SessionData

    /**
     * Assigned in initFragment and reassigned on rename; onShare always delegates to whichever
     * instance is current.
     */
    lateinit var wishlistFragment: WishlistFragment
    lateinit var wishlistViewModel: WishlistViewModel

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Binding must come before initFragment, which writes titleView, and before any view is
        // touched below.
        ButterKnife.bind(this)
        DIManager.getAppComponent().inject(this)

        fullScreenLoadingView.initializeLoading()

        // initFragment assigns the lateinit wishlistFragment, so it has to run before setFragment
        // reads it.
        initFragment()
        setFragment(wishlistFragment)

        // Title and subtitle are set from extras only when both keys exist, as the three-argument
        // startActivity writes them; the one-argument variant skips this.
        if (intent != null && intent.extras != null && intent.extras!!.containsKey(WISHLIST_NAME) && intent.extras!!.containsKey(WISHLIST_ITEM_COUNT)) {
            setToolbar()
        }

        // The activity is the lifecycle owner, so both observers stop receiving updates once it is
        // destroyed.
        wishlistViewModel = ViewModelProviders.of(this).get(WishlistViewModel::class.java)
        wishlistViewModel.loadingFullScreenLiveData.observe(this, loadingFullScreenObserver)
        wishlistViewModel.wishlistProductListDetailMediatorLiveData.observe(this, itemListDetailObserver)

        initActionBar()
        topPanelView.setStartCheckoutListener(object : Callback {
            override fun call() = CartActivity.startActivity(this@WishlistActivity, true)
        })
    }

    private fun initActionBar() {
        setSupportActionBar(toolbarView)
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.toolbar_close)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        // The share toolbar is inflated only when this resource flag is true; otherwise the share
        // button is absent, which is why onShare is marked @Optional.
        if (ResourceUtil.getBoolean(R.bool.activity_wishcart_share_in_toolbar)) {
            builder.setToolbar(R.layout.toolbar_wish_share)
        }
        builder.setContentLayout(R.layout.activity_wishlist)
        return builder
    }

    /**
     * The home button shows the close drawable and is routed through onBackPressed so the same
     * exit transition applies.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val result: Boolean

        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                result = true
            }
            else -> result = super.onOptionsItemSelected(item)
        }

        return result
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after super.onBackPressed so the closing activity fades out.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.fade_transition_out)
    }

    @OnClick(R.id.activity_wishcart_button_share)
    @Optional
    fun onShare() = wishlistFragment.onShareWishlist()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            WISHLIST_UPDATE_NAME_CODE -> {
                data?.extras?.let {
                    // Accepts only RESULT_OK with a non-empty name; a cancelled or blank result
                    // leaves title and fragment unchanged.
                    if (isComingANewName(requestCode, resultCode, it)) {
                        val name = it.getString(WISHLIST_UPDATE_NAME, "")
                        titleView.text = name
                        // The fragment on screen is replaced with a new instance, which later
                        // calls such as onShare then use.
                        wishlistFragment = WishlistFragment.newInstance(name)
                        setFragment(wishlistFragment)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The requestCode check repeats the when branch, so this helper also holds if called from
     * elsewhere.
     */
    private fun isComingANewName(requestCode: Int, resultCode: Int, data: Bundle) = requestCode == WISHLIST_UPDATE_NAME_CODE && resultCode == Activity.RESULT_OK && data.containsKey(WISHLIST_UPDATE_NAME) && !TextUtils.isEmpty(data.getString(WISHLIST_UPDATE_NAME))

    private fun initFragment() {
        val extra = intent?.extras

        // getString with a default yields "" when the value is null, so newInstance never receives
        // null here.
        if (extra != null && extra.containsKey(WISHLIST_NAME)) {
            val name = extra.getString(WISHLIST_NAME, "")
            wishlistFragment = WishlistFragment.newInstance(name)
            // Passing the name through getWishlistName shows the localized label for the buy-later
            // identifier instead of the raw key.
            titleView.text = getWishlistName(name)
        } else {
            wishlistFragment = WishlistFragment.newInstance()
            titleView.setText(R.string.wish_cart_title)
        }
    }

    // The buy-later list is stored under a fixed identifier; it is shown with its localized name
    private fun getWishlistName(wishlistName: String?) = if ("buy_later_wishlist_name_identifier" == wishlistName) ResourceUtil.getString(R.string.cart_product_buy_later) else wishlistName

    private fun setToolbar() {
        // This sets the Activity title, separate from the text in titleView.
        title = getWishlistName(intent.extras?.getString(WISHLIST_NAME, ""))
        // Null only when extras are missing; the plural lookup below then falls back to 0.
        val articleCount = intent.extras?.getInt(WISHLIST_ITEM_COUNT, 0)

        // For a count of 3 the plural form for 3 is chosen, formatted with 3, then upper-cased.
        subtitleView?.text = resources.getQuantityString(
                R.plurals.purchase_article_count_formatted,
                articleCount ?: 0, articleCount).toUpperCase()

        ViewUtils.setVisible(true, subtitleView)
        subtitleView?.setTextColor(ResourceUtil.getColor(R.color.steel))
    }

    /**
     * LOADING shows the spinner, SUCCESS hides it after a delay and reveals the checkout panel,
     * ERROR shows an error built from a fresh UseCaseErrorBO.
     */
    private val loadingFullScreenObserver = object : Observer<Resource<Int>> {
        override fun onChanged(resource: Resource<Int>?) {
            if (resource?.status == Status.LOADING) {
                fullScreenLoadingView.setLoading()
            }
            if (resource != null && resource.status == Status.SUCCESS) {
                // Once the loading message is gone, the checkout panel is shown with the item count
                LooperUtils.runOnUiDelayed(Runnable({
                    fullScreenLoadingView.hideLoadingMessage(callback = object : Callback {
                        override fun call() {
                            fullScreenLoadingView.setLoading(false, false)
                            topPanelView.showStartCheckoutPanel(resource.data!!)
                        }
                    }, addedItemsQuantity = resource.data!!)
                }), 1000)
            }
            if (resource?.status == Status.ERROR) {
                fullScreenLoadingView.hideLoadingAndShowError(UseCaseErrorBO())
            }
        }
    }

    private val itemListDetailObserver = object : Observer<Resource<List<CartItemBO>>> {
        override fun onChanged(resource: Resource<List<CartItemBO>>?) {
            // Recounts from the loaded list and overrides the count taken from extras; null data
            // counts as 0, and 5 items give the plural for 5.
            if (resource != null && resource.status == Status.SUCCESS) {
                val size = resource.data?.size ?: 0
                subtitleView?.let {
                    it.text = resources.getQuantityString(R.plurals.purchase_article_count_formatted, size, size).toUpperCase()
                }
            }
        }
    }

    companion object {

        /**
         * Extra keys shared by the companion launchers and onPostCreate, initFragment and
         * setToolbar.
         */
        const val WISHLIST_NAME = "WISHLIST_NAME"
        const val WISHLIST_ITEM_COUNT = "WISHLIST_ITEM_COUNT"
        /**
         * A rename screen started with this request code must return WISHLIST_UPDATE_NAME in its
         * result extras.
         */
        const val WISHLIST_UPDATE_NAME_CODE = 954
        const val WISHLIST_UPDATE_NAME = "WISHLIST_UPDATE_NAME"

        /**
         * Starts without extras, so the default title is used and setToolbar is skipped.
         */
        fun startActivity(activity: Activity) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, WishlistActivity::class.java)
                start(activity, intent)
            }
        }

        @JvmStatic
        fun startActivity(activity: Activity, wishlistName: String, itemCount: Int) {
            if (ViewUtils.canUse(activity)) {
                val intent = Intent(activity, WishlistActivity::class.java)
                intent.putExtra(WISHLIST_NAME, wishlistName)
                intent.putExtra(WISHLIST_ITEM_COUNT, itemCount)

                start(activity, intent)
            }
        }

        /**
         * canUse is checked again here before launching and applying the fade-in transition.
         */
        private fun start(activity: Activity, intent: Intent) {
            if (ViewUtils.canUse(activity)) {
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.fade_transition_in, R.anim.no_animation_slow)
            }
        }
    }
}
