/*
 * RecyclerView adapter for the products of a bundle. Each product is wrapped in a
 * SelectableProduct that carries its selection, chosen size and size-error flag. items is the one
 * list behind every row and every query: selectedItems, getProductById and
 * indexOfFirstProductWithoutSize all scan it. The mutators change these flags, notify the affected
 * rows and, where the selection changes, send the listener the new selection. An optional box row
 * stays at the end across setData and is replaced by setBoxProduct.
 */
package es.braratra.elvatec.ui.product.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.XMediaLocation
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.inflate
import es.braratra.elvatec.inditexextensions.view.setVisible
import es.braratra.elvatec.util.GlideApp
import es.braratra.elvatec.util.SizeUtils

/**
 * Rows of the products of a buy-the-set bundle: each can be selected, given a size and sent to
 * the wishlist. The box of the set, when it arrives, is one more row at the end.
 */
class BundleBuySetAdapter(data: List<ProductBundleBO>, private val activity: Activity?, private val listener: BundleBuySetAdapterListener?) :
    RecyclerView.Adapter<BundleBuySetAdapter.BundleBuySetViewHolder>() {

    /**
     * Starts with no box row and nothing selected.
     */
    val items: MutableList<SelectableProduct> = data.map { SelectableProduct(it) }.toMutableList()

    private var summaryViewMode = false

    /**
     * Recomputed by filtering items on each read, so it includes the box row when that row is
     * checked.
     */
    val selectedItems: List<SelectableProduct>
        get() = items.filter { it.isSelected }

    val selectedProductsSize: Int
        get() = selectedItems.size

    /**
     * -1 when every selected product has a size.
     */
    val indexOfFirstProductWithoutSize: Int
        get() = items.indexOfFirst { it.isSelected && it.selectedSize == null }

    fun setData(data: List<ProductBundleBO>) {
        // The box row is set aside before the list is cleared, so it is appended last again.
        val box = items.firstOrNull { it.isBox }
        // Selections and sizes of products still in the list are kept.
        val newItems = data.map { product -> items.firstOrNull { !it.isBox && it.productBundle.realProductId == product.realProductId }?.also { it.productBundle = product } ?: SelectableProduct(product) }
        // For example, old rows A (selected, size M), B and the box, with new data A' and C,
        // become A' (still selected, M), a fresh C, then the box.
        items.clear()
        items.addAll(newItems)
        box?.let { items.add(it) }
        notifyDataSetChanged()
    }

    fun setBoxProduct(box: ProductBundleBO?) {
        // Keeps at most one box: any existing box row is dropped first, and a null argument only
        // removes it.
        items.removeAll { it.isBox }
        box?.let { items.add(SelectableProduct(it, isBox = true)) }
        notifyDataSetChanged()
    }

    fun isSelectedProduct(checkSize: Boolean, product: SelectableProduct): Boolean {
        // Uses the adapter's own wrapper with the same id and falls back to the argument when none
        // matches. A null id becomes -1, which matches no row whose id is null.
        val item = getProductById(product.productBundle.realProductId ?: -1) ?: product
        return item.isSelected && (!checkSize || item.selectedSize != null)
    }

    /**
     * The first match wins, box row included, so a repeated id always resolves to the earlier row.
     */
    fun getProductById(productId: Long): SelectableProduct? = items.firstOrNull { it.productBundle.realProductId == productId }

    /**
     * Null when the id is absent or the product is not selected.
     */
    fun getSelectedProduct(productId: Long): ProductBundleBO? = getProductById(productId)?.takeIf { it.isSelected }?.productBundle

    /**
     * Picking a size also selects the product and clears its error; an unknown id changes nothing
     * and notifies no one.
     */
    fun selectSizeForProduct(size: SizeBO, productId: Long) {
        getProductById(productId)?.let {
            it.selectedSize = size
            it.isSelected = true
            it.showSizeEror = false
            // SelectableProduct does not override equals, so indexOf finds this exact wrapper.
            notifyItemChanged(items.indexOf(it))
            listener?.onChangeSelectedProduct(selectedItems)
        }
    }

    /**
     * Unselecting also drops the size, so selecting the product again needs a new size.
     */
    fun unselectProduct(productId: Long) {
        getProductById(productId)?.let {
            it.isSelected = false
            it.selectedSize = null
            notifyItemChanged(items.indexOf(it))
            listener?.onChangeSelectedProduct(selectedItems)
        }
    }

    /**
     * Resets every row, box included, refreshes the whole list and sends the listener an empty
     * selection.
     */
    fun cleanSelectedItems() {
        items.forEach {
            it.isSelected = false
            it.selectedSize = null
            it.showSizeEror = false
        }
        notifyDataSetChanged()
        listener?.onChangeSelectedProduct(selectedItems)
    }

    /**
     * Takes the validated copies (see BundleBuySetViewModel.validateProductSizes) and marks the
     * rows whose size is missing.
     */
    fun showSizeErrors(validatedProducts: List<SelectableProduct>) {
        // Only the error flag is copied onto the matching rows. Validated copies with no matching
        // id are ignored, and rows with no copy keep their current flag.
        validatedProducts.forEach { validated ->
            getProductById(validated.productBundle.realProductId ?: -1)?.showSizeEror = validated.showSizeEror
        }
        notifyDataSetChanged()
    }

    /**
     * In summary mode only the selected products are shown, with no selection controls.
     */
    fun changeSummaryViewMode(summaryView: Boolean) {
        // bind hides unselected rows instead of removing them, so the item count and positions
        // stay the same.
        summaryViewMode = summaryView
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleBuySetViewHolder =
        BundleBuySetViewHolder(parent.inflate(R.layout.row_bundle_buy_set))

    override fun onBindViewHolder(holder: BundleBuySetViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Every view is nullable, so the row layout may leave out any of them.
     */
    inner class BundleBuySetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image: ImageView? = itemView.findViewById(R.id.row_bundle_buy_set__img__product)
        private val name: TextView? = itemView.findViewById(R.id.row_bundle_buy_set__label__name)
        private val sizeSelector: TextView? = itemView.findViewById(R.id.row_bundle_buy_set__label__size)
        private val sizeError: View? = itemView.findViewById(R.id.row_bundle_buy_set__label__size_error)
        private val check: CheckBox? = itemView.findViewById(R.id.row_bundle_buy_set__check__selection)
        private val wishlist: View? = itemView.findViewById(R.id.row_bundle_buy_set__btn__wishlist)

        fun bind(item: SelectableProduct) {
            // Outside summary mode every row is visible; in summary mode only selected rows are.
            itemView.setVisible(!summaryViewMode || item.isSelected)
            name?.text = item.productBundle.name
            // A chosen size name goes through SizeUtils.convertSizes; without a size, the
            // select-size prompt is shown.
            sizeSelector?.text = item.selectedSize?.name?.let { SizeUtils.convertSizes(it) } ?: activity?.getString(R.string.select_size_infinitive)
            sizeError.setVisible(item.showSizeEror)
            image?.let {
                val url = DIManager.getAppComponent().multimediaManager.getProductGridImageUrl(item.productBundle, XMediaLocation.BUNDLE_COMPONENT, it)
                GlideApp.with(it).load(url).into(it)
            }
            // The old listener is removed before isChecked is set, so binding a recycled row does
            // not fire the previous item's callback.
            check?.setOnCheckedChangeListener(null)
            check?.isChecked = item.isSelected
            check.setVisible(!summaryViewMode)
            // A toggle edits the model directly without notifying the adapter; on uncheck the size
            // text is reset by hand instead.
            check?.setOnCheckedChangeListener { _, isChecked ->
                item.isSelected = isChecked
                if (!isChecked) {
                    item.selectedSize = null
                    sizeSelector?.text = activity?.getString(R.string.select_size_infinitive)
                }
                listener?.onChangeSelectedProduct(selectedItems)
            }
            sizeSelector?.setOnClickListener { listener?.onClickOnSizeSelector(item) }
            wishlist?.setOnClickListener { listener?.onAddToWishlist(item) }
            // adapterPosition is read at click time, so it gives the row's current position, or
            // RecyclerView.NO_POSITION if the row has left the adapter.
            image?.setOnClickListener { listener?.onGoToProductDetail(item, adapterPosition) }
        }
    }

    /**
     * A product of the set with the user's choice for it.
     */
    class SelectableProduct(var productBundle: ProductBundleBO, val isBox: Boolean = false) : Cloneable {
        /**
         * A new wrapper is unselected, without a size and without an error.
         */
        var isSelected: Boolean = false
        var selectedSize: SizeBO? = null
        var showSizeEror: Boolean = false

        /**
         * Object.clone makes a shallow copy: the copy has its own flags but shares the same
         * productBundle and selectedSize objects.
         */
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any = super.clone()
    }

    interface BundleBuySetAdapterListener {
        fun onGoToProductDetail(product: SelectableProduct?, position: Int)

        fun onChangeSelectedProduct(selectedProducts: List<SelectableProduct>)

        fun onClickOnSizeSelector(selectableProduct: SelectableProduct)

        fun onAddToWishlist(selectableProduct: SelectableProduct)
    }
}
