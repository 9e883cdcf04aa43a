/*
 * Defines the common base for product detail widgets. Each widget inflates its own layout and
 * builds its view holder through subclass hooks, then hands the shared click callback to that
 * holder. Widgets compare by their order value, so a list of them can be sorted before display.
 */
package es.braratra.elvatec.ui.product.view.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import es.braratra.elvatec.data.logic.ProductDetailWidgetClickEvent

abstract class BaseProductDetailWidget(private var order: Int = 0, val type: String, private val onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit) :
        Comparable<BaseProductDetailWidget> {

    protected abstract fun getLayoutResource(): Int

    fun createViewHolder(parent: ViewGroup): ProductDetailWidgetViewHolder {
        // Passing false keeps the inflated view detached, and the parent only supplies layout
        // parameters.
        val view = LayoutInflater.from(parent.context).inflate(getLayoutResource(), parent, false)

        // The subclass builds the holder, then the constructor's callback is set on it, so every
        // holder made here reports through that same callback.
        return createViewHolder(view).apply {
            setOnClickListener(onWidgetDetailClick)
        }
    }

    protected abstract fun createViewHolder(view: View): ProductDetailWidgetViewHolder

    /**
     * Sorts in ascending order, so an order of 1 comes before 3. Equal orders compare as 0
     * whatever the type.
     */
    override fun compareTo(other: BaseProductDetailWidget): Int {
        return this.order.compareTo(other.order)
    }

    companion object {
        const val TYPE_IMAGE = "TYPE_IMAGE"
        const val TYPE_MECCANO_RELATED = "TYPE_MECCANO_RELATED"
        const val TYPE_PRODUCT_INFO = "TYPE_PRODUCT_INFO"
        const val TYPE_RELATED = "TYPE_RELATED"
        const val TYPE_LOOK = "TYPE_LOOK"
        const val TYPE_MORE_COLORS = "TYPE_MORE_COLORS"
        const val TYPE_LAST_VIEW = "TYPE_LAST_VIEW"
    }

}
