/*
 * Connects a CartProductsRelatedView to its complete-look and related RecyclerViews, their two
 * title views and the divider between the sections, each looked up by id under a source view;
 * unbind() nulls all five fields.
 */
package es.braratra.elvatec.ui.widget.cart.related;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class CartProductsRelatedView_ViewBinding implements Unbinder {
  private CartProductsRelatedView target;

  /**
   * With one argument the view is its own source, so all five ids must be found inside its own
   * hierarchy.
   */
  public CartProductsRelatedView_ViewBinding(CartProductsRelatedView target) {
    this(target, target);
  }

  public CartProductsRelatedView_ViewBinding(CartProductsRelatedView target, View source) {
    this.target = target;

    target.lookList = Utils.findRequiredViewAsType(source, R.id.related_elements__list__complete_look, "field 'lookList'", RecyclerView.class);
    target.relatedList = Utils.findRequiredViewAsType(source, R.id.related_elements__list__related, "field 'relatedList'", RecyclerView.class);
    target.lookTitleView = Utils.findRequiredView(source, R.id.related_elements__label__complete_look, "field 'lookTitleView'");
    target.relatedTitleView = Utils.findRequiredView(source, R.id.related_elements__label__related, "field 'relatedTitleView'");
    target.lookRelatedDividerView = Utils.findRequiredView(source, R.id.related_elements__divider__look_related, "field 'lookRelatedDividerView'");
  }

  @Override
  public void unbind() {
    CartProductsRelatedView target = this.target;
    // The target is cleared before the view fields, so a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookList = null;
    target.relatedList = null;
    target.lookTitleView = null;
    target.relatedTitleView = null;
    target.lookRelatedDividerView = null;
  }
}
