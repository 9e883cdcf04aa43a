/*
 * Tells DiffUtil how two widget lists differ when the adapter's data is replaced. Items match by
 * their type field. Contents count as equal only when both are image widgets with the same url, so
 * every other matched pair is reported as changed and rebound.
 */
package es.braratra.elvatec.ui.product.adapter

import androidx.recyclerview.widget.DiffUtil
import es.braratra.elvatec.inditexextensions.view.checkIndex
import es.braratra.elvatec.ui.product.view.widgets.BaseProductDetailWidget
import es.braratra.elvatec.ui.product.view.widgets.ProductDetailImageWidget

class ProductDetailWidgetDiffUtil(
    var newList: List<BaseProductDetailWidget>,
    var oldList: List<BaseProductDetailWidget>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * Positions outside either list count as different items instead of throwing.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList.checkIndex(oldItemPosition) && newList.checkIndex(newItemPosition) &&
                oldList[oldItemPosition].type == newList[newItemPosition].type

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        val oldWidget = oldList[oldItemPosition]
        val newWidget = newList[newItemPosition]

        // Any pair that is not two image widgets returns false, which forces a rebind.
        return if (newWidget is ProductDetailImageWidget && oldWidget is ProductDetailImageWidget) {
            newWidget.url == oldWidget.url
        } else false
    }
}
