/*
 * Binds the five views of a big recent-product row from its inflated layout into the holder's
 * fields, and clears them again on unbind. The constructor must run once per row view before any
 * of those fields is read. unbind may run only once, because a second call throws.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class RecentProductsAdapter$BigProductDetailRelatedViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, which marks the binding as
   * released.
   */
  private RecentProductsAdapter.BigProductDetailRelatedViewHolder target;

  @UiThread
  public RecentProductsAdapter$BigProductDetailRelatedViewHolder_ViewBinding(
      RecentProductsAdapter.BigProductDetailRelatedViewHolder target, View source) {
    this.target = target;

    // A required lookup fails when the id is absent or the view has another type. The quoted text
    // names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.row_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.row_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.row_price, "field 'price'", TextView.class);
    target.priceNew = Utils.findRequiredViewAsType(source, R.id.row_price_new, "field 'priceNew'", TextView.class);
    target.rowImageBag = Utils.findRequiredViewAsType(source, R.id.row_image_bag, "field 'rowImageBag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentProductsAdapter.BigProductDetailRelatedViewHolder target = this.target;
    // A second unbind finds the target already null and fails at once instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.price = null;
    target.priceNew = null;
    target.rowImageBag = null;
  }
}
