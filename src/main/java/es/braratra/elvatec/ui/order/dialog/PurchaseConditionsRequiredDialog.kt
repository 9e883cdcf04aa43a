/*
 * Shows a dialog that can't be cancelled, in which the user must accept or decline the purchase
 * conditions, and reports the choice to a host that implements the listener. The host is looked up
 * again on each use: the target fragment first, then the parent fragment, then the activity.
 * ButterKnife binds the views in onViewCreated and unbinds them in onDestroyView. Each button
 * calls its host callback and then dismisses the dialog.
 */
package es.braratra.elvatec.ui.order.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import androidx.fragment.app.DialogFragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import es.braratra.elvatec.R

/**
 * Used to notify the user that he needs to check the purchase conditions
 */
class PurchaseConditionsRequiredDialog(): DialogFragment() {

    /**
     * Contract for the host; each button press fires exactly one of these before the dialog
     * closes.
     */
    interface PurchaseConditionsListener {
        fun onAccepted ()
        fun onDeclined ()
    }

    companion object{
        val TAG: String = PurchaseConditionsRequiredDialog::class.java.simpleName;
    }

    // region BINDINGS
    @BindView(R.id.purchase_conditions_required__button__accept)
    lateinit var buttonAccept: Button

    @BindView(R.id.purchase_conditions_required__button__cancel)
    lateinit var buttonCancel: Button
    // endregion

    private lateinit var unbinder: Unbinder

    /**
     * The back press is blocked as well, so the two buttons are the only way to close the dialog.
     */
    init {
        isCancelable = false // The dialog won't be dismiss touching outside it
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Checked before super so that a host with no listener fails as soon as it is created, not
        // silently on a later tap.
        if (getListener() == null) {
            throw IllegalStateException(this.javaClass.simpleName + " requires the class displaying it to implement "
                    + PurchaseConditionsListener::class.java.simpleName + ".")
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must run before content is set, which happens only once the view is attached to the
        // dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated without a parent, so the layout params on the XML root are not applied.
        val rootView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_purchase_conditions_required, null)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are lateinit, so loadViews must run only after this binding.
        this.unbinder = ButterKnife.bind(this, view)
        loadViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        this.unbinder.unbind()
    }

    // region LOAD VIEWS
    private fun loadViews() {
        this.buttonAccept.setOnClickListener {
            onPositiveClickListener.invoke(buttonAccept)
        }

        this.buttonCancel.setOnClickListener {
            onNegativeClickListener.invoke(buttonCancel)
        }
    }
    // endregion

    // region AUX METHODS
    private fun getListener(): PurchaseConditionsListener? {
        return when {
            // If both the target fragment and the activity implement the listener, only the target
            // fragment is notified.
            targetFragment is PurchaseConditionsListener -> targetFragment as PurchaseConditionsListener
            parentFragment is PurchaseConditionsListener -> parentFragment as PurchaseConditionsListener
            activity is PurchaseConditionsListener -> activity as PurchaseConditionsListener
            else -> null
        }
    }

    /**
     * If no host matches at click time, the callback is skipped but the dialog still dismisses.
     */
    private val onPositiveClickListener: (View) -> Unit = {
        getListener()?.onAccepted()
        dismiss()
    }

    private val onNegativeClickListener: (View) -> Unit = {
        getListener()?.onDeclined()
        dismiss()
    }
    // endregion
}
