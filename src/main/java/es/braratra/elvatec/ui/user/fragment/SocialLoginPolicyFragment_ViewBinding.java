/*
 * Binds a SocialLoginPolicyFragment to its layout. The three logo views, the policy check box and
 * the start button are all required, so any missing id throws at bind time. The start button's
 * debounced click calls onStartSessionClick. unbind clears these fields and the button's listener
 * before the base binding is released.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class SocialLoginPolicyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SocialLoginPolicyFragment target;

  /**
   * Always set in the constructor, since the start button lookup throws when the view is absent;
   * unbind therefore drops its listener without a null check.
   */
  private View view2131432973;

  public SocialLoginPolicyFragment_ViewBinding(final SocialLoginPolicyFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.googleLogo = Utils.findRequiredView(source, R.id.social_policy__img__google, "field 'googleLogo'");
    target.facebookLogo = Utils.findRequiredView(source, R.id.social_policy__img__facebook, "field 'facebookLogo'");
    target.instagramLogo = Utils.findRequiredView(source, R.id.social_policy__img__instagram, "field 'instagramLogo'");
    target.policyCheck = Utils.findRequiredViewAsType(source, R.id.social_policy__check__policy, "field 'policyCheck'", CompoundButton.class);
    view = Utils.findRequiredView(source, R.id.social_policy__btn__start_session, "field 'startBtn' and method 'onStartSessionClick'");
    // The same view fills the startBtn field, cast to Button, and receives the click listener.
    target.startBtn = Utils.castView(view, R.id.social_policy__btn__start_session, "field 'startBtn'", Button.class);
    view2131432973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartSessionClick();
      }
    });
  }

  @Override
  public void unbind() {
    SocialLoginPolicyFragment target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.googleLogo = null;
    target.facebookLogo = null;
    target.instagramLogo = null;
    target.policyCheck = null;
    target.startBtn = null;

    view2131432973.setOnClickListener(null);
    view2131432973 = null;

    super.unbind();
  }
}
