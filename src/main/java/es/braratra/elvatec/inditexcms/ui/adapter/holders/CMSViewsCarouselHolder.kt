/*
 * Shows a views carousel widget: a horizontal list of views with a page indicator and an optional
 * rich-text title drawn by DraftjsView. bindWidget stores the widget and lets
 * CMSCarouselBaseHolder bind it through the overridden recyclerView, dataList, getAdapter and
 * viewToAddPagerIndicator. It then draws the call-to-action title. The holder is also the DraftJs
 * click listener for that title, so taps on its entities go through onDraftJsClick to the CMS
 * listener.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexcms.R
import es.braratra.elvatec.inditexcms.R2
import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetViewsCarouselBO
import es.braratra.elvatec.inditexcms.initializer.CMS
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter
import es.braratra.elvatec.inditexcms.ui.adapter.CMSViewCarouselAdapter
import es.braratra.elvatec.inditexcms.util.CMSWidgetUtils
import es.braratra.elvatec.inditexcms.util.ViewUtils
import es.braratra.elvatec.inditexdrafjsrender.entities.DJSEntityData
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView
import es.braratra.elvatec.inditexdrafjsrender.views.RenderHelper

class CMSViewsCarouselHolder(val parent: ViewGroup, listener: CMSBaseHolder.CMSBaseHolderListener?, recyclerWidth: Int, recyclerHeight: Int) :
    CMSCarouselBaseHolder(R.layout.row_cms_widget_view_carousel, parent, recyclerWidth, recyclerHeight, listener), RenderHelper.DraftJsListener {

    override val recyclerView: RecyclerView get() {
        return recycler
    }

    @BindView(R2.id.mainContainer)
    lateinit var mainContainer: ViewGroup

    @BindView(R2.id.recycler)
    lateinit var recycler: RecyclerView

    @BindView(R2.id.indicatorContainer)
    lateinit var indicatorContainer: ViewGroup

    @BindView(R2.id.titleView)
    lateinit var titleView: DraftjsView
    var widget: CMSWidgetViewsCarouselBO? = null

    init {
        ButterKnife.bind(this, itemView)
    }

    override val dataList: List<Any> get() {
        return widget?.views ?: emptyList()
    }

    /**
     * finalData is not used. The adapter takes the stored widget's views along with the column
     * size and viewAllCategoryId, and null is returned while no widget is stored.
     */
    override fun getAdapter(finalData: List<Any?>, columnSize: Int, viewAllCategoryId: String?): RecyclerView.Adapter<*>? {
        return widget?.let {
            CMSViewCarouselAdapter(it.views, listener, columnSize, viewAllCategoryId)
        }
    }

    /**
     * Only CMSWidgetViewsCarouselBO widgets are handled. The widget must be stored before
     * super.bindWidget so that dataList and getAdapter see it, and the title is drawn afterwards.
     */
    override fun bindWidget(widget: CMSWidgetBO, context: Context, adapter: CMSHomeDataAdapter?) {
        if (widget is CMSWidgetViewsCarouselBO) {
            this.widget = widget
            super.bindWidget(widget, context, adapter)
            drawTitle(widget.callToActionText)
        }
    }

    override fun getViewToApplyMarginsWidget(): ViewGroup {
        return mainContainer
    }

    override fun getViewToApplyPaddingWidget(): ViewGroup {
        return mainContainer
    }

    override fun getViewToApplyBackgroundWidget(): ViewGroup {
        return mainContainer
    }

    override val viewToAddPagerIndicator: ViewGroup get() {
        return indicatorContainer
    }

    /**
     * A null data object leaves the title's visibility as it was, and a null or empty string hides
     * it. Otherwise the JSON is loaded with this holder as the click listener and the CMS base
     * font location.
     */
    private fun drawTitle(data: CMSDraftJsDataBO?) {
        data?.let {
            val hasDescription = !it.data.isNullOrEmpty()
            if (hasDescription) {
                titleView.setJsonData(it.data, this, CMS.getBaseFontsUri())
            }
            ViewUtils.setVisible(hasDescription, titleView)
        }
    }

    override fun onDraftJsClick(entity: DJSEntityData?) {
        CMSWidgetUtils.processDJSClick(entity, listener, CMSWidgetUtils.getWidgetType(currentWidget))
    }
}
