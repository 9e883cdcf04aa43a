/*
 * Connects the payment method fragment's view fields to an inflated layout and routes three taps.
 * The see-more text goes to accountSeeMore, the consent text to consentClick and, when present,
 * the save-address button to onSaveClick. Required views make the constructor throw if missing or
 * of the wrong type, while the save-address button is optional. The class is not final and unbind
 * is marked CallSuper, so a subclass binding may add its own fields but must call this unbind.
 * This unbind nulls every field set here, detaches the listeners and throws on a second call.
 */
package es.braratra.elvatec.ui.klarna.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

/**
 * Binds the views and click handlers of KlarnaPaymentMethodFragment; unbind clears them again, and
 * a second unbind throws.
 */
public class KlarnaPaymentMethodFragment_ViewBinding implements Unbinder {
  private KlarnaPaymentMethodFragment target;

  private View seeMoreTextView;

  private View concentTextView;

  private View saveAddressButtonView;

  public KlarnaPaymentMethodFragment_ViewBinding(final KlarnaPaymentMethodFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names both the field and the click method, so a missing view reports
    // which binding it broke.
    view = Utils.findRequiredView(source, R.id.klarna_screen_see_more, "field 'seeMoreText' and method 'accountSeeMore'");
    target.seeMoreText = Utils.castView(view, R.id.klarna_screen_see_more, "field 'seeMoreText'", TextView.class);
    seeMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSeeMore();
      }
    });
    target.infoText = Utils.findRequiredViewAsType(source, R.id.klarna_screen_info, "field 'infoText'", TextView.class);
    target.genderText = Utils.findRequiredViewAsType(source, R.id.klarna_screen_gender, "field 'genderText'", TextInputView.class);
    target.birthDateOrPersonalNumberText = Utils.findRequiredViewAsType(source, R.id.klarna_screen_birthdate, "field 'birthDateOrPersonalNumberText'", TextInputView.class);
    target.creditLogo = Utils.findRequiredViewAsType(source, R.id.klarna_screen_credit_logo, "field 'creditLogo'", ImageView.class);
    target.termsAndConditionsContainer = Utils.findRequiredViewAsType(source, R.id.klarna_screen_terms_and_conditions_container, "field 'termsAndConditionsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.klarna_screen_consent, "field 'concentText'");
    target.concentText = Utils.castView(view, R.id.klarna_screen_consent, "field 'concentText'", TextView.class);
    concentTextView = view;
    // Debounced, so a double tap on the consent text calls consentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consentClick();
      }
    });
    // Typed as CompoundButton, so any checkable widget in the layout satisfies the lookup.
    target.checkBoxAcceptTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.klarna_screen_checkbox, "field 'checkBoxAcceptTermsAndConditions'", CompoundButton.class);
    target.imagePaymentLogo = Utils.findRequiredViewAsType(source, R.id.klarna__img__logo, "field 'imagePaymentLogo'", ImageView.class);
    target.labelDescriptionPayment = Utils.findRequiredViewAsType(source, R.id.klarna__label__description, "field 'labelDescriptionPayment'", TextView.class);
    target.labelNamePayment = Utils.findRequiredViewAsType(source, R.id.klarna__label__name, "field 'labelNamePayment'", TextView.class);
    target.warningView = Utils.findRequiredView(source, R.id.warning_view, "field 'warningView'");
    target.warningTextView = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'warningTextView'", TextView.class);
    target.specificConditionsText = Utils.findRequiredViewAsType(source, R.id.klarna_screen_specific_conditions, "field 'specificConditionsText'", TextView.class);
    // Optional button. It only gets a listener when the layout contains it, and
    // saveAddressButtonView records that for unbind.
    view = source.findViewById(R.id.save_address_button);
    if (view != null) {
      saveAddressButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSaveClick();
        }
      });
    }
    // Collects the example and interest containers into one list field so they can be handled as a
    // group. Both lookups are required, so listFilteringNull never has a null to drop here,
    // because a missing view throws first.
    target.klarnaAccountInterestAndExampleNecessaryToNorwayViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.klarna_screen_example_container, "field 'klarnaAccountInterestAndExampleNecessaryToNorwayViews'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.klarna_screen_interest_container, "field 'klarnaAccountInterestAndExampleNecessaryToNorwayViews'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a repeated call, including one made through a
    // subclass, fails at the check instead of nulling the fields twice.
    KlarnaPaymentMethodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreText = null;
    target.infoText = null;
    target.genderText = null;
    target.birthDateOrPersonalNumberText = null;
    target.creditLogo = null;
    target.termsAndConditionsContainer = null;
    target.concentText = null;
    target.checkBoxAcceptTermsAndConditions = null;
    target.imagePaymentLogo = null;
    target.labelDescriptionPayment = null;
    target.labelNamePayment = null;
    target.warningView = null;
    target.warningTextView = null;
    target.specificConditionsText = null;
    target.klarnaAccountInterestAndExampleNecessaryToNorwayViews = null;

    // These two listeners were set on required views, so they are removed without a null check;
    // only the optional save button needs one.
    seeMoreTextView.setOnClickListener(null);
    seeMoreTextView = null;
    concentTextView.setOnClickListener(null);
    concentTextView = null;
    if (saveAddressButtonView != null) {
      saveAddressButtonView.setOnClickListener(null);
      saveAddressButtonView = null;
    }
  }
}
