/*
 * Gets both view types and holders from the CMS holder factory, so the two must agree for each
 * widget. onBindViewHolder binds only holders that are CMSBaseHolder and leaves any other holder
 * unbound.
 */
package es.braratra.elvatec.inditexcms.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO
import es.braratra.elvatec.inditexcms.initializer.CMS
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSBaseHolder

/**
 * Adapter to hold views inside a RecyclerView for Slider scrolling.
 */
class CMSSliceSliderAdapter constructor(
    widgets: List<CMSWidgetBO>,
    private val listener: CMSBaseHolder.CMSBaseHolderListener? = null,
    private val recyclerWidth: Int,
    private val recyclerHeight: Int,
    private val columnSize: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * toList makes a copy, so later changes to the caller's list do not show up here.
     */
    val data: List<CMSWidgetBO> = widgets.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CMS.getHolderFactory().getViewHolder(
            parent,
            viewType,
            listener,
            recyclerWidth,
            recyclerHeight
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CMSBaseHolder) {
            val child = data[position]
            holder.bindViewHolder(child, holder.itemView.context, null)
            // Only a positive columnSize overrides the width; zero or less keeps the width the
            // factory set from recyclerWidth.
            if (columnSize > 0) {
                val colWidth = columnSize
                holder.itemView.layoutParams.width = colWidth
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(index: Int): Int {
        return CMS.getHolderFactory().getItemViewType(data[index])
    }


}
