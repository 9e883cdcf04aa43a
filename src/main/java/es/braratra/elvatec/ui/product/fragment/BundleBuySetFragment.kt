/*
 * Shows the products of a bundle as a selectable list, lets the user pick sizes and quantities,
 * and adds the chosen items to the cart or the wishlist. Data comes from a BundleBuySetViewModel
 * obtained at activity scope: its LiveData feed the adapter, the quantity label, the price labels
 * and the current bundle. User actions come back through the adapter and size dialog listener
 * callbacks and are passed on to that view model. One NumberPicker edits either the quantity of
 * the whole set or of one product, depending on whether a product id is being edited. A second
 * activity-scoped view model receives analytics events, and resource booleans switch size
 * validation, the dialog style and what happens after a purchase.
 */
package es.braratra.elvatec.ui.product.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.dto.BundleBuySetParams
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.cart.activity.CartActivity
import es.braratra.elvatec.ui.dialog.SizeChooserDialog
import es.braratra.elvatec.ui.product.activity.NotifyProductStockActivity
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity
import es.braratra.elvatec.ui.product.adapter.BundleBuySetAdapter
import es.braratra.elvatec.ui.product.adapter.BundleBuySetAdapter.SelectableProduct
import es.braratra.elvatec.ui.product.callback.LoadingCartCallback
import es.braratra.elvatec.ui.product.viewmodel.BundleBuySetAnalyticsViewModel
import es.braratra.elvatec.ui.product.viewmodel.BundleBuySetViewModel
import es.braratra.elvatec.ui.product.viewmodel.BundleBuySetViewModel.BundleBuySetViewData
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.SizeUtils
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.common.ResourceObserver

/**
 * Implements the picker, adapter and both size dialog listener interfaces, so each of those
 * reports its events straight back to this fragment.
 */
