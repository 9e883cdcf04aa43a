/*
 * Connects a DeliveryPointViewHolder to the views inside its row and later releases them. The
 * constructor looks up each view by id under source and stores it in the holder field. unbind
 * clears those fields and drops the target, so it can run only once.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DeliveryPointListAdapter$DeliveryPointViewHolder_ViewBinding implements Unbinder {

  private DeliveryPointListAdapter.DeliveryPointViewHolder target;

  public DeliveryPointListAdapter$DeliveryPointViewHolder_ViewBinding(DeliveryPointListAdapter.DeliveryPointViewHolder target, View source) {
    this.target = target;

    // city and distance are optional lookups and stay null when the layout lacks those ids. The
    // other four are required, and ButterKnife throws if any of them is missing. This is why the
    // adapter null-checks only city and distance.
    target.city = Utils.findOptionalViewAsType(source, R.id.delivery_point_city, "field 'city'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.delivery_point_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.delivery_point_price, "field 'price'", TextView.class);
    target.pointTypeImg = Utils.findRequiredViewAsType(source, R.id.delivery_point__img__type, "field 'pointTypeImg'", ImageView.class);
    target.distance = Utils.findOptionalViewAsType(source, R.id.delivery_point_distance, "field 'distance'", TextView.class);
    target.imageNext = Utils.findRequiredViewAsType(source, R.id.fragment_delivery_point_list__img__next, "field 'imageNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryPointListAdapter.DeliveryPointViewHolder target = this.target;
    // A null target means unbind already ran, so repeating it fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
    target.title = null;
    target.price = null;
    target.pointTypeImg = null;
    target.distance = null;
    target.imageNext = null;
  }
}
