/*
 * Binds a RegisterWidgetFragment's views on top of the base fragment bindings and attaches
 * debounced click listeners to the save and privacy-policy buttons when the layout has them.
 * unbind clears the fields, detaches those listeners and then lets the base class clear its own
 * bindings.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.util.form.WidgetPersonalDataFormView;

public class RegisterWidgetFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RegisterWidgetFragment target;

  private View saveView;

  private View privacyPolicyView;

  public RegisterWidgetFragment_ViewBinding(final RegisterWidgetFragment target, View source) {
    // The base bindings are made first, so the fields it fills exist before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.mWidgetPersonalDataForm = Utils.findRequiredViewAsType(source, R.id.register__widget__personal_data_form, "field 'mWidgetPersonalDataForm'", WidgetPersonalDataFormView.class);
    target.mRegisterCheckNewsletter = Utils.findOptionalViewAsType(source, R.id.register__check__newsletter, "field 'mRegisterCheckNewsletter'", CompoundButton.class);
    target.mRegisterCheckPrivacyPolicy = Utils.findOptionalViewAsType(source, R.id.register__check__privacy_policy, "field 'mRegisterCheckPrivacyPolicy'", CompoundButton.class);
    target.warningView = Utils.findRequiredView(source, R.id.warning_container, "field 'warningView'");
    target.warningTextView = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'warningTextView'", TextView.class);
    target.messageError = Utils.findOptionalViewAsType(source, R.id.register__label__message_error, "field 'messageError'", TextView.class);
    // Plain lookup: when the layout has no save button, registerSave stays null and no click
    // listener is attached.
    view = source.findViewById(R.id.register__btn__save);
    target.registerSave = Utils.castView(view, R.id.register__btn__save, "field 'registerSave'", TextView.class);
    if (view != null) {
      saveView = view;
      // The debouncing listener suppresses rapid repeated clicks, so a double tap does not start
      // onSave twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onSave();
        }
      });
    }
    // The privacy-policy button gets a listener but no field; it is kept only so unbind can detach
    // it.
    view = source.findViewById(R.id.register__btn__see_privacy_policy);
    if (view != null) {
      privacyPolicyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onPrivacySee();
        }
      });
    }
  }

  @Override
  public void unbind() {
    RegisterWidgetFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWidgetPersonalDataForm = null;
    target.mRegisterCheckNewsletter = null;
    target.mRegisterCheckPrivacyPolicy = null;
    target.warningView = null;
    target.warningTextView = null;
    target.messageError = null;
    target.registerSave = null;

    // The null checks mirror the constructor, which stores these views only when they were found.
    if (saveView != null) {
      saveView.setOnClickListener(null);
      saveView = null;
    }
    if (privacyPolicyView != null) {
      privacyPolicyView.setOnClickListener(null);
      privacyPolicyView = null;
    }

    // The base bindings are released last, after this class has finished its own cleanup.
    super.unbind();
  }
}
