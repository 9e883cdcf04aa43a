/*
 * Shows product-detail widgets in a RecyclerView. It keeps its own copy of the widget list, and
 * each widget builds its own view holder. getItemViewType returns the position, so
 * onCreateViewHolder receives a position and asks that widget for its holder. updateData swaps in
 * a new list and dispatches the changes that ProductDetailWidgetDiffUtil computes against the
 * previous contents.
 */
package es.braratra.elvatec.ui.product.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.inditexextensions.view.checkIndex
import es.braratra.elvatec.ui.product.view.widgets.BaseProductDetailWidget
import es.braratra.elvatec.ui.product.view.widgets.ProductDetailWidgetViewHolder

class ProductDetailWidgetAdapter(
    val widgets: ArrayList<BaseProductDetailWidget>
) : RecyclerView.Adapter<ProductDetailWidgetViewHolder>() {

    /**
     * Backing list for every adapter callback. updateData replaces it but leaves the constructor's
     * widgets property unchanged.
     */
    private val data = ArrayList<BaseProductDetailWidget>()

    init {
        this.data.addAll(widgets.toList())
    }

    fun getItem(position: Int): BaseProductDetailWidget? {
        // Returns null for any position that checkIndex rejects.
        return data.takeIf { it.checkIndex(position) }?.get(position)
    }

    /**
     * The int received here is the view type, which equals the position because of
     * getItemViewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, position: Int
    ): ProductDetailWidgetViewHolder = data[position].createViewHolder(parent)


    override fun onBindViewHolder(
        holder: ProductDetailWidgetViewHolder, position: Int
    ) {
        if (data.checkIndex(position)) {
            val widget = data[position]
            holder.bindViewHolder(widget)
        }
    }

    override fun getItemCount() = data.size

    fun updateData(widgets: ArrayList<BaseProductDetailWidget>) {
        // The old contents are snapshotted before clearing so the diff compares old against new.
        val oldData = data.toList()
        data.clear()
        data.addAll(widgets.toList())

        val productDetailWidgetDiffUtil =
            ProductDetailWidgetDiffUtil(newList = data, oldList = oldData)

        DiffUtil.calculateDiff(productDetailWidgetDiffUtil).dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders are never reused between positions.
        return position
    }
}
