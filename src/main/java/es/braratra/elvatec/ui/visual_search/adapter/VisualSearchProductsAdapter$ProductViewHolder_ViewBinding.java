/*
 * Binds a product row holder's image and name fields to the views with those IDs in the row view,
 * and clears them again on unbind. The constructor fails if either view is missing or of the wrong
 * type. Unbind works once per binding.
 */
package es.braratra.elvatec.ui.visual_search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import es.braratra.elvatec.R;

public final class VisualSearchProductsAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private VisualSearchProductsAdapter.ProductViewHolder target;

  public VisualSearchProductsAdapter$ProductViewHolder_ViewBinding(VisualSearchProductsAdapter.ProductViewHolder target, View view) {
    this.target = target;
    target.productImageView = Utils.findRequiredViewAsType(view, R.id.row_visual_search__img__product, "field 'productImageView'", ImageView.class);
    target.productNameTextview = Utils.findRequiredViewAsType(view, R.id.row_visual_search__label__name, "field 'productNameTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    VisualSearchProductsAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind call hit the check above and throw instead of
    // clearing fields twice.
    this.target = null;

    target.productImageView = null;
    target.productNameTextview = null;
  }
}
