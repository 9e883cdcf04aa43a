/*
 * A bottom sheet that confirms leaving FastSint mode for the saved FastSint store. No simply
 * dismisses it. Yes shows a spinner, observes the view model's restore result and starts restoring
 * the out-of-stock FastSint items. Once that result stops loading, the saved store is cleared and
 * analytics is told the mode is off. The wish list is then refreshed and the app goes home. Views
 * are bound in setupDialog and released in onDestroyView.
 */
package es.braratra.elvatec.ui.fastsint.fragment

import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.R
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeAnalyticsViewModel
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

import kotlin.jvm.JvmStatic

class BottomDisableFastSintDialog : BottomSheetDialogFragment() {

    private var unBinder: Unbinder? = null

    private val viewModel: FastSintHomeViewModel by lazy {
        ViewModelProvider(this).get(FastSintHomeViewModel::class.java)
    }

    private val fastSintHomeAnalyticsViewModel: FastSintHomeAnalyticsViewModel by lazy {
        ViewModelProvider(this).get(FastSintHomeAnalyticsViewModel::class.java)
    }

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loading: View

    @BindView(R.id.fast_sint_dialog__label__subtitle)
    lateinit var subtitleLabel: TextView

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.dialog_bottom_disable_fast_sint, null)
        unBinder = ButterKnife.bind(this, contentView)
        dialog.setContentView(contentView)
        // Back presses and outside taps are ignored, so the buttons are the only way out.
        isCancelable = false
        val store = StoreUtils.getFastSintStore()
        // Without a saved store, the layout's own subtitle text stays.
        if (store != null) {
            subtitleLabel.text = ResourceUtil.getString(R.string.fast_sint_dialog_msg, store.name)
        }
    }

    @OnClick(R.id.fast_sint_dialog__btn__no)
    fun onNoClicked() {
        dismiss()
    }

    @OnClick(R.id.fast_sint_dialog__btn__yes)
    fun onYesClicked() {
        loading.visibility = View.VISIBLE
        // The observer is tied to this dialog's lifecycle, so results stop arriving once the
        // dialog is destroyed.
        viewModel.getRestoreOutOfStockResultLiveData().observe(this, restoreOutOfStockObserver)
        viewModel.restoreOutOfStockFastSintItems()

    }

    private val restoreOutOfStockObserver = object : Observer<AsyncResult<Int>> {
        override fun onChanged(it: AsyncResult<Int>) {
            // Any status other than LOADING, failure included, still clears the store and returns
            // home.
            if (it.status != AsyncResult.Status.LOADING) {
                StoreUtils.saveFastSintStore(null)
                fastSintHomeAnalyticsViewModel.onFastSintMode(null)
                viewModel.updateWishList()
                Managers.navigation().goToHome(activity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe call covers a view destroyed before setupDialog ever set unBinder.
        unBinder?.unbind()
    }

    companion object {
        const val TAG = "BottomDisableFastSintDialog"

        @JvmStatic
        fun newInstance() = BottomDisableFastSintDialog()
    }
}
