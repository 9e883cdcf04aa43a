/*
 * Binds the title text and image of a HeaderViewHolder to its row and clears both on unbind. A
 * second unbind throws because the target has already been set to null.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DeliveryPointListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

  private DeliveryPointListAdapter.HeaderViewHolder target;

  public DeliveryPointListAdapter$HeaderViewHolder_ViewBinding(DeliveryPointListAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Both views are optional, so either of the two header layouts may omit an id and leave that
    // field null.
    target.text = Utils.findOptionalViewAsType(source, R.id.row_delivery_point__label__title, "field 'text'", TextView.class);
    target.img = Utils.findOptionalViewAsType(source, R.id.delivery_point_img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryPointListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.img = null;
  }
}
