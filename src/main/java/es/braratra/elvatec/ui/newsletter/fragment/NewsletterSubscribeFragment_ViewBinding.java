/*
 * Binds NewsletterSubscribeFragment's four view fields and its click and check handlers on top of
 * NewsLetterStepperFragment_ViewBinding, whose bindings the constructor runs first through super.
 * Every lookup here is required, so a layout missing any of these ids fails binding. Each view
 * given a handler is kept, so that unbind can detach it. unbind clears this class's fields and
 * listeners, then calls super.unbind so the parent's bindings are released as well; a second call
 * throws.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;

public class NewsletterSubscribeFragment_ViewBinding extends NewsLetterStepperFragment_ViewBinding {
  /**
   * This class's own reference to the fragment, separate from the parent binding's; unbind nulls
   * it first.
   */
  private NewsletterSubscribeFragment target;

  private View privacyPolicySwitchClickView;

  private View policyLabelClickView;

  private View subscribeClickView;

  private View cancelClickView;

  @UiThread
  public NewsletterSubscribeFragment_ViewBinding(final NewsletterSubscribeFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view failure says what
    // depends on the switch.
    view = Utils.findRequiredView(source, R.id.newsletter_subscribe__switch__privacy_policy, "field 'mPrivacyPolicySwitch' and method 'onChangedSwitchPolicy'");
    target.mPrivacyPolicySwitch = Utils.castView(view, R.id.newsletter_subscribe__switch__privacy_policy, "field 'mPrivacyPolicySwitch'", SwitchCompat.class);
    privacyPolicySwitchClickView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChangedSwitchPolicy(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.newsletter_subscribe__label__privacy_policy, "field 'mPrivacyPolicyLabel' and method 'onPolicyClicked'");
    target.mPrivacyPolicyLabel = Utils.castView(view, R.id.newsletter_subscribe__label__privacy_policy, "field 'mPrivacyPolicyLabel'", TextView.class);
    policyLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.newsletter_subscribe__button_subscribe, "field 'mSubscribeButton' and method 'onSubscribeButtonClicked'");
    target.mSubscribeButton = Utils.castView(view, R.id.newsletter_subscribe__button_subscribe, "field 'mSubscribeButton'", TextView.class);
    subscribeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeButtonClicked();
      }
    });
    target.mGenderSelectorView = Utils.findRequiredViewAsType(source, R.id.newsletter_screen__selector__gender, "field 'mGenderSelectorView'", DualSelectorView.class);
    // Only a method is bound for this id; no field stores the container.
    view = Utils.findRequiredView(source, R.id.newsletter_subscribe__container__go_to_cancel_subscription, "method 'onGoToCancelSubscriptionClicked'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToCancelSubscriptionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsletterSubscribeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrivacyPolicySwitch = null;
    target.mPrivacyPolicyLabel = null;
    target.mSubscribeButton = null;
    target.mGenderSelectorView = null;

    ((CompoundButton) privacyPolicySwitchClickView).setOnCheckedChangeListener(null);
    privacyPolicySwitchClickView = null;
    policyLabelClickView.setOnClickListener(null);
    policyLabelClickView = null;
    subscribeClickView.setOnClickListener(null);
    subscribeClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;

    // The parent's bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
