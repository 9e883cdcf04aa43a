/*
 * Connects UpdateEmailFragment to its layout. Six views are required lookups, while the
 * current-email label and three buttons are optional, so one fragment class can serve layouts that
 * lack them. Each button that is found gets a debouncing listener calling onUpdateClick,
 * onAcceptButtonClick or updateEmail. Its view is kept so unbind can detach the listener, and
 * unbind clears every fragment field set here. A second unbind throws.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class UpdateEmailFragment_ViewBinding implements Unbinder {

    private UpdateEmailFragment target;

    private View updateButtonView;
    private View acceptButtonView;
    private View okButtonView;

    public UpdateEmailFragment_ViewBinding(final UpdateEmailFragment target, View source) {
        this.target = target;

        View view;
        target.container = Utils.findRequiredView(source, R.id.update_email_container, "field 'container'");
        target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
        target.success = Utils.findRequiredView(source, R.id.success, "field 'success'");
        target.passwordInput = Utils.findRequiredViewAsType(source, R.id.update_email_password, "field 'passwordInput'", TextInputView.class);
        target.emailInput = Utils.findRequiredViewAsType(source, R.id.update_email_new_email, "field 'emailInput'", TextInputView.class);
        target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingTextView'", TextView.class);
        // This optional lookup leaves currentEmail null when the layout lacks the label;
        // initializeView checks for that before setting text.
        target.currentEmail = Utils.findOptionalViewAsType(source, R.id.update_email_current_email, "field 'currentEmail'", TextView.class);
        // Plain findViewById is used so a layout without the update button is allowed; the
        // listener is attached only when the view exists.
        view = source.findViewById(R.id.update_email_button_update);
        target.updateEmailAcceptButton = Utils.castView(view, R.id.update_email_button_update, "field 'updateEmailAcceptButton'", TextView.class);
        if(view != null){
            updateButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onUpdateClick();
                }
            });
        }

        // The accept button exists only in some layouts; when present, it finishes the activity
        // through onAcceptButtonClick.
        view = source.findViewById(R.id.change__btn__accept);
        if(null != view) {
            acceptButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onAcceptButtonClick();
                }
            });
        }

        // The OK button calls updateEmail directly, the same path the update button and toolbar
        // item take.
        view = source.findViewById(R.id.update_email_ok);
        if(view != null) {
            this.okButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.updateEmail();
                }
            });
        }
    }

    @Override
    public void unbind() {
        final UpdateEmailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.loading = null;
        target.success = null;
        target.passwordInput = null;
        target.emailInput = null;
        target.loadingTextView = null;
        target.currentEmail = null;
        target.updateEmailAcceptButton = null;

        // Each listener is detached only if its button was found at bind time, mirroring the null
        // checks in the constructor.
        if(null != updateButtonView) {
            updateButtonView.setOnClickListener(null);
            updateButtonView = null;
        }

        if(null != acceptButtonView) {
            acceptButtonView.setOnClickListener(null);
            acceptButtonView = null;
        }

        if(null != okButtonView) {
            okButtonView.setOnClickListener(null);
            okButtonView = null;
        }
    }
}
