package es.braratra.elvatec.ui.product.view.widgets

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import es.braratra.elvatec.data.logic.ProductDetailWidgetClickEvent

/**
 * ViewHolder for Product Detail Widget Item
 */

abstract class ProductDetailWidgetViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Init click listener from UI
     * @param onWidgetDetailClick
     */
    abstract fun setOnClickListener(onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit)

    /**
     * Bind variables in item view
     * @param widget
     */
    abstract fun bindViewHolder(widget: BaseProductDetailWidget)
}
