/*
 * Builds and filters the app's address objects for checkout and address lists. The two builders
 * read the session's store, address and user from DIManager: one makes a drop-point shipping
 * address, the other fills a billing address. The filter removes addresses by country according to
 * the current store's geoblocking and world-wide settings, and can also drop entries whose city is
 * the "-" marker. The other helpers format a location, map a gender code to a localized label, and
 * decide whether an address still needs map-based validation or already matches a validator's
 * result.
 */
package es.braratra.elvatec.util;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CheckAddressBO;
import es.braratra.elvatec.data.bo.CompanyBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.WorldWideManager;
import es.braratra.elvatec.ui.common.location.LocationData;
import es.braratra.elvatec.util.common.Predicate;

import java.util.Arrays;
import java.util.List;

public class AddressUtils {

    /**
     * Values returned by AddressBO.getCheckAddress(): needCheckAddressWithGoogleMaps asks for
     * validation on NULL_VALUE, NOT_CHECKED and NOT_CHECKED_BY_VALIDATOR, but not on CHECKED or
     * CHECKED_BY_USER.
     */
    public final static int ADDRESS_NULL_VALUE = -1;
    public final static int ADDRESS_NOT_CHECKED = 0;
    public final static int ADDRESS_CHECKED = 1;
    public final static int ADDRESS_CHECKED_BY_USER = 2;
    public final static int ADDRESS_NOT_CHECKED_BY_VALIDATOR = 3;
    /**
     * deleteIfNotCity compares this marker with the address city, not the zip code.
     */
    public final static String ADDRESS_NO_ZIPCODE = "-";

    public final static String GENDER_CODE_MALE = "M";
    public final static String GENDER_CODE_FEMALE = "F";

    private AddressUtils() {}

    /**
     * GIVEN AN ADDRESSDTO OBJ, AND IF ITS GENDER FIELD IS NOT EMPTY,
     * RETURN IF ITS FEMALE OR MALE. OTHERWISE, RETURN NULL
     */
    public static String getGenderName(final AddressDTO addressDTO) {
        // The match is case-insensitive, so "m" also gives the male label; any code other than M
        // or F gives null. addressDTO must not be null.
        if (TextUtils.isEmpty(addressDTO.getGender())) {
            return null;
        } else if (GENDER_CODE_MALE.equalsIgnoreCase(addressDTO.getGender())) {
            return ResourceUtil.getString(R.string.male);
        } else if (GENDER_CODE_FEMALE.equalsIgnoreCase(addressDTO.getGender())) {
            return ResourceUtil.getString(R.string.female);
        } else {
            return null;
        }
    }

    /**
     * Joins the non-empty parts as "street, city, zip, state", and returns "" for a null location.
     * Only the state has no trailing separator, so street "Main", city "Lyon", no zip and no state
     * gives "Main, Lyon, ".
     */
    public static String getLocationDataFormatted(LocationData locationData) {
        StringBuilder sb = new StringBuilder();
        if (locationData != null) {
            if (!TextUtils.isEmpty(locationData.getStreet())) {
                sb.append(locationData.getStreet() + ", ");
            }
            if (!TextUtils.isEmpty(locationData.getCity())) {
                sb.append(locationData.getCity() + ", ");
            }
            if (!TextUtils.isEmpty(locationData.getZip())) {
                sb.append(locationData.getZip() + ", ");
            }
            if (!TextUtils.isEmpty(locationData.getState())) {
                sb.append(locationData.getState());
            }
        }
        return sb.toString();
    }

