/*
 * Binds the views of an EditAddressFragment layout to its fields with Butter Knife and wires its
 * click and check handlers. The constructor looks up every id in the given root view. Most lookups
 * are optional and leave the field null when the layout lacks that id. addressFormContainer,
 * loading and loadingText are required, so binding fails if any of them is missing. Each view that
 * gets a listener is also kept in a private field so unbind can detach it. unbind clears the
 * target's fields and every listener, and may run only once for each binding.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.user.custom.GenderListView;
import es.braratra.elvatec.ui.widget.paymentwizard.PaymentWizardView;
import es.braratra.elvatec.ui.widget.rgpd.ComingSoonBackSoonSubscriptionStatusView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.ui.widget.selector.DualSelectorView;

public class EditAddressFragment_ViewBinding implements Unbinder {
  private EditAddressFragment target;

  /**
   * These views are kept only so unbind can remove the listeners set on them; each stays null when
   * its id is not in the layout.
   */
  private View deleteAddressView;

  private View saveView;

  private View returnConfirmView;

  private View addressSaveView;

  private View changeMainAddressCheckView;

  private View currentPositionView;

  private View saveButtonView;

  public EditAddressFragment_ViewBinding(EditAddressFragment target, View source) {
    this.target = target;

    // view is reused for every id that needs both a field and a listener.
    View view;
    target.personCompanySelector = Utils.findOptionalViewAsType(source, R.id.register_person_company_selector, "field 'personCompanySelector'", DualSelectorView.class);
    // findViewById without a cast leaves the field null when this layout has no such id.
    target.selectorContainer = source.findViewById(R.id.register_person_company_selector_container);
    target.genderSelector = Utils.findOptionalViewAsType(source, R.id.edit_address__selector__gender_selector, "field 'genderSelector'", DualSelectorView.class);
    target.genderSelectorContainer = source.findViewById(R.id.edit_address__container__gender_selector);
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.edit_address__container__scrollview, "field 'scrollView'", ViewGroup.class);
    // Required lookup: a layout without register_address_form makes binding throw instead of
    // leaving the field null.
    target.addressFormContainer = Utils.findRequiredView(source, R.id.register_address_form, "field 'addressFormContainer'");
    // The loading id comes from the com.quaravo.lefties R class, not from this module's R.
    target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    view = source.findViewById(R.id.register_delete_address);
    target.deleteAddress = view;
    // A listener is attached only when the view exists, so layouts without a delete control still
    // bind.
    if (view != null) {
      deleteAddressView = view;
      // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
      // it, so a quick double tap calls deleteAddress once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.deleteAddress();
        }
      });
    }
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.warningView = source.findViewById(R.id.warning_container);
    target.warningTextView = Utils.findOptionalViewAsType(source, R.id.warning_text, "field 'warningTextView'", TextView.class);
    target.genderView = Utils.findOptionalViewAsType(source, R.id.register_gender, "field 'genderView'", GenderListView.class);
    target.messageError = Utils.findOptionalViewAsType(source, R.id.edit_address__label__message_error, "field 'messageError'", TextView.class);
    target.paymentWizardView = Utils.findOptionalViewAsType(source, R.id.payment_wizard, "field 'paymentWizardView'", PaymentWizardView.class);
    target.labelMandatoryField = Utils.findOptionalViewAsType(source, R.id.label_mandatory_field, "field 'labelMandatoryField'", TextView.class);
    target.mComingSoonBackSoonSubscriptionStatusView = Utils.findOptionalViewAsType(source, R.id.edit_adress__widget__coming_soon_back_soon, "field 'mComingSoonBackSoonSubscriptionStatusView'", ComingSoonBackSoonSubscriptionStatusView.class);
    view = source.findViewById(R.id.register_save);
    // Casting a null view yields null, so buttonRegisterSave is simply null when register_save is
    // absent.
    target.buttonRegisterSave = Utils.castView(view, R.id.register_save, "field 'buttonRegisterSave'", Button.class);
    if (view != null) {
      saveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSave();
        }
      });
    }
    view = source.findViewById(R.id.edit_address__button__return_confirm);
    target.buttonReturnConfirm = Utils.castView(view, R.id.edit_address__button__return_confirm, "field 'buttonReturnConfirm'", Button.class);
    if (view != null) {
      returnConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The return-confirm button runs the same onSave handler as register_save.
          target.onSave();
        }
      });
    }
    target.rgpdPolicyComponentView = Utils.findOptionalViewAsType(source, R.id.edit_address__label__policy, "field 'rgpdPolicyComponentView'", RgpdPolicyComponentView.class);
    target.registerDeleteAddressButton = source.findViewById(R.id.edit_address__btn__delete_address);
    target.checkoutProgressView = source.findViewById(R.id.edit_address__view__progress);
    target.labelTitle = Utils.findOptionalViewAsType(source, R.id.edit_address__label__title, "field 'labelTitle'", TextView.class);
    target.shippingSelectedView = source.findViewById(R.id.edit_address__view__shipping_summary);
    view = source.findViewById(R.id.address_save);
    // saveBtn is typed as TextView, so any TextView subclass, a Button included, satisfies the
    // cast.
    target.saveBtn = Utils.castView(view, R.id.address_save, "field 'saveBtn'", TextView.class);
    if (view != null) {
      addressSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // address_save and address__button__save both lead to onAddressSave.
          target.onAddressSave();
        }
      });
    }
    target.changeMainAddressContainer = source.findViewById(R.id.edit_adddress__container__check_change_main_address);
    target.editMainAddressContainer = source.findViewById(R.id.edit_address__container__main_address);
    // No fragment field is set for this checkbox; only its listener is bound.
    view = source.findViewById(R.id.address_input__check__change_main_address);
    if (view != null) {
      changeMainAddressCheckView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onChangeMainAddressCheck(p1);
        }
      });
    }
    view = source.findViewById(R.id.address_use_my_current_position);
    if (view != null) {
      currentPositionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.currentPositionClicked();
        }
      });
    }
    view = source.findViewById(R.id.address__button__save);
    if (view != null) {
      saveButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddressSave();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first, so a second unbind finds null and throws.
    EditAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field keeps the fragment from holding references into a destroyed view
    // hierarchy.
    target.personCompanySelector = null;
    target.selectorContainer = null;
    target.genderSelector = null;
    target.genderSelectorContainer = null;
    target.scrollView = null;
    target.addressFormContainer = null;
    target.loading = null;
    target.deleteAddress = null;
    target.loadingText = null;
    target.warningView = null;
    target.warningTextView = null;
    target.genderView = null;
    target.messageError = null;
    target.paymentWizardView = null;
    target.labelMandatoryField = null;
    target.mComingSoonBackSoonSubscriptionStatusView = null;
    target.buttonRegisterSave = null;
    target.buttonReturnConfirm = null;
    target.rgpdPolicyComponentView = null;
    target.registerDeleteAddressButton = null;
    target.checkoutProgressView = null;
    target.labelTitle = null;
    target.shippingSelectedView = null;
    target.saveBtn = null;
    target.changeMainAddressContainer = null;
    target.editMainAddressContainer = null;

    // Listeners are removed only from views that existed at bind time, and each reference is then
    // dropped.
    if (deleteAddressView != null) {
      deleteAddressView.setOnClickListener(null);
      deleteAddressView = null;
    }
    if (saveView != null) {
      saveView.setOnClickListener(null);
      saveView = null;
    }
    if (returnConfirmView != null) {
      returnConfirmView.setOnClickListener(null);
      returnConfirmView = null;
    }
    if (addressSaveView != null) {
      addressSaveView.setOnClickListener(null);
      addressSaveView = null;
    }
    if (changeMainAddressCheckView != null) {
      ((CompoundButton) changeMainAddressCheckView).setOnCheckedChangeListener(null);
      changeMainAddressCheckView = null;
    }
    if (currentPositionView != null) {
      currentPositionView.setOnClickListener(null);
      currentPositionView = null;
    }
    if (saveButtonView != null) {
      saveButtonView.setOnClickListener(null);
      saveButtonView = null;
    }
  }
}
