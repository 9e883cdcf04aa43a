/*
 * Presenter behind the screens that edit single personal-data fields. On every resume it fetches
 * the user's primary address into addressDTO. Each edit callback changes that object in place and
 * then sends the whole address back through the add-or-update use case. The view only needs
 * loading and error display. On a successful save the screen either reports success, if its view
 * is a SucessView, or is closed by a back press.
 */
package es.braratra.elvatec.ui.user.presenter;

import android.app.Activity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.CompanyDTO;
import es.braratra.elvatec.data.dto.object.PhoneDTO;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.LinkedList;

import javax.inject.Inject;

public class PersonalEditDataPresenter extends BasePresenter<BaseContract.LoadingView> implements PersonalDataContract.EditPresenter {

    @Inject UseCaseHandler useCaseHandler;
    @Inject GetWsUserAddressUC getWsUserAddressUC;
    @Inject CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC;
    @Inject SessionData sessionData;

    /**
     * The edit callbacks use this without a null check, so they need a successful fetch to have
     * happened first.
     */
    private AddressDTO addressDTO;

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    private void refreshData() {
        // Without a user or a primary address id no fetch runs, and addressDTO keeps whatever it
        // held.
        if (sessionData.getUser() != null && sessionData.getUser().getPrimaryAddressId() != null) {
            final UserBO user = sessionData.getUser();
            useCaseHandler.execute(getWsUserAddressUC, new GetWsUserAddressUC.RequestValues(user.getPrimaryAddressId()), new UseCaseUiCallback<GetWsUserAddressUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GetWsUserAddressUC.ResponseValue manager) {
                    // Only stored for the edit callbacks; the view is not updated.
                    addressDTO = manager.getAddressDTO();
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    if (!isFinished()) {
                        String message = ResourceUtil.getString(R.string.default_error);
                        if (errorBO != null) {
                            message = errorBO.getDescription();
                        }
                        // addressDTO can already be set here when an earlier resume fetched it. In
                        // that case the old copy is kept for editing and only a message is shown.
                        if (addressDTO == null) {
                            // Without the address nothing on this screen can be edited: OK on the
                            // error closes it, as closing at once would take the dialog with it.
                            final Activity activity = view.getActivity();
                            DialogUtils.createOkDialog(activity, message, false, v -> activity.onBackPressed()).show();
                        } else {
                            view.showErrorMessage(message);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onName(String name, String surname) {
        addressDTO.setFirstName(name);
        addressDTO.setLastName(surname);
        updateAddress();
    }

    @Override
    public void onBirthdayChange(String birthdate) {
        addressDTO.setBirthdate(birthdate);
        updateAddress();
    }

    @Override
    public void onNifChange(String vatin, String documentType) {
        // A null documentType keeps the current code, but vatin is written even when null.
        if(documentType != null) {
            addressDTO.setDocumentTypeCode(documentType);
        }
        addressDTO.setVatin(vatin);
        updateAddress();
    }

    @Override
    public void onUserType(String userType, String vatin, String documentType, String taxName) {
        // Only the exact string "company" selects a company; any other value, including null,
        // makes the address an individual one.
        boolean isCompany = "company".equals(userType);
        addressDTO.setIsCompany(isCompany);
        if(documentType != null) {
            addressDTO.setDocumentTypeCode(documentType);
        }
        if(vatin != null){
            addressDTO.setVatin(vatin);
        }
        if(taxName != null){
            addressDTO.setTaxCodeCode(taxName);
        }
        // The CompanyDTO is built after the vatin update, so it carries the new tax id. For
        // example, passing vatin "V1" gives a company whose name is the first name, whose vatin is
        // "V1" and whose tax office is "-".
        if(isCompany) {
            addressDTO.setCompany(new CompanyDTO().setName(addressDTO.getFirstName()).setVatin(addressDTO.getVatin()).setTaxOffice("-"));
        }
        updateAddress();
    }

    @Override
    public void onGenderChange(String gender) {
        addressDTO.setGender(gender);
        updateAddress();
    }

    @Override
    public void onPhoneChange(String countryCodePhone, String phone) {
        // Creates the list when it is missing, so the first phone can be added.
        if(addressDTO.getPhones() == null){
            addressDTO.setPhones(new LinkedList<PhoneDTO>());
        }
        PhoneDTO phoneDTO = new PhoneDTO().setCountryCode(countryCodePhone).setSubscriberNumber(phone);
        // An empty phone list has no first entry to replace
        if (addressDTO.getPhones().isEmpty()) {
            addressDTO.getPhones().add(phoneDTO);
        } else {
            // Only the first phone is replaced: a list [P1, P2] becomes [new, P2].
            addressDTO.getPhones().set(0, phoneDTO);
        }
        updateAddress();
    }

    /**
     * Shared save path for every edit callback. The whole current address is mapped from DTO to BO
     * and sent, not just the changed field.
     */
    private void updateAddress() {
        if(!isFinished()) {
            // The loading flag is raised only while the view is live, but the request is sent
            // either way.
            view.setLoading(true);
        }

        useCaseHandler.execute(callWsAddOrUpdateUserAddressUC, new CallWsAddOrUpdateUserAddressUC.RequestValues(AddressMapper.dtoToBO(addressDTO)), new UseCaseUiCallback<CallWsAddOrUpdateUserAddressUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsAddOrUpdateUserAddressUC.ResponseValue manager) {
                if (!isFinished()) {
                    view.setLoading(false);
                    // A view implementing SucessView decides what success means; any other view is
                    // closed by a back press.
                    if(view instanceof BaseContract.SucessView) {
                        ((BaseContract.SucessView) view).resultSucess();
                    } else {
                        (view).getActivity().onBackPressed();
                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    // The default text is used only when no error object arrives. With one, its
                    // description is shown and is also reported to AnalyticsHelper together with
                    // its code.
                    String message = ResourceUtil.getString(R.string.default_error);
                    if(errorBO != null) {
                        message = errorBO.getDescription();
                        AnalyticsHelper.INSTANCE.onMyInfoServerErrorThrown(errorBO.getCode().toString(), message);
                    }
                    view.showErrorMessage(message);
                }
            }
        });
    }
}
