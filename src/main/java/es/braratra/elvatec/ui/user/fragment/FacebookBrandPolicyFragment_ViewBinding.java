/*
 * Binds the policy screen's views to FacebookBrandPolicyFragment fields and sends taps on the
 * see-policy label to onPolicyClick. unbind reverses both and may run only once.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class FacebookBrandPolicyFragment_ViewBinding implements Unbinder {
  private FacebookBrandPolicyFragment target;

  private View seePoliciesClickView;

  public FacebookBrandPolicyFragment_ViewBinding(FacebookBrandPolicyFragment target,
      View source) {
    this.target = target;

    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.policy_facebook__img__profile, "field 'mProfileImage'", ImageView.class);
    // Optional lookup: the field stays null when the layout has no newsletter checkbox, and the
    // fragment checks it before use.
    target.mNewsletter = Utils.findOptionalViewAsType(source, R.id.policy_facebook__check__newsletter, "field 'mNewsletter'", CheckBox.class);
    target.mLoading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'mLoading'");
    // Required lookup: binding throws if the label is missing. Because of that,
    // seePoliciesClickView is never null after construction and unbind detaches it without a
    // check.
    View view = Utils.findRequiredView(source, R.id.policy_facebook__label__see_policy, "field 'mSeePolicies'");
    target.mSeePolicies = Utils.castView(view, R.id.policy_facebook__label__see_policy, "field 'mSeePolicies'", TextView.class);
    seePoliciesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyClick();
      }
    });
    target.mSwitchCompatPolicy = Utils.findOptionalViewAsType(source, R.id.policy_facebook__check__policy, "field 'mSwitchCompatPolicy'", CheckBox.class);
    target.mFbMessageView = Utils.findOptionalViewAsType(source, R.id.fb_message, "field 'mFbMessageView'", TextView.class);
  }

  @Override
  public void unbind() {
    FacebookBrandPolicyFragment target = this.target;
    // target was nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfileImage = null;
    target.mNewsletter = null;
    target.mLoading = null;
    target.mSeePolicies = null;
    target.mSwitchCompatPolicy = null;
    target.mFbMessageView = null;

    seePoliciesClickView.setOnClickListener(null);
    seePoliciesClickView = null;
  }
}
