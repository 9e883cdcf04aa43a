/*
 * Binds the artwork category row holder: the superclass constructor binds the base holder's fields
 * first, then this class looks up the title and image views by id and stores them. unbind clears
 * this class's fields before delegating to the superclass, and it keeps its own reference to the
 * holder with the artwork type.
 */
package es.braratra.elvatec.ui.widget.home.widget.artworkwidget.adapter;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter$CategoryListViewHolder_ViewBinding;
import es.braratra.elvatec.ui.widget.home.widget.image.view.ImageWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextWidgetView;

public class ArtworkCategoryRecyclerAdapter$ArtworkCategoryListViewHolder_ViewBinding extends CategoryRecyclerAdapter$CategoryListViewHolder_ViewBinding {
  private ArtworkCategoryRecyclerAdapter.ArtworkCategoryListViewHolder target;

  public ArtworkCategoryRecyclerAdapter$ArtworkCategoryListViewHolder_ViewBinding(
      ArtworkCategoryRecyclerAdapter.ArtworkCategoryListViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.category_list_title, "field 'title'", TextWidgetView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.category_list_image, "field 'image'", ImageWidgetView.class);
  }

  @Override
  public void unbind() {
    ArtworkCategoryRecyclerAdapter.ArtworkCategoryListViewHolder target = this.target;
    // Clearing target first makes any later unbind fail with this exception instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;

    super.unbind();
  }
}
