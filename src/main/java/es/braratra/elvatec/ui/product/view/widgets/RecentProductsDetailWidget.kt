/*
 * Defines a fixed-type product-detail widget for recently viewed products, always typed
 * TYPE_PRODUCT_INFO and using one layout. Its view holder binds the recent-products view,
 * registers itself as its listener, and forwards add-to-cart taps as AddRecentToCartClick events
 * tagged TYPE_LAST_VIEW to the callback given by setOnClickListener; clearing recents is ignored.
 */
package es.braratra.elvatec.ui.product.view.widgets

import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.logic.ProductDetailWidgetClickEvent
import es.braratra.elvatec.ui.product.view.RecentProductView

class RecentProductsDetailWidget constructor(
    order: Int,
    onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit
) : BaseProductDetailWidget(order, "TYPE_PRODUCT_INFO", onWidgetDetailClick) {

    class ProductInfoViewHolder constructor(itemView: View) : ProductDetailWidgetViewHolder(itemView), RecentProductView.OnRecentProductViewListener {

        @BindView(R.id.recent_widget__view__recents)
        lateinit var relatedView: RecentProductView
        /**
         * No-op default so a cart tap before setOnClickListener does nothing rather than failing.
         */
        private var onWidgetDetailClick: ((ProductDetailWidgetClickEvent) -> Unit) = {}

        override fun setOnClickListener(onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit) {
            this.onWidgetDetailClick = onWidgetDetailClick
        }

        override fun bindViewHolder(widget: BaseProductDetailWidget) {
            // Nothing to bind here for now
        }

        override fun onClearRecentProducts() {
            // Nothing happens here
        }

        override fun onAddToCartClick(recentProductBO: RecentProductBO) {
            onWidgetDetailClick(
                ProductDetailWidgetClickEvent.AddRecentToCartClick(
                    "TYPE_LAST_VIEW",
                    recentProductBO
                )
            )
        }

        /**
         * Construct the Widget item
         * @param itemView
         */
        init {
            // Binding must precede the listener call because relatedView is lateinit; the default
            // callback above is already set since property initializers run before this block.
            ButterKnife.bind(this, itemView)
            relatedView.setRecentProductViewListener(this)
        }
    }

    /**
     * @return layout resource
     */
    override fun getLayoutResource(): Int {
        return R.layout.widget_product_detail_recent_product
    }

    /**
     * @param view
     * @return ViewHolder object for the specific widget
     */
    override fun createViewHolder(view: View): ProductDetailWidgetViewHolder {
        // The holder gets only the view; nothing from the widget reaches it, and bindViewHolder
        // ignores its argument.
        return ProductInfoViewHolder(view)
    }
}
