/*
 * Wires ComingSoonBackSoonSubscriptionStatusView to its layout and undoes it again. The
 * constructor copies each view into a field of the target and hooks the active, inactive and
 * switch views to its click methods; unbind nulls those fields and removes the listeners. Every
 * view here is looked up as optional, so a layout missing an id leaves that listener unset instead
 * of failing.
 */
package es.braratra.elvatec.ui.widget.rgpd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of ComingSoonBackSoonSubscriptionStatusView; unbind clears
 * them again, and a second unbind throws.
 */
public class ComingSoonBackSoonSubscriptionStatusView_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private ComingSoonBackSoonSubscriptionStatusView target;

  /**
   * Each listener view is kept here so unbind can remove the listener from the exact view it was
   * set on.
   */
  private View mCsbsSubscriptionStatusCheckActiveView;

  private View mCsbsSubscriptionStatusCheckInactiveView;

  private View mCsbsSubscriptionStatusSwitchView;

  public ComingSoonBackSoonSubscriptionStatusView_ViewBinding(
      ComingSoonBackSoonSubscriptionStatusView target) {
    // The view is its own root, so lookups start from the view itself.
    this(target, target);
  }

  public ComingSoonBackSoonSubscriptionStatusView_ViewBinding(
      final ComingSoonBackSoonSubscriptionStatusView target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.csbs_subscription_status__check__active);
    target.mCsbsSubscriptionStatusCheckActive = Utils.castView(view, R.id.csbs_subscription_status__check__active, "field 'mCsbsSubscriptionStatusCheckActive'", CheckBox.class);
    if (view != null) {
      mCsbsSubscriptionStatusCheckActiveView = view;
      // DebouncingOnClickListener drops further taps until the re-enable step it posts to the main
      // thread has run, so a double tap calls onActiveClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onActiveClick();
        }
      });
    }
    view = source.findViewById(R.id.csbs_subscription_status__check__inactive);
    target.mCsbsSubscriptionStatusCheckInactive = Utils.castView(view, R.id.csbs_subscription_status__check__inactive, "field 'mCsbsSubscriptionStatusCheckInactive'", CheckBox.class);
    if (view != null) {
      mCsbsSubscriptionStatusCheckInactiveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onInactiveClick();
        }
      });
    }
    view = source.findViewById(R.id.csbs_subscription_status__switch__active);
    target.mCsbsSubscriptionStatusSwitch = Utils.castView(view, R.id.csbs_subscription_status__switch__active, "field 'mCsbsSubscriptionStatusSwitch'", Switch.class);
    if (view != null) {
      mCsbsSubscriptionStatusSwitchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSwitchClick();
        }
      });
    }
    // These two get no listener, so no extra view reference is stored for them.
    target.mCsbsSubscriptionLabelSwitch = Utils.findOptionalViewAsType(source, R.id.csbs_subscription_status__label__switch, "field 'mCsbsSubscriptionLabelSwitch'", TextView.class);
    target.mCsbsSubscriptionCheckPolicy = Utils.findOptionalViewAsType(source, R.id.csbs_subscription_status__check__policy, "field 'mCsbsSubscriptionCheckPolicy'", CheckBox.class);
  }

  /**
   * CallSuper marks that a subclass overriding unbind must call this version, which is the only
   * place the listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    ComingSoonBackSoonSubscriptionStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails fast instead of nulling an already unbound view
    // again.
    this.target = null;

    target.mCsbsSubscriptionStatusCheckActive = null;
    target.mCsbsSubscriptionStatusCheckInactive = null;
    target.mCsbsSubscriptionStatusSwitch = null;
    target.mCsbsSubscriptionLabelSwitch = null;
    target.mCsbsSubscriptionCheckPolicy = null;

    // The null checks match the optional lookups: a view missing from the layout never got a
    // listener.
    if (mCsbsSubscriptionStatusCheckActiveView != null) {
      mCsbsSubscriptionStatusCheckActiveView.setOnClickListener(null);
      mCsbsSubscriptionStatusCheckActiveView = null;
    }
    if (mCsbsSubscriptionStatusCheckInactiveView != null) {
      mCsbsSubscriptionStatusCheckInactiveView.setOnClickListener(null);
      mCsbsSubscriptionStatusCheckInactiveView = null;
    }
    if (mCsbsSubscriptionStatusSwitchView != null) {
      mCsbsSubscriptionStatusSwitchView.setOnClickListener(null);
      mCsbsSubscriptionStatusSwitchView = null;
    }
  }
}
