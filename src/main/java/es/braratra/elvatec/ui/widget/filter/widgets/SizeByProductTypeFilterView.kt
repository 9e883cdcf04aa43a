/*
 * Shows one filter attribute's options as size groups, one group per size type, in a list that can
 * collapse to a single group. The outer widget hands product filtering to DefaultFilter and keeps
 * the holder it creates, so cleanFilters reaches the rows only after createViewHolder has run. The
 * holder loads the options from filterManager once, when it is built. After that, bindViewHolder
 * and the expand button switch what the adapter shows between the first group and all groups.
 */
package es.braratra.elvatec.ui.widget.filter.widgets

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.SizeType
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexextensions.view.firstOrNull
import es.braratra.elvatec.ui.widget.filter.adapter.SizeByProductTypeAdapter
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilter
import es.braratra.elvatec.ui.widget.filter.util.getNameById

class SizeByProductTypeFilterView(attributeBO: AttributeBO) :
    BaseFilterWidget(attributeBO) {

    companion object {
        private const val NUM_FILTERS_WHEN_COLLAPSE = 1
    }

    /**
     * Set by createViewHolder; while it is still null, cleanFilters does nothing.
     */
    var holder: SizeByProductTypeViewHolder? = null

    override fun getLayoutResource() = R.layout.row_filter_size_by_product_type_preview

    override fun cleanFilters() {
        holder?.cleanFilters()
    }

    override fun filtersHaveBeenApplied() {}

    override fun filterProducts(products: List<ProductBundleBO>): List<ProductBundleBO> {
        return DefaultFilter.filterByDefault(products, attributeBO)
    }

    override fun previewFilterProducts(products: List<ProductBundleBO>): List<ProductBundleBO> {
        return DefaultFilter.previewFilterByDefault(products, attributeBO)
    }

    override fun createViewHolder(view: View): SizeByProductTypeViewHolder {
        return SizeByProductTypeViewHolder(view).also {
            holder = it
        }
    }

    /**
     * Inner so that it can read the widget's attributeBO and filterManager directly.
     */
    inner class SizeByProductTypeViewHolder(itemView: View) : FilterWidgetViewHolder(itemView) {

        @BindView(R.id.product_filter__label__title)
        lateinit var titleView: TextView

        @BindView(R.id.product_filter__recycler__filters)
        lateinit var recycler: RecyclerView

        @BindView(R.id.product_filter__btn__expand)
        lateinit var expandBtn: ImageButton

        var isExpanded: Boolean = false

        var data: Map<SizeType, List<AttributeBO>> = emptyMap()

        var adapter: SizeByProductTypeAdapter? = null

        init {
            ButterKnife.bind(this, itemView)
            // Sorting before groupBy fixes the order of the groups, since groupBy keeps keys in
            // the order it first meets them; options whose size type or its order is null sort
            // first.
            data = filterManager.getAttributeListByGroup(attributeBO).toList()
                .sortedBy { it.sizeType?.order }
                .groupBy { it.sizeType }
            adapter = SizeByProductTypeAdapter(data, attributeBO)
            recycler.adapter = adapter
        }

        override fun bindViewHolder() {
            titleView.text = attributeBO.getNameById()
            setUpExpand(isExpanded)
        }

        override fun cleanFilters() {
            // Redraws the rows from the adapter's current data without replacing that data.
            recycler.adapter?.notifyDataSetChanged()
        }

        @OnClick(R.id.product_filter__btn__expand)
        fun btnExpandClick() {
            isExpanded = !isExpanded
            setUpExpand(isExpanded)
        }

        fun setUpExpand(expand: Boolean) {
            // The button is hidden after expanding or when there is at most one group; for
            // example, three collapsed groups show the button, and one tap hides it while showing
            // all three.
            expandBtn.visibility = if (isExpanded || data.size <= 1) View.GONE else View.VISIBLE
            if (!expand && data.size > 1) {
                // Collapsed: only the first size group is shown
                data.firstOrNull()?.let {
                    // A fresh one-entry map holds the first group, so data itself stays whole for
                    // a later expand.
                    adapter?.data = hashMapOf<SizeType, List<AttributeBO>>().apply {
                        put(it.key, it.value)
                    }
                }
            } else {
                adapter?.data = data
            }
            recycler.adapter?.notifyDataSetChanged()
        }
    }
}
