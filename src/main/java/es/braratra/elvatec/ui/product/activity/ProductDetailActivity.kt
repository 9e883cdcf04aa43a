/*
 * Hosts the product detail screen, which companion-object starters open in category, related,
 * single-product, bundle, search or recent mode by writing a LOAD_MODE extra plus mode-specific
 * extras into the launch Intent. onCreate binds views, wires window insets, and reads the Intent
 * to decide whether the detail fragment is added at once or deferred. When a shared-element image
 * transition is in progress, the fragment is deferred until CustomTransitionListener reports the
 * end of the enter transition. The transition-image URL extra is the signal between the two sides:
 * starters only write it when a transition is made, or for category bundles, and onCreate keys its
 * deferral off its presence. Menu, activity-result and back events are forwarded to the controller
 * exposed by the hosted main fragment.
 */
package es.braratra.elvatec.ui.product.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.Transition
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.talnolin.underactivity.UnderActivity
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.getProcedenceForLookRelatedProduct
import es.braratra.elvatec.inditexanalytics.getProcedenceForSimilarRelatedProducts
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexextensions.view.applyTranslucentStatusBar
import es.braratra.elvatec.ui.activitystarter.ActivityStarter
import es.braratra.elvatec.ui.activitystarter.AndroidArguments
import es.braratra.elvatec.ui.activitystarter.BundleArguments
import es.braratra.elvatec.ui.base.QuaravoActivity
import es.braratra.elvatec.ui.product.contract.ProductDetailContract
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityControllerContract
import es.braratra.elvatec.ui.widget.InsetRelativeLayout
import es.braratra.elvatec.ui.widget.filter.util.SortType
import es.braratra.elvatec.ui.widget.systemui.SystemUiHelper
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse
import es.braratra.elvatec.util.kotlin.hasExtraVatInfo
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

/**
 * Activity that allows to show details of a product
 *
 */
class ProductDetailActivity : QuaravoActivity() {

    /**
     * Nullable and bound by ButterKnife; onCreate only applies inset handling when the bound
     * layout is an InsetRelativeLayout.
     */
    @JvmField
    @BindView(R.id.product_detail__container__main)
	var mainContainer: View? = null

    /**
     * Injected in onCreate before any use; the status bar, image scale type and top-margin
     * decisions all come from it.
     */
    @Inject
	lateinit var activityController: ProductDetailActivityControllerContract

    /**
     * Lateinit view that shows the shared-element image while the enter transition runs and until
     * hideImageTransition is called.
     */
    @BindView(R.id.product_detail__image__transition)
	lateinit var imageTransitionView: ImageView

    /**
     * fillArguments only treats LOOK specially; SIMILARS and FLOREN both take the similar-products
     * procedence.
     */
    enum class RelatedProductType {
        SIMILARS, LOOK, FLOREN
    }

