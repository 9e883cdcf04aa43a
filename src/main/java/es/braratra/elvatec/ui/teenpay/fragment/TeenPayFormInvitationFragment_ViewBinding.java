/*
 * Connects TeenPayFormInvitationFragment's form views to its fields and its send button to
 * onSendRequest, and later clears those links. The constructor looks up each view by id, and a
 * missing required view makes it throw with the field name in the message. The fields are the
 * title, the name, last-name, email and phone inputs, a loading view, a notification container and
 * three notification check boxes. unbind reverses all of it once; a second call throws.
 */
package es.braratra.elvatec.ui.teenpay.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class TeenPayFormInvitationFragment_ViewBinding implements Unbinder {
  private TeenPayFormInvitationFragment target;

  /**
   * Held only so unbind can detach the send listener; the button itself is not exposed as a
   * fragment field.
   */
  private View sendView;

  public TeenPayFormInvitationFragment_ViewBinding(final TeenPayFormInvitationFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.teenpay_invitation__label__title, "field 'mTitle'", TextView.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.teenpay_invitation__input__lastname, "field 'mLastName'", TextInputView.class);
    target.mNameInput = Utils.findRequiredViewAsType(source, R.id.teenpay_invitation__input__name, "field 'mNameInput'", TextInputView.class);
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.teenpay_invitation__input__email, "field 'mEmailInput'", TextInputView.class);
    target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.teenpay_invitation__input__phone, "field 'mPhoneInput'", PhoneInputView.class);
    // The loading view's id comes from another package's R class; like the notification container,
    // it is kept as an untyped View.
    target.mLoading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'mLoading'");
    target.mNotificationContainer = Utils.findRequiredView(source, R.id.teenpay_invitation__container__notification, "field 'mNotificationContainer'");
    // The three check boxes use ids named for the confirmation screen. They are typed as
    // CompoundButton, so any checkable widget with that id passes the cast.
    target.mSmsCheck = Utils.findRequiredViewAsType(source, R.id.teenpay_confirmation__check__sms_notification, "field 'mSmsCheck'", CompoundButton.class);
    target.mEmailCheck = Utils.findRequiredViewAsType(source, R.id.teenpay_confirmation__check__email_notification, "field 'mEmailCheck'", CompoundButton.class);
    target.pushCheck = Utils.findRequiredViewAsType(source, R.id.teenpay_confirmation__check__push_notification, "field 'pushCheck'", CompoundButton.class);
    view = Utils.findRequiredView(source, R.id.teenpay_invitation__btn__send, "method 'onSendRequest'");
    sendView = view;
    // A debounced listener keeps a quick double tap from calling onSendRequest twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendRequest();
      }
    });
  }

  @Override
  public void unbind() {
    TeenPayFormInvitationFragment target = this.target;
    // target doubles as the "still bound" flag; nulling it first makes any repeat unbind fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLastName = null;
    target.mNameInput = null;
    target.mEmailInput = null;
    target.mPhoneInput = null;
    target.mLoading = null;
    target.mNotificationContainer = null;
    target.mSmsCheck = null;
    target.mEmailCheck = null;
    target.pushCheck = null;

    // Removing the listener stops the button from holding a callback into the fragment after
    // unbind.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
