/*
 * Shows and edits the signed-in user's personal data. The presenter pushes values in through the
 * set methods. A tapped row either opens an editing screen itself or asks the presenter to do so,
 * then reports the tap to an analytics view model. When the view is initialized, the fragment may
 * redirect at once to the address form, and it shows the company row only where the country allows
 * it. ButterKnife binds the views, and Dagger injects the presenter and SessionData.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.activity.ChangePasswordActivity;
import es.braratra.elvatec.ui.user.activity.EditAddressActivity;
import es.braratra.elvatec.ui.user.activity.UpdateEmailActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataGenderActivity;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;
import es.braratra.elvatec.ui.user.viewmodel.PersonalDataAnalyticsViewModel;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class PersonalDataFragment extends QuaravoFragment implements PersonalDataContract.View {

    @BindView(R.id.personal_data_notifications_text)
    TextView notificationsText;
    @BindView(R.id.personal_data_notifications_check)
    CompoundButton notificationsCheck;
    @BindView(R.id.personal_data_name)
    TextView name;
    @BindView(R.id.personal_data_email)
    TextView email;
    @BindView(R.id.personal_data_phone)
    TextView phone;
    /**
     * May stay null: this binding is optional, so a layout without the gender row leaves it unset,
     * which is why setGender checks it.
     */
    @BindView(R.id.personal_data_gender)
    TextView gender;
    @BindView(R.id.personal_data_birthday)
    TextView birthday;
    @BindView(R.id.personal_data_company)
    TextView company;
    @BindView(R.id.personal_data_nif)
    TextView nif;

    @Inject
    PersonalDataContract.Presenter presenter;
    @Inject
    SessionData sessionData;

    /**
     * Created in initializeView and used by every click handler and by onResume, so all of them
     * rely on initializeView having run first.
     */
    private PersonalDataAnalyticsViewModel personalDataAnalyticsViewModel;

    public static PersonalDataFragment newInstance() {
        // An empty Bundle is attached, so the fragment's arguments are non-null even though
        // nothing is passed.
        Bundle args = new Bundle();
        PersonalDataFragment fragment = new PersonalDataFragment();
        fragment.setArguments(args);
        return fragment;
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
        // ViewModelProviders scopes the view model to this fragment, so a fragment recreated after
        // a configuration change gets the same instance back.
        personalDataAnalyticsViewModel = ViewModelProviders.of(this).get(PersonalDataAnalyticsViewModel.class);
        // Runs each time initializeView does, so the address form keeps reopening until the
        // address is complete.
        openMainAddressFormIfIsIncomplete();
        setupCompanyVisibility();
    }

    private void openMainAddressFormIfIsIncomplete() {
        AddressBO primaryAddress = sessionData.getAddress();
        StoreBO store = sessionData.getStore();

        // The form opens if any one condition fails. Example: an address with all store-required
        // fields but no phone still opens it. When there is no address at all, null is passed to
        // the form.
        if (primaryAddress == null || !primaryAddress.exitsPrimaryInfo(store) || !primaryAddress.existsPhone()) {
            EditAddressActivity.startActivity(getActivity(), primaryAddress);
        }
    }

    private void setupCompanyVisibility() {
        // The click binding on company stays in place either way; only its visibility depends on
        // the country check.
        boolean isCompanyVisible = CountryUtils.isCompanyAllowedInThisCountry();
        ViewUtils.setVisible(isCompanyVisible, this.company);
    }

    ///////////////////////////////////////////////////////////////////////////
    // INTERACTION METHODS
    ///////////////////////////////////////////////////////////////////////////

    @OnCheckedChanged(R.id.personal_data_notifications_check)
    public void onNotificationsChange(CompoundButton buttonView, boolean isChecked) {
        // The presenter is told first, then the label follows the new state. Because
        // setNotificationStatus calls setChecked, a programmatic change that flips the switch also
        // lands here and reaches the presenter.
        presenter.onNotificationsChange(isChecked);
        notificationsText.setText(isChecked ? R.string.enableds : R.string.disableds);
    }

    @OnClick(R.id.personal_data_email)
    public void onChangeEmail() {
        // Email and password screens are started directly and the presenter is only notified
        // afterwards. The other rows pass the activity to the presenter, which opens the editor
        // itself.
        UpdateEmailActivity.startActivity(getActivity());
        presenter.onChangeEmailClick();
        personalDataAnalyticsViewModel.onMyInfoEditMailClicked();
    }

    @OnClick(R.id.personal_data_change_password)
    public void onChangePassword() {
        ChangePasswordActivity.startActivity(getActivity());
        presenter.onChangePasswordClick();
        personalDataAnalyticsViewModel.onMyInfoEditPasswordClicked();
    }

    @OnClick(R.id.personal_data_phone)
    public void onChangePhone() {
        presenter.onChangePhone(getActivity());
        personalDataAnalyticsViewModel.onMyInfoEditPrimaryAddressClicked();
    }

    @OnClick(R.id.personal_data_gender)
    @Optional
    public void onChangeGender() {
        // Only reachable when the layout has a gender row, since its click binding is optional.
        PersonalDataGenderActivity.start(getActivity());
        personalDataAnalyticsViewModel.onMyInfoEditPrimaryAddressClicked();
    }

    @OnClick(R.id.personal_data_company)
    public void onChangeCompany() {
        presenter.onChangeCompanyClick(getActivity());
        personalDataAnalyticsViewModel.onMyInfoEditPrimaryAddressClicked();
    }

    @OnClick(R.id.personal_data_nif)
    public void onChangeNif() {
        presenter.onChangeNif(getActivity());
        personalDataAnalyticsViewModel.onMyInfoEditPrimaryAddressClicked();
    }

    @OnClick(R.id.personal_data_birthday)
    public void onChangeBirthday() {
        presenter.onChangeBirthday(getActivity());
        personalDataAnalyticsViewModel.onMyInfoEditPrimaryAddressClicked();
    }

    @OnClick(R.id.personal_data_name)
    public void onChangeName() {
        presenter.onChangeName(getActivity());
        personalDataAnalyticsViewModel.onMyInfoEditPrimaryAddressClicked();
    }

    ///////////////////////////////////////////////////////////////////////////
    // VIEW DATA METHODS
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void setName(String name) {
        this.name.setText(name);
    }

    @Override
    public void setEmail(String email) {
        this.email.setText(email);
    }

    @Override
    public void setPhone(String phone) {
        this.phone.setText(phone);
    }

    @Override
    public void setGender(String gender) {
        // Skips silently when the layout has no gender row, so the presenter can call this
        // whatever the layout.
        if (this.gender != null) {
            this.gender.setText(gender);
        }
    }

    @Override
    public void setBirthday(String birthday) {
        this.birthday.setText(birthday);
    }

    @Override
    public void setCompany(String company) {
        this.company.setText(company);
    }

    @Override
    public void setNif(String nif) {
        this.nif.setText(nif);
    }

    @Override
    public void setNotificationStatus(boolean checked) {
        // setChecked fires the checked-change listener only when the state flips, and in that case
        // onNotificationsChange also runs. The label is then set here either way.
        this.notificationsCheck.setChecked(checked);
        this.notificationsText.setText(checked ? R.string.enabled : R.string.disabled);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from an editing screen counts as another showing
        // of this screen.
        personalDataAnalyticsViewModel.onMyInfoScreenShown();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_personal_data;
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showErrorMessage(String message) {

    }
}
