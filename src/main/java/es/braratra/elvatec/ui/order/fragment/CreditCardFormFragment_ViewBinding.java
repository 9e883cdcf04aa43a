/*
 * Binds the credit card form's views from the inflated layout onto CreditCardFormFragment fields
 * with ButterKnife and wires three listeners; unbind reverses both steps. The four card inputs
 * (number, holder, expiry, code) are required, so construction throws if the layout lacks any of
 * them. Every other view is optional and may stay null, so the fragment must null-check those. The
 * super call binds the base fragment's views first, and unbind clears this class's references and
 * listeners before handing over to the base class. unbind may run only once per binding.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class CreditCardFormFragment_ViewBinding extends AddCardBaseFragment_ViewBinding {
  /**
   * Held until unbind so it can clear the same fragment's fields; it is null afterwards, which
   * marks the binding as released.
   */
  private CreditCardFormFragment target;

  /**
   * These three keep the views that received listeners, so unbind can detach exactly those; each
   * stays null when its view is missing from the layout.
   */
  private View saveButtonView;
  private View checkSaveDataView;
  private View addCardSaveView;

  public CreditCardFormFragment_ViewBinding(final CreditCardFormFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.containerSelectedMethod = Utils.findOptionalViewAsType(source, R.id.add_card__container__selected_method, "field 'containerSelectedMethod'", ViewGroup.class);
    target.monthYearInputView = Utils.findRequiredViewAsType(source, R.id.add_card_month_year, "field 'monthYearInputView'", TextInputView.class);
    target.cardCodeInputView = Utils.findRequiredViewAsType(source, R.id.add_card_card_code, "field 'cardCodeInputView'", TextInputView.class);
    target.cardHolderInputView = Utils.findRequiredViewAsType(source, R.id.add_card_card_holder, "field 'cardHolderInputView'", TextInputView.class);
    target.cardNumberInputView = Utils.findRequiredViewAsType(source, R.id.add_card_card_number, "field 'cardNumberInputView'", TextInputView.class);
    target.cardAliasInputView = Utils.findOptionalViewAsType(source, R.id.add_card_card_alias, "field 'cardAliasInputView'", TextInputView.class);
    target.cardIcon = Utils.findOptionalViewAsType(source, R.id.add_card_card_type_icon, "field 'cardIcon'", ImageView.class);
    // The save button is looked up with plain findViewById rather than through Utils, so a missing
    // view just yields null and no listener is attached.
    view = source.findViewById(R.id.add_card__button__save);
    target.saveButton = view;
    if (view != null) {
      saveButtonView = view;
      // The debouncing listener drops a repeated tap that arrives before the first one is handled,
      // so a quick double tap starts only one save.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickOnCardSave();
        }
      });
    }
    target.rgpdPolicyComponentView = Utils.findOptionalViewAsType(source, R.id.add_card__label__policy, "field 'rgpdPolicyComponentView'", RgpdPolicyComponentView.class);
    target.nfcDescriptionLabel = source.findViewById(R.id.add_card__label__nfc_description);
    target.scanBtn = Utils.findOptionalViewAsType(source, R.id.ll_scan_card, "field 'scanBtn'", ImageButton.class);
    target.nfcImage = Utils.findOptionalViewAsType(source, R.id.add_card__image__nfc_card, "field 'nfcImage'", ImageView.class);
    target.paymentModeInput = Utils.findOptionalViewAsType(source, R.id.add_card__input__payment_mode, "field 'paymentModeInput'", TextInputView.class);
    target.labelNameMethodSelected = Utils.findOptionalViewAsType(source, R.id.add_card__label__name, "field 'labelNameMethodSelected'", TextView.class);
    target.imageMethodSelected = Utils.findOptionalViewAsType(source, R.id.add_card__img__logo, "field 'imageMethodSelected'", ImageView.class);
    // When present, the save-data control must be a CompoundButton. Its checked-state listener
    // fires on every change of state, including changes made from code, and lets the fragment
    // react to the new value.
    view = source.findViewById(R.id.add_address__check__save_data);
    target.checkSaveData = Utils.castView(view, R.id.add_address__check__save_data, "field 'checkSaveData'", CompoundButton.class);
    if (view != null) {
      checkSaveDataView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckSaveDataChange();
        }
      });
    }
    // This second save control calls the same clickOnCardSave as the save button, so a layout can
    // offer either view and saving behaves the same.
    view = source.findViewById(R.id.add_card_card_save);
    target.addCardSaveView = view;
    if (view != null) {
      addCardSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickOnCardSave();
        }
      });
    }
    target.creditCardDescription = Utils.findOptionalViewAsType(source, R.id.add_card__label__description, "field 'creditCardDescription'", TextView.class);
    target.savePaymentAndShippingContainer = source.findViewById(R.id.add_card__container__save_data);
  }

  @Override
  public void unbind() {
    CreditCardFormFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the destroyed view hierarchy be collected while the
    // fragment instance itself lives on.
    target.containerSelectedMethod = null;
    target.monthYearInputView = null;
    target.cardCodeInputView = null;
    target.cardHolderInputView = null;
    target.cardNumberInputView = null;
    target.cardAliasInputView = null;
    target.cardIcon = null;
    target.saveButton = null;
    target.rgpdPolicyComponentView = null;
    target.nfcDescriptionLabel = null;
    target.scanBtn = null;
    target.nfcImage = null;
    target.paymentModeInput = null;
    target.labelNameMethodSelected = null;
    target.imageMethodSelected = null;
    target.checkSaveData = null;
    target.addCardSaveView = null;
    target.creditCardDescription = null;
    target.savePaymentAndShippingContainer = null;

    // Listeners are detached only from views that were found at bind time, which matches the null
    // checks in the constructor.
    if (saveButtonView != null) {
      saveButtonView.setOnClickListener(null);
      saveButtonView = null;
    }
    if (checkSaveDataView != null) {
      ((CompoundButton) checkSaveDataView).setOnCheckedChangeListener(null);
      checkSaveDataView = null;
    }
    if (addCardSaveView != null) {
      addCardSaveView.setOnClickListener(null);
      addCardSaveView = null;
    }

    // The base binding is released last, after this class has finished with its own fields.
    super.unbind();
  }
}
