/*
 * Binds the dialog's cancel TextView into its cancelButton field, using a view the caller
 * supplies, and nulls that field in unbind.
 */
package es.braratra.android.project.features.wishlist.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class GiftlistNoResultsDialog_ViewBinding implements Unbinder {
  private GiftlistNoResultsDialog target;

  /**
   * The source view must already contain the cancel button id. The required lookup throws if the
   * view is absent or is not a TextView.
   */
  public GiftlistNoResultsDialog_ViewBinding(GiftlistNoResultsDialog target, View source) {
    this.target = target;

    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.giftlist_out_of_stock_error__btn__cancel, "field 'cancelButton'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftlistNoResultsDialog target = this.target;
    // A repeated unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
  }
}
