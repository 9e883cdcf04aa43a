/*
 * Edits the user's NIF document number. onPostCreate injects, binds views and sets the title. In
 * Colombia only, it observes AddressViewModel's address config, which fills a document-type
 * selector and adjusts labels from the main address. The validator on nif follows the current
 * selection: the selected DocumentTypeBO's regex, or NifNieValidator when nothing is selected.
 * Save validates and sends the value plus an optional type code to the presenter. resultSucess
 * then finishes with RESULT_OK; back finishes with RESULT_CANCELED.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.AddressConfigBO;
import es.braratra.elvatec.data.bo.DocumentTypeBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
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
import es.braratra.elvatec.util.UserUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class PersonalDataNifActivity extends QuaravoActivity implements BaseContract.SucessView {

    /**
     * Added to the intent only when start received a non-empty NIF; read back in onPostCreate
     * through containsKey.
     */
    private static final String KEY_DEFAULT_NIF = "KEY_DEFAULT_NIF";

    // region VIEWS
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.loading)
    View loadingView;
    // endregion

    //region INPUTS
    @BindView(es.braratra.elvatec.R.id.personal_data_nif)
    TextInputView nif;

    /**
     * Every use of this field in this class is guarded by a null check.
     */
    @BindView(es.braratra.elvatec.R.id.personal_data_nif__input__type)
    TextInputView nifTypeInput;
    //endregion

    @Inject
    PersonalDataContract.EditPresenter presenter;


    /**
     * Acts only on a SUCCESS resource with data and a non-empty document-type list. Loading, error
     * or empty results leave the selector as it was. It then shows the selector, fills its items
     * and hands off to setUpColombiaField, which may hide it again.
     */
    private Observer<Resource<AddressConfigBO>> addressConfigObserver = new Observer<Resource<AddressConfigBO>>() {
        @Override
        public void onChanged(Resource<AddressConfigBO> resource) {
            if (nifTypeInput != null && resource.status == Status.SUCCESS && resource.data != null && CollectionExtensions.isNotEmpty(resource.data.getDocumentTypes())) {
                ViewUtils.setVisible(true, nifTypeInput);
                nifTypeInput.setSelectionItems(resource.data.getDocumentTypes(), getSupportFragmentManager());
                // Must follow setSelectionItems, because setUpColombiaField preselects an item by
                // code from the list just set.
                setUpColombiaField();
            }
        }
    };

    public static void start(Activity activity) {
        start(activity, null);
    }

    public static void start(Activity activity, String defaultNif) {
        Intent intent = new Intent(activity, PersonalDataNifActivity.class);
        if (!TextUtils.isEmpty(defaultNif)) {
            intent.putExtra(KEY_DEFAULT_NIF, defaultNif);
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setContentLayout(es.braratra.elvatec.R.layout.personal_data_nif);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewUtils.setVisible(loading, loadingView);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        //DI
        DIManager.getAppComponent().inject(this);

        //Binding views
        ButterKnife.bind(this);

        //Headers
        toolbarTitle.setText(es.braratra.elvatec.R.string.nif);

        // The observer is registered only for Colombia. Elsewhere the selector is never filled, so
        // nif keeps NifNieValidator and save sends a null type code. observe(this, ...) ties
        // delivery to this activity's lifecycle.
        if (CountryUtils.isColombia()) {
            AddressViewModel addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
            addressViewModel.getAddressConfig().observe(this, addressConfigObserver);
        }

        //Presenter
        presenter.initializeView(this);

        // Runs before any config arrives, so the first validator is NifNieValidator. Later
        // selections rebuild it through the listener set in setUpColombiaField.
        setUpNifValidation();

        // Prefill comes after the validator is set, so the restored value is checked by the same
        // rule as typed input.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(KEY_DEFAULT_NIF)) {
            nif.setValue(extras.getString(KEY_DEFAULT_NIF));
        }
    }

    /**
     * Without a main address nothing changes. The selection listener is attached before the
     * preselection below, so choosing another type swaps the nif validator.
     */
    private void setUpColombiaField() {
        AddressBO addressBO = UserUtils.getMainAddress();
        if (CountryUtils.isColombia() && addressBO != null && nifTypeInput != null) {
            nifTypeInput.setOnItemSelectedListener(inputSelectorItem -> setUpNifValidation());
            boolean isCompany = addressBO.isCompany();
            // Company addresses hide the selector, yet it keeps its preselected code and still
            // takes part in validate and onSave.
            ViewUtils.setVisible(!isCompany, nifTypeInput);
            if (isCompany) {
                toolbarTitle.setText(es.braratra.elvatec.R.string.legal_certificate);
                nif.setHintText(es.braratra.elvatec.R.string.legal_certificate);
            } else {
                toolbarTitle.setText(es.braratra.elvatec.R.string.document_id_number);
                nif.setHintText(es.braratra.elvatec.R.string.document_id_number);
            }
            // Preselects the document type stored on the main address, so an existing user starts
            // with their saved type.
            nifTypeInput.setItemSelectedByCode(addressBO.getDocumentTypeCode());
        }
    }

    /**
     * Rebuilds the validator on each call. nif and, when present, the selector are marked required
     * every time.
     */
    private void setUpNifValidation() {
        nif.setRequiredInput(true);
        if (nifTypeInput != null) {
            nifTypeInput.setRequiredInput(true);
        }
        BaseInputValidator validator;
        if (nifTypeInput != null && nifTypeInput.isItemSelected()) {
            // The cast requires each selectable item to be a DocumentTypeBO; that item's regex
            // becomes the validation pattern.
            validator = new PatternValidator(((DocumentTypeBO) nifTypeInput.getItemSelected()).getRegex());
        } else {
            validator = new NifNieValidator();
        }
        nif.setInputValidator(validator);
    }

    /**
     * nif is validated first. The selector is checked only when nif passes and the field is
     * present, and the result is the AND of both.
     */
    private boolean validate() {
        boolean validate = nif.validate();
        if (validate && nifTypeInput != null) {
            validate = nifTypeInput.validate();
        }
        return validate;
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

    //region BASE METHODS

    @Override
    public void showErrorMessage(String errorMessage) {
        DialogUtils.createOkDialog(this, errorMessage, false, null).show();
    }
    //endregion

    //region CLICKS

    @OnClick(es.braratra.elvatec.R.id.personal_data_save)
    public void onSave() {
        if (validate()) {
            // code stays null when no type is selected, so the presenter then receives the NIF
            // with a null code.
            String code = null;
            if (nifTypeInput != null && nifTypeInput.isItemSelected()) {
                code = nifTypeInput.getItemSelected().getSendCode();
            }
            presenter.onNifChange(nif.getValue(), code);
        }
    }
    //endregion

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED tells the caller that nothing was saved on this path.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }

    @Override
    public void resultSucess() {
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }
}
