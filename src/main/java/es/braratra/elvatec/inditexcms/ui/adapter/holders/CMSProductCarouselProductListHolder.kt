package es.braratra.elvatec.inditexcms.ui.adapter.holders

import android.view.ViewGroup

import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexcms.R
import es.braratra.elvatec.inditexcms.R2
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetProductCarouselBO

/**
 * CMS product list carousel row holder is an extension of [CMSProductCarouselHolder].
 *
 * @param parent ViewGroup: parent view which this widget should be shown.
 * @param listener CMSBaseHolderListener:
 * listener to manage the different interactions available in the CMS system.
 */
class CMSProductCarouselProductListHolder(parent: ViewGroup, listener: CMSBaseHolder.CMSBaseHolderListener?, recyclerWidth: Int, recyclerHeight: Int) :
        CMSProductCarouselHolder(R.layout.row_cms_widget_product_carousel_product_list, parent, listener, recyclerWidth, recyclerHeight) {

    /**
     * The row layout is fixed for all view styles.
     */
    override fun getRowLayoutResId(viewStyle: CMSWidgetProductCarouselBO.ViewStyle): Int = R.layout.cms_row_item_carousel_product_list

    @Optional
    @OnClick(R2.id.deleteAllLabel)
    fun onRemoveAllRecent() {
        listener?.onCMSItemClick(CMSLinkBO("productCarousel").apply {
            type = "removeAllRecent"
        })
    }
}
