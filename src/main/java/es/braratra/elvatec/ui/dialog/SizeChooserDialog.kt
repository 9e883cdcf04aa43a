/*
 * A bottom sheet that lists one product's sizes and routes a size tap or a wishlist action to
 * whichever host implements SizesSelectorDialogListener, passing the product id from the
 * arguments. newInstance copies the sizes into an ArrayList in the arguments. setupDialog binds
 * the views, and setupRecycler builds the list with this dialog as the adapter's listener. A tap
 * is sent either to the coming-soon or back-soon callback or to the plain selection callback, and
 * the sheet then closes. A wishlist action leaves it open.
 */
package es.braratra.elvatec.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.ui.product.adapter.ProductSizeAdapter

class SizeChooserDialog : BottomSheetDialogFragment(), ProductSizeAdapter.ProductSizeAdapterActions {

    @BindView(R.id.size_chooser__list__sizes)
    lateinit var sizesRecyclerView: RecyclerView

    private var unBinder: Unbinder? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.size_chooser_panel_view, null)
        unBinder = ButterKnife.bind(this, contentView)
        dialog.setContentView(contentView)
        setupRecycler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unBinder?.unbind()
    }

    private fun setupRecycler() {
        val params = arguments
        if (params != null) {
            // Reads the list that newInstance stored with putParcelableArrayList; SizeBO therefore
            // has to be Parcelable for that round trip.
            val sizes = params.getParcelableArrayList<Parcelable>(KEY_LIST_DATA) as List<SizeBO>?
            val manager = LinearLayoutManager(context)
            sizesRecyclerView.layoutManager = manager
            val sizeAdapter = ProductSizeAdapter(sizes, null)
            // Routes the adapter's click, wishlist and expand callbacks to the overrides below.
            sizeAdapter.setListener(this)
            sizesRecyclerView.adapter = sizeAdapter
        }
    }

    /**
     * Looked up again on every access, in the order target fragment, parent fragment, activity;
     * the first one that implements the interface wins, and null is returned if none does.
     */
    private val listener: SizesSelectorDialogListener?
        get() {
            if (targetFragment is SizesSelectorDialogListener) {
                return targetFragment as SizesSelectorDialogListener
            } else if (parentFragment is SizesSelectorDialogListener) {
                return parentFragment as SizesSelectorDialogListener
            } else if (activity is SizesSelectorDialogListener) {
                return activity as SizesSelectorDialogListener
            }
            return null
        }

    /**
     * Drops the event when the size or the listener is null. The id is null when there are no
     * arguments and -1 when the key is absent.
     */
    private fun manageSizeSelection(selectedSize: SizeBO?, listener: SizesSelectorDialogListener?) {
        if (selectedSize != null && listener != null) {
            listener.onSizeSelected(selectedSize, arguments?.getLong(KEY_PRODUCT_ID, -1))
        }
    }

    private fun manageComingSoonBackSoonSelection(selectedSize: SizeBO?, listener: SizesSelectorDialogListener?) {
        if (selectedSize != null && listener != null) {
            listener.onSizeSelectedIsComingSoonOrBackSoon(selectedSize, arguments?.getLong(KEY_PRODUCT_ID, -1))
        }
    }

    private fun manageOnAddToWishlistSelection(selectedSize: SizeBO?, listener: SizesSelectorDialogListener?) {
        if (selectedSize != null && listener != null) {
            listener.onAddToWishlistSelected(selectedSize, arguments?.getLong(KEY_PRODUCT_ID, -1))
        }
    }

    interface SizesSelectorDialogListener {
        fun onSizeSelected(size: SizeBO, currentProductId: Long?)
        fun onSizeSelectedIsComingSoonOrBackSoon(size: SizeBO, currentProductId: Long?)
        fun onAddToWishlistSelected(size: SizeBO, currentProductId: Long?)
    }

    /**
     * A size with no stock that is marked back soon or coming soon goes to the coming-soon
     * callback. Any other size, such as one with stock, or one without stock and with neither
     * flag, goes to onSizeSelected. The sheet closes even when size is null.
     */
    override fun onSizeClick(size: SizeBO?) {
        val listener = listener
        size?.let {
            if (!it.hasStock() && (it.isBackSoon || it.isComingSoon)) {
                manageComingSoonBackSoonSelection(it, listener)
            } else {
                manageSizeSelection(it, listener)
            }
        }
        dismiss()
    }

    /**
     * Unlike a size tap, this does not dismiss the sheet.
     */
    override fun onSizeAddToWishlist(size: SizeBO?) {
        val listener = listener
        size?.let { manageOnAddToWishlistSelection(it, listener) }
    }

    override fun onSizeExpand(sizeBO: SizeBO?) {}

    companion object {
        const val KEY_LIST_DATA = "SizeChooserDialog.KEY_LIST_DATA"
        const val KEY_PRODUCT_ID = "SizeChooserDialog.KEY_PRODUCT_ID"

        /**
         * Null or empty data is stored as an empty list, so setupRecycler receives an empty list
         * rather than null.
         */
        fun newInstance(data: List<SizeBO>?, productId: Long): SizeChooserDialog {
            val fragment = SizeChooserDialog()
            val args = Bundle()
            val listData = ArrayList<SizeBO>()
            if (data != null && data.isNotEmpty()) {
                listData.addAll(data)
            }
            args.putParcelableArrayList(KEY_LIST_DATA, listData)
            args.putLong(KEY_PRODUCT_ID, productId)
            fragment.arguments = args
            return fragment
        }
    }
}
