/*
 * Shows one product from a carousel as a vertical list of detail widgets and turns clicks in them
 * into navigation, sharing, zoom or view-model events. The fragment reads its carousel position
 * from its arguments, asks the activity-scoped ProductDetailViewModel for that product, and
 * rebuilds the widget adapter when the product arrives or its color changes. Live data from the
 * view model also drives the color, the accessibility of the list and the look of the page
 * indicator. The current color is kept in a field and saved with the position, so both survive
 * recreation.
 */
package es.braratra.elvatec.ui.product.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import es.braratra.android.project.common.android.extensions.isTrue
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.logic.ProductDetailWidgetClickEvent
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexcms.ui.widget.CMSPagerSnapHelper
import es.braratra.elvatec.inditexcms.ui.widget.CMSStartPagerSnapHelper
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.manager.WishCartManager
import es.braratra.elvatec.manager.WorldWideManager
import es.braratra.elvatec.task.events.ProductDetailColorSelectedEvent
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.ImageZoomActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailInfoActivity
import es.braratra.elvatec.ui.product.adapter.ProductDetailScrollListener
import es.braratra.elvatec.ui.product.adapter.ProductDetailWidgetAdapter
import es.braratra.elvatec.ui.product.view.widgets.ProductDetailWidgetListFactory
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel
import es.braratra.elvatec.ui.widget.RecyclerTouchInterceptor
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse
import es.braratra.elvatec.util.common.ResourceObserver

import javax.inject.Inject

import me.relex.circleindicator.RecyclerVerticalCircleIndicator

/**
 * Implements the touch-interceptor and scroll-listener callbacks and forwards them to the view
 * model or the hosting ProductDetailActivity.
 */
class ProductDetailRecyclerFragment : BaseFragment(), RecyclerTouchInterceptor.RecyclerTouchInterceptorListener, ProductDetailScrollListener.ProductDetailScrollCallback {

    @BindView(R.id.product_detail__recycler__detail)
    lateinit var recyclerView : RecyclerView

    @BindView(R.id.product_detail__view__indicator)
    lateinit var indicator: RecyclerVerticalCircleIndicator

    @Inject
    lateinit var wishCartManager: WishCartManager

    @Inject
    lateinit var multimediaManager : MultimediaManager

    @Inject
    lateinit var detailWidgetListFactory: ProductDetailWidgetListFactory

    private val snapHelper: CMSPagerSnapHelper = CMSStartPagerSnapHelper()

    /**
     * Read once from resources; it decides whether the snap helper, the scroll listener and the
     * page indicator are used at all.
     */
    private val isSnapEnabled: Boolean by lazy {
        ResourceUtil.getBoolean(R.bool.detail_widget_list_uses_snap)
    }

    /**
     * Lazy, so the bound indicator view exists before it is first used in initializeView or
     * updateWidgetList.
     */
    private val productDetailScrollListener: ProductDetailScrollListener by lazy {
        ProductDetailScrollListener(snapHelper, detailWidgetListFactory, indicator, this)
    }

