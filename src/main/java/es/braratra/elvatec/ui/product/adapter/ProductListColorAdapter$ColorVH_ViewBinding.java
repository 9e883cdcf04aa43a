/*
 * Looks up the row's color image view in the source view by id and assigns it to the holder's
 * image field. unbind nulls that field again, and because it nulls its own target first, a second
 * call throws.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductListColorAdapter$ColorVH_ViewBinding implements Unbinder {
  private ProductListColorAdapter.ColorVH target;

  public ProductListColorAdapter$ColorVH_ViewBinding(ProductListColorAdapter.ColorVH target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.product_list_color_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductListColorAdapter.ColorVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
