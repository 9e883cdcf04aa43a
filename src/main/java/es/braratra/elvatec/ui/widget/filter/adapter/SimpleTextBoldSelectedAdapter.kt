/*
 * Shows filter attribute values as buttons that are bold when selected and normal otherwise, and
 * toggles that selection on click. Selection state lives in the shared ModularFilterManager from
 * DIManager, not in the adapter: onBind reads it, onFilterClick writes it, and then the whole list
 * is rebound. Entries of type SORTFILTER are single-choice sort options stored as the manager's
 * selectedSortType, while any other entry is a multi-select filter added to or removed from the
 * manager. How labels are formatted depends on the attributeGroup id.
 */
package es.braratra.elvatec.ui.widget.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.checkIndex
import es.braratra.elvatec.ui.widget.FontUtils
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager
import es.braratra.elvatec.ui.widget.filter.util.SortType
import es.braratra.elvatec.util.RTextLookup
import es.braratra.elvatec.util.ResourceUtil
import java.util.Locale

class SimpleTextBoldSelectedAdapter constructor(
    private val attributeGroup: AttributeBO,
    private var data: List<AttributeBO>): BaseWidgetContentFilterAdapter<AttributeBO, SimpleTextBoldSelectedAdapter.SimpleTextBoldSelectedViewHolder>() {

    private val filterManager: ModularFilterManager = DIManager.getAppComponent().modularFilterManager

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleTextBoldSelectedViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_filter_simple_text_bold_selected_item, parent, false)
        return SimpleTextBoldSelectedViewHolder(view)
    }

    override fun onBindViewHolder(itemHolder: SimpleTextBoldSelectedViewHolder, position: Int) {
        itemHolder.onBind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(data: List<AttributeBO>) {
        // The incoming list is copied, so later changes to the caller's list do not alter the rows
        // until setData is called again.
        this.data = data.toList()
        notifyDataSetChanged()
    }

    inner class SimpleTextBoldSelectedViewHolder(itemView: View): BaseFilterViewHolder<AttributeBO>(itemView) {

        @BindView(R.id.product_filter__btn__filter)
        lateinit var filterBtn: Button

        init {
            ButterKnife.bind(this, itemView)
        }

        override fun onBind(item: AttributeBO) {
            // For example, in the APP_SIZEFILTER_BY_PRODUCT_TYPE group a value "xl" shows as "XL".
            // Size-type values are mapped to a short string resource, and other groups show the
            // value unchanged.
            val labelValue: String? = when (attributeGroup.id) {
                "APP_SIZETYPEFILTER" -> {
                    ResourceUtil.getString(RTextLookup.getSizeTypeShortTextResource(item.value))
                }
                "APP_SIZEFILTER_BY_PRODUCT_TYPE" -> {
                    item.value.uppercase(Locale.getDefault())
                }
                else -> item.value
            }
            filterBtn.text = labelValue
            val styleId = if (isFilterSelected(item)) R.string.font_bold else R.string.font_normal
            val style = ResourceUtil.getString(styleId)
            filterBtn.typeface = FontUtils.getTypeface(style, filterBtn.context)
        }

        fun isFilterSelected(item: AttributeBO): Boolean {
            // A sort option is matched by comparing the current SortType constant's name with the
            // item id. Other items are looked up in the manager directly.
            return if (item.type == "SORTFILTER") {
                filterManager.selectedSortType.name == item.id
            } else {
                filterManager.isFilterSelected(item)
            }
        }

        @OnClick(R.id.product_filter__btn__filter)
        fun onFilterClick() {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the list is changing, so
            // the index is checked before data is read.
            if (data.checkIndex(adapterPosition)) {
                val item = data[adapterPosition]
                if (item.type == "SORTFILTER") {
                    sortFilterClick(item)
                } else {
                    normalFilterClick(item)
                }
                // A full refresh is needed because one click can change another row, e.g. choosing
                // a new sort makes the previously chosen sort row normal again.
                notifyDataSetChanged(); throwSelectedFilterEvent()
            }
        }

        private fun normalFilterClick(item: AttributeBO) {
            if (filterManager.isFilterSelected(item)) {
                filterManager.removeSelectedFilter(item)
            } else {
                filterManager.addSelectedFilter(item)
            }
        }

        private fun sortFilterClick(item: AttributeBO) {
            if (isFilterSelected(item)) {
                filterManager.selectedSortType = SortType.NONE
            } else {
                // item.id must name a SortType constant, or valueOf throws
                // IllegalArgumentException. Clicking the sort that is already selected resets it
                // to NONE, so sorting is an optional single choice.
                filterManager.selectedSortType = SortType.valueOf(item.id)
            }
        }
    }
}
