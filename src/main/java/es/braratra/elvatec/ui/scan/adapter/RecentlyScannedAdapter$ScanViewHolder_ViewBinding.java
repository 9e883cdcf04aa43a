/*
 * Finds the four views of a recently scanned row under the given root and stores them in the
 * holder's fields. unbind nulls those fields and clears the target, so calling unbind a second
 * time throws.
 */
package es.braratra.elvatec.ui.scan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class RecentlyScannedAdapter$ScanViewHolder_ViewBinding implements Unbinder {
  private RecentlyScannedAdapter.ScanViewHolder target;

  public RecentlyScannedAdapter$ScanViewHolder_ViewBinding(
      RecentlyScannedAdapter.ScanViewHolder target, View source) {
    this.target = target;

    // Each view is required, so an absent id or a view of another type makes the constructor throw
    // with the field named in the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.scan_list_row_image, "field 'imageView'", ImageView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.scan_list_product_name, "field 'productNameView'", TextView.class);
    target.productRefView = Utils.findRequiredViewAsType(source, R.id.scan_list_product_ref, "field 'productRefView'", TextView.class);
    target.scantimeView = Utils.findRequiredViewAsType(source, R.id.scan_list_time, "field 'scantimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentlyScannedAdapter.ScanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.productNameView = null;
    target.productRefView = null;
    target.scantimeView = null;
  }
}
