/*
 * A filter group whose values are shown as a wrapping list of text items under a bold title.
 * Filtering and preview choose between the size rule and the default rule by the group's id. The
 * holder is kept in a field so the widget's `cleanFilters` can refresh its list. The holder binds
 * its own views at the start of each `bindViewHolder`.
 */
package es.braratra.elvatec.ui.widget.filter.widgets

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.flexbox.FlexboxLayoutManager

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.ui.widget.filter.adapter.SimpleTextBoldSelectedAdapter
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder
import es.braratra.elvatec.ui.widget.filter.util.getNameById
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilter
import es.braratra.elvatec.ui.widget.filter.util.ProductSizeFilter

class SimpleTextBoldSelectedFilterView(groupAttribute: AttributeBO) : BaseFilterWidget(groupAttribute) {
    override fun filtersHaveBeenApplied() {}
    override fun getLayoutResource(): Int {
        return R.layout.row_filter_group_simple_text_bold_selected
    }

    override fun createViewHolder(view: View): FilterWidgetViewHolder {
        // Keeping the holder lets the outer `cleanFilters` reach it; until this runs, that call
        // does nothing.
        holder = SimpleTextBoldSelectedViewHolder(view)
        return holder!!
    }

    inner class SimpleTextBoldSelectedViewHolder(itemView: View) : FilterWidgetViewHolder(itemView) {
        /*
        BIND VIEW
         */
        @BindView(R.id.simple_text_bold_filter__label__title)
        lateinit var name: TextView

        @BindView(R.id.simple_text_bold_filter__list__filter_values)
        lateinit var listFilterValues: RecyclerView
        override fun bindViewHolder() {

            //Struct UI

            /*
            BIND VIEWS
             */
            ButterKnife.bind(this, itemView)
            name.text = attributeBO.getNameById()
            // `FlexboxLayoutManager` wraps the value items onto several lines instead of one
            // scrolling row.
            listFilterValues.layoutManager = FlexboxLayoutManager(listFilterValues.context)
            // Each bind builds a new adapter from the group's full value list.
            listFilterValues.adapter = SimpleTextBoldSelectedAdapter(
                attributeBO, filterManager.getAttributeListByGroup(attributeBO)
            )
        }

        /**
         * Redrawing every item lets cleared selections show; before the first bind there is no
         * adapter and nothing happens.
         */
        override fun cleanFilters() {
            if (listFilterValues.adapter != null) {
                listFilterValues.adapter!!.notifyDataSetChanged()
            }
        }
    }

    private var holder: SimpleTextBoldSelectedViewHolder? = null
    override fun previewFilterProducts(products: List<ProductBundleBO>?): List<ProductBundleBO> {
        // Preview uses the same size rule as filtering, but over the selected filters, so the
        // count shows what applying the pending selection would give.
        return if (attributeBO.id == "APP_SIZETYPEFILTER") {
            ProductSizeFilter.previewFilterBySize(products, attributeBO)
        } else {
            DefaultFilter.previewFilterByDefault(products, attributeBO)
        }
    }

    /**
     * Only an exact id match uses the size rule; any other group id uses the default rule.
     */
    override fun filterProducts(products: List<ProductBundleBO>?): List<ProductBundleBO> {
        return if (attributeBO.id == "APP_SIZETYPEFILTER") {
            ProductSizeFilter.filterBySize(products, attributeBO)
        } else {
            DefaultFilter.filterByDefault(products, attributeBO)
        }
    }

    override fun cleanFilters() {
        if (holder != null) {
            holder!!.cleanFilters()
        }
    }
}
