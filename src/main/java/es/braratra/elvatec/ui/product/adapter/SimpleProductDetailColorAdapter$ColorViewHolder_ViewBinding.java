/*
 * Binds the color image and color name of a color row into the holder's fields, and clears both on
 * unbind. Normal and selected rows share this binding, so both layouts must contain these two ids.
 * A second unbind throws.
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

public class SimpleProductDetailColorAdapter$ColorViewHolder_ViewBinding implements Unbinder {
  private SimpleProductDetailColorAdapter.ColorViewHolder target;

  @UiThread
  public SimpleProductDetailColorAdapter$ColorViewHolder_ViewBinding(
      SimpleProductDetailColorAdapter.ColorViewHolder target, View source) {
    this.target = target;

    // A missing view or a wrong view type fails at once, and the quoted text names the field in
    // that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.product_detail_color_image, "field 'image'", ImageView.class);
    target.colorNameView = Utils.findRequiredViewAsType(source, R.id.row_detail_color__label__color_name, "field 'colorNameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleProductDetailColorAdapter.ColorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.colorNameView = null;
  }
}
