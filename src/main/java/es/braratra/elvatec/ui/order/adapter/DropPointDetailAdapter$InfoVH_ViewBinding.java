/*
 * Fills the six view fields of a DropPointDetailAdapter.InfoVH holder from the inflated drop point
 * row and nulls them all again in unbind(). The name and address views must exist in the layout.
 * The city, favourite icon, opening hours and price views are optional.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DropPointDetailAdapter$InfoVH_ViewBinding implements Unbinder {
  private DropPointDetailAdapter.InfoVH target;

  public DropPointDetailAdapter$InfoVH_ViewBinding(DropPointDetailAdapter.InfoVH target,
      View source) {
    this.target = target;

    target.droppointName = Utils.findRequiredViewAsType(source, R.id.droppoint_name, "field 'droppointName'", TextView.class);
    target.droppointAddress = Utils.findRequiredViewAsType(source, R.id.droppoint_address, "field 'droppointAddress'", TextView.class);
    // Optional lookups leave the field null when the layout has no such id, and onBindViewHolder
    // branches on that null, for example folding zip code and city into the address line when no
    // city view exists.
    target.droppointCity = Utils.findOptionalViewAsType(source, R.id.droppoint_city, "field 'droppointCity'", TextView.class);
    target.droppointFav = Utils.findOptionalViewAsType(source, R.id.droppoint_fav, "field 'droppointFav'", ImageView.class);
    target.droppointOpeningHours = Utils.findOptionalViewAsType(source, R.id.droppoint_opening_hours, "field 'droppointOpeningHours'", TextView.class);
    target.droppointPrice = Utils.findOptionalViewAsType(source, R.id.droppoint_detail__label__price, "field 'droppointPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    DropPointDetailAdapter.InfoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.droppointName = null;
    target.droppointAddress = null;
    target.droppointCity = null;
    target.droppointFav = null;
    target.droppointOpeningHours = null;
    target.droppointPrice = null;
  }
}