    /**
     * Builds a new shipping address located at the selected drop point: state, municipality,
     * colony, city and zip come from the drop point, and the country from the session store. The
     * phone country code always gets exactly one leading "+", so both "34" and "+34" become "+34".
     * mSelectedDroppointIn is dereferenced while the builder chain runs.
     */
    public static AddressBO buildShippingAddressByDroppoint(String user, String lastname, String phone, String lastname2, String phoneCountryCode, String idDropPointUser,
                                                            String doorstep, String doorstepCode, String doorstepPhone, DropPointBO mSelectedDroppointIn, AddressBO baseAddress, List<String> addressLines) {
        AddressBO addressBO = new AddressBO();
        addressBO.setIsCompany(false)
                .setCompany(new CompanyBO().setName("").setVatin(""))
                .setFirstName(user)
                .setLastName(lastname)
                .setPrimaryAddress(false)
                .setAddressLines(addressLines)
                .setStateCode(mSelectedDroppointIn.getStateCode())
                .setStateName(AddressBO.getStateName(mSelectedDroppointIn, baseAddress))
                .setMunicipality(mSelectedDroppointIn.getMunicipality())
                .setColony(mSelectedDroppointIn.getColony())
                .setCity(mSelectedDroppointIn.getCity())
                .setDropType(AddressUtils.getType())
                .setZipCode(mSelectedDroppointIn.getZipCode())
                .setCountryCode(DIManager.getAppComponent().getSessionData().getStore().getCountryCode())
                .setDropPointName(mSelectedDroppointIn.getName())
                .setPhones(Arrays.asList(new PhoneBO().setCountryCode("+" + phoneCountryCode.replace("+", "")).setSubscriberNumber(phone)))
                .setExternalDestinationEmail(doorstep)
                .setExternalDestinationPhone(doorstepPhone)
                .setExternalDestinationCode(doorstepCode);

        // A missing second surname is stored as "" rather than null.
        if (!TextUtils.isEmpty(lastname2)) {
            addressBO.setMiddleName(lastname2);
        } else {
            addressBO.setMiddleName("");
        }

        // The drop-point ids are copied only when drop points are enabled in AppConfiguration.
        setDroppointFrontData(addressBO, mSelectedDroppointIn, idDropPointUser);

        addressBO.setShippingAddress(true);
        addressBO.setAddressType("S");
        final AddressBO addressSession = DIManager.getAppComponent().getSessionData().getAddress();
        String storeStateCode = DIManager.getAppComponent().getSessionData().getData("STORE_STATE_CODE", String.class);
        // State code priority: the drop point's code, then the session address's code, then the
        // session's "STORE_STATE_CODE". A code must be non-empty and pass validValue. If none
        // qualifies, the value set in the builder chain stays.
        if (mSelectedDroppointIn != null && !TextUtils.isEmpty(mSelectedDroppointIn.getStateCode()) && QuaravoStringUtilObjects.validValue(mSelectedDroppointIn.getStateCode())) {
            addressBO.setStateCode(mSelectedDroppointIn.getStateCode());
        } else if (addressSession != null && !TextUtils.isEmpty(addressSession.getStateCode()) && QuaravoStringUtilObjects.validValue(addressSession.getStateCode())) {
            addressBO.setStateCode(addressSession.getStateCode());
        } else if (!TextUtils.isEmpty(storeStateCode) && QuaravoStringUtilObjects.validValue(storeStateCode)) {
            addressBO.setStateCode(storeStateCode);
        }

        return addressBO;
    }

    /**
     * A configured drop-point type wins; otherwise the type is chosen from the session store's
     * country code, and any country not listed gets "DP".
     */
    public static String getType() {
        String dropPointType = AppConfiguration.getDropPointTypeValue();
        if (!TextUtils.isEmpty(dropPointType)) {
            return dropPointType;
        }

        String countryCode = DIManager.getAppComponent().getSessionData().getStore().getCountryCode();

        switch (countryCode) {
            case "DE":
                return "DB";
            case "RU":
                return "DPPPR";
            case "FR":
                return "DPCP";
            default:
                return "DP";
        }
    }

    private static void setDroppointFrontData(AddressBO address, DropPointBO dropPoint, String idDropPointUser) {
        if (AppConfiguration.isDropPointEnabled()) {
            address.setIdDropPoint(dropPoint.getId())
                    .setIdDropPointInterno(dropPoint.getIdDropPointInterno())
                    .setIdDropPointUser(idDropPointUser);
        }
    }

    /**
     * When the session has an address, that object is updated and returned, keeping its other
     * fields. Otherwise a new non-company address is created with the user's primary address id.
     * Both branches set the same names and country, two phones (the given one plus an empty "+"
     * entry), the primary flag and type "SB".
     */
    public static AddressBO buildBillingAddress(String name, String lastName, String phone, String middleName, String phoneCountryCode) {
        AddressBO address;

        if (DIManager.getAppComponent().getSessionData().getAddress() != null) {
            address = DIManager.getAppComponent().getSessionData().getAddress();
            address.setFirstName(name)
                    .setLastName(lastName)
                    .setMiddleName(middleName)
                    .setPrimaryAddress(true)
                    .setCountryCode(DIManager.getAppComponent().getSessionData().getStore().getCountryCode())
                    .setPhones(Arrays.asList(
                            new PhoneBO().setCountryCode("+" + phoneCountryCode).setSubscriberNumber(phone),
                            new PhoneBO().setCountryCode("+").setSubscriberNumber("")));
            address.setAddressType("SB");
        } else {
            address = new AddressBO();
            address.setId(DIManager.getAppComponent().getSessionData().getUser().getPrimaryAddressId());
            address.setIsCompany(false)
                    .setCompany(new CompanyBO().setName("").setVatin(""))
                    .setFirstName(name)
                    .setLastName(lastName)
                    .setMiddleName(middleName)
                    .setPrimaryAddress(true)
                    .setCountryCode(DIManager.getAppComponent().getSessionData().getStore().getCountryCode())
                    .setPhones(Arrays.asList(
                            new PhoneBO().setCountryCode("+" + phoneCountryCode).setSubscriberNumber(phone),
                            new PhoneBO().setCountryCode("+").setSubscriberNumber("")));
            address.setAddressType("SB");
        }

        return address;
    }

