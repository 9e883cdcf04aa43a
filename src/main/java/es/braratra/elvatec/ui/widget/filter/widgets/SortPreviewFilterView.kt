/*
 * Presents a fixed set of three sort orders as filter options under one attribute, in a list that
 * starts collapsed to its first entry. The widget hands product filtering to DefaultFilter and
 * keeps the holder it creates, so cleanFilters can redraw the holder's rows. The holder builds the
 * sort options itself rather than reading them from the attribute, and gives them to a
 * SimpleTextBoldSelectedAdapter. On bind, and on each tap of the expand button, it passes the
 * adapter either the first option or the whole list.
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
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.ui.widget.filter.adapter.SimpleTextBoldSelectedAdapter
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilter
import es.braratra.elvatec.ui.widget.filter.util.SortType
import es.braratra.elvatec.ui.widget.filter.util.getNameById
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil

class SortPreviewFilterView(attributeBO: AttributeBO) : BaseFilterWidget(attributeBO) {

    private var holder: SortPreviewFilterViewHolder? = null

    companion object{
        private const val NUM_FILTERS_WHEN_COLLAPSED = 1
    }

    override fun getLayoutResource() = R.layout.row_filter_sort_preview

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

    override fun createViewHolder(view: View): SortPreviewFilterViewHolder {
        return SortPreviewFilterViewHolder(view,attributeBO).also {
            holder = it
        }
    }

    /**
     * Nested rather than inner, so the parent attribute comes in as a parameter; when it is null
     * no adapter is made and the list stays empty.
     */
    class SortPreviewFilterViewHolder(itemView: View, private val attribute: AttributeBO?) :
            FilterWidgetViewHolder(itemView) {

        @BindView(R.id.product_filter__label__title)
        lateinit var titleView: TextView
        @BindView(R.id.product_filter__recycler__filters)
        lateinit var recycler: RecyclerView
        @BindView(R.id.product_filter__btn__expand)
        lateinit var expandBtn: ImageButton

        val data: MutableList<AttributeBO>
        var isExpanded: Boolean = false
        var adapter: SimpleTextBoldSelectedAdapter? = null

        init {
            ButterKnife.bind(this, itemView)
            data = ArrayList()
            // Must run before the adapter is built, because the adapter receives this same list.
            createAttributeList()
            adapter = attribute?.let { SimpleTextBoldSelectedAdapter(it, data) }
            recycler.adapter = adapter
        }

        override fun bindViewHolder() {
            titleView.text = attribute?.getNameById()
            setUpExpand(isExpanded)
        }

        override fun cleanFilters() {
            recycler.adapter?.notifyDataSetChanged()
        }

        private fun createAttributeList() {
            data.add(createAttribute(SortType.PRICE_ASC))
            data.add(createAttribute(SortType.PRICE_DESC))
            data.add(createAttribute(SortType.NEWEST))
        }
        /**
         * Builds a synthetic option whose id is the sort type name, for example PRICE_ASC. Its
         * type, group filter and property are copied from the parent attribute, which links the
         * option to that group. The title read from the sort type's string resource serves as both
         * its name and its value.
         */
        private fun createAttribute(sortType: SortType): AttributeBO {
            val title = ResourceUtil.getString(sortType.sortTitle)
            val sortAttribute = AttributeBO(ProductUtils.getAttributeEqualsLogic()).apply {
                id = sortType.name
                type = attribute?.id
                name = title
                value = title
                groupFilter = attribute
                property = attribute?.property
            }
            return sortAttribute
        }

        @OnClick(R.id.product_filter__btn__expand)
        fun btnExpandClick() {
            isExpanded = !isExpanded
            setUpExpand(isExpanded)
        }

        private fun setUpExpand(expand: Boolean) {
            // With three options the button shows while the list is collapsed; after one tap it is
            // hidden and stays hidden.
            expandBtn.visibility = if (isExpanded || data.size <= 1) View.GONE else View.VISIBLE
            // When collapsed, take(NUM_FILTERS_WHEN_COLLAPSED) passes only the first option, price
            // ascending; when expanded, all three are passed.
            val newList = if (!expand && data.size > 1) data.take(NUM_FILTERS_WHEN_COLLAPSED) else data
            adapter?.setData(newList)
        }
    }
}
