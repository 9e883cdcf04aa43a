/*
 * Each public notify method maps one form field to its ErrorField constant and passes it to the
 * private notifyInvalid. As a result, every report goes through one call to
 * AnalyticsHelper.INSTANCE with the same REGISTER origin. The class keeps no state, so instances
 * are interchangeable and the calls can come in any order.
 */
package es.braratra.elvatec.util.form;

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;

/**
 * Reports the invalid fields of the personal data form as register field errors.
 */
public class PersonalDataFormAnalyticsManager {

    public void notifyAddressInvalid() {
        notifyInvalid(ErrorField.ADDRESS);
    }

    public void notifyBirthDateInputInvalid() {
        notifyInvalid(ErrorField.BIRTHDATE);
    }

    public void notifyCityInvalid() {
        notifyInvalid(ErrorField.CITY);
    }

    public void notifyCompanyInvalid() {
        notifyInvalid(ErrorField.COMPANY);
    }

    public void notifyCountryInvalid() {
        notifyInvalid(ErrorField.COUNTRY);
    }

    public void notifyDistrictInvalid() {
        notifyInvalid(ErrorField.DISTRICT);
    }

    public void notifyLastNameInvalid() {
        notifyInvalid(ErrorField.LAST_NAME);
    }

    public void notifyMiddleNameInvalid() {
        notifyInvalid(ErrorField.MIDDLE_NAME);
    }

    public void notifyNameInvalid() {
        notifyInvalid(ErrorField.NAME);
    }

    public void notifyNifInvalid() {
        notifyInvalid(ErrorField.NIF);
    }

    public void notifyPhone2Invalid() {
        notifyInvalid(ErrorField.PHONE_2);
    }

    public void notifyPhoneInvalid() {
        notifyInvalid(ErrorField.PHONE);
    }

    public void notifyStateInvalid() {
        notifyInvalid(ErrorField.STATE);
    }

    public void notifyTaxAgencyInvalid() {
        notifyInvalid(ErrorField.TAX_AGENCY);
    }

    public void notifyTcknInvalid() {
        notifyInvalid(ErrorField.TCKN);
    }

    public void notifyZipcodeInvalid() {
        notifyInvalid(ErrorField.ZIPCODE);
    }

    /**
     * All sixteen field methods end here. The origin is fixed to AddressOpenedFrom.REGISTER
     * whatever screen hosts the form, so only the ErrorField differs between reports.
     */
    private void notifyInvalid(ErrorField errorField) {
        AnalyticsHelper.INSTANCE.onRegisterFieldError(AddressOpenedFrom.REGISTER, errorField);
    }
}
