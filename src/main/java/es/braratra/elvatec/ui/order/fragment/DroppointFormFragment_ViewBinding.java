/*
 * Connects a DroppointFormFragment's view fields and its continue action to the views inside a
 * given root view, and detaches them again. The constructor runs once per inflated view: it
 * resolves each field by resource id, then wires the save button to onContinueClick when that
 * button exists. unbind reverses every assignment and may run only once per binding. Together they
 * bracket the time the fragment may touch its views, so unbind has to come before the view
 * hierarchy is thrown away.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class DroppointFormFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; a null value marks the binding as already cleared.
   */
  private DroppointFormFragment target;

  /**
   * Keeps the save button found by the constructor so unbind can remove its click listener later;
   * it stays null when the layout has no such button.
   */
  private View view7f0b0609;

  public DroppointFormFragment_ViewBinding(final DroppointFormFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups stop with an error that quotes the description string when the id is
    // missing or the view has the wrong type, so these views must exist in every layout this
    // fragment inflates.
    target.nameItput = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'nameItput'", TextInputView.class);
    target.middleNameInput = Utils.findRequiredViewAsType(source, R.id.address_middlename, "field 'middleNameInput'", TextInputView.class);
    target.lastnameInput = Utils.findRequiredViewAsType(source, R.id.address_lastname, "field 'lastnameInput'", TextInputView.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.address_phone1, "field 'phoneInput'", PhoneInputView.class);
    // Optional lookups leave the field null when the layout lacks the view, so fragment code must
    // null-check emailInput, warningTextView, the physical-store labels and the other optional
    // fields before using them.
    target.emailInput = Utils.findOptionalViewAsType(source, R.id.droppoint_form__input__email, "field 'emailInput'", TextInputView.class);
    target.container = Utils.findRequiredView(source, R.id.address_container, "field 'container'");
    // This id comes from another package's R class rather than the app's own, but it is still
    // searched for inside the same source view.
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    // A plain findViewById with no type check: the field becomes null when the layout has no
    // warning container.
    target.warningView = source.findViewById(R.id.warning_container);
    target.warningTextView = Utils.findOptionalViewAsType(source, R.id.warning_text, "field 'warningTextView'", TextView.class);
    target.dropPointCustomerIdInput = Utils.findRequiredViewAsType(source, R.id.drop_point_customer_id, "field 'dropPointCustomerIdInput'", TextInputView.class);
    target.externalDestinationEmailInput = Utils.findRequiredViewAsType(source, R.id.droppoint_form__input__external_destination_email, "field 'externalDestinationEmailInput'", TextInputView.class);
    target.externalDestinationCodeInput = Utils.findRequiredViewAsType(source, R.id.droppoint_form__input__external_destination_code, "field 'externalDestinationCodeInput'", TextInputView.class);
    target.externalDestinationPhoneInput = Utils.findRequiredViewAsType(source, R.id.droppoint_form__input__external_phone, "field 'externalDestinationPhoneInput'", TextInputView.class);
    target.rgpdPolicyComponentView = Utils.findOptionalViewAsType(source, R.id.droppoint_form__label__policy, "field 'rgpdPolicyComponentView'", RgpdPolicyComponentView.class);
    target.physicalCity = Utils.findOptionalViewAsType(source, R.id.physical_city, "field 'physicalCity'", TextView.class);
    target.physicalTitle = Utils.findOptionalViewAsType(source, R.id.physical_title, "field 'physicalTitle'", TextView.class);
    target.physicalSections = Utils.findOptionalViewAsType(source, R.id.physical_sections, "field 'physicalSections'", TextView.class);
    target.physicalTime = Utils.findOptionalViewAsType(source, R.id.physical_time, "field 'physicalTime'", TextView.class);
    target.physicalTravelDivider = source.findViewById(R.id.physical_travel_divider);
    target.physicalFav = Utils.findOptionalViewAsType(source, R.id.physical_fav, "field 'physicalFav'", ImageView.class);
    target.physicalDistance = Utils.findOptionalViewAsType(source, R.id.physical_distance, "field 'physicalDistance'", TextView.class);
    target.phone = Utils.findOptionalViewAsType(source, R.id.physical_store__label__phone, "field 'phone'", TextView.class);
    target.schedule = Utils.findOptionalViewAsType(source, R.id.physical_strore__label__schedule, "field 'schedule'", TextView.class);
    target.state = Utils.findOptionalViewAsType(source, R.id.physical_store__label__state, "field 'state'", TextView.class);
    target.text = Utils.findOptionalViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.subtext = Utils.findOptionalViewAsType(source, R.id.subtext, "field 'subtext'", TextView.class);
    target.cronosTime = Utils.findOptionalViewAsType(source, R.id.row_physical_store__label__cronos, "field 'cronosTime'", TextView.class);
    target.rowInfoDroppoint = source.findViewById(R.id.fragment_droppoint_form__row_dpl);
    // The save button is optional, and a click listener is attached only when the view is found.
    view = source.findViewById(R.id.droppoint_form__btn__save);
    if (view != null) {
      view7f0b0609 = view;
      // The debouncing listener drops further taps that arrive before the first one has been
      // handled, so a quick double tap calls onContinueClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onContinueClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Reading the field into a local and clearing it first makes unbind one-shot; a second call
    // throws IllegalStateException instead of nulling the fields again.
    DroppointFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the old view hierarchy, so destroyed
    // views are not kept alive through the fragment.
    target.nameItput = null;
    target.middleNameInput = null;
    target.lastnameInput = null;
    target.phoneInput = null;
    target.emailInput = null;
    target.container = null;
    target.loading = null;
    target.warningView = null;
    target.warningTextView = null;
    target.dropPointCustomerIdInput = null;
    target.externalDestinationEmailInput = null;
    target.externalDestinationCodeInput = null;
    target.externalDestinationPhoneInput = null;
    target.rgpdPolicyComponentView = null;
    target.physicalCity = null;
    target.physicalTitle = null;
    target.physicalSections = null;
    target.physicalTime = null;
    target.physicalTravelDivider = null;
    target.physicalFav = null;
    target.physicalDistance = null;
    target.phone = null;
    target.schedule = null;
    target.state = null;
    target.text = null;
    target.subtext = null;
    target.cronosTime = null;
    target.rowInfoDroppoint = null;

    // The listener is detached only if one was set in the constructor, which covers layouts
    // without a save button.
    if (view7f0b0609 != null) {
      view7f0b0609.setOnClickListener(null);
      view7f0b0609 = null;
    }
  }
}
