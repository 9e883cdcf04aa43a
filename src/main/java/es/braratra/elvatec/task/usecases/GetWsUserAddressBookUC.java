/*
 * Fetches the user's address book for the session's current store, optionally asking the service
 * to check the addresses, and post-processes the result before it reaches the callback. On success
 * it first flags addresses whose state has a zip code regex, using a state list fetched
 * synchronously through GetWsStatesListUC. It then records the preferred address's zip code and
 * the primary or "SB" address in SessionData. Finally it maps the DTOs to AddressBO objects for
 * the response. Flags are written onto the DTOs before both mappings, so both mappings see them.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.NameCodeDTO;
import es.braratra.elvatec.data.dto.response.AddressBookResponseDTO;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class GetWsUserAddressBookUC extends UseCaseWS<GetWsUserAddressBookUC.RequestValues, GetWsUserAddressBookUC.ResponseValue, AddressBookResponseDTO> {

    private static final String TAG = GetWsUserAddressBookUC.class.getSimpleName();

    @Inject
    UserWs userWs;
    @Inject
    SessionData sessionData;
    @Inject
    GetWsStatesListUC getWsStatesListUC;

    @Inject
    public GetWsUserAddressBookUC() {
    }

    // region Request and Response Values
    public static final class RequestValues extends UseCase.RequestValues {
        /**
         * Passed straight to the address book request; the no-argument constructor leaves it
         * false.
         */
        private boolean checkAddress;

        public RequestValues() {
            checkAddress = false;
        }

        public RequestValues(boolean checkAddress) {
            this.checkAddress = checkAddress;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        List<AddressBO> addressList;

        public ResponseValue(List<AddressDTO> body) {
            addressList = AddressMapper.dtoToBO(body);
        }

        public List<AddressBO> getAddressList() {
            return addressList;
        }
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The store id is read from the session when the call is built, so a store has to be set
        // in SessionData before this use case runs.
        Long storeId = sessionData.getStore().getId();
        return userWs.getUserAddressBook(storeId, requestValues.checkAddress);
    }

    @Override
    public void onSuccess(Response<AddressBookResponseDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        AddressBookResponseDTO addressBookResponse = response.body();
        // Validation must come first so that the session update and the response are built from
        // already flagged addresses.
        isValidZipCode(addressBookResponse.getAddresses());
        onAddressesReceived(addressBookResponse);
        // This maps the DTO list a second time, separately from the mapping inside
        // onAddressesReceived.
        useCaseCallback.onSuccess(new ResponseValue(addressBookResponse.getAddresses()));
    }

    // endregion

    public void onAddressesReceived(AddressBookResponseDTO addressBookResponse) {
        // A null response, a null list or an empty list leaves the session untouched.
        if (addressBookResponse != null && addressBookResponse.getAddresses() != null && !addressBookResponse.getAddresses().isEmpty()) {
            for (AddressBO addressBO : AddressMapper.dtoToBO(addressBookResponse.getAddresses())) {
                // Each preferred address overwrites the same key, so with several preferred
                // addresses the last one in list order wins.
                if (addressBO.isPreferred()) {
                    sessionData.setData("ZIPCODE_SELECTED", addressBO.getZipCode());
                }

                // Likewise, the last address that is primary or has type "SB" becomes the session
                // address; one address can set both the zip code and the session address.
                if (addressBO.isPrimaryAddress() || "SB".equals(addressBO.getAddressType())) {
                    sessionData.setAddress(addressBO);
                }
            }
        }
    }

    /**
     * Tries to validate the each address to determine if the zip code is valid for the country
     * Note: Only validate the zip code for Spain
     */
    private void isValidZipCode(List<AddressDTO> addressBookResponse) {
        // Runs only when the resource flag is on and the country is Spain; otherwise every address
        // keeps whatever validate value it arrived with.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.should_compare_if_zip_code_and_state_are_compatible) && CountryUtils.isSpain()) {
            try {
                // The state list is fetched synchronously, inside this success handler, before any
                // address is checked.
                UseCaseSynchronousCallback<GetWsStatesListUC.ResponseValue> useCaseSynchronousCallback = getWsStatesListUC.executeSynchronous(new GetWsStatesListUC.RequestValues());
                // A null callback or a null response skips validation for every address.
                if (useCaseSynchronousCallback != null && useCaseSynchronousCallback.getResponse() != null) {
                    GetWsStatesListUC.ResponseValue responseValue = useCaseSynchronousCallback.getResponse();
                    // Remove NameCodeDTOs without ZipCodeRegex
                    List<NameCodeDTO> nameCodeDTOs = KotlinCompat.filterNot(responseValue.getStates(), nameCodeDTO -> TextUtils.isEmpty(nameCodeDTO.getZipCodeRegexp()));

                    for (AddressDTO address : addressBookResponse) {
                        // Addresses without a state code are skipped and keep their current flag.
                        if (address.getStateCode() != null) {
                            // search the address state in the ZipCode Regex list to compare it
                            NameCodeDTO nameCode = CollectionsKt.firstOrNull(nameCodeDTOs, code -> address.getStateCode().equals(code.getCode()));

                            // An address whose state is not in the filtered list is marked valid
                            // by default.
                            boolean isValidAddress = true;

                            if (nameCode != null && nameCode.getZipCodeRegexp() != null) {
                                // Check if the zip Code is compatible with the regex of the address state
                                isValidAddress = CollectionsKt.any(
                                        CollectionsKt.map(Arrays.asList(NameCodeDTO.getSanitizedZipCodeRegex(nameCode.getZipCodeRegexp()).split("\\|")), Pattern::compile),
                                        pattern -> pattern.matcher(address.getZipCode()).matches());
                            }

                            address.setValidate(isValidAddress);
                        }
                    }
                }
            } catch (Throwable throwable) {
                // Any failure, such as a bad pattern or a null zip code, is logged and swallowed.
                // Addresses already handled keep their flags, the rest stay untouched, and the
                // success path carries on.
                AppUtils.log(throwable);
            }
        }
    }
}
