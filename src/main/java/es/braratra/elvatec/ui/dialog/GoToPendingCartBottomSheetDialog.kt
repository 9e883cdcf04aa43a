/*
 * Bottom sheet that tells the user how many items are pending in the cart and offers a button to
 * go to it. The count is passed in through newInstance and becomes a pluralized title in
 * onViewCreated. The layout comes from initializeView, and onConfigureDialog copies the base
 * configuration with isShownExpanded set, so the sheet opens expanded. A tap on the button is
 * forwarded to a listener looked up on demand.
 */
package es.braratra.elvatec.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional

import es.braratra.android.project.common.android.dialogs.BaseBottomSheetDialogFragment
import es.braratra.elvatec.R

import kotlin.jvm.JvmStatic

class GoToPendingCartBottomSheetDialog : BaseBottomSheetDialogFragment() {

    @JvmField
    @BindView(R.id.bottom_sheet_dialog_pending_cart__label__title)
    var labelTitle: TextView? = null

    /**
     * Read once, on first use. It is 0 when there are no arguments.
     */
    private val pendingItems: Int by lazy { arguments?.getInt(ARGUMENT_PENDING_ITEMS) ?: 0 }

    override fun onConfigureDialog(configuration: Configuration) =
            configuration.copy(isShownExpanded = true)

    override fun initializeView(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.bottom_sheet_dialog_go_to_pending_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeDialog()
    }

    private fun initializeDialog() {
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // For example, 1 selects the singular text and 3 fills the plural text with 3.
        labelTitle?.text =  resources.getQuantityString(R.plurals.pending_cart_items_uppercase, pendingItems, pendingItems)
    }

    @Optional
    @OnClick(R.id.button_go_to_cart)
    fun onButtonGoToCartClick() {
        listener?.onGoToCart()
    }

    /**
     * Resolved again on each access, checking the target fragment, then the parent fragment, then
     * the activity. When none implements the interface, the button tap has no effect. The sheet
     * does not dismiss itself here.
     */
    private val listener: GoToPendingCartBottomSheetDialogListener?
        get() {
            val listener = when {
                targetFragment is GoToPendingCartBottomSheetDialogListener -> targetFragment as GoToPendingCartBottomSheetDialogListener
                parentFragment is GoToPendingCartBottomSheetDialogListener -> parentFragment as GoToPendingCartBottomSheetDialogListener
                activity is GoToPendingCartBottomSheetDialogListener -> activity as GoToPendingCartBottomSheetDialogListener
                else -> null
            }
            return listener
        }

    /**
     * Listener Interface
     */
    interface GoToPendingCartBottomSheetDialogListener {
        fun onGoToCart()
    }

    companion object {
        private const val ARGUMENT_PENDING_ITEMS = "PENDING_ITEMS"
        @JvmStatic
        fun newInstance(pendingItems: Int): GoToPendingCartBottomSheetDialog =
                GoToPendingCartBottomSheetDialog().apply {
                    arguments = Bundle().apply {
                        putInt(ARGUMENT_PENDING_ITEMS, pendingItems)
                    }
                }
    }
}
