/*
 * Connects RecoveryCodePasswordFragment to the views of an inflated layout using ButterKnife. The
 * constructor looks up each view by id, stores it in the fragment's matching field and, for
 * clickable views, attaches a debouncing listener that calls the fragment's handler. Required
 * lookups fail with an exception when the id is missing, while optional ones leave the field null,
 * which is why the fragment null-checks the title, subtitle, resend confirmation and return
 * button. Each clickable view is also kept here so unbind can detach its listener; unbind clears
 * everything and may be called only once.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.captcha.view.CaptchaView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class RecoveryCodePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private RecoveryCodePasswordFragment target;

  /**
   * These five fields hold the email box, SMS box, resend label, return button and continue
   * button, in that order, so unbind can remove their listeners.
   */
  private View view7f0b0fff;

  private View view7f0b1000;

  private View view7f0b1008;

  private View view7f0b0ffe;

  private View view7f0b0ffd;

  public RecoveryCodePasswordFragment_ViewBinding(final RecoveryCodePasswordFragment target,
      View source) {
    this.target = target;

    View view;
    // Optional lookup: returns null instead of failing when the layout has no title.
    target.mTitleLabel = Utils.findOptionalViewAsType(source, R.id.recovery__label__title, "field 'mTitleLabel'", TextView.class);
    target.mMailGroup = Utils.findRequiredViewAsType(source, R.id.recovery__group__mail, "field 'mMailGroup'", Group.class);
    target.mTargetGroup = Utils.findRequiredViewAsType(source, R.id.recovery__group__target_code, "field 'mTargetGroup'", Group.class);
    target.mEnterCodeGroup = Utils.findRequiredViewAsType(source, R.id.recovery__group__enter_code, "field 'mEnterCodeGroup'", Group.class);
    target.mChangePasswordGroup = Utils.findRequiredViewAsType(source, R.id.recovery__group__enter_password, "field 'mChangePasswordGroup'", Group.class);
    target.mMailView = Utils.findRequiredViewAsType(source, R.id.recovery__input__email, "field 'mMailView'", TextInputView.class);
    // One lookup serves both the field and the click handler, so a missing id fails with a message
    // naming both.
    view = Utils.findRequiredView(source, R.id.recovery__check__code_email, "field 'mMailCheckBox' and method 'onCheckMailClick'");
    // castView checks the type and fails with the field description if the view is not a
    // CompoundButton.
    target.mMailCheckBox = Utils.castView(view, R.id.recovery__check__code_email, "field 'mMailCheckBox'", CompoundButton.class);
    view7f0b0fff = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has handled the first, so a double tap runs onCheckMailClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckMailClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recovery__check__code_sms, "field 'mSmsCheckBox' and method 'onCheckSmsClick'");
    target.mSmsCheckBox = Utils.castView(view, R.id.recovery__check__code_sms, "field 'mSmsCheckBox'", CompoundButton.class);
    view7f0b1000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckSmsClick(p0);
      }
    });
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.recovery__input__code, "field 'mVerificationCodeView'", TextInputView.class);
    // The loading view's id comes from a different R class, but the view is still required and
    // binding fails without it.
    target.mLoading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'mLoading'");
    target.mSentMessageText = Utils.findOptionalViewAsType(source, R.id.recovery__label__sub_title_code, "field 'mSentMessageText'", TextView.class);
    target.mNewPasswordView = Utils.findRequiredViewAsType(source, R.id.recovery__input__password, "field 'mNewPasswordView'", TextInputView.class);
    target.mCaptchaView = Utils.findRequiredViewAsType(source, R.id.recovery__view__captcha, "field 'mCaptchaView'", CaptchaView.class);
    view = Utils.findRequiredView(source, R.id.recovery__label__resend_code, "field 'mResendCodeView' and method 'onResendCodeClick'");
    target.mResendCodeView = Utils.castView(view, R.id.recovery__label__resend_code, "field 'mResendCodeView'", TextView.class);
    view7f0b1008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because onResendCodeClick takes no argument.
        target.onResendCodeClick();
      }
    });
    target.resendCodeConfirmation = Utils.findOptionalViewAsType(source, R.id.recovery__label__resend_code_confirmation, "field 'resendCodeConfirmation'", TextView.class);
    // Plain findViewById, so a layout without the return button leaves the field null and
    // registers no listener, matching @Optional on onReturnClick.
    view = source.findViewById(R.id.recovery__button__return);
    target.backToLoginButton = view;
    if (view != null) {
      view7f0b0ffe = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReturnClick();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.recovery__button__continue, "field 'continueButton' and method 'onContinueClick'");
    target.continueButton = view;
    view7f0b0ffd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecoveryCodePasswordFragment target = this.target;
    // A second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even if the fragment outlives them.
    target.mTitleLabel = null;
    target.mMailGroup = null;
    target.mTargetGroup = null;
    target.mEnterCodeGroup = null;
    target.mChangePasswordGroup = null;
    target.mMailView = null;
    target.mMailCheckBox = null;
    target.mSmsCheckBox = null;
    target.mVerificationCodeView = null;
    target.mLoading = null;
    target.mSentMessageText = null;
    target.mNewPasswordView = null;
    target.mCaptchaView = null;
    target.mResendCodeView = null;
    target.resendCodeConfirmation = null;
    target.backToLoginButton = null;
    target.continueButton = null;

    view7f0b0fff.setOnClickListener(null);
    view7f0b0fff = null;
    view7f0b1000.setOnClickListener(null);
    view7f0b1000 = null;
    view7f0b1008.setOnClickListener(null);
    view7f0b1008 = null;
    // Only the return button's holder can be null, as it is the one clickable view looked up
    // without failing on absence.
    if (view7f0b0ffe != null) {
      view7f0b0ffe.setOnClickListener(null);
      view7f0b0ffe = null;
    }
    view7f0b0ffd.setOnClickListener(null);
    view7f0b0ffd = null;
  }
}
