/*
 * Butter Knife binding for FavVH that fills the holder's favourite text and icon fields from the
 * row view and nulls them again on unbind; a second unbind throws because target is already
 * cleared.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PhysicalStoreDetailAdapter$FavVH_ViewBinding implements Unbinder {
  private PhysicalStoreDetailAdapter.FavVH target;

  public PhysicalStoreDetailAdapter$FavVH_ViewBinding(PhysicalStoreDetailAdapter.FavVH target,
      View source) {
    this.target = target;

    target.physicalDetailFavText = Utils.findRequiredViewAsType(source, R.id.physical_detail_fav_text, "field 'physicalDetailFavText'", TextView.class);
    // Optional lookup: layouts without the status icon leave this field null, which is why the
    // adapter checks physicalFavIcon before setting its image.
    target.physicalFavIcon = Utils.findOptionalViewAsType(source, R.id.physical_detail_fav_status, "field 'physicalFavIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhysicalStoreDetailAdapter.FavVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.physicalDetailFavText = null;
    target.physicalFavIcon = null;
  }
}
