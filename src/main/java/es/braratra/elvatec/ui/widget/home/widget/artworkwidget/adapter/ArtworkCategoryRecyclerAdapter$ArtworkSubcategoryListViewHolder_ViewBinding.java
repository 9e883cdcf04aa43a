/*
 * Binds only the title of the artwork subcategory row, after the superclass constructor has bound
 * the base subcategory holder's views, and undoes this in unbind in reverse order: its own field
 * first, then super.unbind.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.adapter;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter$SubcategoryListViewHolder_ViewBinding;
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextWidgetView;

public class ArtworkCategoryRecyclerAdapter$ArtworkSubcategoryListViewHolder_ViewBinding extends CategoryRecyclerAdapter$SubcategoryListViewHolder_ViewBinding {
  private ArtworkCategoryRecyclerAdapter.ArtworkSubcategoryListViewHolder target;

  public ArtworkCategoryRecyclerAdapter$ArtworkSubcategoryListViewHolder_ViewBinding(
      ArtworkCategoryRecyclerAdapter.ArtworkSubcategoryListViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once if the row layout lacks category_list_title or that view is not a
    // TextWidgetView.
    target.title = Utils.findRequiredViewAsType(source, R.id.category_list_title, "field 'title'", TextWidgetView.class);
  }

  @Override
  public void unbind() {
    ArtworkCategoryRecyclerAdapter.ArtworkSubcategoryListViewHolder target = this.target;
    // Throws on a second unbind because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    super.unbind();
  }
}
