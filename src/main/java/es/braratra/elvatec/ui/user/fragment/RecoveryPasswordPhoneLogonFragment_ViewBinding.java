/*
 * Connects a RecoveryPasswordPhoneLogonFragment to its inflated layout after the base binding has
 * run. The constructor looks up the SMS validation frame, the password input and the email
 * recovery label. It then wires debounced clicks on the label and the apply button to the
 * fragment's handlers. All four lookups are required, so a layout missing any of them makes the
 * constructor throw. unbind undoes this work: it clears its own fields and listeners first, then
 * hands off to the base class.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class RecoveryPasswordPhoneLogonFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Becomes null after unbind, and that null is how a second unbind call is detected.
     */
    private RecoveryPasswordPhoneLogonFragment target;

    /**
     * Holds the email recovery label so unbind can remove its click listener.
     */
    private View view7f0a05a6;

    /**
     * Holds the apply button; the fragment has no field for it, so this is the only reference used
     * to detach its listener.
     */
    private View view7f0a050e;

    public RecoveryPasswordPhoneLogonFragment_ViewBinding(final RecoveryPasswordPhoneLogonFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.smsValidationFrameLayout = Utils.findRequiredViewAsType(source, R.id.recovery_password_phone_logon__frame__sms_validation, "field 'smsValidationFrameLayout'", FrameLayout.class);
        target.passwordInput = Utils.findRequiredViewAsType(source, R.id.recovery_password_phone_logon__text_input_view__password, "field 'passwordInput'", TextInputView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both of them for the error message.
        view = Utils.findRequiredView(source, R.id.recovery_password_phone_logon__label__email_recovery, "field 'emailRecoveryLabel' and method 'onClickEmailRecovery'");
        target.emailRecoveryLabel = Utils.castView(view, R.id.recovery_password_phone_logon__label__email_recovery, "field 'emailRecoveryLabel'", TextView.class);
        view7f0a05a6 = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a double tap does
        // not run onClickEmailRecovery twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmailRecovery();
            }
        });
        view = Utils.findRequiredView(source, R.id.recovery_password_phone_logon__button_view__apply, "method 'onClickApplyButton'");
        view7f0a050e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickApplyButton();
            }
        });
    }

    @Override
    public void unbind() {
        RecoveryPasswordPhoneLogonFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smsValidationFrameLayout = null;
        target.passwordInput = null;
        target.emailRecoveryLabel = null;

        view7f0a05a6.setOnClickListener(null);
        view7f0a05a6 = null;
        view7f0a050e.setOnClickListener(null);
        view7f0a050e = null;

        // The base-class bindings are released only after this class's own fields and listeners
        // are cleared.
        super.unbind();
    }
}
