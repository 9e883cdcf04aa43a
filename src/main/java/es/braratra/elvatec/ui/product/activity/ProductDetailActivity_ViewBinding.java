/*
 * Binds ProductDetailActivity's transition image and main container from a view tree, and clears
 * both on unbind, which throws if the bindings were already cleared.
 */
package es.braratra.elvatec.ui.product.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // The transition image is required, so a missing id throws here, while mainContainer uses
    // plain findViewById and may be null.
    target.imageTransitionView = Utils.findRequiredViewAsType(source, R.id.product_detail__image__transition, "field 'imageTransitionView'", ImageView.class);
    target.mainContainer = source.findViewById(R.id.product_detail__container__main);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTransitionView = null;
    target.mainContainer = null;
  }
}
