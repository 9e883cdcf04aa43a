/*
 * Sends one user address to the user web service for creation or update, then brings session and
 * cart state in line with it. A RequestValues constructor first sets the address's check-address
 * code and may copy in a suggested state and zip code. createCall then stores the request and
 * address on the instance, marks a new address as a shipping address and cleans it by the
 * configured regex before mapping it to a DTO. onSuccess reuses that stored address: it may update
 * the session address and user names, sets the cart checkout address, then fetches the current
 * user synchronously before reporting the id. The instance is a singleton, so createCall and
 * onSuccess share its address field across every request it handles.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.AddressSuggestionBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.response.IdResponseDTO;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AddressUtilsKt;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Call web service to add/update user address:<br>
 *      - If address.id == null, the WS adds new address<br>
 *      - If address.id is not null, the WS updates key address with requested data<br><br>
 * POST: requests the current user and updates the checkout address of the cart<br><br>
 *
 */
@Singleton
public class CallWsAddOrUpdateUserAddressUC extends UseCaseWS<CallWsAddOrUpdateUserAddressUC.RequestValues, CallWsAddOrUpdateUserAddressUC.ResponseValue, IdResponseDTO> {

    private static final String TAG = "GetWsUserAddressUC";

    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    UserWs userWs;
    @Inject
    CartManager cartManager;
    @Inject
    GetWsStoreListUC getWsStoreListUC;
    @Inject
    SessionData sessionData;
    @Inject
    CallWsCurrentUserUC callWsCurrentUserUC;

    /**
     * Address of the latest request, set in createCall and read again in onSuccess, so the object
     * saved to session and cart is the same one that was mapped and sent.
     */
    private AddressBO address;

    private RequestValues requestValues;

    @Inject
    public CallWsAddOrUpdateUserAddressUC() {
    }

    @Override
    public Call createCall(RequestValues request) {
        // When request.address is null no new address is stored, so the field keeps its earlier
        // value (null on first use) and that value is what gets mapped below.
        this.requestValues = request;
        if (request.address != null) {
            this.address = request.address;
            // A null id marks a new address: it is flagged as shipping, and type "S" is set only
            // when no type was given, so an explicit type such as "SB" is kept.
            if (address.getId() == null) {
                address.setShippingAddress(true);
                if (address.getAddressType() == null) {
                    address.setAddressType("S");
                }
            }
            // Regex cleaning runs only when a non-empty pattern is configured, and it runs before
            // mapping so the DTO carries the cleaned values.
            if(!TextUtils.isEmpty(AppConfiguration.getAddressSpecialRegexValidationValue())){
                AddressUtilsKt.cleanAddressSpecialCharactersByRegex(address, AppConfiguration.getAddressSpecialRegexValidationValue());
            }
        }
        // The target store comes from the inherited storeId of the request; the address is mapped
        // only after all the adjustments above.
        return userWs.addOrUpdateUserAddress(request.storeId, AddressMapper.boToDTO(address));
    }

    @Override
    public void onSuccess(Response<IdResponseDTO> response, UseCaseCallback<ResponseValue> callback) {

        // Only primary or "SB" addresses reach the session; any other address skips this block but
        // still becomes the cart checkout address below.
        if (address.isPrimaryAddress() || "SB".equals(address.getAddressType())) { // updated address is primary address or of type SB
            sessionData.setAddress(address);
            // The session user is read, its first, middle and last names are overwritten from the
            // address, and it is stored back through setUser.
            UserBO user = sessionData.getUser();
            user.setFirstName(address.getFirstName());
            user.setMiddleName(address.getMiddleName());
            user.setLastName(address.getLastName());
            sessionData.setUser(user);
        }
        DIManager.getAppComponent().getCartRepository().updateAddressCheckout(address);

        // The caller's callback fires only from requestCurrentUser, so this use case reports back
        // after a second, blocking request.
        requestCurrentUser(response, callback);
    }

    /**
     * Requests current user finally to launch callback with return values from addOrUpdateUserAddress response
     */
    private void requestCurrentUser(Response<IdResponseDTO> response, UseCaseCallback<ResponseValue> callback) {

        // Success needs a non-null current-user response and a non-null body in the address
        // response; the reported id comes from the address response, not from the user response,
        // and any missing piece gives the default error.
        try {
            CallWsCurrentUserUC.ResponseValue responseCurrentUser = callWsCurrentUserUC.executeSynchronous(new CallWsCurrentUserUC.RequestValues()).getResponse();
            if(responseCurrentUser != null && response != null && response.body() != null) {
                callback.onSuccess(new CallWsAddOrUpdateUserAddressUC.ResponseValue(response.body().getId()));
            } else {
                callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
            }
        } catch (IOException e) {
            // By this point the address is already saved and session and cart are updated, yet a
            // failed current-user call still reports the default error.
            callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
            AppUtils.log(e);
        }

    }

    /**
     * Every constructor sets the address's check-address code on the passed object itself; storeId
     * is inherited from the base request type.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        AddressBO address;

        public RequestValues(AddressBO address) {
            this.address = address;
            // With the resource flag on, the code becomes -1 for Monaco and 0 elsewhere; with it
            // off, the address keeps whatever code it already had.
            if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.should_send_address_not_checked_code_by_default_with_any_address_edition)) {
                if (CountryUtils.isMonaco()) {
                    this.address.setCheckAddress(-1);
                } else {
                    this.address.setCheckAddress(0);
                }
            }
        }

        public RequestValues(AddressBO address, int checkAddress) {
            this.address = address;
            this.address.setCheckAddress(checkAddress);
        }

        public RequestValues(AddressBO address, boolean allowAddressSuggestion, boolean shouldUseSuggestion, boolean shouldMarkNotValid) {
            setAddressValue(address, allowAddressSuggestion, shouldUseSuggestion, shouldMarkNotValid);
        }

        /**
         * The code starts at -1. Example: allow=true, use=true and a non-empty list copies state
         * name, state code and zip from the first suggestion, and the code stays -1. Allow=true,
         * use=true with an empty list and markNotValid=true gives code 2. Allow=false leaves -1.
         */
        private void setAddressValue(AddressBO address, boolean allowAddressSuggestion, boolean shouldUseSuggestion, boolean shouldMarkNotValid) {
            this.address = address;
            this.address.setCheckAddress(-1);
            if (allowAddressSuggestion) {
                if (shouldUseSuggestion && CollectionExtensions.isNotEmpty(address.getAddressSuggestion())) {
                    AddressSuggestionBO suggestion = address.getAddressSuggestion().get(0);
                    this.address.setStateName(suggestion.getStateName());
                    this.address.setStateCode(suggestion.getStateCode());
                    this.address.setZipCode(suggestion.getZipCode());

                } else if (shouldMarkNotValid) {
                    this.address.setCheckAddress(2);
                }
            }
        }
    }

    /**
     * Carries the id read from the body of the add-or-update response.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        String id;

        public ResponseValue(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
