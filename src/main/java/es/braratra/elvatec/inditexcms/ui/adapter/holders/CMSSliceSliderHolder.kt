/*
 * Shows a slice slider widget as a horizontal carousel with a page indicator, built on
 * CMSCarouselBaseHolder. ButterKnife binds the views when the holder is created. bindWidget stores
 * the slider widget. The overridden recyclerView, dataList, viewToAddPagerIndicator and getAdapter
 * then give the base carousel its list, items, indicator slot and adapter. Margins, padding and
 * background all go on mainContainer.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexcms.R
import es.braratra.elvatec.inditexcms.R2
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetSliceSliderBO
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter
import es.braratra.elvatec.inditexcms.ui.adapter.CMSSliceSliderAdapter

class CMSSliceSliderHolder(parent: ViewGroup,
                           listener: CMSBaseHolder.CMSBaseHolderListener? = null,
                           recyclerWidth: Int, recyclerHeight: Int) :
        CMSCarouselBaseHolder(R.layout.row_cms_widget_view_slice_slider, parent, recyclerWidth, recyclerHeight, listener) {

    @BindView(R2.id.indicatorContainer)
    lateinit var indicatorContainer: ViewGroup

    @BindView(R2.id.mainContainer)
    lateinit var mainContainer: ViewGroup

    override val recyclerView: RecyclerView get() {
        return recycler
    }

    @BindView(R2.id.recycler)
    lateinit var recycler: RecyclerView
    var widget: CMSWidgetSliceSliderBO? = null

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Any widget that is not a CMSWidgetSliceSliderBO is ignored. The widget is stored before
     * super.bindWidget runs because dataList and getAdapter read this.widget.
     */
    override fun bindWidget(widget: CMSWidgetBO, context: Context, adapter: CMSHomeDataAdapter?) {
        if (widget is CMSWidgetSliceSliderBO) {
            this.widget = widget
            super.bindWidget(widget, context, adapter)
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

    override val dataList: List<Any?> get() {
        return widget?.children ?: emptyList()
    }

    /**
     * finalData is not used. The adapter is built from the stored widget's children, and null is
     * returned while no widget is stored.
     */
    override fun getAdapter(finalData: List<Any?>, columnSize: Int, viewAllCategoryId: String?): RecyclerView.Adapter<*>? {
        return widget?.let {
            CMSSliceSliderAdapter(it.children, listener, recyclerWidth, recyclerHeight, columnSize)
        }
    }
}
