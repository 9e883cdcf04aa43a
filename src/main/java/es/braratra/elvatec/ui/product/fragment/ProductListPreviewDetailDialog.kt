/*
 * Shows one product as a full-screen preview dialog with its first detail image and an add-to-cart
 * control. The product id and colour id are read from the arguments and handed to
 * ProductDetailViewModel, and the loaded product is stored in currentProduct. Nothing can be added
 * until that load succeeds, because the click handlers do nothing while currentProduct is null.
 * Adding goes one of two ways: a size picked in a circular-reveal list, or, for bundles, a chosen
 * set of subproducts sent through BundleBuySetViewModel. Every add request reports to
 * addRequestObserver, which closes the dialog on success. ButterKnife binds the views in
 * onCreateView and unbinds them in onDestroyView.
 */
package es.braratra.elvatec.ui.product.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import butterknife.Unbinder

import es.braratra.elvatec.inditexextensions.view.setInvisible
import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.sdosanimations.widget.CircularRevealLayout
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.MultimediaManager
import es.braratra.elvatec.ui.product.activity.NotifyProductStockActivity
import es.braratra.elvatec.ui.product.adapter.ProductSizeAdapter
import es.braratra.elvatec.ui.product.adapter.SelectableProductDetailBundleAdapter
import es.braratra.elvatec.ui.product.contract.ProductDetailContract
import es.braratra.elvatec.ui.product.presenter.AnalyticsTemp
import es.braratra.elvatec.ui.product.viewmodel.BundleBuySetViewModel
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.canUse
import es.braratra.elvatec.util.kotlin.getStyle

import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager
import es.braratra.elvatec.di.DIManager

/**
 * Implements the ProductDetailContract view callbacks, and calls several of them itself
 * (setLoading, expandCollapseSizeList, notifyProductStock, onProductAddedToCart) from its own
 * observers and click handlers.
 */
class ProductListPreviewDetailDialog : DialogFragment(), ProductDetailContract.ActivityView {

    /**
     * Overlay shown and hidden by setLoading; the loadingTextView message beside it is shown only
     * while an add request runs.
     */
    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View

    @BindView(R.id.product_list__preview__image)
    lateinit var productImage: ImageView

    @BindView(R.id.product_list__preview__sizes_container)
    lateinit var productSizesContainer: CircularRevealLayout

    @BindView(R.id.product_list__preview__sizes)
    lateinit var productSizesRecycler: RecyclerView

    @BindView(R.id.loading_text)
    lateinit var loadingTextView: TextView

    @BindView(R.id.product_list__preview__add_container)
    lateinit var addContainer: View

    /**
     * Nullable field; every use goes through a safe call or ViewUtils.setVisible, so a null value
     * is tolerated.
     */
    @BindView(R.id.product_list__preview__add_down)
    @JvmField
    var productDetailAddDownIcon: View? = null

    @BindView(R.id.product_list__preview__add)
    lateinit var productDetailAddBtn: View

    @BindView(R.id.product_list__preview__selection_exit)
    lateinit var selectionExitView: View

    /**
     * Label of the bundle add button; subproductsSelectedObserver rewrites it whenever the
     * selection changes.
     */
    @BindView(R.id.product_list_preview__btn__add_subproducts)
    @JvmField
    var subproductsAddBtn: TextView? = null

    @BindView(R.id.product_list_preview__list__bundle_products)
    @JvmField
    var subproductsRecycler: RecyclerView? = null

    /**
     * Bundle selector panel; a null value counts as collapsed in onAddButtonClick and as opening
     * in showSubproducts.
     */
    @BindView(R.id.product_list_preview__container__bundle_products)
    @JvmField
    var subproductsContainer: CircularRevealLayout? = null

    private var unbinder: Unbinder? = null
    /**
     * Set only by setProductInfo after a successful load; while it is null the share, add and size
     * actions do nothing.
     */
    private var currentProduct: ProductBundleBO? = null

