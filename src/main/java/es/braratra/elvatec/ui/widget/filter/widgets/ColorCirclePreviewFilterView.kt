/*
 * Shows an attribute group's values as a six-column grid of color circles and shows only the first
 * five when there are more. Filtering and preview filtering both go to DefaultFilter with this
 * widget's attributeBO. createViewHolder builds the inner holder and keeps it so that cleanFilters
 * can reach it. The holder loads the group's attribute list from filterManager, builds a
 * ColorCircleAdapter over it, and btnExpandClick flips isExpanded and rebuilds the visible list.
 */
package es.braratra.elvatec.ui.widget.filter.widgets

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.ui.widget.filter.adapter.ColorCircleAdapter
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder
import es.braratra.elvatec.ui.widget.filter.util.getNameById
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilter
import es.braratra.elvatec.ui.widget.filter.util.FilterColorUrlImageGenerator

class ColorCirclePreviewFilterView(attributeBO: AttributeBO?, private val filterColorUrlImageGenerator: FilterColorUrlImageGenerator) : BaseFilterWidget(attributeBO) {

  companion object {
    private const val NUM_FILTERS_WHEN_COLLAPSE = 5
    private const val NUM_COLUMNS = 6
  }

  /**
   * Null until createViewHolder runs, so cleanFilters does nothing before the view exists.
   */
  var holder: ColorCircleFilterViewHolder? = null

  override fun cleanFilters() {
    holder?.cleanFilters()
  }

  override fun filterProducts(products: List<ProductBundleBO>): List<ProductBundleBO> {
    return DefaultFilter.filterByDefault(products, attributeBO)
  }

  override fun previewFilterProducts(products: List<ProductBundleBO>): List<ProductBundleBO> {
    return DefaultFilter.previewFilterByDefault(products, attributeBO)
  }

  override fun getLayoutResource(): Int {
    return R.layout.row_filter_circular_color_preview
  }

  override fun createViewHolder(view: View): ColorCircleFilterViewHolder {
    return ColorCircleFilterViewHolder(view).also { holder = it }
  }

  override fun filtersHaveBeenApplied() {}

  inner class ColorCircleFilterViewHolder(itemView: View) : FilterWidgetViewHolder(itemView) {

    /**
     * First read in init, through the adapter, so the list is fetched once per holder and reused
     * by every later setUpExpand.
     */
    val data by lazy {
      filterManager.getAttributeListByGroup(attributeBO)
    }

    val adapter: ColorCircleAdapter by lazy {
      ColorCircleAdapter(null, data, filterColorUrlImageGenerator)
    }

    @BindView(R.id.product_filter__recycler__filters)
    lateinit var recycler: RecyclerView

    @BindView(R.id.product_filter__label__title)
    lateinit var titleView: TextView

    @BindView(R.id.product_filter__btn__expand)
    lateinit var expandBtn: ImageButton

    /**
     * Starts collapsed, and bindViewHolder reapplies the stored state each time the holder is
     * bound.
     */
    var isExpanded: Boolean = false

    init {
      ButterKnife.bind(this, itemView)
      recycler.layoutManager = GridLayoutManager(itemView.context, NUM_COLUMNS)
      recycler.adapter = adapter
    }

    override fun bindViewHolder() {
      titleView.text = attributeBO.getNameById()
      setUpExpand(isExpanded)
    }

    override fun cleanFilters() {
      recycler.adapter?.notifyDataSetChanged()
    }

    fun setUpExpand(expand: Boolean) {
      // The button is shown only while collapsed and only when there are more than
      // NUM_FILTERS_WHEN_COLLAPSE values. With 8 colors it shows while collapsed and hides once
      // expanded; with 4 it stays hidden. This test reads isExpanded, not expand, and both callers
      // pass isExpanded.
      expandBtn.visibility = when (!isExpanded && data.size > NUM_FILTERS_WHEN_COLLAPSE) {
        true -> View.VISIBLE
        else -> View.GONE
      }
      // Collapsed with 8 values gives the first 5, while expanded, or at 5 or fewer values, gives
      // the whole list.
      val newData = when (!expand && data.size > NUM_FILTERS_WHEN_COLLAPSE) {
        true -> data.toList().take(NUM_FILTERS_WHEN_COLLAPSE)
        else -> data
      }
      adapter.setData(newData)
      // Redraws the grid after the adapter data changes, using the same path as cleanFilters.
      cleanFilters()
    }

    @OnClick(R.id.product_filter__btn__expand)
    fun btnExpandClick() {
      isExpanded = !isExpanded
      setUpExpand(isExpanded)
    }
  }
}
