/*
 * Presents a bottom sheet from which a product size is picked, and reports the choice to a
 * SizesSelectorDialogListener that is looked up on the target fragment, then the parent fragment,
 * then the activity. newInstance packs the sizes, ids and flags into the arguments bundle, and
 * setupDialog reads them back, binds the views and picks one of two adapters. A pick either
 * finishes at once or, when the size has other size types, swaps the list to those types until a
 * second pick is made or Back restores the sizes. A recommendation button is filled from a
 * ZaldeNexButtonViewModel LiveData and is observed only until the first successful result.
 */
package es.braratra.elvatec.ui.product.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import butterknife.Unbinder
import es.braratra.elvatec.inditexextensions.view.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.braratra.android.project.features.zaldenex.domain.ZaldeNexRecommendationBO
import es.braratra.android.project.features.zaldenex.ui.activity.ZaldeNexActivity
import es.braratra.android.project.features.zaldenex.ui.viewmodel.ZaldeNexButtonViewModel
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.comparator.SizeTypeComparator
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexprivacy.PrivacyHelper
import es.braratra.elvatec.ui.base.SimpleWebViewActivity
import es.braratra.elvatec.ui.product.activity.AlternativeSizeGuideActivity
import es.braratra.elvatec.ui.product.adapter.BottomSizeSelectorAdapter
import es.braratra.elvatec.ui.widget.cart.adapter.SizeSelectorProductAdapter
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.mspots.MSpotsManager
import java.util.Collections

/**
 * A BottomSheetDialogFragment whose state lives in its arguments and in a few mutable fields
 * (isSizeType, sizeSelected, zaldeNexRecomendation) that the click handlers share.
 */
class BottomSizeSelectorDialog : BottomSheetDialogFragment() {

    @JvmField
    @BindView(R.id.size_selector__btn__back)
    var btnBack: Button? = null

    @JvmField
    @BindView(R.id.size_selector__btn__continue)
    var btnContinue: Button? = null

    @JvmField
    @BindView(R.id.size_selector__label__select)
    var selectLabel: TextView? = null

    @BindView(R.id.size_selector__recycler__sizes)
    lateinit var sizesRecyclerView: RecyclerView

    @JvmField
    @BindView(R.id.size_selector__btn__true_fit)
    var zaldeNexBtn: TextView? = null

    @JvmField
    @BindView(R.id.size_selector__loader__true_fit)
    var zaldeNexLoader: View? = null

    @JvmField
    @BindView(R.id.size_selector__cotainer__size_guide)
    var sizeGuideContainer: View? = null

    /**
     * Set in setupDialog and released in onDestroyView, so the bound views stay valid only between
     * those two calls.
     */
    private var unBinder: Unbinder? = null
    /**
     * True while the list shows the size types of a chosen size rather than the sizes themselves;
     * onContinueClick sets it and onBackClick clears it.
     */
    private var isSizeType = false
    private var sizeSelected: SizeBO? = null
    private var onSizeSelectedCallback: ((SizeBO, Boolean) -> Unit)? = null
    private var checkStock = false
    private var useSummaryViews = false
    private var zaldeNexRecomendation: ZaldeNexRecommendationBO? = null

    /**
     * Passed unchanged back through onSizeSelected; Bundle.getInt yields 0 when the key is absent.
     */
    private var adapterPosition: Int = 0

    /**
     * Kept so that a new request, a successful result or view destruction can detach
     * zaldeNexObserver from the earlier LiveData.
     */
    private var recommendationLiveData: LiveData<AsyncResult<ZaldeNexRecommendationBO>>? = null

    /**
     * Lazy, so the bundle is only read after arguments are set; it is null when no arguments
     * exist.
     */
    private val sizeList by lazy { arguments?.getParcelableArrayList<SizeBO>(KEY_LIST_DATA) }
    private val colorId by lazy { arguments?.getString(KEY_COLOR_ID) }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Removing the dim flag leaves the screen behind the sheet undimmed.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val sizeSelectorView = View.inflate(context, R.layout.dialog_bottom_size_selector, null)
        unBinder = ButterKnife.bind(this, sizeSelectorView)
        dialog.setContentView(sizeSelectorView)

