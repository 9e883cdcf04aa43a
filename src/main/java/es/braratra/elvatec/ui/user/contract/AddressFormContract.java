/*
 * Pairs an address form view, which receives selector item lists for countries, states, cities and
 * districts, with a presenter that requests those lists and takes reports of invalid fields. The
 * presenter is typed on this View through BaseContract.Presenter, so list results reach the form
 * through the view's set...List methods. Each notify...Invalid method carries an AddressOpenedFrom
 * value alongside the field it names.
 */
package es.braratra.elvatec.ui.user.contract;

import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface AddressFormContract {

    /**
     * All four lists use InputSelectorItem entries, the same item type at every level from country
     * down to district.
     */
    interface View extends BaseContract.View {

        void setCountryList(List<InputSelectorItem> countryList);

        void setStatesList(List<InputSelectorItem> stateList);

        void setCitiesList(List<InputSelectorItem> citiesList);

        void setDistricsList(List<InputSelectorItem> districtList);
    }

    interface Presenter extends BaseContract.Presenter<AddressFormContract.View> {

        /**
         * Takes a CountryBO, while the country list handed to the view holds InputSelectorItem
         * entries.
         */
        void setSelectedCountry(CountryBO selectedCountry);

        void requestCountries();

        /**
         * Cities are requested by a String id, but districts take an Integer city id, so the two
         * requests use different id types.
         */
        void requestCities(String sourceCityId);

        void requestDistricts(Integer cityId);

        /**
         * Every notify method names one field and takes the same AddressOpenedFrom argument. None
         * returns a value, so the caller gets no result to check.
         */
        void notifyAddressInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyPhoneInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyPhone2Invalid(AddressOpenedFrom addressOpenedFrom);

        void notifyNameInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyMiddleNameInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyLastNameInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyBirthDateInputInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyZipcodeInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyCityInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyCountryInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyStateInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyDistrictInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyCompanyInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyTaxAgencyInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyNifInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyItalyPecInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyItalyRecipientCodeInvalid(AddressOpenedFrom addressOpenedFrom);

        void notifyTcknInvalid(AddressOpenedFrom addressOpenedFrom);
    }
}
