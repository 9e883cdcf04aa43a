/*
 * Shows up to four rows of related products for one product, in a given place such as the product
 * grid, the product detail or the cart. The place is read from the arguments in onCreateView, and
 * the rest of the arguments in initializeView, before loadProducts runs. loadProducts either
 * reuses the personalized lists that the shared ProductDetailViewModel already holds for this
 * product's uid, or requests each configured list and lets wideEyesRelatedProductObserver display
 * and cache every response. Each list drops products already held in productsShowing and then
 * takes the first row that has no adapter yet. Clicks open ProductDetailActivity in related or
 * recent mode, depending on the ids and recent products available.
 */
package es.braratra.elvatec.ui.product.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.RelatedProductWithUid
import es.braratra.elvatec.data.bo.RelatedProductsByPlaceBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC
import es.braratra.elvatec.ui.activitystarter.AndroidArguments
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.adapter.ProductDetailSelectRelatedAdapter
import es.braratra.elvatec.ui.product.contract.ProductDetailNavigatorRelatedContract
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel
import es.braratra.elvatec.ui.widget.RecyclerTouchInterceptor
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver
import java.util.LinkedList

class RelatedProductByPlaceFragment : BaseFragment(), ProductDetailNavigatorRelatedContract,
    RecyclerTouchInterceptor.RecyclerTouchInterceptorListener {

    /**
     * The four rows (look, similar, floren, recent) each have a title, a recycler and a separator.
     * setData fills them strictly in that order, whatever the content of the list, so the row
     * names do not describe what a row shows.
     */
    @JvmField
    @BindView(R.id.related_title_look)
    var relatedTitleLookLabel: TextView? = null

    @JvmField
    @BindView(R.id.related_recycler_floren)
    var relatedRecyclerFloren: RecyclerView? = null

    @JvmField
    @BindView(R.id.related_separator_floren)
    var separetorFloren: View? = null

    @JvmField
    @BindView(R.id.related_title_floren)
    var relatedTitleFlorenLabel: TextView? = null

    @JvmField
    @BindView(R.id.related_recycler_look)
    var relatedRecyclerLook: RecyclerView? = null

    @JvmField
    @BindView(R.id.related_separator_look)
    var separetorLook: View? = null

    @JvmField
    @BindView(R.id.related_recycler_similar)
    var relatedRecyclerSimilar: RecyclerView? = null

    @JvmField
    @BindView(R.id.related_separator_similar)
    var separetorSimilar: View? = null

    @JvmField
    @BindView(R.id.related_title_similar)
    var relatedTitleSimilarLabel: TextView? = null

    // Recent
    @JvmField
    @BindView(R.id.related_recycler_recent)
    var relatedRecyclerRecent: RecyclerView? = null

    @JvmField
    @BindView(R.id.related_separator_recent)
    var separetorRecent: View? = null

    @JvmField
    @BindView(R.id.related_title_recent)
    var relatedTitleRecentLabel: TextView? = null

    /**
     * Gets a 50dp bottom padding on the product detail, and is the starting view from which
     * setVisibleContainer walks up to the detail container.
     */
    @JvmField
    @BindView(es.braratra.elvatec.R.id.related__container__main)
    var containerFrag: LinearLayout? = null

    private var displayReference: String? = null
    private var idColor: String? = null
    /**
     * Stays null only when there are no arguments at all. Bundle.getLong returns 0 for a missing
     * key, so 0 is what marks an absent product id in onClick.
     */
    private var idProduct: Long? = null
    /**
     * Lazy, so it must first be read after initializeView has copied the arguments, or it would
     * stay built from nulls. Example: displayReference "12/345/678" and idColor "401" give
     * "12345678401". A null part is appended as the text "null".
     */
    private val uid: String by lazy {
        StringBuilder().append(displayReference?.replace("/", "")).append(idColor).toString()
    }
    private var currentPlace: RelatedProductPlace? = null
    private var partNumber: String? = null

    /**
     * Scoped to the activity when there is one, so the cached related lists and the recent
     * products are shared with the other screens of that activity. Without an activity, it is
     * scoped to this fragment.
     */
    private val viewModelDetail: ProductDetailViewModel by lazy {
        activity?.let {
            ViewModelProvider(it).get(ProductDetailViewModel::class.java) ?: run {
                ViewModelProvider(this).get(ProductDetailViewModel::class.java)
            }
        } ?: ViewModelProvider(this).get(ProductDetailViewModel::class.java)
    }

    /**
     * Read once, when the fragment is constructed, and may be null. loadProducts searches it for
     * the current place, and onClick shows the "not found" dialog when it is null.
     */
    private val relatedProductsByPlaceList: List<RelatedProductsByPlaceBO>? =
        AppConfiguration.getRelatedsToShowGivenAnAppSectionValue()
    private var procedence: ProcedenceAnalyticsRelatedList = ProcedenceAnalyticsRelatedList.PRODUCT_DETAIL
    private var mustTrackImpressionWhenIsLoaded: Boolean = true


    /**
     * Products already displayed, to avoid showing the same product twice
     */
    private var productsShowing = mutableListOf<ProductBundleBO>()


    /**
     * The cart uses a wrap-content base layout. currentPlace is null until onCreateView assigns
     * it, so any earlier call falls back to the base class layout.
     */
    override fun getFragmentBase(): Int {
        return if (currentPlace == RelatedProductPlace.CART) {
            R.layout.fragment_base_wrap_content
        } else {
            super.getFragmentBase()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Set before calling super, so that getFragmentBase already knows the place. A missing or
        // non-enum argument makes the place PRODUCT_GRID.
        currentPlace =
            arguments?.getSerializable(KEY_TYPE_PLACE) as? RelatedProductPlace
                ?: RelatedProductPlace.PRODUCT_GRID
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initializeView(savedInstanceState: Bundle?) {

        // Without arguments, the ids stay null and procedence and mustTrackImpressionWhenIsLoaded
        // keep their defaults.
        arguments?.let {
            displayReference = it.getString(KEY_DISPLAY_REFERENCE)
            idColor = it.getString(KEY_ID_COLOR)
            idProduct = it.getLong(KEY_ID_PRODUCT)
            procedence = (it.getSerializable(KEY_ANALYTICS_PROCEDENCE) as?
                    ProcedenceAnalyticsRelatedList) ?: ProcedenceAnalyticsRelatedList.PRODUCT_DETAIL
            partNumber = it.getString(KEY_PARTNUMBER_PRODUCT)
            mustTrackImpressionWhenIsLoaded = it.getBoolean(
                MUST_TRACK_IMPRESSION_WHEN_IS_LOADED, true
            )
        }

        // Keeps the recent products in step with the view model. They are only used by onClick, to
        // find the tapped product's index in recent mode.
        viewModelDetail.recentProductList.observe(viewLifecycleOwner) {
            recentProductList = it
        }

        // Runs after the arguments are copied, so that the lazy uid is built from them.
        loadProducts()
    }


    private var recentProductList: List<RecentProductBO>? = emptyList()

    /**
     * Looks up the related products configuration of the current place ([RelatedProductPlace])
     * and requests each of its visible lists of related products. On the product detail, the
     * personalized related products already stored for this product are shown instead.
     * */
    private fun loadProducts() {
        // Takes the first configuration of this place that lists at least one related group. Each
        // configured place string must equal an enum constant name exactly, because valueOf throws
        // otherwise.
        val configByModuleOfSet: RelatedProductsByPlaceBO? =
            relatedProductsByPlaceList?.firstOrNull {
                RelatedProductPlace.valueOf(it.place) == currentPlace && it.relatedProducts.isNullOrEmpty().not()
            }


        if (currentPlace == RelatedProductPlace.PRODUCT_DETAIL)
            containerFrag?.setPaddingRelative(
                0,
                0,
                0,
                ScreenUtils.dpToPx(50)
            )

        // A copy, so that clearing it below leaves the shared configuration untouched.
        val relatedProductList = configByModuleOfSet?.relatedProducts?.toMutableList()
        // On the product detail, lists already cached for this uid are shown straight away and the
        // copy is emptied, so no new request is sent. Example: returning to a product whose two
        // lists were loaded before redisplays both rows without any network call.
        if (viewModelDetail.getPersonalizedRelatedProducts()
                .any { it.uid == uid } && RelatedProductPlace.PRODUCT_DETAIL == currentPlace
        ) {
            viewModelDetail.getPersonalizedRelatedProducts().filter {
                it.uid == uid
            }.also(::setRelatedProducts)

            relatedProductList?.clear()
        }

        // One request per visible group that has items. Every response reaches the same observer,
        // and each non-empty one takes the next free row, so rows follow response order, not
        // configuration order.
        relatedProductList?.forEach { config ->
            if (config.visible && config.items.isNullOrEmpty().not()) {
                setLoading(true)
                viewModelDetail.requestWideEyesRelated(
                    uid,
                    null,
                    config,
                    null
                ).observe(viewLifecycleOwner, wideEyesRelatedProductObserver)
            }
        }
    }

    /**
     * Observer of the responses of the use case [GetWideEyesRelatedProductsUC]. It shows the
     * received products and stores them in the view model.
     */
    private val wideEyesRelatedProductObserver =
        object : ResourceObserver<GetWideEyesRelatedProductsUC.ResponseValue>() {
            // Displays the response and caches it under this uid, which lets a later product
            // detail with the same uid reuse it in loadProducts.
            override fun success(data: GetWideEyesRelatedProductsUC.ResponseValue) {
                setRelatedProducts(data)
                viewModelDetail.addRelatedProductWithUid(uid, data)
            }

            // Only turns the loading indicator off. Nothing is shown for a failed group.
            override fun onError(data: GetWideEyesRelatedProductsUC.ResponseValue) {
                super.onError(data)
                setLoading(false)
            }

        }

    /**
     * Method to set the related products of a response in this fragment ([RelatedProductByPlaceFragment]).
     */
    fun setRelatedProducts(data: GetWideEyesRelatedProductsUC.ResponseValue?) {

        // An empty or null response shows nothing but still stops the loading indicator. If every
        // product was already shown in an earlier row, an empty adapter still takes a row and its
        // title is shown.
        val personalizedList = data?.personalizedProducts ?: listOf()
        if (personalizedList.isNotEmpty()) {
            setVisibleContainer(containerFrag)
            //Avoid not show same data more than 1 time
            val finalData = personalizedList.filter {
                !productsShowing.contains(it)
            }
            productsShowing.addAll(finalData)
            // A new adapter for every list. setData decides which row receives it.
            val adapterRelated = ProductDetailSelectRelatedAdapter(LinkedList<ProductBundleBO>())
            setData(data?.titleRelated, adapterRelated)
            adapterRelated.setItemClickListener(clickListener)
            adapterRelated.setData(finalData)
        }
        setLoading(false)
    }

    /**
     * Method to set the related products already stored in the view model in this fragment
     * ([RelatedProductByPlaceFragment]).
     */
    private fun setRelatedProducts(data: List<RelatedProductWithUid>?) {
        data?.forEach {
            // The pair holds the title first and the products second. An entry without products is
            // skipped.
            val personalizedList = it.relatedProducts?.second ?: listOf()
            if (personalizedList.isNotEmpty()) {
                val titleRelated = it.relatedProducts?.first
                setVisibleContainer(containerFrag)
                //Avoid not show same data more than 1 time
                val finalData = personalizedList.filter {
                    !productsShowing.contains(it)
                }
                productsShowing.addAll(finalData)
                val adapterRelated = ProductDetailSelectRelatedAdapter(LinkedList<ProductBundleBO>())
                setData(titleRelated, adapterRelated)
                adapterRelated.setItemClickListener(clickListener)
                adapterRelated.setData(finalData)
            }
        }

        setLoading(false)
    }

    /**
     * Checks FLOREN before LOOKBOOK. Example: a product whose id is in both cached lists for this
     * uid is FLOREN, and a product in neither is SIMILARS.
     */
    private fun getRelatedProductType(productBundleBO: ProductBundleBO?): ProductDetailActivity.RelatedProductType {
        return when {
            isFlorenProduct(productBundleBO) -> {
                ProductDetailActivity.RelatedProductType.FLOREN
            }
            isLookProduct(productBundleBO) -> {
                ProductDetailActivity.RelatedProductType.LOOK
            }
            else -> {
                ProductDetailActivity.RelatedProductType.SIMILARS
            }
        }
    }

    /**
     * Matches only the cached lists of this fragment's uid whose title is exactly "FLOREN", and
     * compares products by id.
     */
    private fun isFlorenProduct(productBundleBO: ProductBundleBO?): Boolean = viewModelDetail.getRelatedProducts().any {
        it.uid == uid &&
            it.relatedProducts?.first == "FLOREN" &&
            it.relatedProducts?.second?.any { it.id == productBundleBO?.id } == true
    }

    private fun isLookProduct(productBundleBO: ProductBundleBO?) = viewModelDetail.getRelatedProducts().any {
        it.uid == uid &&
                it.relatedProducts?.first == "LOOKBOOK" &&
                it.relatedProducts?.second?.any { it.id == productBundleBO?.id } == true
    }

    /**
     * Walks up the parent chain until it finds the detail container and makes it visible. When no
     * ancestor has that id, the walk ends at the root and nothing changes.
     */
    private fun setVisibleContainer(view: View?) {
        if (view?.id == es.braratra.elvatec.R.id.related_product_detail) {
            view.visibility = View.VISIBLE
        } else {
            (view?.parent as? View)?.let { parent ->
                setVisibleContainer(parent)
            }
        }
    }

    /**
     * Method to show the related products in the first area that has no adapter yet
     */
    private fun setData(
        titleRelated: String?,
        adapterRelated: ProductDetailSelectRelatedAdapter
    ) {

        // Example: three non-empty responses fill the look, similar and floren rows, in that
        // order. A fifth list finds no free row, so its adapter is never attached and it stays
        // hidden.
        if (relatedRecyclerLook?.adapter == null) {
            relatedTitleLookLabel?.text = titleRelated
            relatedRecyclerLook?.adapter = adapterRelated
            ViewUtils.setVisible(true, relatedTitleLookLabel, relatedRecyclerLook, separetorLook)
        } else if (relatedRecyclerSimilar?.adapter == null) {
            relatedTitleSimilarLabel?.text = titleRelated
            relatedRecyclerSimilar?.adapter = adapterRelated
            ViewUtils.setVisible(
                true,
                relatedTitleSimilarLabel,
                relatedRecyclerSimilar,
                separetorSimilar
            )
        } else if (relatedRecyclerFloren?.adapter == null) {
            relatedTitleFlorenLabel?.text = titleRelated
            relatedRecyclerFloren?.adapter = adapterRelated
            ViewUtils.setVisible(
                true,
                relatedTitleFlorenLabel,
                relatedRecyclerFloren,
                separetorFloren
            )
        } else if (relatedRecyclerRecent?.adapter == null) {
            relatedTitleRecentLabel?.text = titleRelated
            relatedRecyclerRecent?.adapter = adapterRelated
            ViewUtils.setVisible(
                true,
                relatedTitleRecentLabel,
                relatedRecyclerRecent,
                separetorRecent
            )
        }
    }

    private val clickListener = object :
        RecyclerBaseAdapter.OnItemClickListener<ProductBundleBO> {
        override fun onItemClickListener(rowView: View?, position: Int, item: ProductBundleBO?) {
            // Prefers the product's own grid position, and falls back to the row index when it has
            // none.
            onClick(rowView, item?.gridPosition ?: position, item)
        }
    }

    //Click on product grid from related product recyclerViews
    fun onClick(rowView: View?, position: Int, item: ProductBundleBO?) {
        // Related mode needs a colour and a non-zero product id. A missing id reads back as 0, so
        // a fragment built without a product id goes to one of the other branches.
        if ((idProduct == null || idProduct != 0L) && idColor != null) {
            ProductDetailActivity.startInRelatedMode(
                ProductDetailActivity.ProductDetailActivityStarter(
                    AndroidArguments.StartActivity(rowView?.context),
                    ProductDetailActivity.ProductDetailBundleArguments.InRelatedMode(
                        idProduct ?: 0L,
                        position,
                        idColor,
                        getRelatedProductType(item),
                        false,
                        imageTransitionUrl = null,
                        procedenceAnalyticsRelatedList = procedence
                    )
                )
            )
        } else if (relatedProductsByPlaceList == null || recentProductList.isNullOrEmpty()) {
            // Reached when there is no configuration or no recent product to open.
            DialogUtils.createOkDialog(
                activity, getString(R.string.not_found_please_try_again), true, null
            ).show()
        } else {
            activity?.also { activity ->
                var mutablePosition = position

                // Replaces the row index with the tapped product's index in the recent list. With
                // duplicate ids the last match wins, and with no match the original position is
                // kept.
                recentProductList?.run {
                    (0 until size).forEach { index ->
                        if (item?.id == get(index)?.id) {
                            mutablePosition = index
                        }
                    }
                }
                ProductDetailActivity.startInRecentMode(
                    activity,
                    mutablePosition,
                    removeFirstItem = false,
                    openSizeSelector = false,
                    imageView = null,
                    imageTransitionUrl = item?.imageUrl
                )
            }
        }
    }

    /**
     * Forwards the swipe lock to the main fragment, but only while the host is a
     * ProductDetailActivity that ViewUtils.canUse accepts.
     */
    override fun onLockedSwipe(locked: Boolean) {
        if ((activity is ProductDetailActivity) && ViewUtils.canUse(activity))
            (activity as ProductDetailActivity)
                .getMainFragment()?.onLockedSwipe(locked)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_related_product_by_place
    }

    /**
     * Each place string equals its constant name, which is what lets loadProducts map
     * configuration strings with valueOf.
     */
    enum class RelatedProductPlace(val place: String) {
        ADD_CART("ADD_CART"),
        PRODUCT_GRID("PRODUCT_GRID"),
        PRODUCT_DETAIL("PRODUCT_DETAIL"),
        CS_BS("CS_BS"),
        CART("CART"),
    }

    companion object {

        private const val KEY_DISPLAY_REFERENCE = "DISPLAY_REFERENCE"
        private const val KEY_ID_COLOR = "ID_COLOR"
        private const val KEY_ID_PRODUCT = "ID_PRODUCT"
        private const val KEY_ANALYTICS_PROCEDENCE = "KEY_ANALYTICS_PROCEDENCE"
        private const val MUST_TRACK_IMPRESSION_WHEN_IS_LOADED = "MUST_TRACK_IMPRESSION_WHEN_IS_LOADED"
        private const val KEY_PARTNUMBER_PRODUCT = "KEY_PARTNUMBER_PRODUCT"
        private const val KEY_TYPE_PLACE = "KEY_TYPE_PLACE"
        /**
         * Creates a fragment without arguments. The place then defaults to PRODUCT_GRID and the
         * ids stay null, so uid becomes "nullnull".
         */
        fun newInstance(): RelatedProductByPlaceFragment {
            return RelatedProductByPlaceFragment()
        }

        /**
         * A null productId leaves the key out, so the fragment later reads it back as 0.
         */
        @JvmStatic
        fun newInstance(
            productId: Long?,
            colorId: String?,
            displayReference: String?,
            procedence: ProcedenceAnalyticsRelatedList?,
            partNumber: String?,
            mustTrackImpressionWhenIsLoaded: Boolean,
            place: RelatedProductPlace
        ): RelatedProductByPlaceFragment {
            val bundle = Bundle()
            bundle.putString(KEY_DISPLAY_REFERENCE, displayReference)
            bundle.putString(KEY_ID_COLOR, colorId)
            productId?.let { bundle.putLong(KEY_ID_PRODUCT, it) }
            bundle.putSerializable(KEY_ANALYTICS_PROCEDENCE, procedence)
            bundle.putBoolean(MUST_TRACK_IMPRESSION_WHEN_IS_LOADED, mustTrackImpressionWhenIsLoaded)
            bundle.putString(KEY_PARTNUMBER_PRODUCT, partNumber)
            bundle.putSerializable(KEY_TYPE_PLACE, place)
            val fragment = RelatedProductByPlaceFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Leaves out procedence, part number and the tracking flag, so initializeView falls back
         * to PRODUCT_DETAIL and true for them.
         */
        @JvmStatic
        fun newInstance(
            productId: Long?,
            colorId: String?,
            displayReference: String?,
            place: RelatedProductPlace
        ): RelatedProductByPlaceFragment {
            val bundle = Bundle()
            bundle.putString(KEY_DISPLAY_REFERENCE, displayReference)
            bundle.putString(KEY_ID_COLOR, colorId)
            productId?.let { bundle.putLong(KEY_ID_PRODUCT, it) }
            bundle.putSerializable(KEY_TYPE_PLACE, place)
            val fragment = RelatedProductByPlaceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
