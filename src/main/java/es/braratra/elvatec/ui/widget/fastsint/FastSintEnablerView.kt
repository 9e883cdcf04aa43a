/*
 * Shows a fixed-height top bar for fast-sint mode with a message naming the selected store, a
 * switch to turn the mode off, a disable button and a spinner menu. The bar is visible only while
 * the mode is enabled in configuration and a fast-sint store is selected, and the switch's initial
 * state is copied from that visibility. Turning the mode off, whether by confirming the switch
 * dialog or by the spinner's exit option, clears the store, reports analytics and navigates home.
 * The disable button opens a bottom dialog instead. The view models come from the hosting
 * activity, so the context must be a FragmentActivity.
 */
package es.braratra.elvatec.ui.widget.fastsint

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexextensions.view.getActivity

import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.fastsint.fragment.BottomDisableFastSintDialog
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeAnalyticsViewModel
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel
import es.braratra.elvatec.ui.widget.fastsint.view.FastSintToolbarSpinnerView
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

class FastSintEnablerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttrs) {

    @BindView(R.id.fast_sint__label__message)
    @JvmField
    var messageTextView: TextView? = null

    @BindView(R.id.fast_sint__list__options)
    @JvmField
    var fastSintToolbarSpinnerView: FastSintToolbarSpinnerView? = null

    @BindView(R.id.fast_sint_view__switch__enable_fast_sint_mode)
    @JvmField
    var enableFastModeSwitcher: SwitchCompat? = null


    /**
     * Both view models are scoped to the activity, so other views on the same activity get the
     * same instances.
     */
    private val viewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(FastSintHomeViewModel::class.java)
    }
    private val analyticsViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(FastSintHomeAnalyticsViewModel::class.java)
    }
    private val translationRepository: CMSTranslationsRepository by lazy {
        DIManager.getAppComponent().cMSTranslationsRepository
    }

    /**
     * Maps the spinner menu choices to actions. Store details open only when a fast-sint store is
     * selected.
     */
    private val fastSintOptionSelectedCallback = object : FastSintToolbarSpinnerView.FastSintOptionSelectedListener {
        override fun onStoreDetails() {
            if (StoreUtils.isFastSintStoreSelected()) {
                goToFastSintStoreDetails()
            }
        }

        override fun onSwitchStore() {
            switchFastSintStore()
        }

        override fun onExitFastSint() {
            desactivateFastSintMode()
        }
    }

    init {
        inflate(context, R.layout.layout__fast_sint_view, this).also {
            ButterKnife.bind(it)
        }
        // Must run before setUpChildWidgets, because the switch's checked state is read from the
        // visibility set here.
        setUpMyOwnParams(context)
        setUpChildWidgets()

        fastSintToolbarSpinnerView?.setup(fastSintOptionSelectedCallback)
    }

    /**
     * Add a listener for know the current open state of the Spinner
     */
    fun setToolbarDropdownStateListener(fastSintToolbarDropdownOpenStateListener: FastSintToolbarSpinnerView.FastSintToolbarDropdownOpenStateListener? = null) {
        fastSintToolbarSpinnerView?.fastSintToolbarDropdownOpenStateListener = fastSintToolbarDropdownOpenStateListener
    }

    private fun setUpMyOwnParams(context: Context) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.fast_sint_mode_background))
        layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.fast_sint_view_height)
            )
        // Example: mode enabled but no store selected gives GONE, and the switch then starts
        // unchecked.
        visibility = if (AppConfiguration.isFastSintModeEnabled() && StoreUtils.isFastSintStoreSelected())
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Looks up a CMS translation by key, using the local string formatted with the store name as
     * the fallback. If the result does not contain the store name, the name is appended. For
     * example, a translation "Buying at your store" with store "Centro" becomes "Buying at your
     * store Centro". The text is then parsed as HTML.
     */
    private fun getMessageText(): Spanned {
        val storeName = StoreUtils.getFastSintStore()?.name
        val msgText = translationRepository.getTranslations(
            ResourceUtil.getString(R.string.cms_translation_key__fast_sint_topbar_description),
            context.getString(R.string.fast_sint_top_view_message, storeName),
        )
        val enrichedMsgText = if (!msgText.contains(storeName.toString())) "$msgText $storeName" else msgText
        return CompatWrapper.fromHtml(enrichedMsgText)
    }

    private fun setUpChildWidgets() {
        messageTextView?.text = getMessageText()
        enableFastModeSwitcher?.apply {
            isChecked = this@FastSintEnablerView.visibility == View.VISIBLE
        }
    }


    // region User events
    @Optional
    @OnCheckedChanged(R.id.fast_sint_view__switch__enable_fast_sint_mode)
    fun onTurnOffFastSintMode(checked: Boolean) {
        // Only unchecking opens the dialog. Choosing "no" sets the switch back to checked, which
        // calls this method again with true and does nothing.
        if (!checked) {

            DialogUtils.createDialogWithTitleAndTwoButtons(
                context, false, "",
                viewModel.getMessageDialogCloseFastSint(R.string.fast_sint_stop_buying_at),
                ResourceUtil.getString(R.string.yes),
                ResourceUtil.getString(R.string.no),
                { desactivateFastSintMode() },
                { enableFastModeSwitcher?.isChecked = true }
            ).show()
        }
    }

    @Optional
    @OnClick(R.id.fast_sint_view__btn__disable)
    fun onDisableClicked() {
        analyticsViewModel.onDisableFastSintModeClicked()
        // When no FragmentActivity is found, nothing is shown, though the analytics
        // event has already been sent.
        val activity = getActivity()
        activity?.let {
            BottomDisableFastSintDialog.newInstance()
                .show(it.supportFragmentManager, "BottomDisableFastSintDialog")
        }
    }

    /**
     * Runs the full exit sequence: it records the disable event, clears the stored fast-sint
     * store, reports the mode as null and goes to home. The store is cleared before navigation, so
     * the next screen no longer sees a selected store.
     */
    private fun desactivateFastSintMode() {
        analyticsViewModel.onDisableFastSintModeClicked()
        StoreUtils.clearFastSintStore()
        analyticsViewModel.onFastSintMode(null)
        DIManager.getAppComponent().navigationManager.goToHome(getActivity())
    }



    // endregion

    // region Callbacks
    private fun switchFastSintStore() {
        // Opens store selection. The current store is left unchanged here.
        DIManager.getAppComponent().navigationManager.goToFastSintStoreSelection(getActivity())
    }

    private fun goToFastSintStoreDetails() {
        // The store is read twice, once for this null check and again for the navigation argument.
        if (StoreUtils.getFastSintStore() != null) {
            DIManager.getAppComponent().navigationManager.goToPhysicalStoreMap(
                getActivity(),
                StoreUtils.getFastSintStore(),
                true
            )
        }
    }
    // endregion


}
