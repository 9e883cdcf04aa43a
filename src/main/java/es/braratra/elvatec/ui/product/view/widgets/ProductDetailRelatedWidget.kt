/*
 * Defines a product-detail widget that shows products related to a given product bundle, picking
 * one of three layouts from its type string. Its view holder binds the related-products view in
 * init, registers itself as that view's listener and hands it the product. It then turns wishlist
 * and cart taps into ProductActionEvent values passed to the callback set through
 * setOnClickListener, while product taps are ignored.
 */
package es.braratra.elvatec.ui.product.view.widgets

import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.logic.ProductDetailWidgetClickEvent
import es.braratra.elvatec.ui.product.view.RelatedProductsView

class ProductDetailRelatedWidget(
    val productBundleBO: ProductBundleBO,
    type: String,
    order: Int,
    onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit
) : BaseProductDetailWidget(order, type, onWidgetDetailClick) {

    /**
     * Any type other than TYPE_LOOK and TYPE_MECCANO_RELATED, including an unexpected string,
     * falls back to the generic related layout.
     */
    override fun getLayoutResource(): Int =
        when (type) {
            "TYPE_LOOK" -> R.layout.widget_product_detail_look
            "TYPE_MECCANO_RELATED" -> R.layout.widget_product_detail_meccano_related
            else -> R.layout.widget_product_detail_related
        }

    override fun createViewHolder(view: View): ProductDetailWidgetViewHolder {
        return RelatedViewHolder(view, productBundleBO)
    }

    class RelatedViewHolder(itemView: View, productBundleBO: ProductBundleBO) :
        ProductDetailWidgetViewHolder(itemView), RelatedProductsView.RelatedProductsViewListener {

        @BindView(R.id.related_widget__view__related)
        lateinit var relatedView: RelatedProductsView
        /**
         * Defaults to a no-op so taps arriving before setOnClickListener are dropped instead of
         * failing.
         */
        private var onWidgetDetailClick: ((ProductDetailWidgetClickEvent) -> Unit) = {}

        override fun setOnClickListener(onWidgetDetailClick: (ProductDetailWidgetClickEvent) -> Unit) {
            this.onWidgetDetailClick = onWidgetDetailClick
        }

        override fun bindViewHolder(widget: BaseProductDetailWidget) {
            // Nothing to bind here for now
        }

        override fun onProductClick(productSelected: ProductBundleBO, position: Int, imageView: ImageView?, imageUrl: String?) {
            // Nothing happens here
        }

        override fun onAddToWishlistClick(productSelected: ProductBundleBO) {
            onWidgetDetailClick(
                ProductDetailWidgetClickEvent.ProductActionEvent(
                    "TYPE_IMAGE",
                    "ACTION_ADD_TO_WISHLIST",
                    productSelected
                )
            )
        }

        override fun onAddToCartClick(productSelected: ProductBundleBO, position: Int, imageView: ImageView?, imageUrl: String?) {
            onWidgetDetailClick(
                ProductDetailWidgetClickEvent.ProductActionEvent(
                    "TYPE_IMAGE",
                    "ACTION_ADD_TO_CART",
                    productSelected
                )
            )
        }

        /**
         * Runs after the property initializers above, so the default callback exists before the
         * view gets this listener; the bind call must come first because relatedView is lateinit
         * and reading it unassigned would throw.
         */
        init {
            ButterKnife.bind(this, itemView)
            relatedView.setListener(this)
            relatedView.setProduct(productBundleBO)
        }
    }
}
