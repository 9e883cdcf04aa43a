/*
 * Lets the user choose between a personal and a company profile, enter the identity data that
 * profile needs, and pass the choice to the edit presenter. In onPostCreate, dependencies are
 * injected and views bound, the two check buttons are seeded from the main address, and only then
 * are the check listeners attached. In Colombia an address config is observed; when it arrives it
 * fills the document type and tax code pickers, and the chosen document type decides how the NIF
 * field is validated. Saving validates the inputs in turn and sends the user type, NIF, document
 * type and tax code to the presenter.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.AddressConfigBO;
import es.braratra.elvatec.data.bo.DocumentTypeBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;
import es.braratra.elvatec.ui.user.viewmodel.AddressViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator;
import es.braratra.elvatec.ui.widget.input.validator.NifNieValidator;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class PersonalDataCompanyActivity extends QuaravoActivity implements BaseContract.LoadingView {

    /**
     * Intent extra key for a NIF to prefill; start puts it only when the value is non-empty, and
     * setupNifInput reads it back.
     */
    private static final String KEY_DEFAULT_NIF = "KEY_DEFAULT_NIF";

    @BindView(R.id.personal_data_nif__input__document_type)
    TextInputView documentTypeInput;
    @Inject
    PersonalDataContract.EditPresenter presenter;
    @BindView(R.id.personal_data_nif__input__tax_code)
    TextInputView taxCodeInput;
    @BindView(R.id.personal_data_company_particular)
    CompoundButton particular;
    @BindView(R.id.personal_data_company_company)
    CompoundButton company;
    @BindView(R.id.personal_data_nif)
    TextInputView nifInput;
    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;
    /**
     * Attached to both check buttons, so it runs whenever either one changes. The NIF input shows
     * for a company or anywhere in Colombia, and the document type input shows only for a personal
     * profile in Colombia. For example, outside Colombia with personal checked both are hidden,
     * and in Colombia with company checked only the NIF input shows.
     */
    CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reads the company button's state rather than isChecked, so the result is the same
            // whichever button fired.
            boolean isCompanyChecked = company.isChecked();
            boolean isAuxFlagVisible = CountryUtils.isColombia();

            ViewUtils.setVisible(isCompanyChecked || isAuxFlagVisible, nifInput);
            ViewUtils.setVisible(!isCompanyChecked && isAuxFlagVisible, documentTypeInput);

            //in Colombia , if selected company display the input nif with type Legal Certificate
            if (isAuxFlagVisible && nifInput != null) {
                // Reloads the tax code list, because company and personal profiles draw from
                // different lists in the config.
                setUpTaxCodeInput();

                // Clears the NIF on every switch, so a typed or prefilled value does not carry
                // over to the other profile type.
                nifInput.setValue("");

                if (isCompanyChecked) {
                    nifInput.setHintText(ResourceUtil.getString(R.string.legal_certificate));
                } else {
                    nifInput.setHintText(ResourceUtil.getString(R.string.document_id_number));
                }
            }
        }
    };

    /**
     * Set only by addressConfigObserver, which is registered only in Colombia; while it is null,
     * setUpTaxCodeInput returns early and setupNifInput skips the document type list.
     */
    private AddressConfigBO addressConfigBO;

    /**
     * Opens the screen with the NIF prefilled, or does nothing when ViewUtils.canUse rejects the
     * activity.
     */
    public static void start(Activity activity, String nif) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, PersonalDataCompanyActivity.class);
            if (StringExtensions.isNotEmpty(nif)) {
                intent.putExtra(KEY_DEFAULT_NIF, nif);
            }
            activity.startActivity(intent);
            // onBackPressed plays these enter and exit animations in reverse.
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    /**
     * Opens the screen with no prefilled NIF and skips the canUse check.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PersonalDataCompanyActivity.class));
        activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // Adds the toolbar back arrow and sets the layout whose views ButterKnife binds in
        // onPostCreate.
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setContentLayout(R.layout.personal_data_company);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewUtils.setVisible(loading, loadingView);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Injection must come before presenter.initializeView, and binding before any view field
        // is read. Inputs missing from the layout are left null by binding, which is why later
        // code checks nifInput, documentTypeInput and taxCodeInput for null.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        // Only Colombia loads the address config; elsewhere the document type and tax code pickers
        // get no items.
        if (CountryUtils.isColombia()) {
            AddressViewModel addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
            addressViewModel.getAddressConfig().observe(this, addressConfigObserver);
        }

        AddressBO addressBO = UserUtils.getMainAddress();
        // With no main address, the profile defaults to personal.
        boolean companyChecked = addressBO != null && addressBO.isCompany();
        company.setChecked(companyChecked);
        particular.setChecked(!companyChecked);
        presenter.initializeView(this);
        toolbarTitle.setText(R.string.user_type);

        setupNifInput();

        // The listeners are attached after the initial setChecked calls, so seeding the state does
        // not run the listener, which in Colombia would clear the NIF that setupNifInput just
        // prefilled.
        company.setOnCheckedChangeListener(listener);
        particular.setOnCheckedChangeListener(listener);
    }

    /**
     * Fills the tax code picker with the company or the personal list from the config, marks it
     * required and preselects the main address's tax code. Runs from the observer and again from
     * the check listener in Colombia, so the list follows the current profile type.
     */
    private void setUpTaxCodeInput() {
        if (addressConfigBO == null || taxCodeInput == null) return;

        taxCodeInput.setRequiredInput(true);
        if (company.isChecked()) {
            taxCodeInput.setSelectionItems(addressConfigBO.getTaxCode().getCompany(), getSupportFragmentManager());
        } else {
            taxCodeInput.setSelectionItems(addressConfigBO.getTaxCode().getParticular(), getSupportFragmentManager());
        }

        AddressBO mainAddress = UserUtils.getMainAddress();
        if (mainAddress != null) {
            taxCodeInput.setItemSelectedByCode(mainAddress.getTaxCodeCode());
        }
    }

    /**
     * Chooses the NIF validator: a PatternValidator on the selected document type's regex when an
     * item is selected, otherwise NifNieValidator. It runs again on each document type selection.
     */
    private void setUpNifValidation() {
        if (nifInput != null) {
            nifInput.setRequiredInput(true);
        }

        BaseInputValidator validator;
        if (documentTypeInput != null && documentTypeInput.isItemSelected()) {
            validator = new PatternValidator(((DocumentTypeBO) documentTypeInput.getItemSelected()).getRegex());
        } else {
            validator = new NifNieValidator();
        }

        nifInput.setInputValidator(validator);
    }

    /**
     * Checks the document type, then the NIF, then the tax code, and stops at the first failure,
     * so later inputs are not validated; a null input counts as valid. For example, if the
     * document type fails, nifInput.validate is never called.
     */
    private boolean validate() {
        boolean isValid = documentTypeInput != null ? documentTypeInput.validate() : true;
        if (isValid && nifInput != null) {
            isValid = nifInput.validate();
        }
        if (isValid && taxCodeInput != null) {
            isValid = taxCodeInput.validate();
        }

        return isValid;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showErrorMessage(String message) {
        DialogUtils.createOkDialog(this, message, false, null).show();
    }

    @OnClick(R.id.personal_data_save)
    public void onSave() {
        // Nothing is sent unless validate passes. The tax code and document type are sent only
        // when an item is selected in their picker, otherwise null.
        if (validate()) {
            String taxCode = null;
            if (taxCodeInput != null && taxCodeInput.isItemSelected()) {
                taxCode = taxCodeInput.getItemSelected().getSendCode();
            }
            String documentTypeId = null;
            if(documentTypeInput!=null && documentTypeInput.isItemSelected()) {
                documentTypeId = documentTypeInput.getItemSelected().getSendCode();
            }

            // Personal saves send the document type, plus the NIF only in Colombia. Company saves send the NIF and no
            // document type. Both carry the tax code.
            if (particular.isChecked()) presenter.onUserType("personal", CountryUtils.isColombia() && nifInput != null ? nifInput.getValue() : null, documentTypeId, taxCode);
            if (company.isChecked()) {
                String nif = null;
                if (nifInput != null) {
                    nif = nifInput.getValue();
                }
                presenter.onUserType("company", nif, null, taxCode);
            }
        }
    }

    /**
     * Finishes without calling super and plays the reverse of the animation used in start.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }

    /**
     * Prefills the NIF from the intent extra, applies the same visibility rule as the check
     * listener, and sets the validator. Once the config holds document types, it fills that
     * picker, marks it required and preselects the main address's document type. It runs from
     * onPostCreate before the config exists, and again from the observer; that second run resets
     * the NIF to the extra's value when one was passed.
     */
    private void setupNifInput() {
        if (nifInput != null) {
            Bundle data = getIntent().getExtras();
            if (data != null && data.containsKey(KEY_DEFAULT_NIF)) {
                nifInput.setValue(data.getString(KEY_DEFAULT_NIF));
            }

            boolean isCompanyChecked = company.isChecked();
            boolean isAuxFlagVisible = CountryUtils.isColombia();

            ViewUtils.setVisible(isCompanyChecked || isAuxFlagVisible, nifInput);
            ViewUtils.setVisible(!isCompanyChecked && isAuxFlagVisible, documentTypeInput);

            setUpNifValidation();
        }

        if (documentTypeInput != null && addressConfigBO != null && CollectionExtensions.isNotEmpty(addressConfigBO.getDocumentTypes())) {
            documentTypeInput.setSelectionItems(addressConfigBO.getDocumentTypes(), getSupportFragmentManager());
            documentTypeInput.setRequiredInput(true);
            // Rebuilding the validator on each selection keeps the NIF regex in step with the
            // chosen document type.
            documentTypeInput.setOnItemSelectedListener(data -> setUpNifValidation());

            AddressBO mainAddress = UserUtils.getMainAddress();
            if (mainAddress != null && StringUtils.isNotEmpty(mainAddress.getDocumentTypeCode())) {
                documentTypeInput.setItemSelectedByCode(mainAddress.getDocumentTypeCode());
            }
        }
    }

    private Observer<Resource<AddressConfigBO>> addressConfigObserver = resource -> {
        //exit validation is input is gone
        if (documentTypeInput == null) return;

        // Acts only on a SUCCESS resource that carries data; other statuses are ignored and the
        // pickers keep their current state. The config is stored first, because both setup methods
        // below read it.
        if (resource.status == Status.SUCCESS && resource.data != null) {
            addressConfigBO = resource.data;
            setupNifInput();
            setUpTaxCodeInput();
        }
    };
}