    /**
     * Removes addresses from the list in place. With geoblocking on and world-wide off, only
     * store-country addresses are kept. With both on, only world-wide countries are kept. With
     * geoblocking off, no country filter runs. Returns true only if that country filter shrank the
     * list; removals by deleteIfNotCity do not affect the result. Example: 3 addresses,
     * geoblocking only, one foreign, gives size 2 and true.
     */
    public static boolean filterGeoblockingAndWordWideAddress(List<AddressBO> addressList, boolean deleteIfNotCity) {
        final int sizeBefore = addressList.size();

        boolean sizeChanged = false;
        if (StoreUtils.isGeoblockingActiveForCurrentStore() && !StoreUtils.isWorldWideActiveForCurrentStore()) {
            AddressUtils.filterByGeoBlocking(addressList);
            sizeChanged = sizeBefore > addressList.size();
        } else if (StoreUtils.isGeoblockingActiveForCurrentStore() && StoreUtils.isWorldWideActiveForCurrentStore()) {
            AddressUtils.filterByWorldWide(addressList);
            sizeChanged = sizeBefore > addressList.size();
        }

        if (deleteIfNotCity) {
            deleteIfNotCity(addressList);
        }
        return sizeChanged;
    }

    /**
     * True only when shipping is disabled and either the list is null or empty or neither
     * geoblocking nor world-wide is active.
     */
    public static boolean needToAddPrincipalAddress(List<AddressBO> addresses, boolean isWorldWideActive, boolean isGeoblockingActive, boolean isShippingEnabled) {
        return hasNoPrincipalAddress(addresses, isWorldWideActive, isGeoblockingActive) && !isShippingEnabled;
    }

    private static boolean hasNoPrincipalAddress(List<AddressBO> addresses, boolean isWorldWideActive, boolean isGeoblockingActive) {
        return CollectionExtensions.isNullOrEmpty(addresses) || (!isGeoblockingActive && !isWorldWideActive);
    }

    private static void filterByGeoBlocking(List<AddressBO> list) {
        CollectionUtils.removeIf(list, new Predicate<AddressBO>() {
            @Override
            public boolean test(AddressBO address) {
                // An address with no country code is always removed. A foreign one is removed only
                // if a store is available (see notStoreCountry).
                return address.getCountryCode() == null || notStoreCountry(address);
            }
        });
    }

    private static void filterByWorldWide(List<AddressBO> list) {
        CollectionUtils.removeIf(list, new Predicate<AddressBO>() {
            @Override
            public boolean test(AddressBO address) {
                return address.getCountryCode() == null || !WorldWideManager.countryBelongsToWorldWide(address.getCountryCode());
            }
        });
    }

    /**
     * Walks from the last index down so that each removal does not shift the entries still to be
     * visited.
     */
    private static void deleteIfNotCity(List<AddressBO> list) {
        int count = list.size() - 1;
        for (int i = count; i >= 0; i--) {
            if (ADDRESS_NO_ZIPCODE.equals(list.get(i).getCity())) {
                list.remove(i);
            }
        }
    }

    private static boolean notStoreCountry(final AddressBO address) {
        final StoreBO store = StoreUtils.getStore();
        // The country comparison ignores case. With no store this returns false, so only addresses
        // without a country are filtered out.
        return store != null && !address.getCountryCode().equalsIgnoreCase(store.getCountryCode());
    }

    public static boolean needCheckAddressWithGoogleMaps(AddressBO addressBO) {
        return AppConfiguration.isGoogleAddressValidationEnabled()
                && (addressBO != null && (addressBO.getCheckAddress() == ADDRESS_NULL_VALUE || addressBO.getCheckAddress() == ADDRESS_NOT_CHECKED ||
                addressBO.getCheckAddress() == ADDRESS_NOT_CHECKED_BY_VALIDATOR));
    }

    /**
     * False when the address's zip, city or state name is null; checkAddressBO must be non-null.
     * The address lines are compared as the single string from getAddressLinesToString against the
     * check address's lines, and the other fields must match exactly, case included.
     */
    public static boolean addressEqualsCheckAddress(AddressBO addressBO, CheckAddressBO checkAddressBO) {
        return addressBO.getZipCode() != null &&
                addressBO.getCity() != null &&
                addressBO.getStateName() != null &&
                addressBO.getAddressLinesToString().equals(checkAddressBO.getAddressLines()) &&
                addressBO.getZipCode().equals(checkAddressBO.getZipCode()) &&
                addressBO.getCity().equals(checkAddressBO.getCity()) &&
                addressBO.getStateName().equals(checkAddressBO.getStateName());
    }

}
