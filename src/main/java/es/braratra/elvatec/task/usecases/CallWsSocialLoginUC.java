/*
 * Runs a social-network login against the user web service and, on success, prepares the session
 * before reporting the user. createCall turns RequestValues into a SocialLoginRequestDTO and keeps
 * the values in a field. onSuccess later reads that field to fetch the address book and to decide
 * on analytics, so createCall must run first on the same instance. After a successful response the
 * private-sales flag is stored and the cart is cleared. Inside the cart callback the address book
 * is fetched synchronously, and only if that works is the mapped user passed to
 * callback.onSuccess.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.object.PhoneDTO;
import es.braratra.elvatec.data.dto.request.SocialLoginRequestDTO;
import es.braratra.elvatec.data.dto.response.AddressBookResponseDTO;
import es.braratra.elvatec.data.dto.response.LoginResponseDTO;
import es.braratra.elvatec.data.mapper.UserMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.common.UserLinkedCacheLiveData;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsSocialLoginUC extends UseCaseWS<CallWsSocialLoginUC.RequestValues, CallWsSocialLoginUC.ResponseValue, LoginResponseDTO> {

    private static final String TAG = "callWsSocialLoginUC";

    @Inject
    UserWs userWs;

    @Inject
    CartRepository cartRepository;

    @Inject
    GetWsUserAddressBookUC getWsUserAddressBookUC;

    /**
     * Null until createCall runs. Holds the values of the latest createCall on this instance and
     * is read by onSuccess, isFacebookLogin and requestAddress.
     */
    private RequestValues requestValues;

    @Inject
    public CallWsSocialLoginUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {

        this.requestValues = requestValues ;
        
        // The primary address carries only the current store's country. phone and smsCode stay
        // null unless one of the constructors that take them was used.
        SocialLoginRequestDTO socialLoginRequestDTO = new SocialLoginRequestDTO(
                requestValues.email,
                requestValues.password,
                requestValues.socialId,
                requestValues.socialToken,
                requestValues.socialType,
                requestValues.tailoringId,
                requestValues.migrationGuestUser,
                requestValues.rememberMe,
                requestValues.privacyPolicyAccepted,
                requestValues.newsletter,
                getDefaultPrimaryAddress(),
                requestValues.phone,
                requestValues.smsCode);

        // storeId is not declared in the nested RequestValues, so it comes from the inherited base
        // request values.
        return userWs.socialLogin(requestValues.storeId, socialLoginRequestDTO);
    }

    @Override
    public void onSuccess(Response<LoginResponseDTO> response, UseCaseCallback<ResponseValue> callback) {

        LoginResponseDTO loginResponseDTO = response.body();
        // A null body skips the private-sales flag, but the same null still reaches
        // UserMapper.dtoToBO further down.
        if (loginResponseDTO != null) {
            Session.setShowPrivateSales(loginResponseDTO.getShowPrivateSale());
        }

        // The steps inside the callback run only after the cart is cleared. The address request
        // comes before callback.onSuccess, so a failed address lookup reports an error and skips
        // the success report.
        cartRepository.clearAndGetCart(resource -> {

            UserLinkedCacheLiveData.setUserSetterTime();

            // requestAddress has already reported the error through onError when it returns false.
            // Skipping onSuccess here keeps the callback from getting both an error and a success.
            if (requestAddress(requestValues, callback)) {
                callback.onSuccess(new ResponseValue(UserMapper.dtoToBO(loginResponseDTO)));
            }

        });

        // Runs once clearAndGetCart has returned, not inside its callback. It therefore does not
        // wait for the address lookup or the success report.
        if (isFacebookLogin()) {
            AnalyticsHelper.INSTANCE.onLoginSocialId(requestValues.socialId);
        }
    }

    /**
     * Case-insensitive match on "F", the default socialType. Calling equalsIgnoreCase on the
     * literal means a null socialType gives false instead of throwing.
     */
    private boolean isFacebookLogin() {
        return "F".equalsIgnoreCase(requestValues.socialType);
    }

    /**
     * Blocking call through Retrofit's execute(). It returns true only when the HTTP response is
     * successful and onAddressesReceived completes. A non-success status, a thrown execute(), or
     * an exception from onAddressesReceived leads to onError and false. If execute() itself
     * throws, onError receives a null response.
     */
    private boolean requestAddress(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) {

        Response<AddressBookResponseDTO> addressBookResponseBodyDataResponse = null;

        try {
            addressBookResponseBodyDataResponse = userWs.getUserAddressBook(requestValues.storeId, false).execute();
            if (addressBookResponseBodyDataResponse.isSuccessful()) {
                getWsUserAddressBookUC.onAddressesReceived(addressBookResponseBodyDataResponse.body());
                return true;
            } else {
                onError(requestValues, callback, addressBookResponseBodyDataResponse);
            }
        } catch (Exception e) {
            onError(requestValues, callback, addressBookResponseBodyDataResponse);
        }
        return false;
    }

    /**
     * Reads the store from the app component's session data on each call, so the country reflects
     * the store active when createCall runs.
     */
    private AddressDTO getDefaultPrimaryAddress() {
        AddressDTO addressDTO = new AddressDTO();
        addressDTO.setCountryCode(DIManager.getAppComponent().getSessionData().getStore().getCountryCode());
        addressDTO.setCountryName(DIManager.getAppComponent().getSessionData().getStore().getCountryName());
        addressDTO.setPrimaryAddress(true);

        return addressDTO ;
    }

    /**
     * All three constructors route the shared fields through setCommonParameters. socialType
     * starts as "F" and changes only through setSocialType.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private String email;
        private String password;
        private String socialId;
        private String socialToken;
        private String tailoringId;
        private String socialType = "F";
        private Boolean migrationGuestUser;
        private boolean privacyPolicyAccepted;
        private Integer rememberMe;
        private String newsletter;
        private PhoneDTO phone;
        private String smsCode;

        public RequestValues(String email, String password, String socialId, String socialToken, String tailoringId, boolean migrationGuestUser, Integer rememberMe, boolean privacyPolicyAccepted, String newsletter) {
            setCommonParameters(email, password, socialId, socialToken, tailoringId, migrationGuestUser, rememberMe, privacyPolicyAccepted, newsletter);
        }

        /**
         * Same as the first constructor, plus a phone for the request. smsCode stays null.
         */
        public RequestValues(PhoneDTO phone, String email, String password, String socialId, String socialToken, String tailoringId, boolean migrationGuestUser, Integer rememberMe, boolean privacyPolicyAccepted, String newsletter) {
            this.phone = phone;
            setCommonParameters(email, password, socialId, socialToken, tailoringId, migrationGuestUser, rememberMe, privacyPolicyAccepted, newsletter);
        }

        /**
         * SMS-code variant: only the token, phone and code are supplied. Email, password,
         * socialId, tailoringId, newsletter, migrationGuestUser and rememberMe are null, and
         * privacy acceptance is forced to true.
         */
        public RequestValues(String socialToken, PhoneDTO phone, String smsCode) {

            String email = null;
            String password = null;
            String socialId = null;
            Boolean migrationGuestUser = null;
            Integer rememberMe = null;
            String newsletter = null;
            String tailoringId = null;

            setCommonParameters(email, password, socialId, socialToken, tailoringId, migrationGuestUser, rememberMe, true, newsletter);
            this.phone = phone;
            this.smsCode = smsCode;
        }


        /**
         * Does not touch phone, smsCode or socialType, which is why the constructors set phone and
         * smsCode themselves. The order relative to those assignments does not matter.
         */
        private void setCommonParameters(String email, String password, String socialId, String socialToken, String tailoringId, Boolean migrationGuestUser, Integer rememberMe, boolean privacyPolicyAccepted, String newsletter) {
            this.email = email;
            this.password = password;
            this.socialId = socialId;
            this.socialToken = socialToken;
            this.tailoringId = tailoringId;
            this.migrationGuestUser = migrationGuestUser;
            this.rememberMe = rememberMe;
            this.privacyPolicyAccepted = privacyPolicyAccepted;
            this.newsletter = newsletter;
        }

        public String getSocialType() {
            return socialType;
        }

        public void setSocialType(String socialType) {
            this.socialType = socialType;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setNewsletter(String newsletter) {
            this.newsletter = newsletter;
        }

        public String getSocialId() {
            return socialId;
        }

        public boolean isPrivacyPolicyAccepted() {
            return privacyPolicyAccepted;
        }

        public void setPrivacyPolicyAccepted(boolean privacyPolicyAccepted) {
            this.privacyPolicyAccepted = privacyPolicyAccepted;
        }
    }

    /**
     * Carries the user mapped from the login response body; it is null-derived if the body was
     * null.
     */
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
