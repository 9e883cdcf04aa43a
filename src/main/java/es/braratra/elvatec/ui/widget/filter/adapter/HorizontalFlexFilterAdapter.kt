/*
 * Shows attribute filters as a row of labels whose layout is picked by the constructor flag and
 * whose look follows the shared filter manager's selection state. Binding styles each label as
 * selected or unselected. A click toggles that attribute in the manager, redraws the row, throws
 * the selected filter event and then applies the selected filters.
 */
package es.braratra.elvatec.ui.widget.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.checkIndex
import es.braratra.elvatec.util.ResourceUtil

class HorizontalFlexFilterAdapter(private val data: List<AttributeBO>, private val shouldUseRowSimpleBoxFilter: Boolean) : BaseWidgetContentFilterAdapter<AttributeBO, HorizontalFlexFilterAdapter.HorizontalFlexFilterViewHolder>() {
    /**
     * Resolved on first use and shared by every holder through the inner class, so selection state
     * lives in the manager, not in the adapter.
     */
    private val filterManager by lazy { DIManager.getAppComponent().modularFilterManager }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalFlexFilterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return HorizontalFlexFilterViewHolder(view)
    }

    /**
     * The returned view type is itself a layout resource id, which onCreateViewHolder inflates
     * directly; since the flag is fixed per adapter, all rows use one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (shouldUseRowSimpleBoxFilter) {
            R.layout.row_simple_box_filter_item
        } else {
            R.layout.row_default_filter_item
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: HorizontalFlexFilterViewHolder, position: Int) {
        val bo = data[position]
        holder.onBind(bo)
        // Text is set after onBind, so the styling in onBind never depends on the label text.
        holder.titleLabel.text = bo.value
    }

    inner class HorizontalFlexFilterViewHolder(itemView: View) : BaseFilterViewHolder<AttributeBO>(itemView) {
        @BindView(R.id.row_filter__label__title) lateinit var titleLabel: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        override fun onBind(item: AttributeBO) {
            if (filterManager.isFilterSelected(item)) {
                titleLabel.setBackground(ResourceUtil.getDrawable(R.drawable.filter_selected))
                titleLabel.setTextColor(ResourceUtil.getColor(R.color.product_list_filters_color_selected_text))
            } else {
                titleLabel.setBackground(ResourceUtil.getDrawable(R.drawable.filter_unselected))
                titleLabel.setTextColor(ResourceUtil.getColor(R.color.black))
            }

            titleLabel.setOnClickListener {
                // The position is read when the click happens, not at bind time, so a moved row
                // toggles the right attribute; NO_POSITION and the index check skip holders that
                // are no longer bound.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION && data.checkIndex(position)) {
                    val bo = data[position]
                    if (filterManager.isFilterSelected(bo)) {
                        filterManager.removeSelectedFilter(bo)
                    } else {
                        filterManager.addSelectedFilter(bo)
                    }
                    // Rebinding this row runs onBind again, so the new selected or unselected
                    // style is shown.
                    notifyItemChanged(position)
                    throwSelectedFilterEvent()
                    filterManager.applySelectedFilters()
                }
            }
        }
    }
}
