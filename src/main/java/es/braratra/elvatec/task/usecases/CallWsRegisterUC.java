/*
 * Registers a new user through the user web service and then finishes the session side of sign-up.
 * createCall trims the request's address and keeps the RequestValues in a field that onSuccess
 * reads later, so createCall must run first on the same instance. onSuccess maps the reply to a
 * UserBO and updates the global private-sale flag. It then subscribes to the newsletter if the
 * request asked for that, and reports success only once the cart repository has cleared the cart.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.request.RegisterRequestDTO;
import es.braratra.elvatec.data.dto.response.LoginResponseDTO;
import es.braratra.elvatec.data.mapper.UserMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;

import java.net.CookieManager;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsRegisterUC extends UseCaseWS<CallWsRegisterUC.RequestValues, CallWsRegisterUC.ResponseValue, LoginResponseDTO> {

    private static final String TAG = "callWsRegisterUC";

    @Inject
    UserWs userWs;
    @Inject
    SessionData sessionData;
    @Inject
    CartRepository cartRepository;
    @Inject
    CookieManager cookieManager;

    /**
     * Set by createCall and read by onSuccess. If a later createCall runs on the same instance
     * first, onSuccess sees the later request.
     */
    private RequestValues requestValues;

    @Inject
    public CallWsRegisterUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;
        if (requestValues.requestDTO != null && requestValues.requestDTO.getPrimaryAddress() != null) {
            // Boolean.FALSE.equals treats a null getEnableStepRegister() as enabled, so trimming
            // happens unless the store sets the flag to false explicitly. It never happens for
            // company addresses, and the edits change the caller's DTO in place.
            if (!requestValues.requestDTO.getPrimaryAddress().isCompany() && !Boolean.FALSE.equals(sessionData.getStore().getEnableStepRegister())) {
                requestValues.requestDTO.getPrimaryAddress().setPrimaryAddress(null);

                requestValues.requestDTO.getPrimaryAddress().setStateName(null);

                // Only index 1 is removed, so a list of three phones keeps the first and third.
                if (requestValues.requestDTO.getPrimaryAddress().getPhones() != null && requestValues.requestDTO.getPrimaryAddress().getPhones().size() > 1) {
                    requestValues.requestDTO.getPrimaryAddress().getPhones().remove(1);
                }

                if (requestValues.requestDTO.getPrimaryAddress().getCompany() != null) {
                    requestValues.requestDTO.getPrimaryAddress().getCompany().setTaxOffice(null);
                }
            }
        }
        return userWs.register(requestValues.storeId, requestValues.requestDTO);
    }

    @Override
    public void onSuccess(Response<LoginResponseDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        LoginResponseDTO loginResponseDTO = response.body();

        UserBO user = UserMapper.dtoToBO(loginResponseDTO);


        Session.setShowPrivateSales(loginResponseDTO.getShowPrivateSale());

        // The subscription runs synchronously on the thread delivering onSuccess, before the cart
        // is cleared, so its duration delays the success callback.
        if (requestValues.shouldSuscribeToNewsletter) {
            suscribeToNewsletterSynchronously(requestValues);
        }

        // useCaseCallback.onSuccess fires only inside the cart callback, so the caller receives
        // the user only after the cart reply. cartRes itself is ignored.
        cartRepository.clearAndGetCart(cartRes -> {
            useCaseCallback.onSuccess(new ResponseValue(user));
        });
    }

    private void suscribeToNewsletterSynchronously(CallWsRegisterUC.RequestValues requestValues) {
        DIManager.getAppComponent().getNewsletterRepository().subscribeSynchronously(
            requestValues.requestDTO.getEmail(),
            requestValues.requestDTO.getPrivacyPolicyAccepted(),
            requestValues.newsletterValue,
            requestValues.newsletterOrigin
        );
    }

    // Request and response values
    public static final class RequestValues extends UseCase.RequestValues {

        private RegisterRequestDTO requestDTO;
        private boolean shouldSuscribeToNewsletter;
        private NewsletterOriginBO newsletterOrigin;
        private String newsletterValue;

        public RequestValues(RegisterRequestDTO requestDTO) {
            this(requestDTO, false, null);
        }

        public RequestValues(RegisterRequestDTO requestDTO, boolean shouldSuscribeToNewsletter, NewsletterOriginBO newsletterOrigin) {
            this.requestDTO = requestDTO;
            this.shouldSuscribeToNewsletter = shouldSuscribeToNewsletter;
            this.newsletterOrigin = newsletterOrigin;
            // Moves the newsletter value out of the DTO. It is kept in newsletterValue and cleared
            // on requestDTO, so the register call is sent without it and the later subscription
            // uses the kept value.
            if(shouldSuscribeToNewsletter){
                this.newsletterValue = requestDTO.getNewsLetter();
                requestDTO.setNewsLetter(null);
            }
        }
    }

    public static final class ResponseValue implements es.braratra.elvatec.task.usecases.base.UseCase.ResponseValue {

        UserBO userBO;

        public ResponseValue(UserBO userBO) {
            this.userBO = userBO;
        }

        public UserBO getUserBO() {
            return userBO;
        }
    }
}
