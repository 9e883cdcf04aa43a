/*
 * Binds a facet row's title and count views, which every row layout must contain, and its
 * clean-filter and icon images, which stay null when the row layout lacks them. unbind() clears
 * all four fields and throws if called a second time.
 */
package es.braratra.elvatec.ui.widget.searchengine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class FacetRecyclerAdapter$SearchCategoryViewHolder_ViewBinding implements Unbinder {
  private FacetRecyclerAdapter.SearchCategoryViewHolder target;

  /**
   * Called from the view holder's constructor with the inflated row as source, so the fields are
   * set before any bind.
   */
  public FacetRecyclerAdapter$SearchCategoryViewHolder_ViewBinding(FacetRecyclerAdapter.SearchCategoryViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.category_search_title, "field 'titleView'", TextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.category_search_count, "field 'countView'", TextView.class);
    // Filter rows may carry the clean-filter icon while suggestion rows may not; a missing id
    // yields null.
    target.cleanFilterView = Utils.findOptionalViewAsType(source, R.id.category_search_clean_filter, "field 'cleanFilterView'", ImageView.class);
    target.searchFilterIcon = Utils.findOptionalViewAsType(source, R.id.category_search_icon, "field 'searchFilterIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FacetRecyclerAdapter.SearchCategoryViewHolder target = this.target;
    // A second unbind throws because the first one nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.countView = null;
    target.cleanFilterView = null;
    target.searchFilterIcon = null;
  }
}
