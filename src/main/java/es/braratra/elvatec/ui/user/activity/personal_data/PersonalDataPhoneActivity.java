/*
 * Screen for editing the user's phone number, split into a country prefix (the input's aux text)
 * and the number itself. start() can pass default values as intent extras. onPostCreate injects
 * dependencies, binds the views, hands the screen to the presenter, and then fills the prefix and
 * number. onSave checks the input, sends both parts to the presenter and, for China, to the
 * Chinese login validation view model. Resume, pause and destroy are passed on to the presenter.
 */
package es.braratra.elvatec.ui.user.activity.personal_data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class PersonalDataPhoneActivity extends QuaravoActivity implements BaseContract.LoadingView{

    private final static String KEY_DEFAULT_PREFIX = "KEY_DEFAULT_PREFIX";
    private final static String KEY_DEFAULT_PHONE = "KEY_DEFAULT_PHONE";

    @Inject
    PersonalDataContract.EditPresenter presenter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.loading)
    View loadingView;
    @BindView(es.braratra.elvatec.R.id.personal_data_phone)
    PhoneInputView phone;

    /**
     * Stays null unless the ViewUtils.canUse(getActivity()) check in onPostCreate passed.
     */
    protected LoginChineseValidationViewModel mLoginChineseValidationViewModel;
    // ----------------------------------------------------
    // Static
    // ----------------------------------------------------

    public static void start(Activity activity) {
        start(activity, null, null);
    }

    public static void start(Activity activity, String prefix, String phone) {
        Intent intent = new Intent(activity, PersonalDataPhoneActivity.class);
        // Empty or null values are left out of the intent. The containsKey checks in onPostCreate
        // then find nothing, so the store's prefix and an empty number stay in place.
        if(!TextUtils.isEmpty(prefix))
            intent.putExtra(KEY_DEFAULT_PREFIX, prefix);
        if(!TextUtils.isEmpty(phone))
            intent.putExtra(KEY_DEFAULT_PHONE, phone);
        activity.startActivity(intent);
        // The matching reverse slide is in onBackPressed.
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    // ----------------------------------------------------
    // Lifecycle
    // ----------------------------------------------------

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder){
        return super.configureActivityBuilder(builder)
                .setToolbarBack(true)
                .setContentLayout(es.braratra.elvatec.R.layout.personal_data_phone);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewUtils.setVisible(loading, loadingView);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Injection has to come before presenter.initializeView, because presenter stays null
        // until inject runs. Binding has to come before the phone and toolbarTitle calls below.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        presenter.initializeView(this);

        phone.setRequiredInput(true);

        // The store's country code is only the default prefix. A KEY_DEFAULT_PREFIX extra replaces
        // it because that extra is applied afterwards. For example, store "+34" with extra "+86"
        // ends with "+86".
        if(DIManager.getAppComponent().getSessionData().getStore() != null)
            phone.setAuxText(DIManager.getAppComponent().getSessionData().getStore().getPhoneCountryCode());
        toolbarTitle.setText(es.braratra.elvatec.R.string.phone);

        Bundle b = getIntent().getExtras();
        if(b != null){
            if (b.containsKey(KEY_DEFAULT_PREFIX))
                phone.setAuxText(b.getString(KEY_DEFAULT_PREFIX));
            if (b.containsKey(KEY_DEFAULT_PHONE))
                phone.setValue(b.getString(KEY_DEFAULT_PHONE));
        }

        if(ViewUtils.canUse(getActivity())){
            mLoginChineseValidationViewModel = ViewModelProviders.of(this).get(LoginChineseValidationViewModel.class);
        }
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

    // ----------------------------------------------------
    // UI
    // ----------------------------------------------------
    @Override
    public void showErrorMessage(String message) {
        DialogUtils.createOkDialog(this, message, false, null).show();
    }

    // ----------------------------------------------------
    // Click events
    // ----------------------------------------------------

    @OnClick(es.braratra.elvatec.R.id.personal_data_save)
    public void onSave() {
        // If validation fails, neither the presenter nor the view model hears about the change.
        if (phone.validate()) {

            presenter.onPhoneChange(phone.getAuxText(), phone.getValue());
            updateMainPhoneForChinaMainPhoneSmsValidation();
        }
    }

    private void updateMainPhoneForChinaMainPhoneSmsValidation() {
        // This runs after the presenter call, and only when the country check passes and both
        // prefix and number are non-null.
        if(CountryUtils.isChina() && phone.getValue() != null && phone.getAuxText() != null) {
            mLoginChineseValidationViewModel.updateMainPhone(phone.getAuxText(), phone.getValue());
        }
    }

    @Override
    public void onBackPressed() {
        // The exit slide mirrors the one used in start().
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }
}
