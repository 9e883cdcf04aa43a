/*
 * Fills the fragment's label field from the view with the matching id, throwing if that view is
 * missing or is not a TextView. unbind clears the field and throws on a second call because the
 * target is already null.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductDetailExtraInfoFragment_ViewBinding implements Unbinder {
  private ProductDetailExtraInfoFragment target;

  public ProductDetailExtraInfoFragment_ViewBinding(ProductDetailExtraInfoFragment target,
      View source) {
    this.target = target;

    target.infoLabel = Utils.findRequiredViewAsType(source, R.id.detail_products__label__info, "field 'infoLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailExtraInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoLabel = null;
  }
}
