/*
 * Lists product bundles as rows, each showing name, size, price for the chosen quantity and the
 * quantity. A tap on a row's title stores its position in currentSelectedPosition and passes the
 * bundle to productSelectedListener. It then rebinds the old and new rows, so only the selected
 * title is drawn activated. Separately, productsSelected keeps per-bundle counts, which
 * add1QuantityToProduct and selectProduct change, rebinding that bundle's row when it is in data.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import es.braratra.android.project.common.android.widget.IndiTextView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ViewUtils

class ProductFillingConfigurationAdapter(val data: List<ProductBundleBO>,
                                         val productQuantity: Int,
                                         val productSelectedListener: ((productBundleBO: ProductBundleBO) -> Unit)? = null) :
    RecyclerBaseAdapter<ProductBundleBO, ProductFillingConfigurationAdapter.ViewHolder>(data) {

    val productsSelected: HashMap<ProductBundleBO, Int> = hashMapOf()
    /**
     * Both positions use -1 for nothing selected. lastSelectedPosition records which row to
     * un-highlight on the next tap.
     */
    var currentSelectedPosition: Int = -1
    var lastSelectedPosition: Int = -1

    /**
     * Resolved from the app component when the adapter is built, so that component must already
     * exist by then.
     */
    val formatManager: FormatManager = DIManager.getAppComponent().formatManager

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ProductFillingConfigurationAdapter.ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.row_fill_configuration, parent, false))
    }

    override fun bindViewHolder(holder: ViewHolder, item: ProductBundleBO, position: Int) {
        // With quantity 2, the text is the name, then the dimension, then in parentheses the price
        // from getItemPrice multiplied by 2 and formatted, then x2.
        holder.title.text = "${item.name} ${getItemDimension(item)} (${formatManager.getFormattedPriceMultipliedBy(getItemPrice(item), productQuantity).trim()}) x$productQuantity"
        // Every row except the last shows its separator.
        ViewUtils.setVisible(position < data.count() - 1, holder.separator)

        holder.title.isActivated = currentSelectedPosition == position
    }

    inner class ViewHolder(view: View) : RecyclerBaseAdapter.BaseViewHolder<ProductBundleBO>(view) {

        val title by lazy { itemView.findViewById<IndiTextView>(R.id.row_fill_configuration__label__title)!! }
        val separator by lazy { itemView.findViewById<View>(R.id.row_fill_configuration__view__separator) }

        init {
            title.setOnClickListener {
                // A holder that is not bound to a position reports a negative adapterPosition,
                // which would index data out of range.
                if (adapterPosition < 0) return@setOnClickListener
                // The previous row is rebound first so it loses its activated state. Tapping the
                // same row again rebinds it twice, and it stays selected.
                if (lastSelectedPosition != -1) notifyItemChanged(lastSelectedPosition)
                updateCurrentPosition()
                notifyItemChanged(currentSelectedPosition)
                lastSelectedPosition = currentSelectedPosition
            }
        }

        private fun currentPositionHasBeenClicked(adapterPosition: Int) = currentSelectedPosition == adapterPosition

        fun updateCurrentPosition() {
            currentSelectedPosition = adapterPosition
            productSelectedListener?.invoke(data[adapterPosition])
        }

        private fun resetCurrentPositionToNoneSelected() {
            currentSelectedPosition = -1
        }
    }

    fun add1QuantityToProduct(productBundleBO: ProductBundleBO) {
        // Keys are matched by ProductBundleBO equality. The first call stores 1 and each later
        // call adds one, so three calls give 3.
        if (productsSelected.containsKey(productBundleBO)) {
            productsSelected[productBundleBO]?.let { quantity -> productsSelected.put(productBundleBO, quantity.inc()) }
        } else {
            productsSelected.put(productBundleBO, 1)
        }

        if (data.indexOf(productBundleBO) != -1) notifyItemChanged(data.indexOf(productBundleBO))
    }

    /**
     * Replaces all earlier entries, leaving only this bundle, mapped to the adapter's
     * productQuantity.
     */
    fun selectProduct(productBundleBO: ProductBundleBO) {
        productsSelected.clear()
        productsSelected.put(productBundleBO, productQuantity)
        if (data.indexOf(productBundleBO) != -1) notifyItemChanged(data.indexOf(productBundleBO))
    }


    private fun getItemPrice(item: ProductBundleBO): String? {
        // Only the first colour and its first size are used. An empty or null list gives null.
        return item.productColors?.firstOrNull()?.sizes?.firstOrNull()?.price
    }

    /**
     * Uses the first size of the first colour and prefers its non-empty equivalence over its name.
     * With no colour or no size, the result is null.
     */
    private fun getItemDimension(item: ProductBundleBO): String? {
        return item.productColors?.firstOrNull()?.sizes?.firstOrNull()?.let { size ->
            size.equivalence?.takeIf { equivalence -> equivalence.isNotEmpty() } ?: size.name
        }
    }
}
