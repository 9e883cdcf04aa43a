/*
 * Drives the invoice and legal-consent part of the order summary: the optional invoice fields (tax
 * ID, Colombian document type, Italian recipient code and certified email), three legal checkboxes
 * and a caritas shipping switch. initializeView sets visibility from country and configuration,
 * fills the fields from the checkout request and the main address, and wires the listeners.
 * Checkbox changes go to the activity-scoped OrderSummaryViewModel, whose accepted-conditions
 * LiveData ticks the boxes again through conditionsCheckObserver. Invoice-related changes go to
 * the presenter. Other code pulls the entered values through the public getters. setupViewModel
 * must run before any line that reads orderSummaryViewModel.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.AddressConfigBO;
import es.braratra.elvatec.data.bo.DocumentTypeBO;
import es.braratra.elvatec.data.bo.legal_condition.LegalCondition;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.TextViewExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.contract.SummaryInvoiceContract;
import es.braratra.elvatec.ui.order.viewmodel.OrderSummaryViewModel;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator;
import es.braratra.elvatec.ui.widget.input.validator.NifNieValidator;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SummaryInvoiceFragment extends QuaravoFragment implements SummaryInvoiceContract.View {
    private static final String TAG = "SummaryInvoiceFragment";

    @BindView(R.id.order_summary_invoice_group)
    View invoiceGroupView;

    @BindView(R.id.order_summary_invoice_container)
    View invoiceContainerView;

    @BindView(R.id.order_summary_invoice_check)
    CompoundButton invoiceCheckView;

    @BindView(R.id.order_summary_conditions_check)
    CompoundButton conditionsCheckView;

    @BindView(R.id.order_summary__check__purchase_conditions)
    CompoundButton purchaseConditionsCheckView;

    @BindView(R.id.order_summary__container__purchase_conditions)
    ViewGroup purchaseConditionsContainer;

    @BindView(R.id.order_summary__container__distant_sales_contract)
    ViewGroup distanSalesConditionsContainer;

    @BindView(R.id.order_summary__check__container__spot_cancellation_policy)
    ViewGroup conditionsSpotContainer;

    @BindView(R.id.order_summary__check__container__spot_purchase_conditions)
    ViewGroup purchaseSpotContainer;

    @BindView(R.id.order_summary__check__container__spot_distant_sales)
    ViewGroup distantSalesSpotContainer;

    @BindView(R.id.order_summary__check__distant_sales_contract)
    CompoundButton distantSalesContractCheckView;

    @BindView(R.id.order_summary__conditions__unified_text)
    TextView mConditionsUnifiedTextView;

    @BindView(R.id.order_summary_view_purchase_policy)
    TextView mPurchasePolicyText;

    @BindView(R.id.order_summary_view_privacy_policy)
    TextView mPrivacyPolicyText;

    @BindView(R.id.order_summary__input__nif)
    TextInputView inputNif;

    @BindView(R.id.address__input__recipient_code_italy)
    protected TextInputView recipientCodeInput;

    @BindView(R.id.address__input__certified_email_italy)
    protected TextInputView certifiedEmailInput;

    @BindView(R.id.order_summary__input__document_type)
    TextInputView documentTypeInput;

    // Caritas
    @BindView(R.id.summary_invoice__container__check_caritas)
    View caritasContainerView;

    @BindView(R.id.summary_invoice__label__not_available)
    TextView notAvailableTextView;

    @BindView(R.id.summary_invoice__switch__caritas)
    SwitchCompat shippingToCaritasSwitch;

    @BindView(R.id.summary_invoice__label__conditions_and_privacy_policy)
    RgpdPolicyComponentView rgpdPolicyComponentView;

    @BindView(R.id.oder_summary__label__title_conditions)
    TextView titleConditions;

    @BindView(R.id.oder_summary__label__title_cancellation)
    TextView titleCancellation;

    @BindView(R.id.oder_summary__label__title_distant)
    TextView titleDistant;

    @Inject
    SummaryInvoiceContract.Presenter presenter;

    @Inject
    SessionData sessionData;
    private OrderSummaryViewModel orderSummaryViewModel;

    private boolean isCompany;

    /**
     * Returns early until the view is bound and a successful load brings non-null data. The
     * document type input is shown only for a non-company user with the invoice box ticked. It
     * preselects the main address's document type code, then rebuilds the tax ID validator because
     * the selection may have changed. This observer is registered only for Colombian non-company
     * users.
     */
    private Observer<Resource<AddressConfigBO>> addressConfigObserver = resource -> {
            if (documentTypeInput == null || resource.status != Status.SUCCESS || resource.data == null) {
                return;
            }

            AddressConfigBO adressConfig = resource.data;
            if (CollectionExtensions.isNotEmpty(adressConfig.getDocumentTypes())) {
                ViewUtils.setVisible(!isCompany && invoiceCheckView.isChecked(), documentTypeInput);
                documentTypeInput.setSelectionItems(adressConfig.getDocumentTypes(), getChildFragmentManager());
                AddressBO deliveryAddress = UserUtils.getMainAddress();
                if (deliveryAddress != null) {
                    documentTypeInput.setItemSelectedByCode(deliveryAddress.getDocumentTypeCode());
                }
                setUpNifValidation();
            }
        };

    /**
     * Maps the condition type to its checkboxes: 0 to the general conditions, 1 to purchase
     * conditions and 2 to the distant-sales contract. Any other type except 3 leaves the list
     * empty, so nothing changes. For example, an accepted type 1 ticks only
     * purchaseConditionsCheckView.
     */
    private Observer<LegalCondition> conditionsCheckObserver = new Observer<LegalCondition>() {
        @Override
        public void onChanged(final LegalCondition legalCondition) {
            if (legalCondition != null) {
                List<CompoundButton> compoundButtons = new ArrayList<>();

                // Type 3 applies to every legal check
                switch (legalCondition.getType()) {
                    case 0:
                        compoundButtons.add(conditionsCheckView);
                        break;
                    case 1:
                        compoundButtons.add(purchaseConditionsCheckView);
                        break;
                    case 2:
                        compoundButtons.add(distantSalesContractCheckView);
                        break;
                    case 3:
                        compoundButtons.add(distantSalesContractCheckView);
                        compoundButtons.add(conditionsCheckView);
                        compoundButtons.add(purchaseConditionsCheckView);
                        break;
                    default:
                        break;
                }

                // A changed box fires its listener from setupLegalCheckViews, which writes the
                // state back to the view model. CompoundButton only notifies on a real change, so
                // an echo stops once the values agree.
                markCheckView(legalCondition.isAccepted(), compoundButtons.toArray(new CompoundButton[compoundButtons.size()]));
            }
        }
    };

    /**
     * Sets every given button to the same state and skips null entries.
     */
    private void markCheckView(boolean check, CompoundButton... compoundButtons) {
        for (CompoundButton checkView : compoundButtons) {
            if (checkView != null) {
                checkView.setChecked(check);
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_summary_invoice;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {

        boolean isTurkey = CountryUtils.isTurkey();

        // The purchase-conditions and distant-sales containers, the spot containers and the three
        // section titles are shown only for Turkey.
        ViewUtils.setVisible(isTurkey, purchaseConditionsContainer, distanSalesConditionsContainer, conditionsSpotContainer, purchaseSpotContainer, distantSalesSpotContainer, titleConditions, titleCancellation, titleDistant);
        // Each legal box starts unticked, and the presenter is told false once per existing box
        // before the listener is attached.
        setupLegalCheckViews(conditionsCheckView);
        setupLegalCheckViews(purchaseConditionsCheckView);
        setupLegalCheckViews(distantSalesContractCheckView);

        setupViewModel();
        // The invoice area is hidden when the order is repayable or invoicing is disabled in the
        // app configuration.
        ViewUtils.setVisible(
                (!orderSummaryViewModel.isRepayable()) && !(AppConfiguration.isInvoiceOptionDisabled()),
                invoiceContainerView,
                invoiceGroupView);


        AddressBO mainAddress = UserUtils.getMainAddress();
        // Cached once here. Both onInvoiceCheckClick and addressConfigObserver read it, so it
        // reflects the main address as it was when the view was set up.
        isCompany = mainAddress != null && mainAddress.isCompany();

        // Prefill precedence: a non-null VAT number on the checkout request wins. Otherwise the
        // main address's value is used, replaced by the company's own VAT number when the address
        // is a company and has a company object.
        String cifValue = DIManager.getAppComponent().getCartRepository().getChekoutRequestValue().getVatin();
        if (cifValue == null && mainAddress != null) {
            cifValue = mainAddress.getVatin();
            if (mainAddress.isCompany() && mainAddress.getCompany() != null) {
                cifValue = mainAddress.getCompany().getVatin();
            }
        }
        // The Italian fields are prefilled only when both inputs and the main address exist.
        if (mainAddress != null && recipientCodeInput != null && certifiedEmailInput != null) {
            recipientCodeInput.setValue(mainAddress.getReceiverCode());
            certifiedEmailInput.setValue(mainAddress.getPec());
        }
        if (inputNif != null) {
            inputNif.setValue(cifValue);
            // Installs the first validator, which is NifNie unless a document type is already
            // selected.
            setUpNifValidation();
        }

        // Colombian companies get a legal-certificate hint. Other Colombian users get a
        // document-number hint, a validator rebuilt on each document type selection, and the
        // address configuration that fills the document types.
        if (CountryUtils.isColombia() && inputNif != null && documentTypeInput != null) {
            if (isCompany) {
                inputNif.setHintText(R.string.legal_certificate);
            } else {
                inputNif.setHintText(R.string.document_id_number);
                documentTypeInput.setOnItemSelectedListener(data -> setUpNifValidation());
                new ViewModelProvider(this)
                        .get(AddressViewModel.class)
                        .getAddressConfig()
                        .observe(this, addressConfigObserver);
            }
        }

        // The listener is set in code, so any change of the box, including setChecked from
        // getInvoiceStatus, updates the presenter and the field visibility.
        invoiceCheckView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onInvoiceCheckClick();
            }
        });

        setupNonRgpdLegalLinks();

        setUpCheckCaritas();
    }

    /**
     * Marks the tax ID, and the document type when present, as required. A selected document type
     * supplies its regex to a PatternValidator; with no selection, the NifNie validator applies.
     * This runs at setup, on each document type selection and when the address configuration
     * arrives.
     */
    private void setUpNifValidation() {
        if (inputNif != null) {
            inputNif.setRequiredInput(true);
            if (documentTypeInput != null) {
                documentTypeInput.setRequiredInput(true);
            }

            BaseInputValidator inputValidator;
            if (documentTypeInput != null && documentTypeInput.isItemSelected()) {
                DocumentTypeBO documenType = (DocumentTypeBO) documentTypeInput.getItemSelected();
                inputValidator = new PatternValidator(documenType.getRegex());
            } else {
                inputValidator = new NifNieValidator();
            }
            inputNif.setInputValidator(inputValidator);
        }
    }

    /**
     * Sets up the view to allow user select shipping to caritas.
     */
    private void setUpCheckCaritas() {

        // The message comes from the "checkout.caritas.notAvailableMessage" translation, with an
        // empty default. The container's visibility depends only on configuration.
        String cmsNotAvailableMessage = orderSummaryViewModel.getTranslation("checkout.caritas.notAvailableMessage", "");

        ViewUtils.setVisible(AppConfiguration.isCheckToCaritasEnabled(), caritasContainerView);

        ViewUtils.setText(notAvailableTextView, cmsNotAvailableMessage);
    }

    private void setupNonRgpdLegalLinks() {
        // The separate privacy and purchase links are hidden when RGPD text is enabled, or for
        // Turkey when the resource flag requires accepting conditions in the summary. The links
        // are underlined in either case.
        if (AppConfiguration.isRgpdTextEnabled() || (ResourceUtil.getBoolean(R.bool.turkey_conditions_have_to_be_accepted_in_summary) && CountryUtils.isTurkey())) {
            ViewUtils.setVisible(false, mPrivacyPolicyText, mPurchasePolicyText);
        }

        TextViewExtensions.underlineText(mPurchasePolicyText, true);
        TextViewExtensions.underlineText(mPrivacyPolicyText, true);


        if(rgpdPolicyComponentView != null){
            rgpdPolicyComponentView.setProcedence(ProcedenceAnalyticsPolicyPrivacy.CHECKOUT_SUMMARY);
        }
    }

    /**
     * Returns "" both when the input is missing and when validate() fails, so callers cannot tell
     * an invalid entry from an empty one.
     */
    public String getInvoiceNifValue() {
        return inputNif != null && inputNif.validate() ? inputNif.getValue() : "";
    }

    /**
     * Returns the recipient code as soon as either Italian field has text, even if the code itself
     * is empty. For example, with only the certified email filled, it returns an empty code
     * without moving focus. With both empty, it focuses the visible code input and returns "".
     */
    public String getRecipientCode() {
        if (recipientCodeInput != null && certifiedEmailInput != null
                && (!recipientCodeInput.isEmpty() || !certifiedEmailInput.isEmpty())) {
            return recipientCodeInput.getValue();
        }
        if (ViewUtils.isVisible(recipientCodeInput)) {
            recipientCodeInput.requestInputFocus();
        }
        return "";
    }

    /**
     * Mirrors getRecipientCode: it needs at least one of the two fields to have text, and
     * otherwise focuses the visible certified email input and returns "".
     */
    public String getPEC() {
        if (recipientCodeInput != null && certifiedEmailInput != null
                && (!recipientCodeInput.isEmpty() || !certifiedEmailInput.isEmpty())) {
            return certifiedEmailInput.getValue();
        }
        if (ViewUtils.isVisible(certifiedEmailInput)) {
            certifiedEmailInput.requestInputFocus();
        }
        return "";
    }

    /**
     * The tax ID input is visible only while the invoice box is ticked, so validation is needed
     * only then.
     */
    public boolean needNifInoviceValidation() {
        return ViewUtils.isVisible(inputNif);
    }

    /**
     * Acts only when the unified text view is an RgpdPolicyComponentView instance.
     */
    public void setCmsPolicyText(final String cmsText) {
        if (mConditionsUnifiedTextView != null && mConditionsUnifiedTextView instanceof RgpdPolicyComponentView) {
            ((RgpdPolicyComponentView) mConditionsUnifiedTextView).setCmsRgpdTextAndDraw(cmsText);
        }
    }

    /**
     * setChecked(false) runs before the listener is attached, so this reset is not reported to the
     * view model. Only the presenter hears it.
     */
    private void setupLegalCheckViews(final CompoundButton checkbox) {
        if (checkbox != null) {
            checkbox.setChecked(false);
            presenter.onConditionsCheckChanged(false);
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int type = getLegalConditionType(checkbox);
                    onConditionsCheckChange(type, isChecked);
                }
            });
        }
    }

    /**
     * The general conditions box and any unknown id map to 0, which matches the type switch in
     * conditionsCheckObserver.
     */
    private int getLegalConditionType(CompoundButton checkbox){
        int type = 0;
        switch (checkbox.getId()) {
            case R.id.order_summary__check__purchase_conditions:
                type = 1;
                break;
            case R.id.order_summary__check__distant_sales_contract:
                type = 2;
                break;
        }

        return type;
    }

    /**
     * Without an activity the view model stays null. onConditionsCheckChange guards against that.
     */
    private void setupViewModel() {
        FragmentActivity context = getActivity();
        if (context != null) {
            // Scoped to the activity, so this fragment and its siblings share the state. The
            // observer is bound to this fragment's lifecycle.
            orderSummaryViewModel = ViewModelProviders.of(context).get(OrderSummaryViewModel.class);
            orderSummaryViewModel.getConditionsAcceptedLiveData().observe(this, conditionsCheckObserver);
        }
    }

    @OnClick(R.id.order_summary_invoice_container)
    public void onInvoiceContainerClick() {
        // Toggles the box for a tap anywhere on the container.
        invoiceCheckView.setChecked(!invoiceCheckView.isChecked());
        onInvoiceCheckClick();
    }

    private void onInvoiceCheckClick() {
        // The tax ID follows the box, the document type also needs Colombia and a non-company
        // user, and the Italian fields also need the configuration flag.
        presenter.onInvoiceCheckChanged(invoiceCheckView.isChecked());

        ViewUtils.setVisible(invoiceCheckView.isChecked(), inputNif);
        ViewUtils.setVisible(invoiceCheckView.isChecked() && CountryUtils.isColombia() && !isCompany, documentTypeInput);
        ViewUtils.setVisible(invoiceCheckView.isChecked() && AppConfiguration.isPecAndReceiverCodeInputEnabled(),
                recipientCodeInput, certifiedEmailInput);

    }

    /**
     * On click in the view does check and handles the check listener from fragment.
     */
    @Optional
    @OnClick(R.id.order_summary_conditions_container)
    public void onConditionsContainerClick() {
        if(conditionsCheckView == null){
            Log.w(TAG,  "onConditionsContainerClick: conditionsCheckView no deberia ser null");
            return;
        }
        // Toggling the box also fires its listener, which sends type 0 to the view model. The
        // presenter is then told directly.
        boolean isChecked = !conditionsCheckView.isChecked();
        conditionsCheckView.setChecked(isChecked);

        presenter.onConditionsCheckChanged(isChecked);
    }

    @Optional
    @OnCheckedChanged(R.id.summary_invoice__switch__caritas)
    public void shippingToCaritasCheckChange(){
        // Forwards the switch's current state to the shared view model.
        orderSummaryViewModel.changeCheckShippingToCaritas(shippingToCaritasSwitch.isChecked());
    }

    private void onConditionsCheckChange(int type, boolean condition){
        if(orderSummaryViewModel != null)
            orderSummaryViewModel.setLegalConditionState(type, condition);
    }

    @Optional
    @OnClick(R.id.order_summary_view_privacy_policy)
    public void onViewPrivacyPolicyClick() {
        presenter.onViewPrivacyPolicyClick();
    }

    @Optional
    @OnClick(R.id.order_summary_view_purchase_policy)
    public void onViewPurchasePolicyClick() {
        presenter.onViewPurchasePolicyClick();
    }

    @Optional
    @OnClick(R.id.order_summary__conditions__unified_text)
    public void onViewUnifiedConditionsClick() {
        // Ignored while RGPD text is enabled, because the RGPD component handles that text.
        if (!AppConfiguration.isRgpdTextEnabled()) {
            presenter.onViewUnifiedConditionsClick();
        }
    }

    @Override
    public void setInvoiceStatus(Boolean isVisible, Boolean enable) {
        // The enable flag applies to both the checkbox and its container. Visibility applies only
        // to the outer group.
        invoiceCheckView.setEnabled(enable);
        invoiceContainerView.setEnabled(enable);
        ViewUtils.setVisible(isVisible, invoiceGroupView);
    }

    @Override
    public void getInvoiceStatus(boolean isVisible) {
        // Despite its name, this sets the box. A real change fires the listener from
        // initializeView, which updates the presenter and the invoice fields.
        invoiceCheckView.setChecked(isVisible);
    }
}
