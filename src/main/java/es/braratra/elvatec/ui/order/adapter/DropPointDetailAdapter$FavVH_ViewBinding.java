/*
 * Connects a DropPointDetailAdapter.FavVH holder to its favourite label and divider view when it
 * is built, and nulls both fields again through unbind(), which may run only once.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DropPointDetailAdapter$FavVH_ViewBinding implements Unbinder {
  private DropPointDetailAdapter.FavVH target;

  public DropPointDetailAdapter$FavVH_ViewBinding(DropPointDetailAdapter.FavVH target, View source) {
    this.target = target;

    target.physicalDetailFavText = Utils.findRequiredViewAsType(source, R.id.physical_detail_fav_text, "field 'physicalDetailFavText'", TextView.class);
    // The divider is looked up with plain findViewById rather than a required lookup, so it is
    // null when the row layout lacks that id; FavVH null-checks it before hiding it.
    target.dividerContainer = source.findViewById(R.id.physical_detail_divider);
  }

  @Override
  public void unbind() {
    DropPointDetailAdapter.FavVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.physicalDetailFavText = null;
    target.dividerContainer = null;
  }
}
