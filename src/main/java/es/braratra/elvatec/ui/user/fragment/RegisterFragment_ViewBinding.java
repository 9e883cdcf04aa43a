/*
 * Binds a RegisterFragment to whichever registration layout was inflated. Most views are looked up
 * optionally, so a layout can omit them and the matching fragment field stays null. Only the
 * address form container, loading view, container, password input and newsletter description are
 * required; if any is absent, the constructor throws. Optional views that carry handlers get a
 * listener only when found, and they are remembered in view fields so unbind can detach exactly
 * those listeners. unbind nulls every field the constructor set and has no base binding to
 * delegate to.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.user.custom.GenderListView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.passwordstatus.PasswordStatus;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;

public class RegisterFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is how a repeated unbind is detected.
     */
    private RegisterFragment target;

    /**
     * Set only when the "use my current position" view exists; otherwise it stays null and unbind
     * skips it.
     */
    private View view7f0a0567;

    /**
     * Typed as View, so it must be cast back to CompoundButton to attach or remove the
     * checked-change listener.
     */
    private View view7f0a0391;

    private View view7f0a0389;

    private View view7f0a0568;

    /**
     * Holds the contact view; the fragment has no field for it, so this reference exists only to
     * detach its listener.
     */
    private View view7f0a04f9;

    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        this.target = target;

        View view;
        // Plain findViewById returns null when the layout lacks this id. The null check below then
        // leaves the view unwired instead of failing.
        view = source.findViewById(R.id.address_use_my_current_position);
        target.addressUseMyCurrentPosition = view;
        if (view != null) {
            view7f0a0567 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.checkLocationPermissions();
                }
            });
        }
        target.digiCodeInput = Utils.findOptionalViewAsType(source, R.id.register__input__digicode, "field 'digiCodeInput'", TextInputView.class);
        // A required lookup: a layout without this id makes the constructor throw.
        target.addressFormContainer = Utils.findRequiredView(source, R.id.register_address_form, "field 'addressFormContainer'");
        target.personCompanyContainer = source.findViewById(R.id.register__container__person_company);
        target.companyLabel = source.findViewById(R.id.register_form__label__company);
        target.personCompanySelector = Utils.findOptionalViewAsType(source, R.id.register_person_company_selector, "field 'personCompanySelector'", DualSelectorView.class);
        view = source.findViewById(R.id.register__person_company_switch);
        // castView on a null view returns null because Class.cast accepts null. An absent switch
        // therefore leaves the field null instead of throwing.
        target.switchPersonCompany = Utils.castView(view, R.id.register__person_company_switch, "field 'switchPersonCompany'", CompoundButton.class);
        if (view != null) {
            view7f0a0391 = view;
            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton p0, boolean p1) {
                    // The new checked state is passed straight through; for example, switching on
                    // calls onCompanySwitchChange(true).
                    target.onCompanySwitchChange(p1);
                }
            });
        }
        // This id comes from a different R class than the others, so the layout must contain the
        // view declared under that package's id.
        target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
        target.container = Utils.findRequiredView(source, R.id.register_container, "field 'container'");
        target.emailInput = Utils.findOptionalViewAsType(source, R.id.register_email, "field 'emailInput'", TextInputView.class);
        target.passwordInput = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'passwordInput'", TextInputView.class);
        target.warningView = source.findViewById(R.id.warning_container);
        target.warningTextView = Utils.findOptionalViewAsType(source, R.id.warning_text, "field 'warningTextView'", TextView.class);
        target.privacyAccepted = Utils.findOptionalViewAsType(source, R.id.privacy_policy, "field 'privacyAccepted'", CompoundButton.class);
        view = source.findViewById(R.id.privacy_policy_see);
        target.mPrivacyPolicy = view;
        if (view != null) {
            view7f0a0389 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onPrivacySee();
                }
            });
        }
        target.passwordStatus = Utils.findOptionalViewAsType(source, R.id.register__password_status__status, "field 'passwordStatus'", PasswordStatus.class);
        target.newsLetterCheckbox = Utils.findOptionalViewAsType(source, R.id.newsletter_check, "field 'newsLetterCheckbox'", CompoundButton.class);
        // Required even though the newsletter checkbox above is optional, so every layout used
        // here must include the description.
        target.newsLetterDescriptionView = Utils.findRequiredView(source, R.id.newsletter_description, "field 'newsLetterDescriptionView'");
        target.genderView = Utils.findOptionalViewAsType(source, R.id.register_gender, "field 'genderView'", GenderListView.class);
        target.containerGenderSelector = Utils.findOptionalViewAsType(source, R.id.register__container__gender_selector, "field 'containerGenderSelector'", FrameLayout.class);
        target.genderSelector = Utils.findOptionalViewAsType(source, R.id.register_gender_selector, "field 'genderSelector'", DualSelectorView.class);
        view = source.findViewById(R.id.register_save);
        target.registerSave = view;
        if (view != null) {
            view7f0a0568 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onSave();
                }
            });
        }
        target.frameSmsValidation = Utils.findOptionalViewAsType(source, R.id.address___frame__sms_validation, "field 'frameSmsValidation'", FrameLayout.class);
        target.messageError = Utils.findOptionalViewAsType(source, R.id.register__label__message_error, "field 'messageError'", TextView.class);
        // The contact view is only wired to onContact; it is not stored on the fragment.
        view = source.findViewById(R.id.register_contact);
        if (view != null) {
            view7f0a04f9 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onContact();
                }
            });
        }
    }

    @Override
    public void unbind() {
        RegisterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor assigned is cleared, including the optional ones that may
        // already be null.
        target.addressUseMyCurrentPosition = null;
        target.digiCodeInput = null;
        target.addressFormContainer = null;
        target.personCompanyContainer = null;
        target.companyLabel = null;
        target.personCompanySelector = null;
        target.switchPersonCompany = null;
        target.loading = null;
        target.container = null;
        target.emailInput = null;
        target.passwordInput = null;
        target.warningView = null;
        target.warningTextView = null;
        target.privacyAccepted = null;
        target.mPrivacyPolicy = null;
        target.passwordStatus = null;
        target.newsLetterCheckbox = null;
        target.newsLetterDescriptionView = null;
        target.genderView = null;
        target.containerGenderSelector = null;
        target.genderSelector = null;
        target.registerSave = null;
        target.frameSmsValidation = null;
        target.messageError = null;

        // Each listener view is checked for null because the constructor stored it only when the
        // view was found.
        if (view7f0a0567 != null) {
            view7f0a0567.setOnClickListener(null);
            view7f0a0567 = null;
        }
        if (view7f0a0391 != null) {
            ((CompoundButton) view7f0a0391).setOnCheckedChangeListener(null);
            view7f0a0391 = null;
        }
        if (view7f0a0389 != null) {
            view7f0a0389.setOnClickListener(null);
            view7f0a0389 = null;
        }
        if (view7f0a0568 != null) {
            view7f0a0568.setOnClickListener(null);
            view7f0a0568 = null;
        }
        if (view7f0a04f9 != null) {
            view7f0a04f9.setOnClickListener(null);
            view7f0a04f9 = null;
        }
    }
}
