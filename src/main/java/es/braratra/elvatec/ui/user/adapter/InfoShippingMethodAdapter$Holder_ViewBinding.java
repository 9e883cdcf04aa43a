/*
 * Looks up the icon, title and price views of a shipping-method row by id, stores them in the
 * holder's fields and clears them again on unbind. Each of the three views must exist in the row
 * layout, or construction fails.
 */
package es.braratra.elvatec.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class InfoShippingMethodAdapter$Holder_ViewBinding implements Unbinder {
  private InfoShippingMethodAdapter.Holder target;

  public InfoShippingMethodAdapter$Holder_ViewBinding(InfoShippingMethodAdapter.Holder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.shipping_info_row__img__icon, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.shipping_info_row__label__title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.shipping_info_row__label__price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoShippingMethodAdapter.Holder target = this.target;
    // A second unbind call fails here because the first one already nulled target, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.price = null;
  }
}
