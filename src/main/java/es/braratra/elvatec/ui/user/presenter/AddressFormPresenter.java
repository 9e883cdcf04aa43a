/*
 * Backs an address form. It loads the country, state, city and district lists through use cases
 * and passes each result to the view as a list of selector items, and it reports invalid fields to
 * analytics. setSelectedCountry stores the country code and store id that later list requests
 * read. initializeView requests states straight away, so the country should be set before the view
 * is attached. List callbacks return early once isFinished() is true; otherwise they give the view
 * either a list built from the response or null. Each notify method logs a category event chosen
 * by the checkout flag, then a field-error event chosen by where the form was opened from.
 */
package es.braratra.elvatec.ui.user.presenter;

import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.data.dto.object.NameCodeDTO;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsCitiesListUC;
import es.braratra.elvatec.task.usecases.GetWsDistrictsListUC;
import es.braratra.elvatec.task.usecases.GetWsStatesListUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsStoreListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.user.contract.AddressFormContract;
import es.braratra.elvatec.util.CountryUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddressFormPresenter extends BasePresenter<AddressFormContract.View> implements AddressFormContract.Presenter {

    /**
     * Use cases are injected by field. useCaseHandler runs each one and delivers its result to a
     * UseCaseUiCallback's onUiSuccess or onUiError.
     */
    @Inject
    GetWsStoreListUC getWsStoreListUC;
    @Inject
    GetWsStatesListUC getWsStatesListUC;
    @Inject
    GetWsCitiesListUC getWsCitiesListUC;
    @Inject
    GetWsDistrictsListUC getWsDistrictsListUC;
    @Inject
    GetWsStoreDetailUC getWsStoreDetailUC;
    /**
     * Supplies the checkout flag that every notify method reads, and receives their category
     * events.
     */
    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    UseCaseHandler useCaseHandler;

    /**
     * Selection shared by the list requests. The code decides whether states are fetched at all,
     * and the store id is sent with the state and city requests. Both stay null until
     * setSelectedCountry receives a non-null country.
     */
    private String selectedCountryCode = null;
    private Long selectedCountryStoreId = null;

    @Override
    public void initializeView(AddressFormContract.View view) {
        // States are requested as soon as the view is attached, using whatever country was
        // selected before this call. If no country was set, the request is built from two nulls.
        super.initializeView(view);
        requestStates();
    }

    @Override
    public void setSelectedCountry(CountryBO country) {
        // A null country leaves the previous selection in place instead of clearing it.
        if (country != null) {
            this.selectedCountryCode = country.getCode();
            this.selectedCountryStoreId = country.getStoreId();
        }
    }

    /**
     * Called only from outside this class. It passes null to the store list request and ignores
     * the selected country.
     */
    @Override
    public void requestCountries() {
        useCaseHandler.execute(getWsStoreListUC, new GetWsStoreListUC.RequestValues(null), new UseCaseUiCallback<GetWsStoreListUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(GetWsStoreListUC.ResponseValue response) {
                // Returning here avoids calling the view after the presenter has finished.
                if (isFinished()) return;
                if (CollectionExtensions.isNotEmpty(response.getAllStores())) {
                    // Each store becomes one selector item, with the store's phone country code as
                    // its code and its country name as its name. For example, three stores give a
                    // three-item list in the same order.
                    List<InputSelectorItem> countries = new ArrayList<>(response.getAllStores().size());
                    for (StoreBO store : response.getAllStores()) {
                        NameCodeDTO inputItem = new NameCodeDTO();
                        inputItem.setCode(store.getPhoneCountryCode());
                        inputItem.setName(store.getCountryName());
                        countries.add(inputItem);
                    }
                    view.setCountryList(countries);
                } else {
                    // An empty or missing store list and a failed request both reach the view as
                    // null.
                    view.setCountryList(null);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (isFinished()) return;
                view.setCountryList(null);
            }
        });
    }

    /**
     * Private, and called only from initializeView, so a later change of country does not refresh
     * the state list by itself.
     */
    private void requestStates() {
        // Turkey and UK forms get no state list: the view is given null and no request is made.
        if (CountryUtils.isTurkey(this.selectedCountryCode) || CountryUtils.isUK(this.selectedCountryCode)) {
            view.setStatesList(null);
            return;
        }

        // The selected store id goes to the states use case; the country code only decides whether
        // this request happens.
        useCaseHandler.execute(getWsStatesListUC, new GetWsStatesListUC.RequestValues(selectedCountryStoreId), new UseCaseUiCallback<GetWsStatesListUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(GetWsStatesListUC.ResponseValue response) {
                if (isFinished()) {
                    return;
                }
                if (CollectionExtensions.isNotEmpty(response.getStates())) {
                    // The response's states are copied into a new list sized to match before being
                    // handed to the view.
                    List<InputSelectorItem> states = new ArrayList<>(response.getStates().size());
                    states.addAll(response.getStates());
                    view.setStatesList(states);
                } else view.setStatesList(null);

            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (isFinished()) {
                    return;
                }
                view.setStatesList(null);
            }
        });

    }

    @Override
    public void requestCities(String stateId) {
        // Cities are filtered by the chosen state and by the selected country's store id, so
        // setSelectedCountry should run first.
        useCaseHandler.execute(getWsCitiesListUC, new GetWsCitiesListUC.RequestValues(stateId, selectedCountryStoreId), new UseCaseUiCallback<GetWsCitiesListUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(GetWsCitiesListUC.ResponseValue response) {
                if (isFinished()) return;
                if (CollectionExtensions.isNotEmpty(response.getCities())) {
                    List<InputSelectorItem> cities = new ArrayList<>(response.getCities().size());
                    cities.addAll(response.getCities());
                    view.setCitiesList(cities);
                } else view.setCitiesList(null);
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (isFinished()) return;
                view.setCitiesList(null);
            }
        });
    }

    @Override
    public void requestDistricts(Integer cityId) {
        // isIsrael takes no argument, so this check ignores selectedCountryCode. In that case the
        // method returns without calling the view, so any district list already shown stays as it
        // was, unlike the Turkey and UK state case, which sets null.
        if (CountryUtils.isIsrael()) return;
        // Only the city id is sent; the selected country plays no part in the district request.
        useCaseHandler.execute(getWsDistrictsListUC, new GetWsDistrictsListUC.RequestValues(cityId), new UseCaseUiCallback<GetWsDistrictsListUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(GetWsDistrictsListUC.ResponseValue response) {
                if (isFinished()) return;
                if (CollectionExtensions.isNotEmpty(response.getDistricts())) {
                    List<InputSelectorItem> districts = new ArrayList<>(response.getDistricts().size());
                    districts.addAll(response.getDistricts());
                    view.setDistricsList(districts);
                } else view.setDistricsList(null);
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (isFinished()) return;
                view.setDistricsList(null);
            }
        });
    }

    /**
     * Reports register-flow field errors for REGISTER and CHECKOUT_REGISTER, and edit-address
     * field errors for every other origin, including null.
     */
    private void trackOnFieldError(AddressOpenedFrom addressOpenedFrom, ErrorField itemErrorField) {
        if ((addressOpenedFrom == AddressOpenedFrom.REGISTER) || (addressOpenedFrom == AddressOpenedFrom.CHECKOUT_REGISTER)) {
            AnalyticsHelper.INSTANCE.onRegisterFieldError(addressOpenedFrom, itemErrorField);
        } else {
            AnalyticsHelper.INSTANCE.onEditAddressFieldError(addressOpenedFrom, itemErrorField);
        }
    }

    @Override
    public void notifyNifInvalid(AddressOpenedFrom addressOpenedFrom) {
        // Two separate events are logged. The checkout flag from analyticsManager picks the
        // category strings, while addressOpenedFrom independently picks the helper call below. One
        // call can therefore log a checkout event together with a register field error.
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "nif");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "nif");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.NIF);
    }

    @Override
    public void notifyTcknInvalid(AddressOpenedFrom addressOpenedFrom) {
        // Same two steps as the NIF case. From checkout this logs perfil_comprador, envio,
        // error_modificar_direccion, tckn; otherwise it logs perfil_usuario, acceso_login,
        // error_login, tckn.
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "tckn");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "tckn");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.TCKN);
    }

    @Override
    public void notifyMiddleNameInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "middlename");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "middlename");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.MIDDLE_NAME);
    }

    @Override
    public void notifyItalyPecInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "italypec");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "italypec");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.ITALY_PEC);
    }

    @Override
    public void notifyItalyRecipientCodeInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "italyrecipientcode");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "italyrecipientcode");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.ITALY_RECIPIENT_CODE);
    }

    /**
     * Phone2 errors use the value phone2 and ErrorField.PHONE_2, kept apart from the main phone
     * events below.
     */
    @Override
    public void notifyPhone2Invalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "phone2");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "phone2");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.PHONE_2);
    }

    @Override
    public void notifyPhoneInvalid(AddressOpenedFrom addressOpenedFrom) {
        // Worked case: with the checkout flag set and addressOpenedFrom REGISTER, this logs the
        // checkout category event ending in phone, then onRegisterFieldError(REGISTER, PHONE).
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "phone");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "phone");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.PHONE);
    }

    @Override
    public void notifyCountryInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "country");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "country");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.COUNTRY);
    }

    @Override
    public void notifyZipcodeInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "zipcode");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "zipcode");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.ZIPCODE);
    }

    @Override
    public void notifyDistrictInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "nif");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "nif");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.NIF);
    }

    @Override
    public void notifyCityInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "city");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "city");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.CITY);
    }

    @Override
    public void notifyStateInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "state");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "state");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.STATE);
    }

    @Override
    public void notifyAddressInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "address");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "address");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.ADDRESS);
    }

    /**
     * Without the checkout flag and with an origin other than the two register ones, this logs the
     * login error event ending in birthdate and an edit-address BIRTHDATE field error.
     */
    @Override
    public void notifyBirthDateInputInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "birthdate");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "birthdate");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.BIRTHDATE);
    }

    @Override
    public void notifyLastNameInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "lastname");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "lastname");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.LAST_NAME);
    }

    @Override
    public void notifyNameInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "name");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "name");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.NAME);
    }

    @Override
    public void notifyCompanyInvalid(AddressOpenedFrom addressOpenedFrom) {
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "company");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "company");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.COMPANY);
    }

    @Override
    public void notifyTaxAgencyInvalid(AddressOpenedFrom addressOpenedFrom) {
        // The event value is sent as taxAgency in mixed case, so anything matching it must use
        // that exact spelling.
        if (analyticsManager.isNavigateFromCheckout()) {
            analyticsManager.trackEvent("perfil_comprador", "envio", "error_modificar_direccion", "taxAgency");
        } else {
            analyticsManager.trackEvent("perfil_usuario", "acceso_login", "error_login", "taxAgency");
        }
        trackOnFieldError(addressOpenedFrom, ErrorField.TAX_AGENCY);
    }
}
