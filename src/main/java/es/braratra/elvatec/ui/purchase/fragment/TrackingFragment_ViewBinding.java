/*
 * Binds the required tracking container of a TrackingFragment after the base binding has set its
 * fields. unbind clears it before delegating to the base class and throws if it is repeated.
 */
package es.braratra.elvatec.ui.purchase.fragment;

import android.view.View;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class TrackingFragment_ViewBinding extends BaseFragment_ViewBinding  {
  private TrackingFragment target;

  public TrackingFragment_ViewBinding(TrackingFragment target, View source) {
    super(target, source);

    this.target = target;

    // Kept as a plain View, so any view class under this id is accepted, but a missing id fails at
    // bind time.
    target.trackingContainer = Utils.findRequiredView(source, R.id.tracking__container, "field 'trackingContainer'");
  }

  @Override
  public void unbind() {
    TrackingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackingContainer = null;

    super.unbind();
  }
}
