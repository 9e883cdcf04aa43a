/*
 * Presents a bottom sheet with two payment choices and hands the user's pick back to whichever
 * class opened it. setupDialog inflates the layout, binds the two views through ButterKnife and
 * then marks them as buttons for accessibility services. Each click handler resolves the invoking
 * class as a CartMoreOptionsDialogListener, forwards the matching callback and dismisses the
 * sheet. The bindings made in setupDialog are released in onDestroyView.
 */
package es.braratra.elvatec.ui.cart.fragment

import android.app.Dialog
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import es.braratra.elvatec.R
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper
import es.braratra.elvatec.inditexextensions.view.getInvokingClassAs

class CartMoreOptionsDialog: BottomSheetDialogFragment() {

    /**
     * Held from setupDialog until onDestroyView so the ButterKnife bindings can be released with
     * the view.
     */
    private var unBinder: Unbinder? = null

    @BindView(R.id.dialog_cart__btn__youpay) lateinit var teenPayBtn: View
    @BindView(R.id.dialog_cart__btn__google_pay) lateinit var googlePayBtn: View

    companion object{
        @JvmStatic
        fun newInstance(): CartMoreOptionsDialog = CartMoreOptionsDialog()
    }

    override fun getTheme(): Int = R.style.Theme_NoWiredStrapInNavigationBar

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView = View.inflate(context, R.layout.dialog_cart_more_options, null)
        // Binding has to happen before setUpAccessibility, because that method reads the lateinit
        // views and would throw if they were still unset.
        unBinder = ButterKnife.bind(this, contentView)
        dialog.setContentView(contentView)

        setUpAccessibility()
    }

    private fun setUpAccessibility() {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(teenPayBtn)
        AccessibilityHelper.simulateElementAsButtonForAccessibility(googlePayBtn)
    }

    @OnClick(R.id.dialog_cart__btn__youpay)
    fun onTeenPayClick() {
        // When no listener is resolved, the safe call skips the callback, but the sheet is still
        // dismissed.
        val listener: CartMoreOptionsDialogListener? = getInvokingClassAs(CartMoreOptionsDialogListener::class.java)
        listener?.onTeenPayRequestClick()
        dismiss()
    }

    @OnClick(R.id.dialog_cart__btn__google_pay)
    fun onGooglePayClick(){
        val listener: CartMoreOptionsDialogListener? = getInvokingClassAs(CartMoreOptionsDialogListener::class.java)
        listener?.onGooglePayClick()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder?.unbind()
    }

    interface CartMoreOptionsDialogListener {
        fun onTeenPayRequestClick()

        fun onGooglePayClick()
    }
}
