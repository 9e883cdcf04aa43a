/*
 * Connects the footer holder to its optional arrow image: the constructor looks the view up in the
 * row and fills the field, and unbind clears it.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class MapDetailAdapter$FooterVH_ViewBinding implements Unbinder {
  private MapDetailAdapter.FooterVH target;

  public MapDetailAdapter$FooterVH_ViewBinding(MapDetailAdapter.FooterVH target, View source) {
    this.target = target;

    // The view is optional, so a row layout without it leaves the field null instead of throwing.
    target.physicalDetailFooter = Utils.findOptionalViewAsType(source, R.id.physical_detail_footer, "field 'physicalDetailFooter'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapDetailAdapter.FooterVH target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.physicalDetailFooter = null;
  }
}
