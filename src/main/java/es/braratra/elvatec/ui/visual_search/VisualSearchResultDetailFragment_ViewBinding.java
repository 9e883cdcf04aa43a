/*
 * Stores the result-detail screen's tick panel, product-type label, scanned product image, product
 * list, collapsible panel, back button and gender tab layout in the fragment's fields. Clicks on
 * the back button go to onBackButtonClicked. Because this extends the base visual search binding,
 * the camera and gallery selectors are also wired when the layout has them. unbind clears all
 * seven fields and the back listener before the parent removes its own listeners.
 */
package es.braratra.elvatec.ui.visual_search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.CustomTabLayout;

public final class VisualSearchResultDetailFragment_ViewBinding extends BaseVisualSearchFragment_ViewBinding {
  private VisualSearchResultDetailFragment target;

  private View view7f0b16d3;

  public VisualSearchResultDetailFragment_ViewBinding(
      final VisualSearchResultDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required, so the first missing or wrongly typed view stops construction with
    // an exception naming its field.
    target.tickPanelView = Utils.findRequiredView(source, R.id.visual_search_detail__view__tick_panel, "field 'tickPanelView'");
    target.productsTypeTextView = Utils.findRequiredViewAsType(source, R.id.visual_search_detail__label_products_type, "field 'productsTypeTextView'", TextView.class);
    target.scannedProductImageview = Utils.findRequiredViewAsType(source, R.id.visual_search_detail__img__product, "field 'scannedProductImageview'", ImageView.class);
    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.visual_search_detail__list__products, "field 'productsRecyclerView'", RecyclerView.class);
    target.collapsablePanel = Utils.findRequiredViewAsType(source, R.id.visual_search_detail__container__panel, "field 'collapsablePanel'", ViewGroup.class);
    // The back button is both a stored field and a click target. findRequiredView returns a plain
    // View, which is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.visual_search_detail__button__back, "field 'backButton' and method 'onBackButtonClicked'");
    target.backButton = view;
    view7f0b16d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    // Looked up after the listener is attached, so if only this view is missing, the back listener
    // is already set when the constructor throws.
    target.genderSelectorTabLayout = Utils.findRequiredViewAsType(source, R.id.visual_search_detail__tabs__gender_selector, "field 'genderSelectorTabLayout'", CustomTabLayout.class);
  }

  @Override
  public void unbind() {
    VisualSearchResultDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tickPanelView = null;
    target.productsTypeTextView = null;
    target.scannedProductImageview = null;
    target.productsRecyclerView = null;
    target.collapsablePanel = null;
    target.backButton = null;
    target.genderSelectorTabLayout = null;

    // No null check is needed because the constructor guarantees this view was found.
    view7f0b16d3.setOnClickListener(null);
    view7f0b16d3 = null;

    super.unbind();
  }
}
