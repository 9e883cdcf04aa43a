/*
 * Connects RequestPhoneSmsFragment's fields and click handlers to views found in the inflated
 * layout, and undoes this in unbind. Required views are looked up so that a missing one fails at
 * bind time. Optional ones may come back null, and their listeners are added only when the view
 * exists. Both the send-phone and resend buttons lead to onSendPhoneButtonClick, and the send-code
 * button leads to onSendCodeButtonClick. The view fields keep the views that got listeners so
 * unbind can detach them.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class RequestPhoneSmsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null afterwards marks the bindings as already
   * cleared.
   */
  private RequestPhoneSmsFragment target;

  private View view7f0b10aa;

  private View view7f0b10a9;

  private View view7f0b10b4;

  private View view7f0b10a8;

  @UiThread
  public RequestPhoneSmsFragment_ViewBinding(final RequestPhoneSmsFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has the wrong type;
    // the quoted names are used in that error message.
    target.mPhoneInputView = Utils.findRequiredViewAsType(source, R.id.request_phone_sms__input__phone, "field 'mPhoneInputView'", PhoneInputView.class);
    view = Utils.findRequiredView(source, R.id.request_phone_sms__button__send_phone, "field 'mSendButtonView'");
    target.mSendButtonView = Utils.castView(view, R.id.request_phone_sms__button__send_phone, "field 'mSendButtonView'", TextView.class);
    view7f0b10aa = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so quick double taps don't send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendPhoneButtonClick();
      }
    });
    target.mCodeInputView = Utils.findRequiredViewAsType(source, R.id.request_phone_sms__input__code, "field 'mCodeInputView'", TextInputView.class);
    view = Utils.findRequiredView(source, R.id.request_phone_sms__button__send_code, "field 'mSendCodeButtonView' and method 'onSendCodeButtonClick'");
    target.mSendCodeButtonView = Utils.castView(view, R.id.request_phone_sms__button__send_code, "field 'mSendCodeButtonView'", TextView.class);
    view7f0b10a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeButtonClick();
      }
    });
    target.requestPhoneLabelPrivacyPolicy = Utils.findOptionalViewAsType(source, R.id.request_phone_sms__label__privacy_policy, "field 'requestPhoneLabelPrivacyPolicy'", RgpdPolicyComponentView.class);
    // The privacy switch is optional: findViewById may return null, and then no checked-change
    // listener is attached and view7f0b10b4 stays null.
    view = source.findViewById(R.id.request_phone_sms__switch__privacy_policy);
    target.requestPrivacySwitch = Utils.castView(view, R.id.request_phone_sms__switch__privacy_policy, "field 'requestPrivacySwitch'", SwitchCompat.class);
    if (view != null) {
      view7f0b10b4 = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onPrivacySwitchChange(p1);
        }
      });
    }
    target.mHeaderMessageView = Utils.findOptionalViewAsType(source, R.id.request_phone_sms__label__header_message, "field 'mHeaderMessageView'", TextView.class);
    target.mValidationInfoMessageView = Utils.findOptionalViewAsType(source, R.id.request_phone_sms__label__information_message, "field 'mValidationInfoMessageView'", TextView.class);
    target.mLoading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'mLoading'");
    // Looked up as optional here, so a layout without the countdown label leaves the field null.
    target.countdownSmsLabel = Utils.findOptionalViewAsType(source, R.id.request_phone_sms__label__countdown, "field 'countdownSmsLabel'", TextView.class);
    view = source.findViewById(R.id.request_phone_sms__button__resend_code);
    target.resendCodeBtn = Utils.castView(view, R.id.request_phone_sms__button__resend_code, "field 'resendCodeBtn'", TextView.class);
    if (view != null) {
      view7f0b10a8 = view;
      // The resend button shares the send-phone handler, so resending goes through the same
      // privacy gate and phone check.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSendPhoneButtonClick();
        }
      });
    }
    target.confirmSmsLabel = Utils.findOptionalViewAsType(source, R.id.request_phone_sms__label__sms_sent, "field 'confirmSmsLabel'", TextView.class);
    target.subheaderLabel = Utils.findOptionalViewAsType(source, R.id.request_phone_sms__label__subheader_message, "field 'subheaderLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestPhoneSmsFragment target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneInputView = null;
    target.mSendButtonView = null;
    target.mCodeInputView = null;
    target.mSendCodeButtonView = null;
    target.requestPhoneLabelPrivacyPolicy = null;
    target.requestPrivacySwitch = null;
    target.mHeaderMessageView = null;
    target.mValidationInfoMessageView = null;
    target.mLoading = null;
    target.countdownSmsLabel = null;
    target.resendCodeBtn = null;
    target.confirmSmsLabel = null;
    target.subheaderLabel = null;

    // The two required buttons always had listeners set, so they are cleared without a null check;
    // the optional ones are checked first.
    view7f0b10aa.setOnClickListener(null);
    view7f0b10aa = null;
    view7f0b10a9.setOnClickListener(null);
    view7f0b10a9 = null;
    if (view7f0b10b4 != null) {
      ((CompoundButton) view7f0b10b4).setOnCheckedChangeListener(null);
      view7f0b10b4 = null;
    }
    if (view7f0b10a8 != null) {
      view7f0b10a8.setOnClickListener(null);
      view7f0b10a8 = null;
    }
  }
}