        checkStock = arguments?.getBoolean(KEY_CHECK_STOCK) ?: false
        useSummaryViews = arguments?.getBoolean(KEY_USE_SUMMARY_VIEWS) ?: false
        adapterPosition = arguments?.getInt(KEY_ADAPTER_POSITION) ?: 0
        // With no size list the RecyclerView gets no adapter at all.
        sizeList?.let { sizes ->
            val adapter = if (ResourceUtil.getBoolean(R.bool.use_detailed_sizes_inside_size_bottom_dialog)) {
                // The detailed adapter ends the dialog on the first tap, through onSelectedSize,
                // and so skips the size-type step and the Continue button.
                SizeSelectorProductAdapter(sizes, null, null).apply {
                    setOnSizeSelectedListener { size, _ ->
                        onSelectedSize(size, adapterPosition)
                    }
                    setOnSizeGuideListener {
                        goToSizeGuide()
                    }
                }
            } else {
                // isSizeType is still false here, so this adapter always starts on the plain size
                // list.
                BottomSizeSelectorAdapter(sizes, isSizeType, checkStock, this::onSizeSelectedListener)
            }
            sizesRecyclerView.adapter = adapter
        }

        // A preselected size is replayed through onContinueClick. For a size with other size
        // types, the list opens straight on those types; otherwise the listener is told and the
        // dialog closes.
        arguments?.getParcelable<SizeBO?>(KEY_SIZE_SELECTED)?.let {
            sizeSelected = it
            // onContinueClick may call dismiss() here, before initializeZaldeNex below has run.
            onContinueClick()
        }

        sizeGuideContainer?.isVisible = !useSummaryViews

