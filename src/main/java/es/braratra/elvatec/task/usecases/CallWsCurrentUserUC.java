/*
 * Loads the current user and cart for a store, puts the user in the session and can also fetch the
 * address book in the same flow. createCall saves the RequestValues in a field so that onSuccess
 * can later read storeId and shouldRequestAddress. A later createCall on the same instance
 * overwrites that saved request. When addresses are wanted, requestAddress makes a second,
 * blocking request and passes the addresses to GetWsUserAddressBookUC before success is reported.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.response.AddressBookResponseDTO;
import es.braratra.elvatec.data.dto.response.LoginResponseDTO;
import es.braratra.elvatec.data.mapper.UserMapper;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.UserUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsCurrentUserUC extends UseCaseWS<CallWsCurrentUserUC.RequestValues, CallWsCurrentUserUC.ResponseValue, LoginResponseDTO> {

    /**
     * Set in createCall and read in onSuccess and requestAddress; it holds only the most recent
     * request.
     */
    private CallWsCurrentUserUC.RequestValues requestValues;

    @Inject
    UserWs userWs;

    @Inject
    GetWsUserAddressBookUC getWsUserAddressBookUC;

    @Inject
    CMSRepository cmsRepository;

    @Inject
    public CallWsCurrentUserUC(){
        // Constructor needed for Dagger
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // Saved because onSuccess does not receive the request and still needs storeId and
        // shouldRequestAddress.
        this.requestValues = requestValues;
        return userWs.currentUserAndCart(requestValues.storeId);
    }

    @Override
    public void onSuccess(Response<LoginResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        LoginResponseDTO responseDTO = response.body();

        // if the response was null, keep the saved data
        // if not null, parse, update and save the received data
        if (responseDTO != null) {
            UserBO userBO = UserMapper.dtoToBO(responseDTO);
            DIManager.getAppComponent().getSessionData().setUser(userBO);
            // The private-sales flag goes straight from the reply into the static Session state.
            Session.setShowPrivateSales(responseDTO.getShowPrivateSale());

            // Runs after setUser and setShowPrivateSales. When either check is true, the CMS
            // repository's cached data is cleared.
            if(UserUtils.isInPrivateSales() || UserUtils.isFeelUser()) {
                cmsRepository.clearCachedData();
            }
        }

        // The address step runs even when the body was null, using the store id from the saved
        // request.
        if (requestValues.shouldRequestAddress) {
            requestAddress(requestValues, callback);
        } else {
            // When addresses are requested, requestAddress reports either success or error, never
            // both.
            callback.onSuccess(new CallWsCurrentUserUC.ResponseValue());
        }
    }

    private void requestAddress(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) {
        Response<AddressBookResponseDTO> response = null;
        boolean received = false;

        try {
            // execute is Retrofit's synchronous call, so the thread running onSuccess waits here
            // until the address book reply arrives.
            response = userWs.getUserAddressBook(requestValues.storeId, false).execute();

            // A successful reply hands its body to GetWsUserAddressBookUC. An unsuccessful one
            // goes to onError, and success is not reported.
            if (response.isSuccessful()) {getWsUserAddressBookUC.onAddressesReceived(response.body());
                received = true;
            } else {
                onError(requestValues, callback, response);
            }
        } catch (Exception e) {
            // If execute throws, response is still null and onError gets null. If
            // onAddressesReceived throws, response is set but received stays false, so only the
            // error is reported.
            onError(requestValues, callback, response);
        }

        // Success is sent outside the try, so an exception thrown by the callback itself cannot
        // also trigger onError.
        if (received) {
            callback.onSuccess(new CallWsCurrentUserUC.ResponseValue());
        }
    }


    public static final class ResponseValue implements UseCase.ResponseValue {
    }

    public static final class RequestValues extends UseCase.RequestValues {

        Long storeId;
        /**
         * Defaults to true, and the no-argument constructor keeps that default by passing true.
         */
        boolean shouldRequestAddress = true;

        public RequestValues(boolean shouldRequestAddress) {
            this.shouldRequestAddress = shouldRequestAddress;
            // The store id is captured when the request is built, not when the call runs, so a
            // store change in between is not seen. getStore must be non-null at this point.
            this.storeId = DIManager.getAppComponent().getSessionData().getStore().getId();
        }

        public RequestValues(){
            this(true);
        }
    }

}
