/*
 * Shows a confirmation dialog with a cancel button and a button that adds the whole wishlist to
 * the cart. Cancel only dismisses. The other button fetches the activity-scoped WishlistViewModel,
 * calls addAllWishlistToCart and then dismisses. onStart sizes the window to its content.
 */
package es.braratra.elvatec.ui.wishCart.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.ui.wishCart.viewmodel.WishlistViewModel

class WishlistOutOfStockDialog : DialogFragment() {

    companion object {
        /**
         * Argument key under which newInstance stores the wishlist name.
         */
        const val WISHLIST_NAME = "PRODUCT_IMAGE"

        @JvmStatic
        fun newInstance(wishlistName: String): WishlistOutOfStockDialog {
            val args = Bundle()
            val fragment = WishlistOutOfStockDialog()
            args.putString(WISHLIST_NAME, wishlistName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog__wishlist__error_out_of_stock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView returns the view just inflated by onCreateView, so both buttons are looked
        // up in this dialog's own layout.
        requireView().findViewById<IndiTextView>(R.id.wishlist_out_of_stock_error__btn__cancel)!!.setOnClickListener {
            dismiss()
        }

        requireView().findViewById<IndiTextView>(R.id.wishlist_out_of_stock_error__btn__delete)!!.setOnClickListener {
            // Taking the view model from the activity makes the call reach the instance the
            // hosting screens share; without an activity nothing is added, but the dialog still
            // closes.
            activity?.let {
               val wishListViewModel = ViewModelProviders.of(it).get(WishlistViewModel::class.java)
                wishListViewModel.addAllWishlistToCart()
            }
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        val dialogWindow = dialog?.window
        val attrs = dialogWindow?.attributes

        // Both dimensions wrap content, so the dialog is only as large as its layout.
        attrs?.width = WindowManager.LayoutParams.WRAP_CONTENT
        attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog?.window?.apply {
            this.attributes = attrs as WindowManager.LayoutParams
        }
    }
}