        initializeZaldeNex()
    }

    private fun initializeZaldeNex() {
        // The recommendation is only requested when both the privacy permission and the app
        // configuration allow it.
        if (PrivacyHelper.hasZaldeNexPermission() && AppConfiguration.isZaldeNexEnabled()) {
            activity?.let { activity ->
                val productId = arguments?.getLong(KEY_PRODUCT_ID)
                if (productId != null && ViewUtils.canUse(activity)) {
                    // The view model is scoped to the activity, so it outlives this dialog and is
                    // shared with other users of that activity.
                    val viewModel = ViewModelProvider(activity).get(ZaldeNexButtonViewModel::class.java)

                    // Stop listening to any previous recommendation request before starting a new one
                    recommendationLiveData?.removeObservers(activity)
                    recommendationLiveData = viewModel.getRecommendation(productId).also {
                        it?.observe(activity, zaldeNexObserver)
                    }
                }
            }
        }
    }

    /**
     * Shows the loader only while the status is LOADING. It shows the button only for SUCCESS with
     * non-null data, so an error hides both views.
     */
    val zaldeNexObserver = object : Observer<AsyncResult<ZaldeNexRecommendationBO>> {
        override fun onChanged(result: AsyncResult<ZaldeNexRecommendationBO>) {

            zaldeNexLoader?.isVisible = result.status == AsyncResult.Status.LOADING

            val success = result.status == AsyncResult.Status.SUCCESS && result.data != null
            zaldeNexBtn?.isVisible = success
            if (success) {
                zaldeNexRecomendation = result.data
                zaldeNexBtn?.text = zaldeNexRecomendation?.message
                // After the first usable result it stops observing, so later emissions cannot
                // overwrite the stored recommendation or the button text.
                activity?.let {
                    recommendationLiveData?.removeObservers(it)
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // A cancel reports the size originally passed in through the arguments, not any size
        // tapped since, together with a product id that defaults to 0.
        getListener()?.onSizeSelected(arguments?.getLong(KEY_PRODUCT_ID) ?: 0, arguments?.getParcelable(KEY_SIZE_SELECTED), adapterPosition)
    }

    /**
     * Callback for BottomSizeSelectorAdapter; a null size is ignored, and any non-null size
     * enables Continue and becomes the current choice.
     */
    private fun onSizeSelectedListener(size: SizeBO?) {
        size?.let {
            setUpBtnContinue(true)
            sizeSelected = it
        }
    }

    /**
     * The label and Continue button swap visibility: the label shows while disabled, Continue
     * while enabled. Texts and colours are only changed when selectLabel is bound, but the enabled
     * state is always set.
     */
    private fun setUpBtnContinue(enabled: Boolean) {
        selectLabel?.let {
            it.setVisible(!enabled)
            btnContinue.setVisible(enabled)
            if (isSizeType) {
                setUpSelectLabelAndContinueStyle(
                    ResourceUtil.getString(R.string.lenght_trousers_select_info),
                    ResourceUtil.getString(R.string.select_a_size_type),
                    ResourceUtil.getColor(R.color.black),
                    ResourceUtil.getColor(R.color.white)
                )
            } else {
                setUpSelectLabelAndContinueStyle(
                    ResourceUtil.getString(R.string.size_select),
                    ResourceUtil.getString(R.string.select_size_infinitive),
                    ResourceUtil.getColor(R.color.color_round_btn),
                    ResourceUtil.getColor(R.color.color_text_round_btn)
                )
            }
        }

        btnContinue?.isEnabled = enabled
    }

    private fun setUpSelectLabelAndContinueStyle(select: String, continueSt: String, colourBtn: Int, colourText: Int) {
        selectLabel?.text = select
        btnContinue?.text = continueSt
        btnContinue?.setBackgroundColor(colourBtn)
        btnContinue?.setTextColor(colourText)
    }

    /**
     * Does nothing when the detailed adapter is configured, because the cast then fails, so the
     * list is never swapped to size types in that mode.
     */
    private fun updateAdapter(list: ArrayList<SizeBO>, isSizeType: Boolean = false) {
        if (!ResourceUtil.getBoolean(R.bool.use_detailed_sizes_inside_size_bottom_dialog)) {
            val adapter: BottomSizeSelectorAdapter? = sizesRecyclerView.adapter as? BottomSizeSelectorAdapter
            adapter?.updateData(list, isSizeType)
        }
    }

    /**
     * Checks in a fixed order, target fragment, then parent fragment, then activity, and the first
     * that implements the interface wins.
     */
    private fun getListener(): SizesSelectorDialogListener? {
        return when {
            targetFragment is SizesSelectorDialogListener -> targetFragment as SizesSelectorDialogListener
            parentFragment is SizesSelectorDialogListener -> parentFragment as SizesSelectorDialogListener
            activity is SizesSelectorDialogListener -> activity as SizesSelectorDialogListener
            else -> null
        }
    }

    private fun goToSizeGuide() {
        // The listener gets the part number of the first size in the list. The HTML guide is then
        // fetched asynchronously and only opened if the activity is still usable and the value is
        // not empty.
        getListener()?.onShowSizeGuideClicked(sizeList?.first()?.partnumber, colorId)

        DIManager.getAppComponent().mSpotsManager.getMSpotValue(ResourceUtil.getString(R.string.mspot_size_guide_html), true, object : MSpotsManager.MSpotValueListener {
            override fun onValueReceived(mSpotKey: String, value: String?) {
                if (ViewUtils.canUse(activity) && value.isNotEmpty()) {
                    activity?.let { SimpleWebViewActivity.startWithHtml(it, value!!, ResourceUtil.getString(R.string.sizeguide_title)) }
                }
            }

            override fun onCallFailed(mSpotKey: String) {
                //Nothing to do.
            }
        })
    }

    @Optional
    @OnClick(R.id.size_selector__btn__continue)
    fun onContinueClick() {
        // Does nothing until a size has been chosen. The first branch runs only for a size that
        // has other size types and only while on the plain size list; in every other case this
        // call is final.
        sizeSelected?.let { sizeSelected ->
            if (sizeSelected.hasOtherSizeTypes() && !isSizeType) {
                btnBack?.text = sizeSelected.name
                btnBack.setVisible(true)
                val sizeTypes = sizeSelected.associatedAsListOfSizeTypes
                // Sorts the types in place with SizeTypeComparator before they are copied into the
                // adapter list.
                Collections.sort(sizeTypes, SizeTypeComparator())

                isSizeType = true
                sizeGuideContainer?.isVisible = false
                updateAdapter(ArrayList(sizeTypes), isSizeType)
                // Continue is disabled so that a size type must be tapped before the next press
                // can complete the choice.
                setUpBtnContinue(false)

            } else {
                getListener()?.let { listener ->
                    listener.onSizeSelected(arguments?.getLong(KEY_PRODUCT_ID) ?: 0, sizeSelected, adapterPosition)
                }
                dismiss()
            }
        }
    }

    @Optional
    @OnClick(R.id.size_selector__btn__true_fit)
    fun onZaldeNexBtnClick() {
        // Null only when the dialog has no arguments; a missing key gives 0.
        val productId = arguments?.getLong(KEY_PRODUCT_ID, 0)

        // A recommended size takes precedence over the web guide. Either way the dialog is
        // dismissed afterwards, even when neither branch acts.
        if (zaldeNexRecomendation?.size != null && productId != null) {
            selectSizeFromZaldeNexRecomendation(productId)
        } else {
            val url = zaldeNexRecomendation?.url
            if (url != null && productId != null && productId != 0L && ViewUtils.canUse(activity)) {
                startZaldeNexWebview(url, productId)
            }
        }
        dismiss()
    }

    private fun selectSizeFromZaldeNexRecomendation(productId: Long){
        sizeList?.let { sizes ->
            sizes.firstOrNull { size -> size.name == zaldeNexRecomendation?.size }?.let { bestSize ->
                getListener()?.onSizeSelected(productId, bestSize, adapterPosition)
            }
        }
    }

    private fun startZaldeNexWebview(url: String, productId: Long){
        // Joins the names of sizes in stock with colons, e.g. S (in stock), M (none), L (in stock)
        // gives "S:L".
        val stockSizes = sizeList?.filter { it.hasStock() }?.joinToString(":") { it.name }

        // The activity is started from the parent fragment so that it receives the result; with no
        // parent fragment nothing is started, but the listener is still told.
        parentFragment?.let {
            ZaldeNexActivity.startActivityForResult(it, url, productId.toString(), colorId, stockSizes)
        }
        getListener()?.onShowZaldeNexSizeGuideClicked(sizeList?.first()?.partnumber, colorId)
    }

    /**
     * Used by the detailed adapter; reports the tapped size at once and closes, with the product
     * id defaulting to 0.
     */
    private fun onSelectedSize(selectedSize: SizeBO, adapterPosition: Int) {
        getListener()?.let {
            it.onSizeSelected(arguments?.getLong(KEY_PRODUCT_ID) ?: 0, selectedSize, adapterPosition)
        }
        dismiss()
    }

    @Optional
    @OnClick(R.id.size_selector__btn__back)
    fun onBackClick() {
        // Restores the original size list and clears the type-selection state, undoing what the
        // first branch of onContinueClick set.
        sizeList?.let { sizes ->
            updateAdapter(sizes)
        }
        sizeSelected = null
        isSizeType = false
        btnBack.setVisible(false)
        sizeGuideContainer?.isVisible = !useSummaryViews
        btnContinue?.isEnabled = false

        setUpBtnContinue(false)
    }

    @Optional
    @OnClick(R.id.size_selector__cotainer__size_guide)
    fun onSizeGuideClick() {
        // Opens the alternative guide with the product id (0 when absent) and the section from the
        // arguments; nothing happens without arguments.
        arguments?.let { args ->
            val productId = args.getLong(KEY_PRODUCT_ID, 0)
            val section: String? = args.getString(KEY_SECTION)
            AlternativeSizeGuideActivity.startActivity(this.activity, productId, section, colorId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is removed before unbinding, so that a late emission cannot touch views
        // that have been unbound.
        recommendationLiveData?.removeObserver(zaldeNexObserver)
        unBinder?.unbind()
    }

    companion object {

        private const val KEY_LIST_DATA = "KEY_LIST_DATA"
        private const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        private const val KEY_COLOR_ID = "KEY_COLOR_ID"
        private const val KEY_SECTION = "KEY_SECTION"
        private const val KEY_CHECK_STOCK = "KEY_CHECK_STOCK"
        private const val KEY_SIZE_SELECTED = "KEY_SIZE_SELECTED"
        private const val KEY_USE_SUMMARY_VIEWS = "KEY_USE_SUMMARY_VIEWS"
        private const val KEY_ADAPTER_POSITION = "KEY_ADAPTER_POSITION"

        @JvmStatic
        fun newInstance(data: List<SizeBO>, productId: Long, section: String, colorId: String, checkStock: Boolean, sizeSelected: SizeBO?, useSummaryViews: Boolean = false): BottomSizeSelectorDialog {
            val dialogSizeSelector = BottomSizeSelectorDialog()
            val bundleArgs = Bundle()
            bundleArgs.putParcelableArrayList(KEY_LIST_DATA, ArrayList(data))
            bundleArgs.putLong(KEY_PRODUCT_ID, productId)
            bundleArgs.putString(KEY_COLOR_ID, colorId)
            bundleArgs.putString(KEY_SECTION, section)
            bundleArgs.putBoolean(KEY_CHECK_STOCK, checkStock)
            bundleArgs.putParcelable(KEY_SIZE_SELECTED, sizeSelected)
            bundleArgs.putBoolean(KEY_USE_SUMMARY_VIEWS, useSummaryViews)
            dialogSizeSelector.arguments = bundleArgs
            return dialogSizeSelector
        }
    }

    interface SizesSelectorDialogListener {

        /**
         * sizeSelected may be null, for example on a cancel when nothing was preselected.
         */
        fun onSizeSelected(productId: Long, sizeSelected: SizeBO?, adapterPosition: Int)

        fun onShowSizeGuideClicked(productPartNumber: String?, colorId: String?)

        fun onShowZaldeNexSizeGuideClicked(productPartNumber: String?, colorId: String?)
    }
}