    /**
     * Order matters: injection must run before activityController is read, and ButterKnife.bind
     * must run before mainContainer and imageTransitionView are touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        DIManager.getAppComponent().inject(this)
        ButterKnife.bind(this)

        // Installing the insets listener and then requesting insets makes the listener compute the
        // image margins on the next insets pass.
        if (this.mainContainer is InsetRelativeLayout) {
            this.applyStatusBarNavBarHeightForPreventOverlapping()
            this.imageTransitionView.requestApplyInsets()
        }

        // Stays true unless a non-bundle launch carries a transition image, in which case the
        // transition listener adds the fragment later.
        var loadMainDetailFragment = true
        val extras = intent.extras
        if (extras != null) {
            val imageUrl: String? = extras.getString(KEY_TRANSITION_IMAGE_URL, null)
            val isCategoryBundle = extras.getBoolean("CATEGORY_BUNDLE")
            val isCategoryBundleChild = extras.getBoolean("KEY_CATEGORY_BUNDLE_CHILD")
            // Example: a category-mode launch with a shared image and neither bundle flag sets the
            // flag to false, so only the image shows until the transition ends; a category-bundle
            // launch with a URL still loads the image but adds the fragment immediately.
            if (!imageUrl.isNullOrEmpty()) {
                // With an image transition the fragment is loaded once the transition ends, except for category bundles
                if (!isCategoryBundle && !isCategoryBundleChild) {
                    loadMainDetailFragment = false
                }
                // The listener is attached only when the window has a shared-element enter
                // transition.
                val transition = window.sharedElementEnterTransition
                if (transition != null) {
                    transition.addListener(CustomTransitionListener(this))
                }

                // The crop type comes from the controller so the transition image matches how the
                // detail screen scales product images.
                val options = this.getImageOptions()
                // Extra VAT info takes precedence over the category-bundle case; in both branches
                // only the bottom margin is set, from the same dimension resource.
                if (hasExtraVatInfo()) {
                    (imageTransitionView.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, ScreenUtils.dpToPx(ResourceUtil.getDimen(R.dimen.product_detail__image_transition_margin)))
                } else if (isCategoryBundle) {
                    (this.imageTransitionView.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, ResourceUtil.getDimen(R.dimen.product_detail__image_transition_margin))
                }
                // The image is loaded whenever a non-empty URL is present, including category
                // bundles whose fragment is not deferred.
                this.imageTransitionView.loadImage(imageUrl, options)
            }
        }

        SystemUiHelper(activity, 3, 0).show()
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), hence the version check;
        // the flag is also skipped when StoreUtils.isFastSintStoreSelected() returns true.
        if (activityController.isLightStatusBar && !StoreUtils.isFastSintStoreSelected() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageTransitionView.systemUiVisibility = (imageTransitionView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        if (activityController.isTranslucentStatusBar()) {
            this.applyTranslucentStatusBar()
        }

        // Deferred launches reach loadMainDetailFragment through
        // CustomTransitionListener.onTransitionEnd instead.
        if (loadMainDetailFragment) {
            this.loadMainDetailFragment()
        }
    }

    /**
     * Uses the full sensor orientation when the support_landscape_mode resource is true, otherwise
     * locks portrait.
     */
    private fun setOrientation() {
        this.requestedOrientation = if (ResourceUtil.getBoolean(R.bool.support_landscape_mode)) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun getImageOptions(): ImageManager.Options {
        return ImageManager.Options(cropType = this.activityController.productImageScaleType)
    }

    /**
     * Margins are recomputed on every insets dispatch; the bottom margin always tracks the bottom
     * system inset, the top margin only when the controller asks for it. Example: a 24 px status
     * bar, a 56 px detail toolbar and a TOOLBAR_TOP_HEIGHT of 0 give a top margin of 80 px.
     */
    private fun applyStatusBarNavBarHeightForPreventOverlapping() {
        ViewCompat.setOnApplyWindowInsetsListener(imageTransitionView) { v, insets ->
            (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                if (activityController.useTopMargin()) {
                    topMargin = insets.systemWindowInsetTop + activityController.getDetailToolbarSize() + this@ProductDetailActivity.getToolbarTopHeight()
                }
                bottomMargin = insets.systemWindowInsetBottom
            }

            // Return CONSUMED if you don't want the window insets to keep being
            // passed down to descendant views.
            insets.consumeSystemWindowInsets()
        }
    }

    /**
     * Loads the fragment responsible for showing Product Detail information.
     */
    private fun loadMainDetailFragment() {
        // Guarding on an existing fragment keeps a repeated call, such as a second transition end
        // or recreation with a restored fragment, from replacing the current fragment; the
        // fragment receives the Intent extras unchanged.
        if (this.getFragment() == null) {
            setFragment(ProductDetailMainFragment.newInstance(intent.extras))
        }
    }

    /**
     * Returns 0 when the starter did not supply TOOLBAR_TOP_HEIGHT; only startInCategoryMode
     * writes this extra.
     */
    override fun getToolbarTopHeight(): Int {
        return intent.getIntExtra("TOOLBAR_TOP_HEIGHT", 0)
    }

    /**
     * Lets the hosted fragment hide the transition image once its own content is ready to be
     * shown.
     */
    fun hideImageTransition() {
        ViewUtils.setVisible(false, imageTransitionView)
    }

    /**
     * Null whenever the current fragment is not a ProductDetailMainFragment, for example while the
     * fragment is still deferred behind the transition.
     */
    val detailController: ProductDetailActivityControllerContract?
        get() {
            return if (getFragment() is ProductDetailMainFragment) (getFragment() as ProductDetailMainFragment).getDetailController() else null
        }

    /**
     * Only the home button is forwarded; every item, handled or not, is reported as consumed by
     * returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val detailController = this.detailController
            detailController?.onOptionsBackPressed()
        }

        return true
    }

    /**
     * Looks up the fragment in the main_content container rather than through getFragment, and
     * returns null for any other fragment type.
     */
    fun getMainFragment(): ProductDetailMainFragment? {
        val mainFragment = supportFragmentManager.findFragmentById(R.id.main_content)
        return if (mainFragment is ProductDetailMainFragment) mainFragment else null
    }

    /**
     * Finishes immediately through super.finish(), so the reverse shared-element animation that
     * finishAfterTransition normally plays is not run.
     */
    override fun finishAfterTransition() {
        super.finish()
    }

    override fun configureActivityBuilder(builder: UnderActivity.Builder): UnderActivity.Builder {
        return builder.setContentLayout(R.layout.activity_product_detail)
    }

    /**
     * The controller sees the result before the superclass, and the result is dropped silently
     * when no main fragment is hosted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val detailController = this.detailController
        detailController?.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The private constructor means only the nested mode classes can extend this;
     * includeImageTransitionUrl is set by the starter just before launch and read inside
     * fillArguments.
     */
    abstract class ProductDetailBundleArguments private constructor() : BundleArguments() {
        var includeImageTransitionUrl: Boolean = false

        /**
         * Arguments necessary for showing product details in related mode.
         */
        class InRelatedMode @JvmOverloads constructor(private val parentRelatedProductId: Long, private val position: Int, private val parentRelatedColorId: String?, private val relatedProductType: RelatedProductType, private val openSizeSelector: Boolean, private val imageTransitionUrl: String?, private val mustTrackClick: Boolean = true, private val procedenceAnalyticsRelatedList: ProcedenceAnalyticsRelatedList = ProcedenceAnalyticsRelatedList.NOT_DEFINED_BY_DEVELOPER) : ProductDetailBundleArguments() {

            /**
             * The procedence value is derived from the related type: LOOK maps through
             * getProcedenceForLookRelatedProduct, every other type through
             * getProcedenceForSimilarRelatedProducts.
             */
            override fun fillArguments(arguments: Intent) {
                val procedenceAnalyticList = if (relatedProductType == RelatedProductType.LOOK) getProcedenceForLookRelatedProduct(procedenceAnalyticsRelatedList) else getProcedenceForSimilarRelatedProducts(procedenceAnalyticsRelatedList)
                arguments.putExtra("LOAD_MODE", ProductDetailContract.ProductDetailLoadMode.RELATED_MODE)
                arguments.putExtra("PROCEDENCE", procedenceAnalyticList)
                arguments.putExtra("PRODUCT_ID", parentRelatedProductId)
                arguments.putExtra("POSITION", position)
                arguments.putExtra("RELATED_COLOR_ID", parentRelatedColorId)
                arguments.putExtra("KEY_OPEN_SIZE_SELECTOR", openSizeSelector)
                arguments.putExtra("RELATED_SECTION", relatedProductType)
                arguments.putExtra("MUST_REPORT_CLICK", mustTrackClick)
                // Related mode writes the URL only when start enabled the transition, so without
                // one onCreate adds the fragment immediately.
                if (includeImageTransitionUrl) {
                    arguments.putExtra(KEY_TRANSITION_IMAGE_URL, imageTransitionUrl)
                }
            }

        }

        /**
         * Only productId, colorId and procedence are required; the remaining parameters default to
         * no size selector, no transition image, click tracking on, and no microsite name, bundle
         * flags or video.
         */
        class InSingleProductMode @JvmOverloads constructor(private val productId: Long, private val colorId: String?, private val procedence: ProcedenceAnalyticList, private val openSizeSelector: Boolean = false, private val imageTransitionUrl: String? = null,
                                                            private val mustTrackClick: Boolean = true, private val micrositeProcedenceName: String? = null,
                                                            private val isCategoryBundle: Boolean = false, private val isCategoryBundleChild: Boolean = false,
                                                            private val videoId: String? = null) : ProductDetailBundleArguments() {

            override fun fillArguments(arguments: Intent) {
                arguments.putExtra("LOAD_MODE", ProductDetailContract.ProductDetailLoadMode.SINGLE_PRODUCT_MODE)
                arguments.putExtra("PROCEDENCE", procedence)
                arguments.putExtra("PRODUCT_ID", productId)
                arguments.putExtra("COLOR_ID", colorId)
                arguments.putExtra("KEY_OPEN_SIZE_SELECTOR", openSizeSelector)
                arguments.putExtra("MUST_REPORT_CLICK", mustTrackClick)
                arguments.putExtra("KEY_PROCEDENCE_VALUE", micrositeProcedenceName)
                arguments.putExtra("CATEGORY_BUNDLE", isCategoryBundle)
                arguments.putExtra("KEY_CATEGORY_BUNDLE_CHILD", isCategoryBundleChild)
                arguments.putExtra("KEY_VIDEO_ID", videoId)
                // Single-product mode writes a non-empty URL when start enabled the transition,
                // or for category bundles, which never defer the fragment.
                if (!imageTransitionUrl.isNullOrEmpty() && (includeImageTransitionUrl || isCategoryBundle || isCategoryBundleChild)) {
                    arguments.putExtra(KEY_TRANSITION_IMAGE_URL, imageTransitionUrl)
                }
            }
        }
    }

    /**
     * Adds only the switch for the transition-URL flag; launching and shared-element handling come
     * from ActivityStarter.
     */
    class ProductDetailActivityStarter<AA : AndroidArguments, BA : ProductDetailBundleArguments>(androidArguments: AA, arguments: BA) : ActivityStarter<AA, BA>(androidArguments, arguments) {

        /**
         * Writes through to the bundle arguments so fillArguments sees the same decision that
         * start made for the transition options.
         */
        fun setIncludeImageTransitionUrl(mustIncludeUrl: Boolean) {
            (this.arguments as ProductDetailBundleArguments).includeImageTransitionUrl = mustIncludeUrl
        }
    }

    companion object {
        /**
         * Shared by getOptionsBundle, both fillArguments implementations and onCreate; its
         * presence in the Intent is what decides whether onCreate defers the fragment.
         */
        private const val KEY_TRANSITION_IMAGE_URL = "KEY_TRANSITION_IMAGE"
        
        /**
         * The context must be an Activity whenever a transition is made, because getOptionsBundle
         * casts it to build the scene transition.
         */
        @JvmStatic
        fun startInCategoryMode(context: Context, categoryId: Long, position: Int, selectedFilters: List<AttributeBO>, selectedSortType: SortType, showOnlySales: Boolean,
                                showOnlyNew: Boolean, colorId: String?, imageView: ImageView?, imageTransitionUrl: String?, isExpandedGrid: Boolean, toolbarTopHeight: Int?) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("LOAD_MODE", ProductDetailContract.ProductDetailLoadMode.CATEGORY_MODE)
            intent.putExtra("PROCEDENCE", ProcedenceAnalyticList.CATEGORY_PATH)
            intent.putExtra("CATEGORY_ID", categoryId)
            intent.putExtra("POSITION", position)
            // The attribute list is passed as a Parcelable array and read back under FILTERS.
            intent.putExtra("FILTERS", selectedFilters.toTypedArray() as Array<Parcelable>)
            intent.putExtra("SORT_MODE", selectedSortType)
            intent.putExtra("show_only_sales", showOnlySales)
            intent.putExtra("show_only_new_collection", showOnlyNew)
            intent.putExtra("MUST_REPORT_CLICK", true)
            intent.putExtra("COLOR_ID", colorId)
            intent.putExtra("is_expanded_view", isExpandedGrid)
            intent.putExtra("TOOLBAR_TOP_HEIGHT", toolbarTopHeight)
            // A null options bundle starts the activity without a shared-element animation and
            // without the URL extra.
            context.startActivity(intent, getOptionsBundle(context, imageView, intent, imageTransitionUrl))
        }

        /**
         * Both generic starters go through start, which decides the transition once for the
         * options and the arguments.
         */
        @JvmStatic
        fun startInRelatedMode(starter: ProductDetailActivityStarter<AndroidArguments.StartActivity, ProductDetailBundleArguments.InRelatedMode>) {
            start(starter)
        }

        @JvmStatic
        fun startInSingleProductMode(starter: ProductDetailActivityStarter<AndroidArguments.StartActivity, ProductDetailBundleArguments.InSingleProductMode>) {
            start(starter)
        }

        /**
         * Launches without transition options, so the fragment is always added straight from
         * onCreate.
         */
        @JvmStatic
        fun startInBundleMode(context: Context, productId: Long, colorId: String?, position: Int, procedenceAnalyticList: ProcedenceAnalyticList?, procedence: String?, categoryPath: String?) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("LOAD_MODE", ProductDetailContract.ProductDetailLoadMode.BUNDLE_MODE)
            intent.putExtra("PROCEDENCE", procedenceAnalyticList)
            intent.putExtra("KEY_CATEGORY_PATH", categoryPath)
            intent.putExtra("KEY_PROCEDENCE_VALUE", procedence)
            intent.putExtra("PRODUCT_ID", productId)
            intent.putExtra("COLOR_ID", colorId)
            intent.putExtra("POSITION", position)
            intent.putExtra("MUST_REPORT_CLICK", true)
            context.startActivity(intent)
        }

