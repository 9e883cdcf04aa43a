/*
 * A bottom sheet that lists quantities for one cart item and reports either a chosen quantity or a
 * delete request to a listener the caller sets, then closes itself. newInstance stores the current
 * quantity and the cart item position in the fragment arguments. setupDialog inflates the panel,
 * binds views with ButterKnife and fills the list. The two private getters read those arguments
 * back, using -1 when arguments or keys are missing. quantityChooserDialogListener has to be
 * assigned before the user taps; while it is null, taps only dismiss the sheet.
 */
package es.braratra.elvatec.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.product.adapter.BorderItemDecoration
import es.braratra.elvatec.ui.product.adapter.QuantitySelectorAdapter
import es.braratra.elvatec.util.ResourceUtil

class QuantityChooserDialog : BottomSheetDialogFragment() {

    @BindView(R.id.quantity_chooser__list__quantity)
    lateinit var quantityRecyclerView: RecyclerView

    /**
     * Kept from setupDialog so that onDestroyView can release the bindings when the view goes
     * away.
     */
    private var unBinder: Unbinder? = null
    var quantityChooserDialogListener: QuantityChooserDialogListener? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.quantity_chooser_panel_view, null)
        unBinder = ButterKnife.bind(this, contentView)
        dialog.setContentView(contentView)
        // When the resource flag is true, a dim amount of 0 removes the shade behind the sheet; if
        // the window is null, nothing changes.
        if (ResourceUtil.getBoolean(R.bool.use_transparent_background_in_cart_bottom_dialogs)) dialog.window?.setDimAmount(0.0f)
        // This must run after ButterKnife.bind, because quantityRecyclerView is lateinit and is
        // only assigned by that bind call.
        setupRecycler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder?.unbind()
    }

    private fun setupRecycler() {
        if (ResourceUtil.getBoolean(R.bool.should_add_item_decoration_to_quantity_selector)) {
            quantityRecyclerView.addItemDecoration(BorderItemDecoration())
        }
        // Read once so that the adapter and the later scroll use the same value.
        val selectedQuantity = selectedQuantity
        // The adapter receives the current quantity and the cap of 99. Each tapped quantity is
        // forwarded together with the cart item position from the arguments, and then the sheet
        // closes.
        val selectorAdapter =
            QuantitySelectorAdapter(selectedQuantity, MAX_QUANTITY_TO_SHOW) { quantity: Int ->
                quantityChooserDialogListener
                    ?.onQuantitySelected(quantity, cartItemPosition)
                dismiss()
            }
        quantityRecyclerView.adapter = selectorAdapter

        // post defers the scroll until the list has been attached and laid out. The scroll target
        // is the quantity value used as a position index, so a quantity of 3 scrolls to position
        // 3.
        quantityRecyclerView.post {
            quantityRecyclerView.smoothScrollToPosition(selectedQuantity)
        }
    }

    /**
     * Returns -1 when there are no arguments or when KEY_SELECTED_QUANTITY is absent.
     */
    private val selectedQuantity: Int
        get() {
            val params = arguments
            var selectedQuantity = -1
            if (params != null) {
                selectedQuantity = params.getInt(KEY_SELECTED_QUANTITY, -1)
            }
            return selectedQuantity
        }

    private val cartItemPosition: Int
        get() {
            val params = arguments
            var cartItemPosition = -1
            if (params != null) {
                cartItemPosition = params.getInt(KEY_CARTITEM_POSITION, -1)
            }
            return cartItemPosition
        }

    @OnClick(R.id.quantity_chooser__button__delete)
    @Optional
    fun deleteSelectedItemFromCart() {
        quantityChooserDialogListener?.onDeleteButtonClicked(cartItemPosition)
        dismiss()
    }

    @OnClick(R.id.quantity_chooser__button__close_panel)
    @Optional
    fun closePanel() {
        dismiss()
    }

    interface QuantityChooserDialogListener {
        fun onQuantitySelected(selectedQuantity: Int, cartItemPosition: Int)
        fun onDeleteButtonClicked(cartItemPosition: Int)
    }

    companion object {
        @JvmStatic
        fun newInstance(quantity: Int, cartItemPosition: Int): QuantityChooserDialog =
            QuantityChooserDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_SELECTED_QUANTITY, quantity)
                    putInt(KEY_CARTITEM_POSITION, cartItemPosition)
                }
            }
    }
}
