/*
 * Binds the three views of the carousel row onto a HomeSlidesViewHolder and clears them in unbind.
 */
package es.braratra.elvatec.ui.category.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.viewpager_autoscroll.AutoScrollViewPager;

public class CategoryRecyclerAdapter$HomeSlidesViewHolder_ViewBinding implements Unbinder {
  private CategoryRecyclerAdapter.HomeSlidesViewHolder target;

  public CategoryRecyclerAdapter$HomeSlidesViewHolder_ViewBinding(CategoryRecyclerAdapter.HomeSlidesViewHolder target,
      View source) {
    this.target = target;

    target.mSpotSlides = Utils.findOptionalViewAsType(source, R.id.category_list_mspot_slides, "field 'mSpotSlides'", AutoScrollViewPager.class);
    // Only the indicator is required, so binding throws for a layout without it. The pager is
    // optional. The inner container is a plain lookup that may be null, in which case
    // setupHomeSlides sizes the row's root view instead.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.category_list_indicator, "field 'indicatorView'", LinearLayout.class);
    target.msSpotInnetContainerView = source.findViewById(R.id.category_list_mspot_inner_container);
  }

  @Override
  public void unbind() {
    CategoryRecyclerAdapter.HomeSlidesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpotSlides = null;
    target.indicatorView = null;
    target.msSpotInnetContainerView = null;
  }
}