        /**
         * FILTERS and SORT_MODE are added only when supplied, so the receiver must handle them
         * being absent.
         */
        @JvmStatic
        fun startInSearchMode(context: Context, searchTerm: String, searchFilter: String?, position: Int, selectedFilters: List<AttributeBO>?, selectedSortType: SortType?, colorId: String?) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("LOAD_MODE", ProductDetailContract.ProductDetailLoadMode.SEARCH_MODE)
            intent.putExtra("PROCEDENCE", ProcedenceAnalyticList.SEARCHER)
            intent.putExtra("SEARCH_TERM", searchTerm)
            intent.putExtra("SEARCH_FILTER", searchFilter)
            intent.putExtra("COLOR_ID", colorId)
            intent.putExtra("MUST_REPORT_CLICK", true)
            if (selectedFilters != null) {
                intent.putExtra("FILTERS", selectedFilters.toTypedArray() as Array<Parcelable>)
            }
            if (selectedSortType != null) {
                intent.putExtra("SORT_MODE", selectedSortType)
            }
            intent.putExtra("POSITION", position)
            context.startActivity(intent)
        }

        /**
         * RECENT_DATE is stamped with the current time at the moment of launch.
         */
        @JvmStatic
        fun startInRecentMode(context: Context, position: Int, removeFirstItem: Boolean, openSizeSelector: Boolean, imageView: ImageView?, imageTransitionUrl: String?) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("LOAD_MODE", ProductDetailContract.ProductDetailLoadMode.RECENT_MODE)
            intent.putExtra("PROCEDENCE", ProcedenceAnalyticList.RECENT)
            intent.putExtra("REMOVE_FIRST_RECENT_ITEM", removeFirstItem)
            intent.putExtra("RECENT_DATE", Date())
            intent.putExtra("POSITION", position)
            intent.putExtra("KEY_OPEN_SIZE_SELECTOR", openSizeSelector)
            context.startActivity(intent, getOptionsBundle(context, imageView, intent, imageTransitionUrl))
        }

        /**
         * Returns null unless a view is given and transitions are allowed. Example: a view with an
         * empty transitionName yields null, so no URL extra is written and the fragment loads at
         * once.
         */
        private fun getOptionsBundle(context: Context?, imageView: ImageView?, intent: Intent, imageTransitionUrl: String?): Bundle? {
            var bundle: Bundle? = null
            if (imageView != null && shouldMakeImageTransition(imageView)) {
                intent.putExtra(KEY_TRANSITION_IMAGE_URL, imageTransitionUrl)
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation((context as Activity), imageView, imageView.transitionName)
                bundle = options.toBundle()
            }
            return bundle
        }

        /**
         * The transition needs both the resource switch and shared elements on the starter.
         * Example: the switch is true but nothing is shared, so both flags become false and the
         * URL is left out of the arguments.
         */
        private fun <AA : AndroidArguments, BA : ProductDetailBundleArguments> start(activityStarter: ProductDetailActivityStarter<AA, BA>) {
            var mustIncludeImageTransitionUrl = false
            if (shouldMakeImageTransition() && activityStarter.hasSharedElements()) {
                mustIncludeImageTransitionUrl = true
            }
            activityStarter.transitionOptionsEnabled = mustIncludeImageTransitionUrl
            activityStarter.setIncludeImageTransitionUrl(mustIncludeImageTransitionUrl)
            activityStarter.startActivity(ProductDetailActivity::class.java)
        }

        /**
         * Besides the resource switch, requires a non-empty transitionName, since the scene
         * animation matches views by that name.
         */
        private fun shouldMakeImageTransition(imageView: ImageView): Boolean {
            val transitionName = imageView.transitionName
            return !transitionName.isNullOrEmpty() && ResourceUtil.getBoolean(R.bool.detail_image_should_make_transition)
        }

        /**
         * Resource switch only; used where the starter, not a view, reports whether shared
         * elements exist.
         */
        private fun shouldMakeImageTransition(): Boolean {
            return ResourceUtil.getBoolean(R.bool.detail_image_should_make_transition)
        }
    }

    // CUSTOM TRANSITION LISTENER

    /**
     * A custom implementation of [Transition.TransitionListener].
     *
     *
     * This class is necessary to be able to show the fragment that displays the product information only later than when the animation between
     * the portrait of the product carousel to the image that is displayed on top of the detail has finished.
     *
     *
     */
    private inner class CustomTransitionListener(productDetailActivityInstance: ProductDetailActivity) : Transition.TransitionListener {
        /**
         * The activity is read back through this weak reference each time the transition ends.
         */
        val productDetailActivityWR: WeakReference<ProductDetailActivity> = WeakReference(productDetailActivityInstance)

        override fun onTransitionStart(transition: Transition) {
            // do nothing
        }

        /**
         * Only the end event loads the fragment; the activity must pass canUse before
         * loadMainDetailFragment runs, and that method skips the load if a fragment already
         * exists.
         */
        override fun onTransitionEnd(transition: Transition) {
            val activity = productDetailActivityWR.get()
            if (activity.canUse()) {
                activity?.loadMainDetailFragment()
            }
        }

        /**
         * A cancelled transition does not trigger the fragment load here.
         */
        override fun onTransitionCancel(transition: Transition) {
            // do nothing
        }

        override fun onTransitionPause(transition: Transition) {
            // do nothing
        }

        override fun onTransitionResume(transition: Transition) {
            // do nothing
        }
    }
}
