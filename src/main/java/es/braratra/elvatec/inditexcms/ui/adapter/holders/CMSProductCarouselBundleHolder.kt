/*
 * Product carousel holder that inflates the bundle row layout, uses the bundle item layout for
 * every view style, and adds a click handler that asks the listener to remove all recent items.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders

import android.view.ViewGroup

import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexcms.R
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetProductCarouselBO

class CMSProductCarouselBundleHolder(
    parent: ViewGroup,
    listener: CMSBaseHolderListener?,
    recyclerWidth: Int,
    recyclerHeight: Int
) : CMSProductCarouselHolder(
    R.layout.row_cms_widget_product_carousel_bundle,
    parent,
    listener,
    recyclerWidth,
    recyclerHeight
) {

    override fun getRowLayoutResId(viewStyle: CMSWidgetProductCarouselBO.ViewStyle): Int {
        return R.layout.cms_row_item_carousel_bundle;
    }

    @Optional
    @OnClick(R.id.removeAllRecent)
    fun onRemoveAllRecent() {
        listener?.let {
            val link = CMSLinkBO("productCarousel").apply {
                type = "removeAllRecent"
            }

            it.onCMSItemClick(link)
        }
    }
}
