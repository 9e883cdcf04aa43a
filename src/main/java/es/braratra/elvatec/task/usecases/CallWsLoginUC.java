/*
 * Logs a user in through the user web service and prepares the session afterwards. createCall
 * builds one of two login requests: an SMS-code login when a code and a phone are present,
 * otherwise a password login by email or phone number. It also keeps the RequestValues for
 * onSuccess. onSuccess stores the mapped user in SessionData, loads the address book with a
 * blocking call, and refreshes wishlists when several are enabled. It reports success only after
 * the cart repository has cleared and fetched the cart.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.android.project.features.wishlist.domain.GetWishlistsUseCase;
import es.braratra.android.project.features.wishlist.util.WishlistUtils;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.request.LoginRequestDTO;
import es.braratra.elvatec.data.dto.response.AddressBookResponseDTO;
import es.braratra.elvatec.data.dto.response.LoginResponseDTO;
import es.braratra.elvatec.data.mapper.PhoneMapper;
import es.braratra.elvatec.data.mapper.UserMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.common.UserLinkedCacheLiveData;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsLoginUC extends UseCaseWS<CallWsLoginUC.RequestValues, CallWsLoginUC.ResponseValue, LoginResponseDTO> {

    private static final String TAG = "callWsLoginUC";

    @Inject
    UserWs userWs;
    @Inject
    GetWsUserAddressBookUC getWsUserAddressBookUC;

    @Inject
    SessionData sessionData;

    @Inject
    GetWishlistsUseCase getWishlistsUseCase;

    @Inject
    CartRepository cartRepository;

    /**
     * Written by createCall and read by onSuccess and requestAddress. A second createCall before
     * the first onSuccess would replace it.
     */
    private RequestValues requestValues;

    @Inject
    public CallWsLoginUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;
        LoginRequestDTO request;
        if (shouldProcessRequestValuesForSmsValidation(requestValues)) {
            request = createLoginRequestParameterForSmsLoginRequest(requestValues);
        } else {
            // Any input that does not match the email pattern is taken as a phone number and
            // prefixed with the current store's country code. For example, a prefix "34" and input
            // "600111222" give "34600111222", with isMailLogin false.
            boolean isMailLogin = ValidationConstants.EMAIL_PATTERN.matcher(requestValues.emailPhoneLogon).matches();
            request = new LoginRequestDTO(isMailLogin
                    ? requestValues.emailPhoneLogon
                    : StoreUtils.getPhoneCountryCodeForCurrentStore() + requestValues.emailPhoneLogon,
                    requestValues.password, isMailLogin, 1);
        }
        return userWs.login(requestValues.storeId, request);
    }

    @Override
    public void onSuccess(Response<LoginResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        LoginResponseDTO loginResponseDTO = response.body();
        UserLinkedCacheLiveData.setUserSetterTime();
        UserBO userBO = UserMapper.dtoToBO(loginResponseDTO);
        sessionData.setUser(userBO);
        Session.setShowPrivateSales(loginResponseDTO.getShowPrivateSale());
        // Stops here when the address book failed, because requestAddress has already reported the
        // error. The user stays stored in the session.
        if (!requestAddress(requestValues, callback)) {
            return;
        }

        if (StoreUtils.isMultiWishlistEnabled()) {
            WishlistUtils.refreshWishlists(getWishlistsUseCase, requestValues.storeId);
        }
        // The callback only receives the user once the cart has been cleared and fetched. An
        // address-book error calls onError instead and stops here.
        cartRepository.clearAndGetCart(resource -> callback.onSuccess(new ResponseValue(userBO)));
    }

    /**
     * Loads the address book of the logged-in user; false when an error was reported to the callback.
     */
    private boolean requestAddress(final RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) {
        Response<AddressBookResponseDTO> addressResponse = null;
        try {
            // Runs synchronously with execute, so it blocks the calling thread until the address
            // book arrives.
            addressResponse = userWs.getUserAddressBook(requestValues.storeId, false).execute();
            if (addressResponse.isSuccessful()) {
                getWsUserAddressBookUC.onAddressesReceived(addressResponse.body());
                return true;
            }else {
                onError(requestValues, callback, addressResponse);
            }

        }catch (Exception e) {
            // If execute itself threw, addressResponse is still null and onError receives null.
            onError(requestValues, callback, addressResponse);
        }
        return false;
    }

    private boolean shouldProcessRequestValuesForSmsValidation(RequestValues requestValues) {
        // Needs both a non-empty code and a phone. A code alone falls back to the password login.
        return !TextUtils.isEmpty(requestValues.mCode) && requestValues.mPhone != null;
    }

    private LoginRequestDTO createLoginRequestParameterForSmsLoginRequest(RequestValues requestValues) {
        // The SMS request sends emailPhoneLogon unchanged, without the store country prefix that
        // the password path adds.
        return new LoginRequestDTO(requestValues.emailPhoneLogon, requestValues.password,
                PhoneMapper.boToDTO(requestValues.mPhone), requestValues.mCode, 1);

    }

    public static final class RequestValues extends UseCase.RequestValues {
        private String emailPhoneLogon;
        private String password;
        private String mCode;
        private PhoneBO mPhone;

        /**
         * Password login. mCode and mPhone stay null, so createCall takes the email/phone branch.
         */
        public RequestValues(String emailPhoneLogon, String password) {
            this.emailPhoneLogon = emailPhoneLogon;
            this.password = password;
        }

        public RequestValues(String emailPhoneLogon, String password, String pCode, PhoneBO phone) {
            this.emailPhoneLogon = emailPhoneLogon;
            this.password = password;
            this.mCode = pCode;
            this.mPhone = phone;
        }

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        UserBO userBO;

        public ResponseValue(UserBO userBO) {
            this.userBO = userBO;
        }

        public UserBO getUserBO() {
            return userBO;
        }
    }
}
