/*
 * Shows a horizontal carousel of related products for a product detail screen, configured from XML
 * attributes and fed by activity-scoped view models. During construction the view inflates its
 * layout, binds views, reads the attributes and, in big mode, installs a layout manager, an item
 * decoration and a scroll listener. It then observes the related or look product LiveData for its
 * type. setProduct starts the request, and results reach setupProductList, which builds a new
 * adapter each time. Adapter clicks either go to the outer listener or open ProductDetailActivity.
 * Impressions are tracked once the flag is set and an adapter exists, using the product and
 * category given earlier through setProperties.
 */
package es.braratra.elvatec.ui.product.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexcms.ui.adapter.item_decorator.HorizontalSpaceItemDecoration
import es.braratra.elvatec.inditexextensions.view.hasExactlyXElements
import es.braratra.elvatec.ui.activitystarter.AndroidArguments
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.view.adapter.CenterZoomLayoutManager
import es.braratra.elvatec.ui.product.view.adapter.OffsetItemDecoration
import es.braratra.elvatec.ui.product.view.adapter.RelatedProductViewAdapter
import es.braratra.elvatec.ui.product.viewmodel.RelatedProductViewModel
import es.braratra.elvatec.ui.product.viewmodel.RelatedProductsAnalyticsViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.ViewUtils

class RelatedProductsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @BindView(R.id.related_products__recycler__products)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.related_products__label__title)
    lateinit var titleSmall: TextView
    @JvmField
    @BindView(R.id.related_products__btn__add_wishlist)
    var wishlistBtn: ImageButton? = null
    @JvmField
    @BindView(R.id.related_products__btn__add_cart)
    var cartBtn: ImageButton? = null

    /**
     * Receives add-to-cart events only for products that pass the single-size check, plus every
     * wishlist event; product clicks are handled inside this view.
     */
    private var listener: RelatedProductsViewListener? = null

    private var category: CategoryBO? = null
    private var product: ProductBundleBO? = null

    /**
     * Set once by initAttributes and never changed afterwards; both the init block and
     * openProductDetail branch on these values.
     */
    private var endlessRecycler: Boolean = false
    private var relatedType: Int = 0
    private var isBig: Boolean = false
    /**
     * id, realProductId, categoryId and currentColor come from setProduct; loadMeccanoRelated may
     * replace currentColor with the colour of the sole sub-bundle.
     */
    private var id: Long = 0L
    private var categoryId: Long = 0L
    private var realProductId: Long = 0L
    private var currentColor: String? = null
    private var canTrackImrpessions: Boolean = false

    /**
     * Scoped to the hosting activity, so every RelatedProductsView in it shares one instance; the
     * cast throws ClassCastException if the view is inflated with a non-FragmentActivity context.
     */
    private val viewModel: RelatedProductViewModel by lazy {
        ViewModelProviders.of(context as FragmentActivity).get(RelatedProductViewModel::class.java)
    }
    private val relatedProductsAnalyticsViewModel: RelatedProductsAnalyticsViewModel by lazy {
        ViewModelProviders.of(context as FragmentActivity).get(RelatedProductsAnalyticsViewModel::class.java)
    }

    /**
     * Registered only in big mode: when scrolling settles, the wishlist button is re-synced to the
     * first completely visible product.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                getVisibleBigItem()?.let {
                    setupAddToWishlistButton(it)
                }
            }

        }
    }

    /**
     * An empty or null list hides the whole view. For the look type with a known colour, an empty
     * result falls back to fetching the product detail and using its own related products.
     */
    private val productListObserver = Observer<List<ProductBundleBO>> { productList ->
        setVisible(productList != null && !productList.isEmpty())
        if (productList != null) setupProductList(productList)
        if (relatedType == TYPE_LOOK && (productList == null || productList.isEmpty()) && currentColor != null) {
            // Each empty look result adds another observer on the returned LiveData, bound to the
            // activity lifecycle.
            viewModel.requestProductDetail(
                categoryId,
                realProductId,
                currentColor!!
            )
                .observe(context as FragmentActivity, productObserver)
        }
    }

    /**
     * Only a successful resource with a non-empty related list makes the view visible; loading,
     * error, null or empty data leave it as it is.
     */
    private val productObserver = Observer<Resource<ProductBundleBO>> { resource ->
        if (resource.status == Status.SUCCESS) {
            resource.data?.productDetail?.relatedProducts?.let {
                val relatedProducts = if (it.isEmpty()) null else it
                relatedProducts?.let {
                    setVisible(true)
                    setupProductList(it)
                }
            }
        }
    }

    private val adapterListener = object : RelatedProductsViewListener {
        override fun onAddToCartClick(productSelected: ProductBundleBO, position: Int, imageView: ImageView?, imageUrl: String?) {
            // One-size products skip the size choice and are added straight through the outer
            // listener; any other product opens the detail screen with the size selector open.
            if (productSelected.currentColor?.sizes.hasExactlyXElements(1)) {
                listener?.onAddToCartClick(productSelected, position, imageView, imageUrl)
            } else {
                openProductDetail(context, position, imageView, imageUrl, productSelected.id,productSelected.currentColorId, true)
            }
        }

        override fun onProductClick(productSelected: ProductBundleBO, position: Int, imageView: ImageView?, imageUrl: String?) {
            openProductDetail(context, position, imageView, imageUrl, productSelected.id,productSelected.currentColorId, false)
            relatedProductsAnalyticsViewModel.onProductClicked(relatedType, productSelected)
        }

        override fun onAddToWishlistClick(productSelected: ProductBundleBO) {
            listener?.onAddToWishlistClick(productSelected)
        }
    }

    /**
     * Order matters here: ButterKnife.bind must precede initAttributes, which writes to
     * titleSmall, and initAttributes must precede the isBig and relatedType checks below.
     */
    init {
        inflate(context, R.layout.widget_product_related_view, this)
        ButterKnife.bind(this)
        orientation = LinearLayout.VERTICAL
        initAttributes(attrs)
        // Both action buttons stay hidden until a list arrives; setupProductList shows them only
        // in big mode.
        ViewUtils.setVisible(false, wishlistBtn, cartBtn)

        if (isBig) {
            val typedValue = TypedValue()
            val screenWidth = ScreenUtils.width()
            ResourceUtil.getValue(R.dimen.related_with_percent_big, typedValue, true)
            val suggestedWH = ResourceUtil.getDimensionPixelOffset(R.dimen.big)
            // Centres one item by splitting the leftover width. For example, with width 1080, a
            // fraction of 0.8 and an item size of 100: 1080 − 864 − 100 = 116, then 116 / 2 = 58
            // px per side. The value is truncated to Int before halving.
            val margin =
                (screenWidth - screenWidth * typedValue.float - suggestedWH).toInt() / 2

            val layoutManager: RecyclerView.LayoutManager
            val itemDecoration: RecyclerView.ItemDecoration

            // The centre-zoom layout uses a snap helper so a single item settles in the middle;
            // otherwise a plain list is used with fixed spacing and a separate first-item inset.
            if (ResourceUtil.getBoolean(R.bool.related_product_view_use_center_zoom_layout_manager)) {
                layoutManager = CenterZoomLayoutManager(context, RecyclerView.HORIZONTAL, false)
                itemDecoration = OffsetItemDecoration(margin)
                val helper = LinearSnapHelper()
                helper.attachToRecyclerView(recyclerView)
            } else {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val spacing =
                    ResourceUtil.getDimensionPixelOffset(R.dimen.recent_product_view_horizontal_spacing)
                val spacingFirstItem =
                    ResourceUtil.getDimensionPixelOffset(R.dimen.recent_product_view_spacing_first_item)
                itemDecoration = HorizontalSpaceItemDecoration(spacing, spacingFirstItem)
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.addOnScrollListener(scrollListener)
        }

        //If it needs to set RelatedProducts by default
        if (relatedType == TYPE_RELATED)
            // TYPE_MECCANO_RELATED observes nothing here; its list is built synchronously in
            // loadMeccanoRelated.
            viewModel.relatedProductListLiveData.observe(
                context as FragmentActivity,
                productListObserver
            )
        else if (relatedType == TYPE_LOOK)
            viewModel.lookProductListLiveData.observe(
                context as FragmentActivity,
                productListObserver
            )
    }

    interface RelatedProductsViewListener {
        fun onAddToCartClick(productSelected: ProductBundleBO, position: Int, imageView: ImageView?, imageUrl: String?)
        fun onProductClick(productSelected: ProductBundleBO, position: Int, imageView: ImageView?, imageUrl: String?)
        fun onAddToWishlistClick(productSelected: ProductBundleBO)
    }

    fun setListener(listener: RelatedProductsViewListener?) {
        this.listener = listener
    }

    /**
     * Meccano items open as a standalone product. Every other type opens in related mode, carrying
     * this view's parent id, colour and the clicked position so the detail screen can page through
     * the same list.
     */
    private fun openProductDetail(
        context: Context,
        position: Int,
        imageView: ImageView?,
        url: String?,
        relatedId: Long,
        relatedColor: String?,
        openSizeSelector: Boolean
    ) {
        if (relatedType== TYPE_MECCANO_RELATED){
            ProductDetailActivity.startInSingleProductMode(
                ProductDetailActivity.ProductDetailActivityStarter(
                    AndroidArguments.StartActivity(
                        context = context,
                        sharedElements =  listOf(imageView)
                    ),
                    ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(
                        productId = relatedId,
                        colorId = relatedColor,
                        procedence = ProcedenceAnalyticList.RELATED,
                        openSizeSelector = openSizeSelector,
                        imageTransitionUrl = url)
                )
            )
        }else {
            ProductDetailActivity.startInRelatedMode(
                ProductDetailActivity.ProductDetailActivityStarter(
                    AndroidArguments.StartActivity(
                        context = context,
                        sharedElements = listOf(imageView)
                    ),
                    ProductDetailActivity.ProductDetailBundleArguments.InRelatedMode(
                        parentRelatedProductId = this.id,
                        position = position,
                        parentRelatedColorId = this.currentColor,
                        relatedProductType = if (relatedType == TYPE_RELATED)
                            ProductDetailActivity.RelatedProductType.SIMILARS
                        else
                            ProductDetailActivity.RelatedProductType.LOOK,
                        openSizeSelector = openSizeSelector,
                        imageTransitionUrl = url
                    )
                )
            )
        }
    }

    private fun trackImpressions(product: ProductBundleBO?, category: CategoryBO?, genericFilter: String?) {
        // Passes the adapter's current data, or null when no RelatedProductViewAdapter is set yet.
        relatedProductsAnalyticsViewModel.onListImpressionsShown(
            relatedType,
            (recyclerView.adapter as? RelatedProductViewAdapter)?.data,
            product, null, category, genericFilter,
            ProcedenceAnalyticsRelatedList.PRODUCT_DETAIL
        )
    }

    /**
     * The numeric indices are positions within the RelatedProductsView styleable array. The
     * relatedType default is TYPE_RELATED, and a missing title keeps the layout's own text.
     */
    private fun initAttributes(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RelatedProductsView)
        endlessRecycler = attributes.getBoolean(1, false)
        relatedType = attributes.getInt(2, TYPE_RELATED)
        isBig = attributes.getBoolean(0, false)

        val title = attributes.getString(3)

        title?.let { titleSmall.text = title }

        attributes.recycle()
    }


    /**
     * Replaces the adapter on every call instead of updating it, so scroll position resets.
     * Impressions are re-sent each time the flag is on.
     */
    private fun setupProductList(list: List<ProductBundleBO>) {
        recyclerView.adapter = RelatedProductViewAdapter(list, isBig, this.endlessRecycler, adapterListener)
        ViewUtils.setVisible(isBig, wishlistBtn, cartBtn)

        //Set the initial state of wishlist button
        if (isBig && !list.isEmpty()) setupAddToWishlistButton(list.first())
        titleSmall.setVisible(true)

        //If trackImpressions is set
        if (canTrackImrpessions) trackImpressions(product, category, null)
    }

    /**
     * Once trackimpressions is set, if the call the method but it haves the recyclerview setup,
     * it will trigger the ImpressionCall, otherwise the trackImpressions will trigger at onChange info;
     * But if the Product is already setup, the recyclerview could has the list setup and able to trigger ImressionCall
     *
     * @param canTrack . Should track impression or not
     */
    fun setCantTrackImpressions(canTrack: Boolean) {
        // If it requires track the impressions, check if the adapter is setup to do the track impression call.
        if (canTrack && recyclerView.adapter != null) {
            trackImpressions(product, category, null)
        }
        this.canTrackImrpessions = canTrack
    }


    /**
     * Call setProperties before results arrive, or impressions will carry null product and
     * category.
     */
    fun setProduct(productBundleBO: ProductBundleBO) {
        id = productBundleBO.id
        realProductId = productBundleBO.realProductId
        categoryId = productBundleBO.categoryId
        currentColor = productBundleBO.currentColorId

        // Requests only when productBO exists and the colour is non-empty. The uid joins the
        // product id and colour, e.g. id 123 and colour "401" give "123-401".
        productBundleBO.productBO?.takeIf { !currentColor.isNullOrEmpty() }?.let {
            val productId = "${it.id}-$currentColor"
            requestRelated(productId, productBundleBO)
        }
    }

    private fun requestRelated(uid: String, product: ProductBundleBO) {
        // Each type issues its own view-model request. Wide Eyes results come back through the
        // LiveData observed in init rather than as a return value; unknown types do nothing.
        when (relatedType) {
            TYPE_RELATED -> viewModel.requestLookWideEyesByPost(uid, product)
            TYPE_LOOK -> viewModel.requestRelatedWideEyesByPost(uid, product)
            TYPE_MECCANO_RELATED -> loadMeccanoRelated(product)
            else -> {
            }

        }
    }

    private fun loadMeccanoRelated(productBundleBO: ProductBundleBO) {
        // The colour comes from the single sub-bundle when there is exactly one, otherwise from
        // the bundle itself. The related list is always read from the outer bundle, and a null
        // colour leaves the view unchanged.
        val productBundle = productBundleBO.productBundles?.takeIf { it.size == 1 }?.get(0)
            ?: productBundleBO
        val groupId=productBundle.currentColorId
        if (groupId!=null) {
            currentColor = groupId
            val meccanos = productBundleBO.getMeccanoRelatedProducts(groupId)?.toList()
            if(meccanos!=null){
                // An empty list still installs an adapter and shows the buttons in big mode, but
                // the next line then hides the whole view.
                setupProductList(meccanos)
                setVisible(!meccanos.isNullOrEmpty())
            }else{
                setVisible(false)
            }
        }

    }

    /**
     * The selected state changes only when a wish cart exists, has items and the product has
     * colours; otherwise the button keeps its previous state.
     */
    private fun setupAddToWishlistButton(product: ProductBundleBO) {
        wishlistBtn?.let { btn ->
            val wishCartManager = DIManager.getAppComponent().wishCartManager
            if (wishCartManager.getWishCartBO() != null) {
                if (!wishCartManager.getWishCartBO().wishCartItems.isEmpty() && product.hasColors()) {
                    val currentColor = product.currentColor
                    // Selected when any wishlist item matches a size of the current color
                    btn.isSelected = wishCartManager.getWishCartBO().wishCartItems
                        .any { item ->
                            currentColor?.sizes?.any { size -> size.sku == item.sku } == true
                        }
                }
            }
        }
    }

    /**
     * Returns the product at the first completely visible position, or null when there is none or
     * no RelatedProductViewAdapter.
     */
    private fun getVisibleBigItem(): ProductBundleBO? =
        getVisibleBigItemPosition()?.let {
            (recyclerView.adapter as? RelatedProductViewAdapter)?.data?.get(it)
        }

    /**
     * Works only with layout managers that are LinearLayoutManager instances. -1 means no item is
     * completely visible, and it is mapped to null.
     */
    private fun getVisibleBigItemPosition(): Int? {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
            return (manager.findFirstCompletelyVisibleItemPosition()).takeIf { it != -1 }
        }
        return null
    }

    @OnClick(R.id.related_products__btn__add_cart)
    @Optional
    fun onCartBtnClick() {
        // Passes a null image and URL, so the detail screen opens without a shared-element image
        // transition.
        getVisibleBigItemPosition()?.let { position ->
            (recyclerView.adapter as? RelatedProductViewAdapter)?.data?.get(position)?.let {
                adapterListener.onAddToCartClick(it, position, null, null)
            }
        }
    }

    @OnClick(R.id.related_products__btn__add_wishlist)
    @Optional
    fun onWishlistBtnClick() {
        getVisibleBigItem()?.let {
            // Flips the button immediately, before the listener acts, so the UI does not wait for
            // the wish cart update.
            wishlistBtn?.let { btn -> btn.isSelected = btn?.isSelected == false }

            adapterListener.onAddToWishlistClick(it)

        }
    }

    /**
     * Only stores the values; they are read later by trackImpressions.
     */
    fun setProperties(product: ProductBundleBO?, currentCategory: CategoryBO?) {
        this.product = product
        category = currentCategory
    }

    companion object {

        /**
         * These values match the integer attribute read at styleable index 2.
         */
        const val TYPE_RELATED = 0
        const val TYPE_LOOK = 1
        const val TYPE_MECCANO_RELATED = 2
    }
}
