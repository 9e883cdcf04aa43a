/*
 * Filter widget shown as one tappable title row: tapping opens ProductSlideFilterSelectionActivity
 * for this widget's attribute group, and the choice made there comes back through
 * onSlideFilterSelection. The title lists the selected values joined by commas, or the filter-by
 * label plus the group's name when nothing is selected. The holder writes selections into the
 * shared filter manager and, after a selection change, posts a FilterSelectEvent on the bus.
 * Product filtering is delegated to DefaultFilter with the widget's attributeBO.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.events.FilterSelectEvent;
import es.braratra.elvatec.ui.product.activity.ProductSlideFilterSelectionActivity;
import es.braratra.elvatec.ui.widget.filter.base.BaseFilterWidget;
import es.braratra.elvatec.ui.widget.filter.base.FilterWidgetViewHolder;
import es.braratra.elvatec.ui.widget.filter.util.DefaultFilter;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.List;

public class SlideToNewScreenSelectionFilterView extends BaseFilterWidget {

  /**
   * Kept from createViewHolder so the widget's cleanFilters can reach it; null before that.
   */
  private SlideToNewScreenViewHolder holder;

  public SlideToNewScreenSelectionFilterView(AttributeBO attributeBO){
    super(attributeBO);
  }

  @Override protected FilterWidgetViewHolder createViewHolder(View view) {
    holder = new SlideToNewScreenViewHolder(view);
    return holder;
  }

  @Override protected int getLayoutResource() {
    return R.layout.row_slide_filter_color;
  }

  public class SlideToNewScreenViewHolder extends FilterWidgetViewHolder implements ProductSlideFilterSelectionActivity.SlideFilterSelectionListener{

    @BindView(R.id.product_filter_title) TextView title;

    public SlideToNewScreenViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    @Override public void bindViewHolder() {
      List<AttributeBO> selectedAttrForType = getFilterManager().getSelectedFiltersByGroup(attributeBO);
      updateTitle(selectedAttrForType);
    }

    @Override public void cleanFilters() {
      // Re-reading the selections from the filter manager refreshes the title after a clear.
      bindViewHolder();
    }

    @OnClick(R.id.product_filter_title) public void onSelect(View view){
      // The holder passes itself as the listener that receives the user's choice.
      ProductSlideFilterSelectionActivity.start(view.getContext(), attributeBO, this);
    }

    @Override public void onSlideFilterSelection(List<AttributeBO> selectedAttributes) {
      List<AttributeBO> attributeList = getFilterManager().getAttributeListByGroup(attributeBO);
      // The group's whole attribute list is removed from the selection before updateTitle re-adds
      // the chosen attributes, so the new choice replaces the old one instead of extending it.
      getFilterManager().removeAllSelectedFilter(attributeList);
      updateTitle(selectedAttributes);
      // The event goes out through LooperUtils after a 100 ms delay instead of immediately.
      LooperUtils.runOnUiDelayed(new Runnable() {
        @Override
        public void run() {
          getBus().post(new FilterSelectEvent());
        }
      }, 100L);
    }

    /**
     * Besides setting the text, this adds each listed attribute to the filter manager, so every
     * call also changes the selection.
     */
    private void updateTitle(List<AttributeBO> selectedAttributes) {
      if(CollectionExtensions.isNotEmpty(selectedAttributes)) {
        String selectedAttrName = "";
        for(AttributeBO attr : selectedAttributes){
          getFilterManager().addSelectedFilter(attr);
          selectedAttrName += attr.getValue() + ", ";
        }
        // Drops the trailing ", ": values S and M build "S, M, " and become "S, M". The list is
        // non-empty in this branch, so there are always two characters to cut.
        selectedAttrName = selectedAttrName.substring(0, selectedAttrName.length() - 2);
        title.setText(selectedAttrName);
      }else {

        // Looks up a string resource named after the lowercased group value; getIdentifier returns
        // 0 when no such resource exists.
        int resId =
            QuaravoApplication.get().getBaseContext().getResources().getIdentifier(attributeBO.getValue().toLowerCase(), "string",
                QuaravoApplication.get().getBaseContext().
                    getPackageName());
        // A resId of 0 falls back to showing the raw group value.
        String title = resId != 0 ? QuaravoApplication.get().getBaseContext().getResources().getString(resId):attributeBO.getValue();
        // This local title shadows the TextView field, which is why the next line writes through
        // this.title.
        title = ResourceUtil.getString(R.string.filter_by) + " " + title;
        this.title.setText(title);
      }
    }
  }

  @Override public List<ProductBundleBO> filterProducts(List<ProductBundleBO> productList) {
    // Both filtering paths use DefaultFilter with this widget's attribute group.
    return DefaultFilter.filterByDefault(productList, attributeBO);
  }

  @Override public List<ProductBundleBO> previewFilterProducts(List<ProductBundleBO> productList) {
    return DefaultFilter.previewFilterByDefault(productList, attributeBO);
  }

  @Override public void filtersHaveBeenApplied() {
    // For now we do not need to perform any action here.
  }

  @Override public void cleanFilters() {
    if(holder != null){
      holder.cleanFilters();
    }
  }
}
