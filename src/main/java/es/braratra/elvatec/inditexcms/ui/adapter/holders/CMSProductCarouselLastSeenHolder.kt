package es.braratra.elvatec.inditexcms.ui.adapter.holders

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional

import es.braratra.elvatec.inditexcms.R
import es.braratra.elvatec.inditexcms.R2
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetProductCarouselBO
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter

/**
 * CMS Recent product carousel row holder is an extension of [CMSProductCarouselHolder]
 * and shows a last seen products row with a "delete all" action.
 *
 * @param parent ViewGroup: parent view which this widget should be shown.
 * @param listener CMSBaseHolderListener:
 * listener to manage the different interactions available in the CMS system.
 */
class CMSProductCarouselLastSeenHolder(parent: ViewGroup, listener: CMSBaseHolder.CMSBaseHolderListener?, recyclerWidth: Int, recyclerHeight: Int) : CMSProductCarouselHolder(R.layout.row_cms_widget_recent_product_carousel, parent, listener, recyclerWidth, recyclerHeight) {

    @JvmField
    @BindView(R2.id.deleteAllLabel)
    var deleteAllLabel: TextView? = null

    /**
     * Every view style gets the same recent-item row layout; the style argument is ignored.
     */
    override fun getRowLayoutResId(viewStyle: CMSWidgetProductCarouselBO.ViewStyle): Int = R.layout.cms_row_recent_item_carousel

    override fun bindViewHolder(widget: CMSWidgetBO?, context: Context, adapter: CMSHomeDataAdapter?) {
        // Attaching the listener on every bind means the label raises the same link as
        // onRemoveAllRecent, a "productCarousel" link of type "removeAllRecent", even when no
        // annotation binding applies to it.
        this.deleteAllLabel?.setOnClickListener {
            val bo = CMSLinkBO("productCarousel")
            bo.type = "removeAllRecent"
            listener?.onCMSItemClick(bo)
        }
        // The listener is set before the base bind, so it is already in place while the carousel
        // is filled.
        super.bindViewHolder(widget, context, adapter)
    }

    @Optional
    @OnClick(R2.id.deleteAllLabel)
    fun onRemoveAllRecent() {
        listener?.onCMSItemClick(CMSLinkBO("productCarousel").apply {
            type = "removeAllRecent"
        })
    }
}
