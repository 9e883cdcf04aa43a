/*
 * Attaches a SummaryInvoiceFragment to the views of its layout and later detaches it. The
 * constructor looks up each view by resource id, stores it in a field of the fragment, and
 * installs click or checked-change listeners that call the fragment's handler methods. It also
 * keeps the listened views in its own fields so that unbind can remove those listeners. unbind
 * must run only once after construction; it clears every fragment field it set and every listener
 * it installed.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class SummaryInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which nulls it to mark the bindings as cleared.
   */
  private SummaryInvoiceFragment target;

  /**
   * The View fields below hold only the views that received a listener, so that unbind can detach
   * each one; a field stays null when its optional view is absent.
   */
  private View viewInvoiceContainer;

  private View viewUnifiedConditions;

  private View viewPrivacyPolicy;

  private View viewPurchasePolicy;

  private View viewCaritasSwitch;

  private View viewConditionsContainer;

  /**
   * Required lookups throw if the id is missing from source, while optional lookups and castView
   * leave the fragment field null, so the layout may omit everything except the invoice check and
   * invoice container.
   */
  public SummaryInvoiceFragment_ViewBinding(final SummaryInvoiceFragment target, View source) {
    this.target = target;

    View view;
    target.rgpdPolicyComponentView = Utils.findOptionalViewAsType(source, R.id.summary_invoice__label__conditions_and_privacy_policy, "field 'rgpdPolicyComponentView'", RgpdPolicyComponentView.class);
    // A required binding, so inflating a layout without this id fails here instead of leaving a
    // null field.
    target.invoiceCheckView = Utils.findRequiredViewAsType(source, R.id.order_summary_invoice_check, "field 'invoiceCheckView'", CompoundButton.class);
    target.conditionsCheckView = Utils.findOptionalViewAsType(source, R.id.order_summary_conditions_check, "field 'conditionsCheckView'", CompoundButton.class);
    // Both the fragment field and viewInvoiceContainer take this view, because unbind later needs
    // the listener owner even after the fragment field is nulled.
    view = Utils.findRequiredView(source, R.id.order_summary_invoice_container, "field 'invoiceContainerView' and method 'onInvoiceContainerClick'");
    target.invoiceContainerView = view;
    viewInvoiceContainer = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one
    // finishes, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvoiceContainerClick();
      }
    });
    // Stored as a plain View with no type check; it is null when the layout lacks the id.
    target.invoiceGroupView = source.findViewById(R.id.order_summary_invoice_group);
    view = source.findViewById(R.id.order_summary__conditions__unified_text);
    target.mConditionsUnifiedTextView = Utils.castView(view, R.id.order_summary__conditions__unified_text, "field 'mConditionsUnifiedTextView'", TextView.class);
    // The listener and its unbind reference exist only when the view is present; the same pattern
    // repeats for the privacy policy, purchase policy, Caritas switch and conditions container.
    if (view != null) {
      viewUnifiedConditions = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewUnifiedConditionsClick();
        }
      });
    }
    target.titleDistant = Utils.findOptionalViewAsType(source, R.id.oder_summary__label__title_distant, "field 'titleDistant'", TextView.class);
    target.titleCancellation = Utils.findOptionalViewAsType(source, R.id.oder_summary__label__title_cancellation, "field 'titleCancellation'", TextView.class);
    target.titleConditions = Utils.findOptionalViewAsType(source, R.id.oder_summary__label__title_conditions, "field 'titleConditions'", TextView.class);
    view = source.findViewById(R.id.order_summary_view_privacy_policy);
    target.mPrivacyPolicyText = Utils.castView(view, R.id.order_summary_view_privacy_policy, "field 'mPrivacyPolicyText'", TextView.class);
    if (view != null) {
      viewPrivacyPolicy = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewPrivacyPolicyClick();
        }
      });
    }
    view = source.findViewById(R.id.order_summary_view_purchase_policy);
    target.mPurchasePolicyText = Utils.castView(view, R.id.order_summary_view_purchase_policy, "field 'mPurchasePolicyText'", TextView.class);
    if (view != null) {
      viewPurchasePolicy = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewPurchasePolicyClick();
        }
      });
    }
    // These containers, check views and inputs are optional, so fragment code must null-check them
    // before use.
    target.conditionsSpotContainer = Utils.findOptionalViewAsType(source, R.id.order_summary__check__container__spot_cancellation_policy, "field 'conditionsSpotContainer'", ViewGroup.class);
    target.purchaseSpotContainer = Utils.findOptionalViewAsType(source, R.id.order_summary__check__container__spot_purchase_conditions, "field 'purchaseSpotContainer'", ViewGroup.class);
    target.distantSalesSpotContainer = Utils.findOptionalViewAsType(source, R.id.order_summary__check__container__spot_distant_sales, "field 'distantSalesSpotContainer'", ViewGroup.class);
    target.purchaseConditionsContainer = Utils.findOptionalViewAsType(source, R.id.order_summary__container__purchase_conditions, "field 'purchaseConditionsContainer'", ViewGroup.class);
    target.purchaseConditionsCheckView = Utils.findOptionalViewAsType(source, R.id.order_summary__check__purchase_conditions, "field 'purchaseConditionsCheckView'", CompoundButton.class);
    target.distanSalesConditionsContainer = Utils.findOptionalViewAsType(source, R.id.order_summary__container__distant_sales_contract, "field 'distanSalesConditionsContainer'", ViewGroup.class);
    target.distantSalesContractCheckView = Utils.findOptionalViewAsType(source, R.id.order_summary__check__distant_sales_contract, "field 'distantSalesContractCheckView'", CompoundButton.class);
    target.documentTypeInput = Utils.findOptionalViewAsType(source, R.id.order_summary__input__document_type, "field 'documentTypeInput'", TextInputView.class);
    target.inputNif = Utils.findOptionalViewAsType(source, R.id.order_summary__input__nif, "field 'inputNif'", TextInputView.class);
    target.recipientCodeInput = Utils.findOptionalViewAsType(source, R.id.address__input__recipient_code_italy, "field 'recipientCodeInput'", TextInputView.class);
    target.certifiedEmailInput = Utils.findOptionalViewAsType(source, R.id.address__input__certified_email_italy, "field 'certifiedEmailInput'", TextInputView.class);
    // Like invoiceGroupView, this is a raw findViewById result that may be null.
    target.caritasContainerView = source.findViewById(R.id.summary_invoice__container__check_caritas);
    view = source.findViewById(R.id.summary_invoice__switch__caritas);
    // castView casts to SwitchCompat, and the cast just below relies on that subclass being a
    // CompoundButton.
    target.shippingToCaritasSwitch = Utils.castView(view, R.id.summary_invoice__switch__caritas, "field 'shippingToCaritasSwitch'", SwitchCompat.class);
    if (view != null) {
      viewCaritasSwitch = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Both listener arguments are discarded, so the fragment must read the switch state
          // itself; the callback also fires when code calls setChecked with a new state, not only
          // when the user taps.
          target.shippingToCaritasCheckChange();
        }
      });
    }
    target.notAvailableTextView = Utils.findOptionalViewAsType(source, R.id.summary_invoice__label__not_available, "field 'notAvailableTextView'", TextView.class);
    // This container gets a click handler but no fragment field, so the fragment can reach it only
    // through that callback.
    view = source.findViewById(R.id.order_summary_conditions_container);
    if (view != null) {
      viewConditionsContainer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onConditionsContainerClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SummaryInvoiceFragment target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so target is null from this point on even if a later
    // step throws.
    this.target = null;

    // Nulls every fragment field assigned in the constructor, including those that were already
    // null because their optional views were absent.
    target.rgpdPolicyComponentView = null;
    target.invoiceCheckView = null;
    target.conditionsCheckView = null;
    target.invoiceContainerView = null;
    target.invoiceGroupView = null;
    target.mConditionsUnifiedTextView = null;
    target.titleDistant = null;
    target.titleCancellation = null;
    target.titleConditions = null;
    target.mPrivacyPolicyText = null;
    target.mPurchasePolicyText = null;
    target.conditionsSpotContainer = null;
    target.purchaseSpotContainer = null;
    target.distantSalesSpotContainer = null;
    target.purchaseConditionsContainer = null;
    target.purchaseConditionsCheckView = null;
    target.distanSalesConditionsContainer = null;
    target.distantSalesContractCheckView = null;
    target.documentTypeInput = null;
    target.inputNif = null;
    target.recipientCodeInput = null;
    target.certifiedEmailInput = null;
    target.caritasContainerView = null;
    target.shippingToCaritasSwitch = null;
    target.notAvailableTextView = null;

    // Needs no null check, because the constructor's required lookup either set this field or
    // threw.
    viewInvoiceContainer.setOnClickListener(null);
    viewInvoiceContainer = null;
    // Each optional listener is removed only if it was installed, then its reference is dropped so
    // the view no longer holds the fragment's handler.
    if (viewUnifiedConditions != null) {
      viewUnifiedConditions.setOnClickListener(null);
      viewUnifiedConditions = null;
    }
    if (viewPrivacyPolicy != null) {
      viewPrivacyPolicy.setOnClickListener(null);
      viewPrivacyPolicy = null;
    }
    if (viewPurchasePolicy != null) {
      viewPurchasePolicy.setOnClickListener(null);
      viewPurchasePolicy = null;
    }
    // Mirrors the constructor's cast: removing the checked-change listener needs the
    // CompoundButton type, not plain View.
    if (viewCaritasSwitch != null) {
      ((CompoundButton) viewCaritasSwitch).setOnCheckedChangeListener(null);
      viewCaritasSwitch = null;
    }
    if (viewConditionsContainer != null) {
      viewConditionsContainer.setOnClickListener(null);
      viewConditionsContainer = null;
    }
  }
}
