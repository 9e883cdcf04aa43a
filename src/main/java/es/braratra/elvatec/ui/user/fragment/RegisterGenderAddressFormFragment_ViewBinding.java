/*
 * Extends the address form binding for the registration variant. It optionally binds the gender
 * selector container and forwards company checkbox changes to onCompany. On unbind, it releases
 * these additions before the base bindings.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.CompoundButton;

import es.braratra.elvatec.R;

public class RegisterGenderAddressFormFragment_ViewBinding extends AddressFormFragment_ViewBinding {
    private RegisterGenderAddressFormFragment target;

    /**
     * Non-null only when the company checkbox exists, which tells unbind whether a listener needs
     * removing.
     */
    private View view7f0a0390;

    public RegisterGenderAddressFormFragment_ViewBinding(final RegisterGenderAddressFormFragment target,
                                                         View source) {
        super(target, source);

        this.target = target;

        View view;
        // Uses findViewById, which may return null; initializeView checks for that null before
        // hiding the view.
        target.genderSelectorView = source.findViewById(R.id.gender_selector_container);
        view = source.findViewById(R.id.address_is_company);
        if (view != null) {
            view7f0a0390 = view;
            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton p0, boolean p1) {
                    target.onCompany(p1);
                }
            });
        }
    }

    @Override
    public void unbind() {
        RegisterGenderAddressFormFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.genderSelectorView = null;

        if (view7f0a0390 != null) {
            ((CompoundButton) view7f0a0390).setOnCheckedChangeListener(null);
            view7f0a0390 = null;
        }

        // The base bindings are released last, after this subclass's own field and listener.
        super.unbind();
    }
}
