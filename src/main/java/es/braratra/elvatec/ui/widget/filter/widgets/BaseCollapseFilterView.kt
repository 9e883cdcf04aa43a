/*
 * Builds a filter row for one attribute group: the group's name, a horizontal list of its values,
 * and an arrow icon. Tapping the row switches the list between its collapsed and expanded layout
 * managers and rebuilds the adapter. It then swaps the arrow to match the new state and starts the
 * arrow's animation if it can animate. Product filtering goes through DefaultFilter for the group.
 * The widget keeps the last holder it created, so cleanFilters can refresh that holder's list.
 */
package es.braratra.elvatec.ui.widget.filter.widgets

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.flexbox.FlexboxLayoutManager

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.ui.widget.filter.adapter.HorizontalFlexFilterAdapter
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder
import es.braratra.elvatec.ui.widget.filter.util.getNameById
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilter
import es.braratra.elvatec.util.filterOutValueAttribute
import es.braratra.elvatec.util.changeLayoutManager
import es.braratra.elvatec.util.ResourceUtil

class BaseCollapseFilterView(groupAttribute: AttributeBO) :
        BaseFilterWidget(groupAttribute) {

    inner class BaseCollapseViewHolder (itemView: View): FilterWidgetViewHolder(itemView) {

        @BindView(R.id.collapse_filter__label__title)
        lateinit var nameLabel: TextView

        @BindView(R.id.collapse_filter__list__filter_values)
        lateinit var filterValuesList: RecyclerView

        @BindView(R.id.collapse_filter__img__arrow)
        lateinit var arrowImg: ImageView

        public override fun bindViewHolder() {
            // Must run first, because the lateinit fields used below are unset until it does, and
            // reading them earlier throws.
            ButterKnife.bind(this, itemView)

            nameLabel.text = attributeBO.getNameById()

            filterValuesList.layoutManager = LinearLayoutManager(filterValuesList.context, RecyclerView.HORIZONTAL, false)
            val attributes = filterManager.getAttributeListByGroup(attributeBO)
            filterValuesList.adapter = HorizontalFlexFilterAdapter(
                    filterOutValueAttribute(attributes),
                    false)
            // The order matters. animateIcon re-reads layoutManager after setUpFilterValuesList
            // has replaced it, so the icon follows the state just switched to.
            itemView.setOnClickListener{
                setUpFilterValuesList(filterValuesList.layoutManager)
                animateIcon(filterValuesList.layoutManager)
            }
        }

        /**
         * This redraws the current items without rebuilding the adapter. If no adapter has been
         * set, nothing happens.
         */
        override fun cleanFilters() {
            filterValuesList.adapter?.notifyDataSetChanged()
        }

        fun setUpFilterValuesList(layoutManager: RecyclerView.LayoutManager?) {
            // This is true only when the list is being expanded from a manager that is neither
            // flex nor grid and the resource flag is on. For example, a LinearLayoutManager with
            // the flag set gives true.
            val shouldUseGridLayoutManager = layoutManager !is FlexboxLayoutManager && layoutManager !is GridLayoutManager && shouldUseGridLayoutManagerWhenExpandingFilters
            filterValuesList.layoutManager = changeLayoutManager(filterValuesList.context, layoutManager, spanCount,
                shouldUseGridLayoutManagerWhenExpandingFilters)

            // The adapter is rebuilt with a fresh attribute list so that its grid mode matches the
            // new manager.
            val attributes = filterManager.getAttributeListByGroup(attributeBO)
            filterValuesList.adapter = HorizontalFlexFilterAdapter(
                    filterOutValueAttribute(attributes),
                    shouldUseGridLayoutManager)
        }

        /**
         * Gives the grid column count for each group. A value of "size" gives 4, "features" gives
         * 3, and any other value gives 2.
         */
        private val spanCount: Int
            get() = when(attributeBO.value){
                SIZE -> FOUR_COLUMS
                FEATURES -> THREE_COLUMS
                else -> TWO_COLUMS
            }

        fun animateIcon(layoutManager: RecyclerView.LayoutManager?) {
            // A flex or grid manager counts as expanded. Any other manager, including null, counts
            // as collapsed.
            val isOpening = layoutManager is FlexboxLayoutManager || layoutManager is GridLayoutManager
            changeDrawableFromState(isOpening)
            val collapseButton = arrowImg.drawable

            // The drawable is animated only when it supports it. Otherwise the new static icon
            // just stays shown.
            if (collapseButton is Animatable) {
                (collapseButton as Animatable).start()
            }
        }

        private fun changeDrawableFromState(isOpening: Boolean) {
            val icon = if(isOpening) openIcon else collapseIcon
            arrowImg.setImageResource(icon)
        }

        private val collapseIcon : Int
            get() = R.drawable.ic_arrow_up_to_down

        private val openIcon : Int
            get() = R.drawable.ic_arrow_down_to_up

    }

    /**
     * The preview uses exactly the same filtering as the applied filter.
     */
    override fun previewFilterProducts(products: List<ProductBundleBO>): List<ProductBundleBO> {
        return filterProducts(products)
    }

    public override fun filterProducts(products: List<ProductBundleBO>): List<ProductBundleBO> {
        return DefaultFilter.filterByDefault(products, attributeBO)
    }

    public override fun filtersHaveBeenApplied() {
        // Do nothing
    }

    override fun getLayoutResource(): Int {
        return R.layout.row_filter_group_collapse
    }

    /**
     * Only the most recent holder is kept. It is null until createViewHolder runs, so cleanFilters
     * does nothing before then.
     */
    private var holder: BaseCollapseViewHolder? = null

    override fun createViewHolder(view: View): FilterWidgetViewHolder {
        holder = BaseCollapseViewHolder(view)
        return holder!!
    }

    override fun cleanFilters() {
        holder?.cleanFilters()
    }

    /**
     * The lazy delegate reads the resource once, on first use, and reuses that value for the whole
     * life of the widget.
     */
    private val shouldUseGridLayoutManagerWhenExpandingFilters: Boolean by lazy { ResourceUtil.getBoolean(R.bool.should_use_grid_layout_manager_when_expanding_filters) }

    companion object {
        private const val THREE_COLUMS = 3
        private const val TWO_COLUMS = 2
        private const val FOUR_COLUMS = 4
        private const val FEATURES = "features"
        private const val SIZE = "size"
    }
}
