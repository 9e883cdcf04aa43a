/*
 * Connects an AddressFormBaseFragment to the views of its address form layout, and later
 * disconnects it. The constructor looks up each view by resource id inside the source view and
 * type-checks most of them. It stores each view in a field of the fragment and attaches click or
 * checked-change listeners that call back into the fragment. Views that get a listener are also
 * kept in this object's own fields, so unbind can detach them. unbind may be called only once
 * after construction; it nulls every fragment field it set and removes the listeners.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.AddressInputView;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.newsletter.section.NewsLetterSectionView;
import es.braratra.elvatec.util.mspots.MspotMessageView;

/**
 * Implements Butterknife's Unbinder, so whoever holds this object only has to call unbind to undo
 * every binding, without knowing which fields are involved.
 */
public class AddressFormBaseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is also the
   * marker that the bindings are already cleared.
   */
  private AddressFormBaseFragment target;

  /**
   * Each of these view fields holds a view that received a listener, and is set only when the
   * layout contained that id. A null here means there is nothing to detach in unbind.
   */
  private View viewAutocompleteButton;

  private View viewCompanyContainer;

  private View viewDefaultAddressContainer;

  private View viewBillingAddressContainer;

  private View viewInvoiceCheck;

  private View viewCurrentPosition;

  /**
   * source must be the root of the form layout. Every lookup searches only inside it, so views
   * outside that hierarchy are never found.
   */
  public AddressFormBaseFragment_ViewBinding(final AddressFormBaseFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a fragment field and a listener, so
    // each of those ids is looked up only once.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and puts
    // the quoted field name in the message. A missing view aborts the constructor, leaving the
    // fields assigned before it already set on the fragment.
    target.taxAgencyInput = Utils.findRequiredViewAsType(source, R.id.address_tax_agency, "field 'taxAgencyInput'", TextInputView.class);
    target.nifInput = Utils.findRequiredViewAsType(source, R.id.address_nif, "field 'nifInput'", TextInputView.class);
    // findOptionalViewAsType returns null when the id is absent, so the fragment must null-check
    // this field and the other optional ones before use.
    target.recipientCodeInput = Utils.findOptionalViewAsType(source, R.id.address__input__recipient_code_italy, "field 'recipientCodeInput'", TextInputView.class);
    target.certifiedEmailInput = Utils.findOptionalViewAsType(source, R.id.address__input__certified_email_italy, "field 'certifiedEmailInput'", TextInputView.class);
    // A plain findViewById with no type check. The field gets whatever view carries this id, or
    // null if there is none.
    target.italyBillingFieldsLabel = source.findViewById(R.id.address__label__add_italy_billing_fields);
    target.companyInput = Utils.findRequiredViewAsType(source, R.id.address_company, "field 'companyInput'", TextInputView.class);
    target.companyRegistrationNumber = Utils.findOptionalViewAsType(source, R.id.address__input__company_registration_number, "field 'companyRegistrationNumber'", TextInputView.class);
    target.nameItput = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'nameItput'", TextInputView.class);
    target.lastnameInput = Utils.findRequiredViewAsType(source, R.id.address_lastname, "field 'lastnameInput'", TextInputView.class);
    target.addressInput = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'addressInput'", AddressInputView.class);
    target.unitNumberInput = Utils.findOptionalViewAsType(source, R.id.address_input_unit_number, "field 'unitNumberInput'", TextInputView.class);
    target.zoneInput = Utils.findOptionalViewAsType(source, R.id.address_input_zone, "field 'zoneInput'", TextInputView.class);
    target.streetInput = Utils.findOptionalViewAsType(source, R.id.address_input_street, "field 'streetInput'", TextInputView.class);
    target.buildingInput = Utils.findOptionalViewAsType(source, R.id.address_input_building, "field 'buildingInput'", TextInputView.class);
    target.stateInput = Utils.findRequiredViewAsType(source, R.id.address_state, "field 'stateInput'", TextInputView.class);
    target.municipalityInput = Utils.findRequiredViewAsType(source, R.id.address_municipality, "field 'municipalityInput'", TextInputView.class);
    target.cityInput = Utils.findRequiredViewAsType(source, R.id.address_city, "field 'cityInput'", TextInputView.class);
    target.districtInput = Utils.findRequiredViewAsType(source, R.id.address_district, "field 'districtInput'", TextInputView.class);
    target.zipcodeInput = Utils.findRequiredViewAsType(source, R.id.address_zipcode, "field 'zipcodeInput'", TextInputView.class);
    target.digiCodeInput = Utils.findOptionalViewAsType(source, R.id.address__input__digicode, "field 'digiCodeInput'", TextInputView.class);
    target.limitedDeliveriesWarning = Utils.findOptionalViewAsType(source, R.id.address_limited_deliveries_warning, "field 'limitedDeliveriesWarning'", TextView.class);
    target.phone1Input = Utils.findRequiredViewAsType(source, R.id.address_phone1, "field 'phone1Input'", PhoneInputView.class);
    target.mspotMessagePhoneHelp = Utils.findOptionalViewAsType(source, R.id.address__mspot__phone_help, "field 'mspotMessagePhoneHelp'", MspotMessageView.class);
    target.phone2Input = Utils.findRequiredViewAsType(source, R.id.address_phone2, "field 'phone2Input'", PhoneInputView.class);
    target.tcknInput = Utils.findRequiredViewAsType(source, R.id.address_tckn, "field 'tcknInput'", TextInputView.class);
    target.middlenameInput = Utils.findRequiredViewAsType(source, R.id.address_middlename, "field 'middlenameInput'", TextInputView.class);
    target.birthDateInput = Utils.findOptionalViewAsType(source, R.id.address_birth_date, "field 'birthDateInput'", TextInputView.class);
    target.countryPhone1 = Utils.findOptionalViewAsType(source, R.id.address_country_phone1, "field 'countryPhone1'", TextInputView.class);
    target.countryPhone2 = Utils.findOptionalViewAsType(source, R.id.address_country_phone2, "field 'countryPhone2'", TextInputView.class);
    target.defaultAddressCheck = Utils.findOptionalViewAsType(source, R.id.address_default_address_check, "field 'defaultAddressCheck'", CompoundButton.class);
    target.billingAddressCheck = Utils.findOptionalViewAsType(source, R.id.address_billing_address_check, "field 'billingAddressCheck'", CompoundButton.class);
    target.companyAddressCheck = Utils.findOptionalViewAsType(source, R.id.address__check__company, "field 'companyAddressCheck'", CompoundButton.class);
    // The company container is stored and, when present, made clickable. The CompoundButton for
    // the company option is bound separately just above.
    view = source.findViewById(R.id.address__container__company);
    target.companyAddressCheckContainer = view;
    // Listener setup is skipped when the layout lacks this view. That leaves viewCompanyContainer
    // null, so unbind skips it too.
    if (view != null) {
      viewCompanyContainer = view;
      // DebouncingOnClickListener ignores a click that arrives while a previous debounced click is
      // still being handled, so a rapid double tap reaches the fragment method only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // The anonymous listener captures target, so the view keeps a reference to the fragment
          // until unbind removes the listener.
          target.companyAddressClicked();
        }
      });
    }
    target.defaultAddressText = Utils.findOptionalViewAsType(source, R.id.address_default_address_text, "field 'defaultAddressText'", TextView.class);
    target.billingAddressText = Utils.findOptionalViewAsType(source, R.id.address_billing_address_text, "field 'billingAddressText'", TextView.class);
    // The default-address container follows the same pattern: it is always stored, and made
    // clickable only if present.
    view = source.findViewById(R.id.address_default_address_container);
    target.defaultAddressContainer = view;
    if (view != null) {
      viewDefaultAddressContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.defaultAddressClicked();
        }
      });
    }
    // The newsletter container, section view and switch are only looked up; no listener is
    // attached to them in this class.
    target.mNewsletterContainer = source.findViewById(R.id.address__container__newsletter);
    target.mNewsLetterSectionView = Utils.findOptionalViewAsType(source, R.id.newsletter__newslettersection_sections, "field 'mNewsLetterSectionView'", NewsLetterSectionView.class);
    target.mNewsletterSwitch = Utils.findOptionalViewAsType(source, R.id.address__switch__newsletter, "field 'mNewsletterSwitch'", SwitchCompat.class);
    target.mNumStreet = Utils.findOptionalViewAsType(source, R.id.address__input__num_street, "field 'mNumStreet'", TextInputView.class);
    target.mAddition = Utils.findOptionalViewAsType(source, R.id.address__input__addition, "field 'mAddition'", TextInputView.class);
    // The billing container follows the same optional, clickable pattern and routes its clicks to
    // billingAddressClicked.
    view = source.findViewById(R.id.address_billing_address_container);
    target.billingAddressContainer = view;
    if (view != null) {
      viewBillingAddressContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.billingAddressClicked();
        }
      });
    }
    target.frameSmsValidation = Utils.findOptionalViewAsType(source, R.id.address___frame__sms_validation, "field 'frameSmsValidation'", FrameLayout.class);
    target.containerBottomAddressCountry = Utils.findOptionalViewAsType(source, R.id.container_bottom_address__input__country, "field 'containerBottomAddressCountry'", ViewGroup.class);
    target.containerTopAddressCountry = Utils.findOptionalViewAsType(source, R.id.container_top_address__input__country, "field 'containerTopAddressCountry'", ViewGroup.class);
    // This label and the invoice container are raw View lookups, so they may be null and are never
    // type-checked.
    target.labelSelectCountryBilling = source.findViewById(R.id.address__label__select_country_billing);
    target.inputNifInvoice = Utils.findOptionalViewAsType(source, R.id.address_input__input__invoice_nif, "field 'inputNifInvoice'", TextInputView.class);
    target.invoiceCheckContainer = source.findViewById(R.id.address_input__container__invoice);
    // The invoice check box is found once and used both for the typed field and for the listener
    // below.
    view = source.findViewById(R.id.address_input__check__invoice);
    // castView casts the found view to CompoundButton and reports a type mismatch using the field
    // name. The null check that follows covers a layout without this id.
    target.invoiceCheck = Utils.castView(view, R.id.address_input__check__invoice, "field 'invoiceCheck'", CompoundButton.class);
    if (view != null) {
      viewInvoiceCheck = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // Unlike the containers, this is a checked-change listener with no debouncing, and it
          // passes the new state. Android also fires it when setChecked changes the state from
          // code, so a programmatic toggle reaches onInvoiceCheckChange as well.
          target.onInvoiceCheckChange(isChecked);
        }
      });
    }
    target.genderSelectorContainer = source.findViewById(R.id.gender_selector_container);
    target.documentTypeInput = Utils.findOptionalViewAsType(source, R.id.address__input__document_type, "field 'documentTypeInput'", TextInputView.class);
    target.documentTypeInvoiceInput = Utils.findOptionalViewAsType(source, R.id.address__input__invoice_document_type, "field 'documentTypeInvoiceInput'", TextInputView.class);
    target.fiscalRegimeInput = Utils.findOptionalViewAsType(source, R.id.address__input__fiscal_regime, "field 'fiscalRegimeInput'", TextInputView.class);
    target.taxCodeIdInput = Utils.findOptionalViewAsType(source, R.id.address__input__tax_code_id, "field 'taxCodeIdInput'", TextInputView.class);
    target.rutCodeInput = Utils.findOptionalViewAsType(source, R.id.address__input__rut_code_chile, "field 'rutCodeInput'", TextInputView.class);
    target.autoCompleteMapFragment = Utils.findOptionalViewAsType(source, R.id.address__map_view__current_location_pointer, "field 'autoCompleteMapFragment'", FragmentContainerView.class);
    target.addressCompanyContainer = source.findViewById(R.id.address_company_container);
    target.addressAddressContainer = source.findViewById(R.id.address_address_container);
    // The current-position view is made clickable only if the layout has it. The fragment field is
    // assigned either way, and is null when the view is absent.
    view = source.findViewById(R.id.address_use_my_current_position);
    target.addressUseMyCurrentPosition = view;
    if (view != null) {
      viewCurrentPosition = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.currentPositionClicked();
        }
      });
    }
    target.addressChecksContainers = source.findViewById(R.id.address_check_containers);
    // Bound as required, so any layout passed in as source must contain address__input__country,
    // or construction throws here.
    target.countryBillingInput = Utils.findRequiredViewAsType(source, R.id.address__input__country, "field 'countryBillingInput'", TextInputView.class);
    // The last listener to be wired. When this view is absent, nothing in this class ever calls
    // autocompleteBtnClicked.
    view = source.findViewById(R.id.address__btn__autocomplete_location);
    target.autocompleteButtonView = view;
    if (view != null) {
      viewAutocompleteButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.autocompleteBtnClicked();
        }
      });
    }
  }

  /**
   * Reverses the constructor: fragment fields first, then listeners. The listeners are removed
   * through the saved view references rather than fresh lookups.
   */
  @Override
  public void unbind() {
    AddressFormBaseFragment target = this.target;
    // target was nulled by the first call, so a second call to unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so this binder no longer references the fragment. The local copy is used
    // for the remaining steps.
    this.target = null;

    // Nulling every bound field stops the fragment instance from holding on to these views. Any
    // later access then fails with a NullPointerException instead of touching stale views.
    target.taxAgencyInput = null;
    target.nifInput = null;
    target.recipientCodeInput = null;
    target.certifiedEmailInput = null;
    target.italyBillingFieldsLabel = null;
    target.companyInput = null;
    target.companyRegistrationNumber = null;
    target.nameItput = null;
    target.lastnameInput = null;
    target.addressInput = null;
    target.unitNumberInput = null;
    target.zoneInput = null;
    target.streetInput = null;
    target.buildingInput = null;
    target.stateInput = null;
    target.municipalityInput = null;
    target.cityInput = null;
    target.districtInput = null;
    target.zipcodeInput = null;
    target.digiCodeInput = null;
    target.limitedDeliveriesWarning = null;
    target.phone1Input = null;
    target.mspotMessagePhoneHelp = null;
    target.phone2Input = null;
    target.tcknInput = null;
    target.middlenameInput = null;
    target.birthDateInput = null;
    target.countryPhone1 = null;
    target.countryPhone2 = null;
    target.defaultAddressCheck = null;
    target.billingAddressCheck = null;
    target.companyAddressCheck = null;
    target.companyAddressCheckContainer = null;
    target.defaultAddressText = null;
    target.billingAddressText = null;
    target.defaultAddressContainer = null;
    target.mNewsletterContainer = null;
    target.mNewsLetterSectionView = null;
    target.mNewsletterSwitch = null;
    target.mNumStreet = null;
    target.mAddition = null;
    target.billingAddressContainer = null;
    target.frameSmsValidation = null;
    target.containerBottomAddressCountry = null;
    target.containerTopAddressCountry = null;
    target.labelSelectCountryBilling = null;
    target.inputNifInvoice = null;
    target.invoiceCheckContainer = null;
    target.invoiceCheck = null;
    target.genderSelectorContainer = null;
    target.documentTypeInput = null;
    target.documentTypeInvoiceInput = null;
    target.fiscalRegimeInput = null;
    target.taxCodeIdInput = null;
    target.rutCodeInput = null;
    target.autoCompleteMapFragment = null;
    target.addressCompanyContainer = null;
    target.addressAddressContainer = null;
    target.addressUseMyCurrentPosition = null;
    target.addressChecksContainers = null;
    target.countryBillingInput = null;
    target.autocompleteButtonView = null;

    // Each listener is removed only if it was attached. Setting it to null drops the anonymous
    // listener, and with it the view's reference to the fragment.
    if (viewCompanyContainer != null) {
      viewCompanyContainer.setOnClickListener(null);
      viewCompanyContainer = null;
    }
    if (viewDefaultAddressContainer != null) {
      viewDefaultAddressContainer.setOnClickListener(null);
      viewDefaultAddressContainer = null;
    }
    if (viewBillingAddressContainer != null) {
      viewBillingAddressContainer.setOnClickListener(null);
      viewBillingAddressContainer = null;
    }
    // The invoice check box needs the CompoundButton cast because its listener is a checked-change
    // listener, while the reference is stored in a plain View field.
    if (viewInvoiceCheck != null) {
      ((CompoundButton) viewInvoiceCheck).setOnCheckedChangeListener(null);
      viewInvoiceCheck = null;
    }
    if (viewCurrentPosition != null) {
      viewCurrentPosition.setOnClickListener(null);
      viewCurrentPosition = null;
    }
    // After this step every saved view reference is null, so the binder holds neither views nor
    // the fragment.
    if (viewAutocompleteButton != null) {
      viewAutocompleteButton.setOnClickListener(null);
      viewAutocompleteButton = null;
    }
  }
}
