/*
 * Wires AddressFormFragment's views after the base binding has run. The company switch and gender
 * selector are optional lookups, the company container and label are required, and the zipcode
 * lookup is optional and, only when present, gets a debouncing click listener that calls
 * zipcodeLookup(). unbind clears these fields and that listener before handing off to the base
 * unbind.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;

public class AddressFormFragment_ViewBinding extends AddressFormBaseFragment_ViewBinding {
  private AddressFormFragment target;

  /**
   * Holds the lookup view only when the layout had one, so unbind knows whether there is a
   * listener to detach.
   */
  private View view7f0b0142;

  public AddressFormFragment_ViewBinding(final AddressFormFragment target, View source) {
    super(target, source);

    this.target = target;

    target.companySwitch = Utils.findOptionalViewAsType(source, R.id.address_is_company, "field 'companySwitch'", SwitchCompat.class);
    target.companyContainer = Utils.findRequiredView(source, R.id.address_company_container, "field 'companyContainer'");
    target.addressCompanyLabbel = Utils.findRequiredViewAsType(source, R.id.address_company_labbel, "field 'addressCompanyLabbel'", TextView.class);
    target.genderSelector = Utils.findOptionalViewAsType(source, R.id.gender_selector, "field 'genderSelector'", DualSelectorView.class);
    View view;
    view = source.findViewById(R.id.address_zipcode_lookup);
    target.zipcodeLookup = Utils.castView(view, R.id.address_zipcode_lookup, "field 'zipcodeLookup'", TextView.class);
    if (view != null) {
      view7f0b0142 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.zipcodeLookup();
        }
      });
    }
  }

  @Override
  public void unbind() {
    AddressFormFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companySwitch = null;
    target.companyContainer = null;
    target.addressCompanyLabbel = null;
    target.genderSelector = null;
    target.zipcodeLookup = null;

    // Null when the layout had no lookup view, in which case there is no listener to remove.
    if (view7f0b0142 != null) {
      view7f0b0142.setOnClickListener(null);
      view7f0b0142 = null;
    }

    super.unbind();
  }
}
