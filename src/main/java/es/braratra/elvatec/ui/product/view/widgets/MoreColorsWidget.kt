/*
 * Shows a list of colors inside the product detail screen and reports a tapped color as a click
 * event. The widget passes its colors and reference to a MoreColorViewHolder. That holder binds
 * its views when it is built, keeps the callback the base class gives it, and builds the color
 * adapter each time it is bound. A selection becomes an OnColorClick event.
 */
package es.braratra.elvatec.ui.product.view.widgets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.logic.ProductDetailWidgetClickEvent
import es.braratra.elvatec.ui.widget.colorSizeSelectorView.ColorSelectorViewAdapter

class MoreColorsWidget(val colors: List<ColorBO>, private val reference: String, type: String, order: Int, onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit) :
    BaseProductDetailWidget(order, type, onWidgetDetailClick) {
    override fun getLayoutResource(): Int {
        return R.layout.widget_more_colors
    }

    override fun createViewHolder(view: View): ProductDetailWidgetViewHolder {
        return MoreColorViewHolder(view, reference, colors)
    }

    class MoreColorViewHolder(itemView: View, private val reference: String, private val colors: List<ColorBO>) : ProductDetailWidgetViewHolder(itemView) {
        @BindView(R.id.color_widget__recycler__colors)
        lateinit var recyclerView: RecyclerView

        /**
         * Defaults to a no-op, so a tap before setOnClickListener runs is simply dropped.
         */
        private var onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit = {}

        init {
            // Binding must happen here, before bindViewHolder reads the lateinit recyclerView.
            // Reading it unset would throw.
            ButterKnife.bind(this, itemView)
        }

        override fun setOnClickListener(onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit) {
            this.onWidgetDetailClick = onWidgetDetailClick
        }

        /**
         * Ignores the widget argument and uses the colors and reference from the constructor. Each
         * bind installs a new adapter in place of the previous one.
         */
        override fun bindViewHolder(widget: BaseProductDetailWidget) {
            recyclerView.adapter = ColorSelectorViewAdapter(colors, reference, null, true) { color, position ->
                onColorSelected(color, position)
            }
        }

        private fun onColorSelected(color: ColorBO, position: Int) {
            // The event is always tagged TYPE_MORE_COLORS, no matter what type was passed to the
            // widget.
            onWidgetDetailClick.invoke(ProductDetailWidgetClickEvent.OnColorClick(color, position, TYPE_MORE_COLORS))
        }
    }
}
