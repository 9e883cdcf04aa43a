/*
 * Filter widget that lists the attributes of its filter group in a horizontal row and toggles each
 * one in the shared filter manager when tapped. createViewHolder builds the holder and keeps it,
 * so the widget's cleanFilters can reach it later. bindViewHolder fetches the group's attributes
 * from the filter manager and installs a fresh HorizontalSizeAdapter with the holder as click
 * listener. Each tap flips that attribute's selection, redraws its row and posts a
 * FilterSelectEvent on the bus. Product filtering is delegated to ProductSizeFilter with this
 * widget's attributeBO.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.task.events.FilterSelectEvent;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.widget.filter.adapter.HorizontalSizeAdapter;
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.util.ProductSizeFilter;

import java.util.List;

/**
 * Custom {@link BaseFilterWidget} that shows the sizes of a filter group
 * in a horizontal list.
 *
 */

public class SizeListFilterView extends BaseFilterWidget {

  /**
   * Null until createViewHolder runs; cleanFilters checks for that.
   */
  private SizeListFilterViewHolder holder;

  public SizeListFilterView(AttributeBO attributeBO){
    super(attributeBO);
  }

  @Override protected FilterWidgetViewHolder createViewHolder(View view) {
    holder = new SizeListFilterViewHolder(view);
    return holder;
  }

  @Override protected int getLayoutResource() {
    return R.layout.row_slide_filter_size;
  }

  public class SizeListFilterViewHolder extends FilterWidgetViewHolder implements RecyclerBaseAdapter.OnItemClickListener<AttributeBO> {

    @BindView(R.id.product_filter_recycler) RecyclerView recyclerView;

    private HorizontalSizeAdapter adapter;

    public SizeListFilterViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // Horizontal and not reversed, so the attributes read left to right in one scrolling row.
      recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Replaces any earlier adapter; the holder registers itself as click listener so taps reach
     * onItemClickListener.
     */
    public void setAdapter(HorizontalSizeAdapter adapter){
      this.adapter = adapter;
      recyclerView.setAdapter(adapter);

      adapter.setItemClickListener(this);
    }

    @Override public void onItemClickListener(View v, int position, AttributeBO attributeBO) {
      // Toggle: a selected attribute is removed and an unselected one added, so two taps on the
      // same item restore the prior state.
      if(getFilterManager().isFilterSelected(attributeBO)){
        getFilterManager().removeSelectedFilter(attributeBO);

      }else{
        getFilterManager().addSelectedFilter(attributeBO);
      }
      // Only the tapped row is redrawn, after the filter manager has already changed.
      adapter.notifyItemChanged(position);
      // Posted after the state change, so listeners see the new selection.
      getBus().post(new FilterSelectEvent());
    }

    @Override public void bindViewHolder() {
      List<AttributeBO> genericAttrHexa = getFilterManager().getAttributeListByGroup(attributeBO);
      // A new adapter is built on every bind rather than the old one being refilled.
      setAdapter(new HorizontalSizeAdapter(genericAttrHexa, getFilterManager()));
    }

    /**
     * Redraws all rows after a clear; skipped when no bind has set an adapter yet.
     */
    @Override public void cleanFilters() {
      if(adapter != null){
        adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Both filtering paths delegate to ProductSizeFilter with this widget's attribute group.
   */
  @Override public List<ProductBundleBO> filterProducts(List<ProductBundleBO> productList) {
    return ProductSizeFilter.filterBySize(productList, attributeBO);
  }

  @Override public List<ProductBundleBO> previewFilterProducts(List<ProductBundleBO> productList) {
    return ProductSizeFilter.previewFilterBySize(productList, attributeBO);
  }

  @Override public void filtersHaveBeenApplied() {
    // For now we do not need to perform any action here.
  }

  /**
   * Does nothing before createViewHolder has run.
   */
  @Override public void cleanFilters() {
    if(holder != null){
      holder.cleanFilters();
    }
  }
}