class BundleBuySetFragment : BaseFragment(), NumberPicker.OnValueChangeListener, BundleBuySetAdapter.BundleBuySetAdapterListener,
        SizeChooserDialog.SizesSelectorDialogListener, BottomSizeSelectorDialog.SizesSelectorDialogListener {

    companion object {
        /**
         * Tag under which either kind of size dialog is shown in childFragmentManager.
         */
        const val SIZE_CHOOSER_TAG = "BundleBuySetFragment.size_chooser_dialog"

        /**
         * The argument keys written here are the ones read back by the lazy properties,
         * getProcedence and getProcedenceKey, so the fragment expects to be created through this
         * method; the optional category path and search term may be stored as null.
         */
        fun newInstance(procedence: String, procedenceKey: ProcedenceAnalyticList, categoryPath: String? = null, searchTerm : String? = null, isLookBook: Boolean = false): BundleBuySetFragment {
            val bundle = Bundle()
            bundle.putString("PROCEDENCE_VALUE", procedence)
            bundle.putSerializable("PROCEDENCE_KEY", procedenceKey)
            bundle.putString("ANALYTICS_CATEGORY_PATH", categoryPath)
            bundle.putString("SEARCH_TERM", searchTerm)
            bundle.putBoolean("IS_LOOKBOOK", isLookBook)

            val fragment = BundleBuySetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @BindView(R.id.bundle_buy_set__list__products)
    lateinit var mListProducts: RecyclerView
    @BindView(R.id.bundle_buy_set__picker__quantity_selector)
    @JvmField var mPickerQuantitySelector: NumberPicker? = null
    @BindView(R.id.bundle_buy_set__container__actions)
    @JvmField var mContainerActions: View? = null

    @BindView(com.quaravo.lefties.R.id.loading)
    @JvmField var loadingView: View? = null

    @BindView(R.id.bundle_buy_set__label__amount_of_select_product)
    @JvmField var amountOfSelectedProductsLabel: TextView? = null
    @BindView(R.id.bundle_buy_set__label__total__bundle_price)
    @JvmField var totalBundlePriceLabel: TextView? = null
    @BindView(R.id.bundle_buy_set__label__subtotal_and_amount_of_products)
    @JvmField var subtotalAndAmountOfProductsLabel: TextView? = null

    @BindView(R.id.bundle_buy_set__label__quantity)
    @JvmField var mLabelQuantity: TextView? = null
    @BindView(R.id.bundle_buy_set__label__title)
    @JvmField var mLabelTitle: TextView? = null
    @BindView(R.id.bundle_buy_set__btn__continue)
    @JvmField var mBtnContinue: TextView? = null
    @BindView(R.id.bundle_buy_set__container__quantity_selector)
    @JvmField var mContainerQuantitySelector: View? = null
    @BindView(R.id.bundle_buy_set__btn__buy)
    @JvmField var buyButton: TextView? = null
    @BindView(R.id.bundle_buy_set__btn__add_to_cart)
    @JvmField var addButton: TextView? = null
    @BindView(R.id.bundle_buy_set__space)
    @JvmField var spaceBetweenButtons: View? = null

    @BindView(R.id.bundle_buy_set__container__quantity_label)
    @JvmField var mContainerQuantityLabel: View? = null
    @BindView(R.id.bundle_buy_set__container__bottom_panel)
    @JvmField var bottomPanel: View? = null

    /**
     * Product id whose quantity the picker is editing; null means the picker edits the quantity of
     * the whole set. Set by the startIndividualPicker observer and cleared by the quantity label
     * click and the exit button.
     */
    private var mCurrentQuantityEditItem: Long? = null
    private var adapter: BundleBuySetAdapter? = null
    /**
     * Becomes true after the first successful add to cart, and from then on the add button is
     * shown only while something is selected (see shouldShowAddButton).
     */
    private var userAlreadyHasAddedItems: Boolean = false

    /**
     * Read once when the fragment is constructed; true makes size selection use
     * BottomSizeSelectorDialog and makes selecting a product without a size open the selector
     * automatically.
     */
    private val sizeSelectorUseBottomDialog = ResourceUtil.getBoolean(R.bool.bundle_buy_set__size_selector__use_bottom_dialog)

    /**
     * Lazy, so the value is fixed at first access; it comes from the activity's
     * ViewModelProviders, and it is null if no activity is attached at that moment.
     */
    private val analyticsBundleBuySetViewModel: BundleBuySetAnalyticsViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(BundleBuySetAnalyticsViewModel::class.java)
        }
    }

    private val categoryFullPath: String? by lazy {
        arguments?.getString("ANALYTICS_CATEGORY_PATH")
    }

    private val searchTerm: String? by lazy {
        arguments?.getString("SEARCH_TERM")
    }

    /**
     * Nullable because arguments may be absent; the caller in initializeView falls back to false.
     */
    private val isLookBook: Boolean? by lazy {
        arguments?.getBoolean("IS_LOOKBOOK")
    }

    /**
     * Assigned in initializeView only when an activity is attached; the observers, click handlers
     * and picker callback all read it.
     */
    lateinit var mViewModel: BundleBuySetViewModel

    /**
     * Assigned by mBundleObserver; the add to cart, buy and summary view paths read it, so they
     * depend on currentProductLiveData having emitted first.
     */
    lateinit var currentProductBundle: ProductBundleBO
    /**
     * Optional host hook for the add-to-cart feedback; when it is unset, this fragment shows only
     * its own loading view and an error dialog.
     */
    private var loadingCartCallback: LoadingCartCallback? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_bundle_buy_set
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        mListProducts.layoutManager = LinearLayoutManager(context)
        activity?.let {
            // Observers are registered only after the view model exists, and its activity scope
            // shares it with anything else in the same activity.
            mViewModel = ViewModelProviders.of(it).get(BundleBuySetViewModel::class.java)
            setupObservers()
        }

        // getProcedenceKey needs the arguments set by newInstance; a missing lookbook flag counts
        // as false.
        analyticsBundleBuySetViewModel?.initializeViewModel(getProcedenceKey(), categoryFullPath, searchTerm, isLookBook?: false)
        mListProducts.isNestedScrollingEnabled = true

        changeDividerColor(mPickerQuantitySelector, ResourceUtil.getColor(R.color.number_picker__separator))
        // Quantities range from 1 to 99; the selector stays hidden until the quantity label or a
        // product asks for it.
        mPickerQuantitySelector?.minValue = 1
        mPickerQuantitySelector?.maxValue = 99
        mPickerQuantitySelector?.setOnValueChangedListener(this)
        mContainerQuantitySelector?.isVisible = false

        amountOfSelectedProductsLabel?.text = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.total_price_bold))
        // The bottom panel with the totals and buttons is shown only while the store is open for
        // sale.
        bottomPanel?.isVisible = StoreUtils.isOpenForSale()
    }

    /**
     * Shared by every wishlist request: shows the loading state while the status is LOADING, and
     * an OK dialog with the error description on ERROR; any other status just clears loading.
     */
    private val addWishlistObserver = object : Observer<Resource<*>> {
        override fun onChanged(resource: Resource<*>?) {
            if (resource != null) {
                setLoading(resource.status == Status.LOADING)
                if (resource.status == Status.ERROR && resource.error != null) {
                    showError(resource.error)
                }
            }
        }
    }

    /**
     * Product waiting for a size before it goes to the wishlist; while it is set, the next
     * onSizeSelected adds that size to the wishlist instead of selecting it in the list.
     */
    private var addToWishlistSelectedProduct: SelectableProduct? = null

    private fun setupObservers() {
        mViewModel.bundleBuySetParamsLiveData.observe(this, addItemToCartObserver)

        mViewModel.productListLiveData.observe(this, object : ResourceObserver<List<ProductBundleBO>>(this) {
            public override fun success(data: List<ProductBundleBO>) {
                // The adapter is created by whichever of productListLiveData and boxLiveData emits
                // first; later emissions reuse it through setData instead of replacing it.
                if (adapter == null) {
                    adapter = BundleBuySetAdapter(data, activity, this@BundleBuySetFragment)
                    mListProducts.adapter = adapter
                }
                adapter?.setData(data)

            }
        })

        mViewModel.startIndividualPicker.observe(this, Observer { productId ->
            mCurrentQuantityEditItem = productId
            // Starts the picker at the stored quantity for that product, or at 1 when none is
            // stored; for example, a product with no entry in individualQuantity shows 1.
            mPickerQuantitySelector?.value = mViewModel.individualQuantity.value?.get(productId) ?: 1
            mContainerQuantitySelector?.isVisible = true
        })

        mViewModel.globalQuantity.observe(this, Observer<Int> { activePickerValue ->
            activePickerValue?.let { mLabelQuantity?.text = it.toString() }
        })

        // A box product that arrives before the list gets an adapter with an empty list, so the
        // box can be shown at once.
        mViewModel.boxLiveData.observe(this, Observer<ProductBundleBO> { box -> if (adapter == null) {
            adapter = BundleBuySetAdapter(ArrayList(), activity, this@BundleBuySetFragment)
            mListProducts.adapter = adapter
        }
            adapter?.setBoxProduct(box)
        })

        mViewModel.bundleBuySetViewDataLiveData.observe(this, Observer<BundleBuySetViewModel.BundleBuySetViewData> { data ->
            data?.run {
                // Continue and add are disabled while nothing is selected.
                mBtnContinue?.isEnabled = selectedItems > 0
                addButton?.isEnabled = selectedItems > 0

                setupAmountOfSelectedProductsInBundleLabel(this)
                setupTotalBundlePriceLabel(this)
                setupAddButtonStyle(this)
            }
        })
        mViewModel.currentProductLiveData.observe(this, mBundleObserver)
    }

    /**
     * Stamps the bundle with this fragment's procedence before keeping it as currentProductBundle
     * and passing it to analytics.
     */
    private val mBundleObserver = Observer<ProductBundleBO> { bo ->
        bo?.let {
            setupTotalBundlePriceLabel(it)
            it.micrositeProcedenceName = getProcedence()
            currentProductBundle = it
            analyticsBundleBuySetViewModel?.onProductBundleReceived(it)
        }
    }

    /**
     * Only successful cart results reach analytics; loading and error states are ignored here.
     */
    private val addItemToCartObserver = Observer<Resource<BundleBuySetParams>> { resource ->
        if (resource != null && Status.SUCCESS == resource.status) {
            analyticsBundleBuySetViewModel?.onAddItemToCartReceived(resource.data?.productBundle, resource.data?.cartList)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsBundleBuySetViewModel?.onResume()
    }

    private fun getProcedence(): String {
        // A missing argument gives the text "null", because toString is called on a nullable
        // String.
        return arguments?.getString("PROCEDENCE_VALUE").toString()
    }

    private fun getProcedenceKey(): ProcedenceAnalyticList {
        // The cast expects the key to be present, as newInstance always stores it.
        return arguments?.getSerializable("PROCEDENCE_KEY") as ProcedenceAnalyticList
    }

    override fun onGoToProductDetail(product: SelectableProduct?, position: Int) {
        // Opening the detail screen is switched by a resource flag; the bundle id and the tapped
        // position are passed along with the procedence data.
        if (ResourceUtil.getBoolean(R.bool.should_go_to_product_detail_when_click_on_bundle) && product != null) {
            analyticsBundleBuySetViewModel?.onBundleBuySetProductClicked(product.productBundle,
                categoryFullPath)
            context?.let {
                ProductDetailActivity.startInBundleMode(it, mViewModel.currentBundleId, null, position, getProcedenceKey(), getProcedence(),
                    categoryFullPath)
            }
        }
    }

    @Optional
    @OnClick(R.id.bundle_buy_set__container__quantity_label)
    fun onContainerQuantityLabelClick() {
        // Clearing the edited product id makes onValueChange apply picker changes to the whole
        // set; the picker starts at the current global quantity, which is expected to hold a value
        // already.
        mCurrentQuantityEditItem = null
        mPickerQuantitySelector?.value = mViewModel.globalQuantity.value!!
        mContainerQuantitySelector?.visibility = View.VISIBLE
    }

    @Optional
    @OnClick(R.id.bundle_buy_set__btn__exit)
    fun onHelperQuantitySelectorExit() {
        mContainerQuantitySelector?.visibility = View.GONE
        // Clearing the id keeps a later edit of the set quantity from being applied to the last
        // product edited.
        mCurrentQuantityEditItem = null
    }

    @Optional
    @OnClick(R.id.bundle_buy_set__btn__continue)
    fun onContinueClick() {
        // Switches the list into summary mode.
        changeSummaryView(true)
    }

    @Optional
    @OnClick(R.id.bundle_buy_set__btn__edit)
    fun onEditClick() {
        // Returns to edit mode and reports the edit event.
        changeSummaryView(false)
        trackEventSetEdition()
    }

    @Optional
    @OnClick(R.id.bundle_buy_set__btn__add_to_cart)
    fun onAddToCartClick() {
        // With size validation switched off, the selected items go to the cart without any size
        // check.
        if (!ResourceUtil.getBoolean(R.bool.should_validate_sizes_data_in_bundle)) {
            addItemsToCart()
        }
        else {
            adapter?.let {
                if (mViewModel.sizeDataAreValid(it)) {
                    addItemsToCart()
                }
                else {

                    // When sizes are missing, the list scrolls to the first product without a size
                    // and marks the errors; post defers the scroll until pending layout is done. A
                    // negative index shows no errors and leaves the list where it is.
                    val firstPostionNotValid = it.indexOfFirstProductWithoutSize
                    if (firstPostionNotValid >= 0) {
                        mListProducts.post { mListProducts.scrollToPosition(firstPostionNotValid) }
                        showSizeNotValidErrors()
                    }
                }
            }
        }
    }

    @Optional
    @OnClick(R.id.bundle_buy_set__btn__buy)
    fun onBuyButtonClick() {
        // Opens the cart and reports the process-order click with the current bundle.
        goToCart()
        analyticsBundleBuySetViewModel?.onBundleSetProcessOrderClicked(currentProductBundle)
    }

    private fun addItemsToCart() {
        adapter?.let {
            // Each call observes a new LiveData returned by the view model and sends its status to
            // one of three handlers; the observer stays registered for the fragment's lifecycle.
            mViewModel.addItemsToCarts(it,
                currentProductBundle).observe(this, object : Observer<Resource<*>> {
                override fun onChanged(result: Resource<*>?) {
                    result?.let {
                        when (it.status) {
                            Status.SUCCESS -> manageOnSuccessAddToCart()
                            Status.ERROR -> manageOnErrorAddToCart(it)
                            Status.LOADING -> manageOnLoadingAddToCart()
                        }
                    }
                }
            })
        }
    }

    private fun manageOnLoadingAddToCart() {
        // Shows the local loading view and also the host's animation when a callback is set.
        ViewUtils.setVisible(true, loadingView)
        loadingCartCallback?.let { it.showAnimatedLoadingView() }
    }

    private fun manageOnErrorAddToCart(resource: Resource<*>?) {
        ViewUtils.setVisible(false, loadingView)

        // The host callback shows the error when it is set; otherwise this fragment shows its own
        // dialog.
        loadingCartCallback?.let { it.hideLoadingAndShowError(resource?.error) } ?: run {
            showError(resource?.error)
        }
    }

    private fun manageOnSuccessAddToCart() {
        ViewUtils.setVisible(false, loadingView)

        // The count is read before the selection may be cleared below, so the delayed message
        // still reports how many were added; for example, 3 selected items give
        // hideLoadingMessage(3) one second later.
        val totalSelectedItems = adapter?.selectedProductsSize ?: 0
        loadingCartCallback?.let { callback ->
            LooperUtils.runOnUiDelayed({ callback.hideLoadingMessage(totalSelectedItems) }, 1000L)
        }

        adapter?.let {
            if (ResourceUtil.getBoolean(R.bool.should_clean_selected_items_after_the_buy)) {
                it.cleanSelectedItems()
            }
        }

        // After an add, the buy button is shown, and the add button and spacer follow a resource
        // flag; the flag set here changes later add button visibility.
        ViewUtils.setVisible(true, buyButton)
        ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.should_show_add_to_basket_after_the_buy), addButton, spaceBetweenButtons)
        userAlreadyHasAddedItems = true
    }

    private fun showError(error: UseCaseErrorBO?) {
        error?.let {
            // A dialog appears only for a non-null error.
            val adviceDialog = DialogUtils.createOkDialog(activity, it.description, true, null)
            adviceDialog.show()
        }
    }

    private fun changeSummaryView(summaryView: Boolean) {
        // true shows the summary: the title changes, the quantity label and continue button hide,
        // the action container shows and the adapter switches to summary rows. Both directions
        // also send the confirmation screen analytics for currentProductBundle.
        mLabelTitle?.setText(if (summaryView) R.string.buy_set__set_selected else R.string.buy_set__add_label)
        ViewUtils.setVisible(!summaryView, mContainerQuantityLabel, mBtnContinue)
        ViewUtils.setVisible(summaryView, mContainerActions)
        ViewUtils.setVisible(!summaryView, mContainerQuantityLabel)
        adapter?.changeSummaryViewMode(summaryView)
        trackScreenConfirmationSetPurchase(currentProductBundle)
    }

    private fun trackScreenConfirmationSetPurchase(product: ProductBundleBO) {
        AnalyticsHelper.trackScreenConfirmationSetPurchase(product)
    }

    private fun trackEventSetEdition() {
        AnalyticsHelper.onEditSetClicked()
    }

    // The picker exposes no API for the divider color, so its private drawable field is replaced
    private fun changeDividerColor(picker: NumberPicker?, color: Int) {
        // If the field cannot be found or set, the exception is logged and the picker keeps its
        // default divider.
        try {
            val selectionDivider = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            selectionDivider.isAccessible = true
            selectionDivider.set(picker, ColorDrawable(color))
        } catch (e: Exception) {
            AppUtils.log(e)
        }

    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Sends the new value to the product being edited when there is one, otherwise to the
        // quantity of the whole set.
        mCurrentQuantityEditItem?.let {
            mViewModel.updateIndividualQuantity(it, newVal, adapter)

        } ?: mViewModel.updateGlobalQuantity(newVal, adapter)
    }

    /**
     * Without this call, add-to-cart feedback stays inside this fragment.
     */
    fun setLoadingCartInterface(loadingCartCallback: LoadingCartCallback) {
        this.loadingCartCallback = loadingCartCallback
    }

    /**
     * The subtotal string gets the selected count first and then the total price.
     */
    private fun setupTotalBundlePriceLabel(bundleBuyViewData: BundleBuySetViewModel.BundleBuySetViewData) {
        totalBundlePriceLabel?.text = bundleBuyViewData.totalPrice
        subtotalAndAmountOfProductsLabel?.text = getString(R.string.subtotal_and_amount_of_products,
            bundleBuyViewData.selectedItems, bundleBuyViewData.totalPrice)
    }

    /**
     * Used when a new bundle arrives; it shows only the formatted bundle price from
     * ProductUtils.getPrices and leaves the subtotal label as it is.
     */
    private fun setupTotalBundlePriceLabel(productBundle: ProductBundleBO) {
        totalBundlePriceLabel?.text = DIManager.getAppComponent().formatManager.getFormattedPrice(ProductUtils.getPrices(productBundle,
            productBundle.isBundle).price)
    }

    private fun setupAmountOfSelectedProductsInBundleLabel(bundleBuyViewData: BundleBuySetViewModel.BundleBuySetViewData) {
        // With items selected, the plural template is filled with the count, for example 2 gives
        // the two-item form; with none, the bold total price text is used. Both are parsed as
        // HTML.
        val text =
            if (bundleBuyViewData.selectedItems > 0)
                String.format(
                    resources.getQuantityString(R.plurals.total_price_bundle_pack,
                        bundleBuyViewData.selectedItems),
                    bundleBuyViewData.selectedItems)
            else
                ResourceUtil.getString(R.string.total_price_bold)

        amountOfSelectedProductsLabel?.text = CompatWrapper.fromHtml(text)

    }

    private fun setupAddButtonStyle(bundleBuyViewData: BundleBuySetViewData) {
        // The add button is restyled only when size validation is enabled.
        if (ResourceUtil.getBoolean(R.bool.should_validate_sizes_data_in_bundle)) {
            adapter?.let {
                var textButton = ResourceUtil.getString(R.string.bundle_not_validated)
                var textColorButton = 0
                var backgroundButton = R.drawable.selector_accent_background
                // Colours depend on whether the buy button is visible, which happens after a
                // successful add: black text on a bordered background then, white text on the
                // accent background before.
                val colorNormalButton = if (buyButton?.isShown == true) R.color.black else R.color.white

                activity?.let { textColorButton = ContextCompat.getColor(it, colorNormalButton) }
                backgroundButton = if (buyButton?.isShown == false) R.drawable.selector_accent_background else R.drawable.bg_border_black

                // The label reads not-validated until every size is valid; then it reads add-all
                // for more than one selected item and add otherwise, for example 3 selected gives
                // add_all and 1 gives add.
                if (mViewModel.sizeDataAreValid(it)) {
                    activity?.let { textColorButton = ContextCompat.getColor(it, colorNormalButton) }
                    backgroundButton = if (buyButton?.isShown == false) R.drawable.selector_accent_background else R.drawable.bg_border_black
                    textButton = if (bundleBuyViewData.selectedItems > 1) ResourceUtil.getString(R.string.add_all) else ResourceUtil.getString(R.string.add)
                }

                changeAddButtonStyle(textButton, backgroundButton, textColorButton)
            }
        }
    }

    private fun changeAddButtonStyle(buttonText: String, buttonBackground: Int, buttonTextColor: Int) {
        addButton?.text = buttonText
        addButton?.setBackgroundResource(buttonBackground)
        addButton?.setTextColor(buttonTextColor)
    }

    private fun goToCart() {
        CartActivity.startActivity(activity, true)
    }

    private fun showSizeNotValidErrors() {
        // The view model returns the positions that still lack a valid size, and the adapter marks
        // those rows.
        val positionWithSizeError = mViewModel.validateProductSizes(adapter)
        adapter?.showSizeErrors(positionWithSizeError)
    }

    private fun shouldShowAddButton(selectedItemsSize: Int): Boolean {
        // Before any add the button is always shown; after one it shows only while at least one
        // item is selected, so clearing the selection to 0 hides it.
        return !userAlreadyHasAddedItems ||
            (selectedItemsSize >= 1 && userAlreadyHasAddedItems)
    }

    private fun shouldShowSpaceBetweenButtons(): Boolean {
        // isShown also requires every parent to be visible, so the spacer appears only when both
        // buttons are really on screen.
        return addButton?.isShown == true && buyButton?.isShown == true
    }

    override fun onChangeSelectedProduct(selectedProducts: List<SelectableProduct>) {
        ViewUtils.setVisible(shouldShowAddButton(selectedProducts.size), addButton)
        ViewUtils.setVisible(shouldShowSpaceBetweenButtons(), spaceBetweenButtons)

        adapter?.run {
            // The selection reaches the view model only once an adapter exists.
            this@BundleBuySetFragment.mViewModel.onChangeSelectedItem(selectedProducts)
        }

        if (sizeSelectorUseBottomDialog) {
            // Only the first selected product without a size gets a dialog; selecting two such
            // products opens one dialog.
            selectedProducts.firstOrNull { it.selectedSize == null }
                ?.let {
                    onClickOnSizeSelector(it)
                }
        }
    }

    override fun onShowSizeGuideClicked(productReference: String?, colorId: String?) {
        analyticsBundleBuySetViewModel?.onSizeGuideSelected()
    }

    override fun onShowZaldeNexSizeGuideClicked(productReference: String?, colorId: String?) {
        analyticsBundleBuySetViewModel?.onSizeGuideZaldeNexSelected()
    }

    override fun onClickOnSizeSelector(selectableProduct: SelectableProduct) {

        // Clearing the pending wishlist product makes a plain size choice select the size in the
        // list; onAddToWishlist sets it again after calling this method.
        addToWishlistSelectedProduct = null

        val productBundle = selectableProduct.productBundle
        val currentColor = productBundle.currentColor
        val sizes = currentColor?.sizes?:listOf()
        val realProductId = productBundle.realProductId

        // The bottom dialog needs a colour id, and without one no dialog is shown; the standard
        // dialog gets only the sizes and the product id.
        val sizeChooserDialog = if (sizeSelectorUseBottomDialog) {
            currentColor?.id?.let { colorId ->
                BottomSizeSelectorDialog.newInstance(sizes, realProductId,
                    productBundle.section, colorId, true, selectableProduct.selectedSize, false)
            }
        }
        else {
            SizeChooserDialog.newInstance(sizes, realProductId)
        }

        sizeChooserDialog?.show(childFragmentManager, SIZE_CHOOSER_TAG)
    }

    override fun onSizeSelected(productId: Long, size: SizeBO?, adapterPosition: Int) {
        // A null size deselects the product instead of picking a size.
        size?.let { onSizeSelected(it, productId) } ?: adapter?.unselectProduct(productId)
    }

    override fun onSizeSelected(size: SizeBO, currentProductId: Long?) {
        // A pending wishlist product takes the size once and is then cleared.
        addToWishlistSelectedProduct?.let {
            addToWishlist(size, it)
            addToWishlistSelectedProduct = null
        } ?: run {
            // Analytics gets the selected product before the adapter stores the new size.
            analyticsBundleBuySetViewModel?.onBundleSetSizeSelected(adapter?.getSelectedProduct(currentProductId ?: 0),size)
            adapter?.selectSizeForProduct(size, currentProductId ?: -1)
        }
    }

    override fun onSizeSelectedIsComingSoonOrBackSoon(size: SizeBO, currentProductId: Long?) {
        // Coming soon and back soon sizes open the stock notification screen instead of being
        // selected.
        notifyProductStock(size, currentProductId)
    }

    override fun onAddToWishlistSelected(size: SizeBO, currentProductId: Long?) {
        val sessionData = DIManager.getAppComponent().sessionData
        // With multiple wishlists, adding needs a logged-in user, and other users are sent to
        // login; with a single wishlist the item is added directly.
        if (ResourceUtil.getBoolean(R.bool.uses_multiple_wishlist)) {
            if (sessionData.isUserLogged) {
                addToWishlist(size, adapter?.getProductById(currentProductId?:-1))

            } else {
                goToLogin()
            }

        } else
            addToWishlist(size, adapter?.getProductById(currentProductId?:-1))
    }

    override fun onAddToWishlist(selectableProduct: SelectableProduct) {
        selectableProduct.selectedSize?.let {
            addToWishlist(it, selectableProduct)

        } ?: run {
            // Order matters: onClickOnSizeSelector clears addToWishlistSelectedProduct, so the
            // product is stored after the dialog opens, and the chosen size comes back through
            // onSizeSelected.
            onClickOnSizeSelector(selectableProduct)
            addToWishlistSelectedProduct = selectableProduct
        }
    }

    private fun notifyProductStock(size: SizeBO, productId: Long?) {
        // When the product is not found, every product field passed below is null and only the
        // size fields are filled.
        val productById = adapter?.getProductById(productId?:-1)
        val fullName = productById?.productBundle?.displayReference
        val categoryId = productById?.productBundle?.categoryId
        val realProductId = productById?.productBundle?.id
        val sizeSku = size.sku
        val isComingSoon = size.isComingSoon
        val onSale = size.isBackSoon
        val sizeName = SizeUtils.convertSizes(size.name)
        val colorId = productById?.productBundle?.currentColorId
        val productsReference = productById?.productBundle?.productReference
        NotifyProductStockActivity.startActivity(activity, categoryId, realProductId, sizeSku, isComingSoon, onSale, sizeName, fullName, colorId, productsReference)
    }

    private fun addToWishlist(size: SizeBO, selectableProduct: SelectableProduct?) {
        val mocacoText = selectableProduct?.productBundle?.mocacoText
        val realProductId = selectableProduct?.productBundle?.realProductId
        // Every wishlist request shares addWishlistObserver for its loading and error handling.
        mViewModel.addItemToWishlist(size, null, mocacoText, realProductId).observe(this, addWishlistObserver)
    }

    private fun goToLogin() {
        // Login opens with WISHLIST as its origin.
        DIManager.getAppComponent().navigationManager.goToLoginHome(activity, NavigationFrom.WISHLIST, true)
    }
}
