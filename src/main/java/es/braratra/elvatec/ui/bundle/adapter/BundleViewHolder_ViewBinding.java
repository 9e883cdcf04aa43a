/*
 * Finds the five row views of a BundleViewHolder inside the given row view and assigns them to its
 * fields. Each lookup fails, naming the quoted field, when the view is missing or has another
 * type. unbind nulls all five fields and the target reference, so a second call throws.
 */
package es.braratra.elvatec.ui.bundle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class BundleViewHolder_ViewBinding implements Unbinder {
  private BundleViewHolder target;

  public BundleViewHolder_ViewBinding(BundleViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the row layout passed as source, or construction fails on the first
    // missing one.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.row_bundle__title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.row_bundle__price, "field 'mPrice'", TextView.class);
    target.mPriceNew = Utils.findRequiredViewAsType(source, R.id.row_bundle__price_new, "field 'mPriceNew'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.row_bundle__image, "field 'mImage'", ImageView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.row_bundle__add, "field 'mAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    BundleViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPrice = null;
    target.mPriceNew = null;
    target.mImage = null;
    target.mAdd = null;
  }
}
