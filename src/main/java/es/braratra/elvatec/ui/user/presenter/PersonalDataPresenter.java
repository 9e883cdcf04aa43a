/*
 * Presenter for a personal-data screen. On every resume it reads the session user, shows the
 * email, and fetches the user's primary address through a use case. It then copies the name, first
 * phone, gender, birthdate, company-or-individual label and tax id from that address into the
 * view, each only when present. The fetched AddressDTO kept in a field is the state that the five
 * handlers opening edit screens read; until a fetch succeeds it is null and those handlers do
 * nothing. Resume also pushes section and page-type labels to two analytics sinks.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.app.Activity;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.PhoneDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataBirthdateActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataCompanyActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNameActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataNifActivity;
import es.braratra.elvatec.ui.user.activity.personal_data.PersonalDataPhoneActivity;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;
import es.braratra.elvatec.util.AddressUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class PersonalDataPresenter extends BasePresenter<PersonalDataContract.View> implements PersonalDataContract.Presenter {

    @Inject UseCaseHandler useCaseHandler;
    @Inject GetWsUserAddressUC getWsUserAddressUC;
    @Inject AnalyticsManager analyticsManager;

    /**
     * Null until the first successful fetch and replaced by each later success, so values changed
     * on the edit screens show here once a resume refetches.
     */
    private AddressDTO addressDTO;

    /**
     * Refetches on every resume, not only the first, so the screen catches up with edits made on
     * the screens it opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
        onResumeEvent();
    }

    private void refreshData() {
        // Reads the session from the app component rather than from an injected field. A null user
        // skips both the email and the fetch, leaving the screen as it was.
        SessionData sessionData = DIManager.getAppComponent().getSessionData();
        UserBO user = sessionData.getUser();
        if (!isFinished() && user != null) {
            view.setEmail(user.getEmail());
            // The request uses the user's primary address id. A failed fetch leaves addressDTO and
            // the view as they were.
            useCaseHandler.execute(getWsUserAddressUC, new GetWsUserAddressUC.RequestValues(user.getPrimaryAddressId()), new UseCaseUiCallback<GetWsUserAddressUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GetWsUserAddressUC.ResponseValue manager) {
                    // This callback does no isFinished check of its own; refreshAddress does that
                    // before touching the view.
                    addressDTO = manager.getAddressDTO();
                    refreshAddress();
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {

                }
            });
        }
    }

    private void refreshAddress() {
        if (!isFinished() && addressDTO != null) {
            // First and last name are joined by one space, so "A" and "B" show as "A B".
            view.setName(addressDTO.getFirstName() + " " + addressDTO.getLastName());
            if (addressDTO.existsPhone()) {
                // Only the first phone in the list is shown, as the full number from getAllPhone.
                view.setPhone(addressDTO.getPhones().get(0).getAllPhone());
            }
            if (!TextUtils.isEmpty(addressDTO.getGender())) {
                view.setGender(AddressUtils.getGenderName(addressDTO));
            }
            if (!TextUtils.isEmpty(addressDTO.getBirthdate())) {
                view.setBirthday(addressDTO.getBirthdate());
            }
            // The company row shows a label from string resources, not the company's name.
            if (addressDTO.isCompany()) {
                view.setCompany(ResourceUtil.getString(R.string.company));
            } else {
                view.setCompany(ResourceUtil.getString(R.string.particular));
            }
            // Both getVatinValue calls read the same addressDTO, so they return the same value.
            if (!TextUtils.isEmpty(getVatinValue())) {
                view.setNif(getVatinValue());
            }
        }
    }

    /**
     * Picks the tax id that is shown and passed to the tax id and company screens. Example: a
     * company address with vatin X whose CompanyDTO has vatin Y yields Y. It yields X if the
     * address is not a company, or is one with getCompany() null. With no address it yields null.
     */
    private String getVatinValue() {
        String vatin = null;
        if (addressDTO != null) {
            vatin = addressDTO.getVatin();
            if (addressDTO.isCompany() && addressDTO.getCompany() != null) {
                vatin = addressDTO.getCompany().getVatin();
            }
        }
        return vatin;
    }

    @Override
    public void onChangeName(Activity activity) {
        if (addressDTO != null && activity != null && !activity.isFinishing()) {
            PersonalDataNameActivity.start(activity, addressDTO.getFirstName(), addressDTO.getLastName());
        }
    }

    @Override
    public void onChangePhone(Activity activity) {
        // If the address has no phone the phone editor is not opened; otherwise it starts with the
        // first phone's country code and subscriber number.
        if(addressDTO != null && addressDTO.existsPhone()) {
            if (activity != null && !activity.isFinishing()) {
                PhoneDTO phoneDTO = addressDTO.getPhones().get(0);
                PersonalDataPhoneActivity.start(activity, phoneDTO.getCountryCode(), phoneDTO.getSubscriberNumber());
            }
        }
    }

    @Override
    public void onChangeNif(Activity activity) {
        if (addressDTO != null && activity != null && !activity.isFinishing()) {
            PersonalDataNifActivity.start(activity, getVatinValue());
        }
    }

    @Override
    public void onChangeCompanyClick(Activity activity) {
        if (addressDTO != null && ViewUtils.canUse(activity)) {
            // Gets the same getVatinValue result as the tax id screen, but checks the activity
            // through ViewUtils.canUse instead of the inline null and finishing checks.
            PersonalDataCompanyActivity.start(activity, getVatinValue());
        }
    }

    @Override
    public void onChangeBirthday(Activity activity) {
        if (addressDTO != null && activity != null && !activity.isFinishing()) {
            PersonalDataBirthdateActivity.start(activity, addressDTO.getBirthdate());
        }
    }

    @Override
    public void onNotificationsChange(boolean isChecked) {

    }

    @Override
    public void onChangePasswordClick() {

    }

    @Override
    public void onChangeEmailClick() {
        // Records the tap as an analytics event with the same section label that onResumeEvent
        // pushes.
        analyticsManager.trackEvent("perfil_usuario", "personal_data", "modificar_email",null);
    }

    /**
     * Pushes the same section and page-type labels to AnalyticsManager and to the AnalyticsHelper
     * singleton, and tracks a screen on the manager only. It runs on every resume, after
     * refreshData has started the fetch.
     */
    private void onResumeEvent(){
        analyticsManager.pushSection("perfil_usuario");
        analyticsManager.pushPageType("datos_personales");
        analyticsManager.trackScreen("");

        AnalyticsHelper.INSTANCE.pushSection("perfil_usuario");
        AnalyticsHelper.INSTANCE.pushPageType("datos_personales");
    }

}