    /**
     * Scoped to the activity, so it is shared with the other fragments of the same activity; null
     * while the fragment has no activity.
     */
    private val viewModel: ProductDetailViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(ProductDetailViewModel::class.java)
        }
    }

    /**
     * Lazy: the first read fixes the value, so onViewStateRestored must swap in saved arguments
     * before anything reads it; without a position argument it is -1.
     */
    private val carrouselPosition: Int by lazy {
        arguments?.getInt(KEY_CARROUSEL_POSITION) ?: -1
    }

    private var product: ProductBundleBO? = null

    private var currentColor: String? = null

    /**
     * The setter only recolors the loader background: true gives the translucent white color,
     * false gives transparent; nothing changes if the fragment has no context.
     */
    private var showTranslucentLoadingBackground: Boolean = false
        set(value) {
            field = value
            context?.apply {
                val colorResId = if (value) R.color.white_transDD else null
                val backgroundColor = colorResId ?: R.color.transparent
                mLoader.setBackgroundColor(ContextCompat.getColor(this, backgroundColor))
            }
        }

    /**
     * Reacts only to events for this fragment: the carousel position and product id must match,
     * and the color must already be known and differ from the new one, so the same color never
     * rebuilds the list twice.
     */
    private val colorChangeObserver = object : Observer<ProductDetailColorSelectedEvent> {
        override fun onChanged(event: ProductDetailColorSelectedEvent?) {
            event?.apply {
                if (position == carrouselPosition && product?.id == productId && currentColor != null && currentColor != colorIdSelected) {
                    updateColorSelected(colorIdSelected)
                }
            }
        }
    }

    /**
     * Skips a bundle with the same id whose detail is already loaded; any other non-null bundle
     * replaces the product and rebuilds the widgets.
     */
    private val productDataObserver: ResourceObserver<ProductBundleBO?> = object : ResourceObserver<ProductBundleBO?>(this) {
        override fun success(data: ProductBundleBO?) {
            if (!thisProductIsAlreadyLoaded(data) && data != null) {
                product = data
                setProduct(data)
            }
        }
    }

    /**
     * While the size selector is open the list is marked unimportant for accessibility; a null
     * value counts as closed.
     */
    private val onSizeSelectorStateChangedObserver = object : Observer<Boolean> {
        override fun onChanged(isOpened: Boolean?) {
            AccessibilityHelper.setImportantForAccessibility(!isOpened.isTrue(), recyclerView)
        }
    }

    /**
     * Only a false value restyles the indicator and binds it again to the list; true and null
     * leave it unchanged.
     */
    private val firstImageFirstProductObserver = object : Observer<Boolean> {
        override fun onChanged(isFirstImage: Boolean?) {
            if (isFirstImage == false) {
                indicator.apply {
                    setIndicatorSelected(R.drawable.shape_recycler_indicator_selected)
                    setIndicatorUnselected(R.drawable.shape_recycler_indicator_unselected)
                    setRecyclerView(this@ProductDetailRecyclerFragment.recyclerView, false)
                }
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_product_detail_recycler

    override fun isTransparent(): Boolean = true

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    /**
     * Color comes from the arguments first and is replaced by the bundle's color once the product
     * loads.
     */
    override fun initializeView(savedInstanceState: Bundle?) {
        currentColor = arguments?.getString(KEY_COLOR_ID)
        if (isSnapEnabled) {
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.addOnScrollListener(productDetailScrollListener)
        }
        // Custom layout manager that watches scrolls past the end and the image shown.
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun scrollVerticallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
                // The first parameter is the requested vertical distance; the super call returns
                // how much was actually scrolled.
                val retVal = super.scrollVerticallyBy(dx, recycler, state)
                // Scroll past the last item opens the product detail
                val drag: Int = dx - retVal
                // Positive leftover means a downward pull at the end, e.g. asking for 30 and
                // getting 10 gives 20 and opens the detail; at the top, -30 with -10 consumed
                // gives -20 and nothing happens.
                if (drag > 0) {
                    viewModel?.setProductActionEvent(ProductDetailWidgetClickEvent.ProductActionEvent("TYPE_IMAGE", "ACTION_OPEN_DETAIL", null))
                }

                // Tracked only when the last visible item is fully visible, i.e. a whole image has
                // come into view.
                if (findLastCompletelyVisibleItemPosition() == findLastVisibleItemPosition()) {
                    AnalyticsHelper.onProductDetailNextImageShown(product,  findLastVisibleItemPosition())
                }
                return retVal
            }
        }
        ViewUtils.setVisible(isSnapEnabled, indicator)
    }

    /**
     * Saves the position and current color under the argument keys so the saved bundle can serve
     * as arguments again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CARROUSEL_POSITION, carrouselPosition)
        outState.putString(KEY_COLOR_ID, currentColor)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A saved bundle with a position replaces the arguments, so the lazy position is read from
        // it.
        savedInstanceState?.apply {
            if (containsKey(KEY_CARROUSEL_POSITION))
                arguments = savedInstanceState
        }
        // Observers are registered with the fragment as lifecycle owner; the product request is
        // keyed by the carousel position.
        viewModel?.requestProductDetail(carrouselPosition)?.observe(this, productDataObserver)
        viewModel?.productColorSelectedLiveData?.observe(this, colorChangeObserver)
        viewModel?.onSizesSelectorStateChangedLiveData?.observe(this, onSizeSelectorStateChangedObserver)
        viewModel?.isFirstImageOfFistProductLiveData?.observe(this, firstImageFirstProductObserver)
    }

    override fun onLockedHorizontalViewPagerSwipe(look: Boolean) {
        onLockedSwipe(look)
    }

    override fun showNavUI(show: Boolean) {
        viewModel?.showNavUI(show)
    }

    override fun showPrincipalTitle(show: Boolean) {
        viewModel?.showPrincipalTitle(show)
    }

    override fun hideImageTransition() {
        (activity as? ProductDetailActivity)?.hideImageTransition()
    }

    /**
     * Forwarded only when the activity is usable and is a ProductDetailActivity with a main
     * fragment; otherwise ignored.
     */
    override fun onLockedSwipe(locked: Boolean) {
        (activity?.takeIf { it.canUse() } as? ProductDetailActivity)?.getMainFragment()?.onLockedSwipe(locked)
    }

    /**
     * Updates the color, attaches the tagging data found by carousel index, tells the view model
     * the data is loaded, then rebuilds the list.
     */
    private fun setProduct(productBundleBO: ProductBundleBO) {
        currentColor = productBundleBO.currentColorId
        productBundleBO.ebTaggingDTO = viewModel?.getProductTaggingDTOFromProductListByIndex(carrouselPosition)
        viewModel?.onProductDataLoaded(productBundleBO, carrouselPosition)
        updateWidgetList(productBundleBO)
    }

    /**
     * Changes the color on the stored bundle and rebuilds the list; does nothing to the list if no
     * product is loaded yet.
     */
    private fun updateColorSelected(colorIdSelected: String) {
        currentColor = colorIdSelected
        product?.apply {
            this.setColorIdSelected(colorIdSelected)
            updateWidgetList(this)
        }
    }

    /**
     * Order matters: the scroll listener gets the new widgets first, the list goes back to the
     * top, a new adapter is set, and the indicator is bound again to follow it.
     */
    private fun updateWidgetList(productBundleBo: ProductBundleBO) {
        val detailWidgetList = detailWidgetListFactory.createDetailWidgetList(productBundleBo, ::onWidgetDetailClick)
        productDetailScrollListener.setWidgets(detailWidgetList)
        recyclerView.scrollToPosition(0)
        recyclerView.adapter = ProductDetailWidgetAdapter(detailWidgetList)
        indicator.setRecyclerView(recyclerView, false)
    }

    /**
     * Maps each click event type to its handler; a color click is passed to the view model only
     * when the product has an id, and unknown types are ignored.
     */
    private fun onWidgetDetailClick(event: ProductDetailWidgetClickEvent) {
        if (event is ProductDetailWidgetClickEvent.ProductActionEvent) {
            viewModel?.setProductActionEvent(event)
        } else if (event is ProductDetailWidgetClickEvent.ZoomImageEvent) {
            openZoomActivity(event.url)
        } else if (event is ProductDetailWidgetClickEvent.ShareEvent) {
            shareProduct()
        } else if (event is ProductDetailWidgetClickEvent.BookingClick) {
            goToStoreAvailability()
        } else if (event is ProductDetailWidgetClickEvent.AddRecentToCartClick) {
            addRecentToCart(event.recent)
        } else if (event is ProductDetailWidgetClickEvent.MoreInfoClick){
            goToProductDetailInfo(event)
        } else if (event is ProductDetailWidgetClickEvent.OnColorClick) {
            product?.id?.let { viewModel?.setProductActionEvent(event) }
        } else if (event is ProductDetailWidgetClickEvent.OnOpenGlobalStore) {
            attempToRedirectToGlobalStore()
        }
    }

    /**
     * Tracks the size guide and opens the info screen with the product's current color and the
     * page from the event, only when the activity is usable and a product is loaded.
     */
    private fun goToProductDetailInfo(event: ProductDetailWidgetClickEvent.MoreInfoClick) {
        if (ViewUtils.canUse(activity)) {
            viewModel?.trackOnShowSizeGuide(event.productBundleBO)
            product?.let { product ->
                AnalyticsHelper.trackScreenProductComposition(product)
                ProductDetailInfoActivity.start(activity, product,product.currentColorId, false, event.page)
            }
        }
    }

    private fun openZoomActivity(url: String) {
        ImageZoomActivity.start(this@ProductDetailRecyclerFragment.activity, url)
        AnalyticsHelper.onProductDetailZoom(url, product, null)
    }

    /**
     * Sends the store-specific share URL as plain text through a chooser; a missing handler is
     * logged instead of crashing.
     */
    private fun shareProduct() {
        product?.apply {
            if (activity?.canUse() == true) {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, this.getProductShareUrl(Session.store()))
                sendIntent.type = "text/plain"
                try {
                    activity?.startActivity(Intent.createChooser(sendIntent, ResourceUtil.getString(R.string.share)))

                } catch (ex: ActivityNotFoundException) {
                    AppUtils.log(ex)
                }
            }
        }
    }

    private fun addRecentToCart(recentProduct: RecentProductBO) {
        viewModel?.addRecentToCart(recentProduct)
    }

    //************************************************************************************************
    // WORLD WIDE
    //************************************************************************************************
    private fun attempToRedirectToGlobalStore() {
        // Loader and translucent background stay on until the callback answers.
        showTranslucentLoadingBackground = true
        setLoading(true)
        WorldWideManager.onShowWorldWide(object : RepositoryCallback<Boolean> {
            override fun onChange(resource: Resource<Boolean>) {
                // A false or missing result hides the loader again; true sends the user to the
                // launcher activity.
                if (!resource.data.isTrue()) {
                    setLoading(false)
                    showTranslucentLoadingBackground = false
                } else {
                    DIManager.getAppComponent().navigationManager.goToLauncherActivity(this@ProductDetailRecyclerFragment.activity, null, null)
                }
            }
        })
    }

    private fun goToStoreAvailability() {
        // Inside apply, currentColor resolves on the product receiver before the fragment field,
        // so this is the bundle's own color object with its sizes.
        val currentCategory = viewModel?.categoryIndexController?.getmCurrentCategory()
        product?.apply {
            if (currentColorId.isNotEmpty() && id != null) {
                val colorBO = currentColor
                // Navigates to store stock only with a color id, a product id and a color that has
                // sizes; otherwise nothing happens.
                if (colorBO != null && colorBO.hasSizes()) {
                    val sizeBOs = colorBO.sizes
                    DIManager.getAppComponent().navigationManager.goToStoreStock(activity, sizeBOs, id!!, currentColorId, currentCategory?.productCategoryFullPath)
                }
            }
        }
    }

    /**
     * True only when both are non-null, share an id and the new bundle already has its detail
     * loaded.
     */
    private fun thisProductIsAlreadyLoaded(data: ProductBundleBO?) = product != null && data != null && product!!.id == data.id && data.isDetailLoaded

    companion object {
        private const val KEY_CARROUSEL_POSITION = "CARROUSEL_POSITION"
        private const val KEY_COLOR_ID = "COLOR_ID"
        @JvmStatic
        fun newInstance(position: Int, currentColorId: String?): ProductDetailRecyclerFragment {
            return ProductDetailRecyclerFragment().apply {
                val bundle = Bundle()
                bundle.putInt(KEY_CARROUSEL_POSITION, position)
                bundle.putString(KEY_COLOR_ID, currentColorId)

                arguments = bundle
            }
        }
    }
}
