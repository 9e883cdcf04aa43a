/*
 * Bottom-sheet dialog that fetches a product's details and lists its colors, so the user can pick
 * a new color for a cart item. setupDialog inflates and binds the panel, may turn off background
 * dimming, and then starts the product request through the view model. The observer switches
 * between the loading view, the error label and the filled color list. Tapping a color reports it,
 * with the cart item position, to the first listener found, and then dismisses the sheet. The
 * arguments must be set through newInstance before the dialog is set up, because setupObserver and
 * cartItemPosition read them.
 */
package es.braratra.elvatec.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import es.braratra.elvatec.inditexextensions.view.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.ui.product.adapter.ColorSelectorAdapter
import es.braratra.elvatec.ui.product.viewmodel.SimpleProductDetailViewModel
import es.braratra.elvatec.util.ResourceUtil

import kotlin.jvm.JvmStatic

/**
 * Bundle keys written by newInstance and read back by setupObserver. Both sides share these
 * constants, so an argument is lost only if a key is read under a different name.
 */
private const val KEY_SELECTED_COLOR = "KEY_SELECTED_COLOR"
private const val KEY_SELECTED_PRODUCT_ID = "KEY_SELECTED_PRODUCT_ID"
private const val KEY_SELECTED_CATEGORY_ID = "KEY_SELECTED_CATEGORY_ID"

/**
 * Dialog for showing color picker panel for editing an item in the cart.
 */
class ColorChooserDialog : BottomSheetDialogFragment() {
    /**
     * Keeps the ButterKnife binding made in setupDialog so that onDestroyView can release the
     * bound views.
     */
    private var unBinder: Unbinder? = null

    @BindView(R.id.color_chooser__list__quantity)
    lateinit var colorRecyclerView: RecyclerView

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View

    @BindView(R.id.color_chooser__label__error)
    lateinit var errorLabel: TextView

    /**
     * Created on first access, which happens in setupObserver. The view model is scoped to this
     * dialog fragment.
     */
    private val simpleProductDetailViewModel: SimpleProductDetailViewModel by lazy {
        ViewModelProviders.of(this).get(SimpleProductDetailViewModel::class.java)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.color_chooser_panel_view, null)
        unBinder = ButterKnife.bind(this, contentView)
        dialog.setContentView(contentView)
        // A boolean resource decides whether the sheet dims the screen. A dim amount of 0 leaves
        // the content behind it fully visible.
        if (ResourceUtil.getBoolean(R.bool.use_transparent_background_in_cart_bottom_dialogs)) {
            dialog.window?.setDimAmount(.0f)
        }
        // Must run after ButterKnife.bind, because the observer writes to errorLabel, loadingView
        // and colorRecyclerView.
        setupObserver()
    }

    private fun setupObserver() {
        // If there are no arguments, the request falls back to an empty color id and to 0 for both
        // the category and the product.
        val selectedColorId = arguments?.getString(KEY_SELECTED_COLOR, "") ?: ""
        val selectedCategory = arguments?.getLong(KEY_SELECTED_CATEGORY_ID, 0L) ?: 0L
        val selectedProductId = arguments?.getLong(KEY_SELECTED_PRODUCT_ID, 0L) ?: 0L
        // The fragment is the lifecycle owner, so results are only delivered while the dialog is
        // active.
        simpleProductDetailViewModel.requestProductDetail(selectedCategory, selectedProductId, selectedColorId).observe(this, productDetailObserver)
    }

    /**
     * Tries the target fragment first, then the parent fragment, then the activity. The first one
     * that implements the interface wins. If none does, this returns null and a selection is not
     * reported.
     */
    private fun getListener(): ColorChooserDialogListener? {
        return when {
            targetFragment is ColorChooserDialogListener -> targetFragment as ColorChooserDialogListener
            parentFragment is ColorChooserDialogListener -> parentFragment as ColorChooserDialogListener
            activity is ColorChooserDialogListener -> activity as ColorChooserDialogListener
            else -> null
        }
    }

    /**
     * SUCCESS with non-null data fills the list, and ERROR shows the error label. Any other status
     * keeps the loading view shown. For example, a LOADING result shows the spinner, and a later
     * SUCCESS hides it.
     */
    private val productDetailObserver = Observer<Resource<ProductBundleBO>> {
        if (it.status == Status.SUCCESS) it.data?.let(::setupRecycler)
        else if (it.status == Status.ERROR) errorLabel.setVisible(true)
        loadingView.setVisible((it.status != Status.SUCCESS && it.status != Status.ERROR))
    }

    /**
     * Unbinding here drops the references to the bound views once the dialog's view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unBinder?.unbind()
    }

    private fun setupRecycler(productBundle: ProductBundleBO) {
        getListener()
        // Each successful result builds a new adapter from the bundle, which replaces any list
        // shown before.
        val colorAdapter = ColorSelectorAdapter(productBundle)
        colorAdapter.setItemClickListener(onColorClick)

        colorRecyclerView.adapter = colorAdapter
    }

    /**
     * A click with a null color is ignored. Otherwise the listener is notified before dismiss, so
     * it receives the color while the dialog still exists.
     */
    private val onColorClick = object : RecyclerBaseAdapter.OnItemClickListener<ColorBO> {
        override fun onItemClickListener(view: View?, adapterPosition: Int, colorBO: ColorBO?) {
            colorBO?.let {
                getListener()?.onColorSelected(it, cartItemPosition)
                dismiss()
            }
        }
    }

    /**
     * Read again on every access. It is -1 when there are no arguments or no stored position,
     * which matches the contract in the listener interface.
     */
    private val cartItemPosition: Int
        get() = arguments?.getInt(KEY_CARTITEM_POSITION, -1) ?: -1

    /**
     * Closes the sheet without calling the listener, so the cart item is left unchanged.
     */
    @OnClick(R.id.color_chooser__button__close_panel)
    fun closePanel() {
        dismiss()
    }

    /**
     * Interface to contain contract successfully selection of a color.
     */
    interface ColorChooserDialogListener {
        /**
         * Method called when color has been selected.
         * @param colorBO the selected color.
         * @param cartItemPosition the position in the cart, this param is used to detect what cart-item is selected,
         * -1 if no cart position was given to the dialog
         */
        fun onColorSelected(colorBO: ColorBO, cartItemPosition: Int)
    }

    companion object {
        /**
         * @return A created {@link ColorChooserDialog} to select a color, for a given productId and categoryId, most appropriate
         * to select color for edit an item in the cart.
         */
        @JvmStatic
        fun newInstance(categoryId: Long, productId: Long, colorId: String, position: Int) = ColorChooserDialog().apply {
            // All four values go into one Bundle. Every key read elsewhere in this class is
            // written here.
            arguments = Bundle().apply {
                putString(KEY_SELECTED_COLOR, colorId)
                putLong(KEY_SELECTED_PRODUCT_ID, productId)
                putLong(KEY_SELECTED_CATEGORY_ID, categoryId)
                putInt(KEY_CARTITEM_POSITION, position)
            }
        }
    }
}