    /**
     * Handles the product load. On success only the first element of the list is used, and an
     * empty result shows the not_found message. An error shows a dialog only when it carries a
     * non-empty description. Loading shows the overlay without its text.
     */
    private val productDetailRequestObserver = Observer<Resource<List<ProductBundleBO>>> {
        it?.let { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (resource.data.isNotEmpty()) {
                        setProductInfo(resource.data!![0])
                    } else {
                        showError(getString(R.string.not_found))
                    }
                }
                Status.ERROR -> {
                    if (resource.error != null && resource.error.description.isNotEmpty()) {
                        showError(resource.error.description)
                    }
                }
                Status.LOADING -> setLoading(true, false)
            }
        }
    }

    /**
     * Shared by single-size adds and bundle adds. Success announces the addition and dismisses the
     * dialog. Loading shows the overlay with its text, and an error hides the overlay before
     * showing the description.
     */
    private val addRequestObserver = Observer<Resource<Any>> {
        it?.let { resource ->
            when (resource.status) {
                Status.SUCCESS -> onProductAddedToCart(false)
                Status.ERROR -> {
                    setLoading(false, false)
                    if (resource.error != null && resource.error.description.isNotEmpty()) {
                        showError(resource.error.description)
                    }
                }
                Status.LOADING -> setLoading(true, true)
            }
        }
    }

    /**
     * An empty selection keeps the "add all" label, because onAddSubproducts then adds every
     * bundle item. For example, 3 selected ids give the plural string with a count of 3.
     */
    private val subproductsSelectedObserver = Observer<List<Long>> { selectedIds ->
        subproductsAddBtn?.let {
            it.text = if (selectedIds.isEmpty()) {
                ResourceUtil.getString(R.string.add_all_to_cart)
            } else {
                ResourceUtil.getQuantityString(R.plurals.add_x_articles_to_cart, selectedIds.size, selectedIds.size)
            }
        }
    }

    private val sessionData: SessionData by lazy { DIManager.getAppComponent().sessionData }
    private val multimediaManager: MultimediaManager by lazy { DIManager.getAppComponent().multimediaManager }
    /**
     * Both view models are scoped to this fragment through ViewModelProviders.of(this), so they
     * are kept across configuration changes of the dialog.
     */
    private val viewModel: ProductDetailViewModel by lazy {
        ViewModelProviders.of(this).get(ProductDetailViewModel::class.java)
    }
    private val bundleViewModel: BundleBuySetViewModel by lazy {
        ViewModelProviders.of(this).get(BundleBuySetViewModel::class.java)
    }

    /**
     * Ids of the chosen subproducts. showSubproducts passes it to the bundle adapter, and
     * onAddSubproducts reads it; an empty list means no explicit choice.
     */
    private val subproductsSelected = MutableLiveData<List<Long>>(mutableListOf())

    // When enabled, clicking the add button while a selector is open dismisses the dialog.
    private val hideOnCancel: Boolean = ResourceUtil.getBoolean(R.bool.product_detail_preview__hide_on_cancel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog title and applies the full-width dialog style before the view is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullWidth)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_product_list_preview_detail, container, false)

        unbinder = ButterKnife.bind(this, view)

        // The message is set once here; setLoading later only toggles whether it is visible.
        loadingTextView.setText(R.string.loading_product_detail)

        // Initialize settings
        setAddButtonVisibility(sessionData.store.openForSale)

        // Copies the two argument values into the key set the view model reads, fixing
        // single-product mode and the category-path procedence. Without arguments no load is
        // started. Bundle.getLong yields 0 when PRODUCT_ID is absent.
        arguments?.let {
            val bundle = Bundle()
            bundle.putSerializable("LOAD_MODE", ProductDetailContract.ProductDetailLoadMode.SINGLE_PRODUCT_MODE)
            bundle.putSerializable("PROCEDENCE", ProcedenceAnalyticList.CATEGORY_PATH)
            bundle.putLong("PRODUCT_ID", it.getLong("PRODUCT_ID"))
            bundle.putString("COLOR_ID", it.getString("COLOR_ID"))
            viewModel.loadArgs(bundle)
            viewModel.productListLiveData.observe(this, productDetailRequestObserver)
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        // Init our own window parameters to resize it
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val layoutParams = WindowManager.LayoutParams()
                // Copies the current window attributes first so that only width and height change
                // when they are reassigned.
                layoutParams.copyFrom(window.attributes)

                // Resize dialog
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

                // Apply changes
                window.attributes = layoutParams
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds after the view is destroyed, releasing the bound view references.
        unbinder?.unbind()
    }

    @OnClick(R.id.product_list__preview__selection_exit)
    fun onSelectionExit() {
        // Only collapses the size list; passing null is fine because expandCollapseSizeList builds
        // an adapter only when opening.
        if (productSizesContainer.isExpand) {
            expandCollapseSizeList(null)
        }
    }

    @Optional
    @OnClick(R.id.product_list__preview__add, R.id.product_list__preview__add_text, R.id.product_list__preview__add_down)
    fun onAddButtonClick() {
        // With hideOnCancel on, the add button closes the whole dialog while either selector is
        // open. Otherwise the click routes to the selector again, which toggles it closed. The
        // exception is a product with a single size, which is added straight away.
        if (hideOnCancel && (productSizesContainer.isExpand || subproductsContainer?.isExpand == true)) {
            dismiss()
        } else {
            currentProduct?.let {
                // Bundles open the subproduct list; other products use the sizes of the current
                // colour.
                if (it.isBundle) showSubproducts(it) else showSizes(getProductSizes(), it)
            }
        }
    }

    @Optional
    @OnClick(R.id.close)
    fun onClose() {
        dismiss()
    }

    @OnClick(R.id.product_list__preview__info_share)
    fun onClickInfoShare() {
        currentProduct?.let { product ->
            product.currentColorId?.let {
                // Analytics are sent only when a colour id exists; the share intent is built
                // either way.
                AnalyticsTemp().shareProductSelectedAndShowSocialNetworks(product.productBO.productDetail?.reference, it)
            }
            // START share
            val share = Intent()
            share.action = Intent.ACTION_SEND
            // The shared text is the product URL for the current session store, sent as plain text
            // through a chooser.
            share.putExtra(Intent.EXTRA_TEXT, product.getProductShareUrl(Session.store()))
            share.type = "text/plain"
            // END share

            startActivity(Intent.createChooser(share, ResourceUtil.getString(R.string.share)))
        }
    }

    @Optional
    @OnClick(R.id.product_list_preview__btn__add_subproducts)
    fun onAddSubproducts() {
        val selectedIds = subproductsSelected.value
        // With a non-empty selection, only bundle items whose realProductId was picked are added;
        // otherwise all bundle items are added. With no product loaded, an empty list is sent.
        val subproducts = if (selectedIds.isNotEmpty()) currentProduct?.productBundles?.filter {
            selectedIds!!.contains(it.realProductId)
        } else currentProduct?.productBundles

        bundleViewModel.addItemsToCarts(subproducts ?: emptyList(), currentProduct)
                .observe(this, addRequestObserver)
    }

    override fun onProductAddedToCart(isNotification: Boolean) {
        // Announces the addition to accessibility services, hides the overlay and closes the
        // dialog.
        AccessibilityHelper.broadcastNotification(
                productSizesContainer.context,
                ResourceUtil.getString(R.string.cv_related_popup_product_added),
                productSizesContainer)

        setLoading(false, false)
        dismiss()
    }

    override fun onProductAddedToWishlist() {
        // A wishlist add is handled exactly like a cart add, closing the dialog.
        onProductAddedToCart(false)
    }

    /**
     * Expand collapse size list depending on its current state. If it is expanded collapse it and viceversa.
     */
    override fun expandCollapseSizeList(sizes: List<SizeBO>?) {
        // The announcement is chosen before toggling, so it describes the new state: an expanded
        // list announces "closed".
        currentProduct?.let {
            val resourceToNotify = if (productSizesContainer.isExpand)
                R.string.size_selector_closed
            else
                R.string.size_selector_open

            AccessibilityHelper.broadcastNotification(
                    productSizesContainer.context,
                    ResourceUtil.getString(resourceToNotify),
                    productSizesContainer)

            // A new adapter is built only when opening; closing keeps the current adapter and just
            // runs the collapse animation.
            if (!productSizesContainer.isExpand) {
                val adapter = ProductSizeAdapter(sizes, it)
                adapter.setListener(object : ProductSizeAdapter.ProductSizeAdapterActions {
                    override fun onSizeClick(sizeBO: SizeBO) {
                        // A size with stock is added to the cart. A size without stock opens the
                        // stock-notification screen with its sku, coming-soon and back-soon flags,
                        // and size type.
                        if (sizeBO.hasStock()) {
                            addProduct(sizeBO, it)
                        } else {
                            notifyProductStock(sizeBO.sku, sizeBO.isComingSoon(), sizeBO.isBackSoon(),
                                    sizeBO.sizeType, sizeBO.price)
                        }
                    }

                    override fun onSizeAddToWishlist(sizeBO: SizeBO) {
                        // Not send analytics or notify
                    }

                    override fun onSizeExpand(sizeBO: SizeBO) {}
                })

                // The layout manager is replaced on every opening along with the adapter.
                productSizesRecycler.layoutManager = LinearLayoutManager(activity)
                productSizesRecycler.adapter = adapter
            }

            // The animation listener is installed before toggling, so it also covers the animation
            // started on the next line.
            disableDoubleClickOnSizeButton()
            productSizesContainer.toggleView()
        }
    }

    /**
     * Toggles loading view.
     */
    override fun setLoading(loading: Boolean, isMsgVisible: Boolean) {
        // The message is made invisible rather than removed, so it keeps its space; for example
        // setLoading(true, false) shows the overlay without text.
        loadingTextView.setInvisible(!isMsgVisible)
        loadingView.setVisible(loading)
    }

    /**
     * Notify product stock
     */
    override fun notifyProductStock(sku: Long, isComming: Boolean, isBack: Boolean, size: String, price: String) {
        currentProduct?.let { product ->
            if (activity.canUse()) {
                NotifyProductStockActivity.startActivity(activity,
                        product.categoryId,
                        product.id, sku,
                        isComming,
                        isBack,
                        size,
                        product.name,
                        product.currentColorId,
                        product.reference)
            }
        }
    }

    /**
     * Disables the add container and the exit view while the size animation runs,
     * so that repeated clicks are ignored until it ends.
     */
    private fun disableDoubleClickOnSizeButton() {
        productSizesContainer.setCRLAnimationListenerListener(object : CircularRevealLayout.CRLAnimationListener {
            override fun animationStart(crAnimationType: CircularRevealLayout.CRAnimationType) {
                addContainer.isEnabled = false
                selectionExitView.isEnabled = false
                // An animation towards VISIBLE is the list opening: the down icon and exit view
                // are shown and the add button is hidden. A collapse reverses this. Both controls
                // stay disabled until animationEnd.
                val isHide = crAnimationType == CircularRevealLayout.CRAnimationType.VISIBLE
                ViewUtils.setVisible(isHide, productDetailAddDownIcon, selectionExitView)
                ViewUtils.setVisible(!isHide, productDetailAddBtn)
            }

            override fun animationEnd(crAnimationType: CircularRevealLayout.CRAnimationType) {
                addContainer.isEnabled = true
                selectionExitView.isEnabled = true
            }
        })
    }

    private fun showError(description: String) {
        // Empty descriptions are dropped, and the dialog is shown only while the activity is
        // usable.
        if (!TextUtils.isEmpty(description) && activity.canUse()) {
            val okDialog = DialogUtils.createOkDialog(activity, description, false, null)
            okDialog.show()
        }
    }

    /**
     * Stores the product before anything else, so the click handlers work from here on.
     */
    private fun setProductInfo(product: ProductBundleBO) {
        currentProduct = product

        // Load product image
        if (product.hasColors()) {
            multimediaManager.getProductDetailImagesUrl(product, XMediaLocation.PRODUCT_PAGE,
                    product.currentColor, productImage)?.let {
                if (it.isNotEmpty()) {
                    val cropType = ImageLoader.CropType.CenterRounded(ResourceUtil.getDimensionPixelOffset(R.dimen.small))
                    val options = ImageManager.Options()
                    options.cropType = cropType
                    options.useFade = true
                    productImage.loadImage(Uri.parse(it[0]), options)
                }
            }
        }

        // Show add button depending on store state.
        setAddButtonVisibility(sessionData.store.openForSale, product)

        // Disable loading after product has been loaded
        setLoading(false, false)
        // Announces to accessibility services that the details are now shown, after the overlay
        // has been hidden.
        AccessibilityHelper.broadcastNotification(
                addContainer.context,
                ResourceUtil.getString(R.string.showing_details),
                addContainer)
    }

    /**
     * More than one size opens the size list. Exactly one size adds that size directly. A null or
     * empty list does nothing.
     */
    private fun showSizes(sizes: List<SizeBO>?, selectedProduct: ProductBundleBO) {
        if (sizes != null) {
            // Show sizes or add product directly
            when {
                sizes.size > 1 -> expandCollapseSizeList(sizes)
                sizes.isNotEmpty() -> addProduct(sizes[0], selectedProduct)
            }
        }
    }

    private fun showSubproducts(selectedProduct: ProductBundleBO) {
        // Registering the same observer again with the same owner has no further effect in
        // LiveData, so repeated toggles are harmless.
        subproductsSelected.observe(this, subproductsSelectedObserver)
        // Computed before toggling. When the panel opens, the down icon and bundle add button are
        // shown and the plain add button is hidden; a collapse swaps them back.
        val isOpening = subproductsContainer?.isExpand != true
        ViewUtils.setVisible(isOpening, productDetailAddDownIcon, subproductsAddBtn)
        ViewUtils.setVisible(!isOpening, productDetailAddBtn)

        // The adapter is recreated on each toggle but shares subproductsSelected, so the selection
        // survives closing and reopening.
        subproductsRecycler?.let { it.adapter = SelectableProductDetailBundleAdapter(selectedProduct.productBundles, subproductsSelected as MutableLiveData<MutableList<Long>?>) }
        subproductsContainer?.let { it.toggleView() }
    }

    private fun addProduct(size: SizeBO, selectedProduct: ProductBundleBO) {
        // The cart item is currentProduct, while selectedProduct supplies only the style; every
        // caller passes currentProduct for both.
        currentProduct?.let {
            setLoading(true, true)

            // Add it to the shopping bag.
            viewModel.addItemToCart(it, size, selectedProduct.getStyle())
                    .observe(this, addRequestObserver)
        }
    }

    private fun getProductSizes(): List<SizeBO>? {
        // Returns null when there is no product or no current colour; showSizes then does nothing.
        return currentProduct?.currentColor?.sizes
    }

    /**
     * Set visibility for the add button depending on store.
     */
    private fun setAddButtonVisibility(isVisible: Boolean, product: ProductBundleBO? = null) {
        // The initial call from onCreateView passes no product, so the add container stays hidden
        // until the product loads. After that it is hidden for customizable products when the
        // resource flag is set, and otherwise follows openForSale. For example, with the store
        // open for sale and the flag off, it is shown.
        val canMakesureProductIsCustomizable = product == null ||
                (mustHideAddButtonIfProductIsCustomizable() && product.isCustomizable)
        addContainer.setVisible(if (canMakesureProductIsCustomizable) false else isVisible)
    }

    private fun mustHideAddButtonIfProductIsCustomizable(): Boolean {
        return ResourceUtil.getBoolean(R.bool.must_disable_add_button_in_product_preview_when_product_is_customizable)
    }

    companion object {
        @JvmStatic
        fun newInstance(product: ProductBundleBO): ProductListPreviewDetailDialog {
            val arguments = Bundle()
            arguments.putLong("PRODUCT_ID", product.id)
            arguments.putString("COLOR_ID", product.defaultColorId)

            val fragment = ProductListPreviewDetailDialog()
            fragment.arguments = arguments
            return fragment
        }
    }
}
