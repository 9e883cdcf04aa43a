/*
 * Shows a bottom sheet with a message and two buttons, and reports which button was pressed to a
 * listener. newInstance stores the three strings in the fragment arguments. setupDialog inflates
 * the layout, binds the views with ButterKnife and copies those arguments into the label and
 * buttons. Clicks go to a listener found from the hosting components, and the view binding is
 * released in onDestroyView.
 */
package es.braratra.elvatec.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.braratra.elvatec.R

class TwoActionsBottomDialog : BottomSheetDialogFragment() {

    companion object {
        const val KEY_DIALOG_MESSAGE = "TwoActionsBottomDialog.KEY_DIALOG_MESSAGE"
        const val KEY_DIALOG_BUTTON_ONE_TITLE = "SizeChooserDialog.KEY_DIALOG_BUTTON_ONE_TITLE"
        const val KEY_DIALOG_BUTTON_TWO_TITLE = "SizeChooserDialog.KEY_DIALOG_BUTTON_TWO_TITLE"

        @JvmStatic
        fun newInstance(message: String, buttonOneTitle: String, buttonTwoTitle: String) : TwoActionsBottomDialog {
            // The strings travel in the arguments Bundle rather than in constructor parameters, so
            // they survive the framework recreating the fragment.
            return TwoActionsBottomDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_DIALOG_MESSAGE, message)
                    putString(KEY_DIALOG_BUTTON_ONE_TITLE, buttonOneTitle)
                    putString(KEY_DIALOG_BUTTON_TWO_TITLE, buttonTwoTitle)
                }
            }
        }
    }

    @BindView(R.id.two_actions_bottom_dialog__label__message) lateinit var messageLabel: TextView
    @BindView(R.id.two_actions_bottom_dialog__button__one) lateinit var buttonOne: Button
    @BindView(R.id.two_actions_bottom_dialog__button__two) lateinit var buttonTwo: Button

    // Looked up in the target fragment, then the parent fragment, then the activity
    private val listener: TwoActionsDialogListener? by lazy {
        when {
            targetFragment is TwoActionsDialogListener -> targetFragment as TwoActionsDialogListener
            parentFragment is TwoActionsDialogListener -> parentFragment as TwoActionsDialogListener
            activity is TwoActionsDialogListener -> activity as TwoActionsDialogListener
            else -> null
        }
    }

    private var unBinder: Unbinder? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val dialogView = View.inflate(context, R.layout.two_actions_bottom_dialog_view, null)
        // Binding must come before setupUiLabels, because the lateinit views are assigned only
        // here; the Unbinder is kept so onDestroyView can release it.
        unBinder = ButterKnife.bind(this, dialogView)
        dialog.setContentView(dialogView)
        setupUiLabels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder?.unbind()
    }

    private fun setupUiLabels() {
        // A missing key or a null arguments bundle passes null to the view instead of a string.
        messageLabel.text = arguments?.getString(KEY_DIALOG_MESSAGE)
        buttonOne.text = arguments?.getString(KEY_DIALOG_BUTTON_ONE_TITLE)
        buttonTwo.text = arguments?.getString(KEY_DIALOG_BUTTON_TWO_TITLE)
    }

    @OnClick(R.id.two_actions_bottom_dialog__button__one)
    fun onButtonOneClicked() {
        // The dialog itself never dismisses here, so closing it after a choice is up to the
        // listener.
        listener?.onDialogButtonOneClicked()
    }

    @OnClick(R.id.two_actions_bottom_dialog__button__two)
    fun onButtonTwoClicked() {
        listener?.onDialogButtonTwoClicked()
    }

    /**
     * The host implements this to receive the two button presses.
     */
    interface TwoActionsDialogListener {
        fun onDialogButtonOneClicked()
        fun onDialogButtonTwoClicked()
    }
}
