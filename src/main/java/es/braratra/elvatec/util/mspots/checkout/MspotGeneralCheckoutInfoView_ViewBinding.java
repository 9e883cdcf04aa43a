/*
 * Assigns MspotGeneralCheckoutInfoView's label and root container from views found by id under a
 * source view, and nulls them on unbind().
 */
package es.braratra.elvatec.util.mspots.checkout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class MspotGeneralCheckoutInfoView_ViewBinding implements Unbinder {
  private MspotGeneralCheckoutInfoView target;

  @UiThread
  public MspotGeneralCheckoutInfoView_ViewBinding(MspotGeneralCheckoutInfoView target) {
    // Passes the view as its own source, so its inflated children are searched.
    this(target, target);
  }

  @UiThread
  public MspotGeneralCheckoutInfoView_ViewBinding(MspotGeneralCheckoutInfoView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source, and the quoted text names the field in
    // that error.
    target.mMainMessageLabel = Utils.findRequiredViewAsType(source, R.id.spots_general_checkout_info__label__main_message, "field 'mMainMessageLabel'", TextView.class);
    target.mRootLayout = Utils.findRequiredView(source, R.id.spots_general_checkout_info__container_root_layout, "field 'mRootLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MspotGeneralCheckoutInfoView target = this.target;
    // target is cleared before the fields, so a repeated unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainMessageLabel = null;
    target.mRootLayout = null;
  }
}
