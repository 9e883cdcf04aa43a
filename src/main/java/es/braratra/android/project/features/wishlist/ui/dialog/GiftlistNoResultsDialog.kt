/*
 * Shows a small dialog whose only action is a cancel button that closes it. The layout is inflated
 * in onCreateView, ButterKnife binds the button in onViewCreated, and onStart then shrinks the
 * dialog window to wrap its content.
 */
package es.braratra.android.project.features.wishlist.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.quaravo.lefties.R

class GiftlistNoResultsDialog : DialogFragment() {

    /**
     * Set by ButterKnife.bind in onViewCreated, so any use before that throws.
     */
    @BindView(R.id.giftlist_out_of_stock_error__btn__cancel) lateinit var cancelButton: TextView

    /**
     * The layout is inflated without a parent, so the root's XML layout size is not applied and
     * onStart sets the size instead.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog__giftlist__no_results, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        cancelButton.setOnClickListener { dismiss() }
    }

    /**
     * Runs once the dialog window exists; both dimensions become WRAP_CONTENT so the dialog is
     * only as large as its content.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params as WindowManager.LayoutParams
    }

    companion object {
        @JvmStatic
        fun newInstance(): GiftlistNoResultsDialog = GiftlistNoResultsDialog()
    }
}
