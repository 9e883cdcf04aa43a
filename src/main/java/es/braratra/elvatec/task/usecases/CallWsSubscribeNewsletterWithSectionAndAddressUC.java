/*
 * Subscribes an email to a newsletter for the current store, combining the session's saved
 * address, or an empty one, with the email, policy acceptance, section and origin from the
 * request. createCall builds the Retrofit call that the UseCaseWS base runs. On success the caller
 * gets an empty ResponseValue, and onError records an analytics error event before the base
 * handles the failure.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.request.SubscribeNewsletterDTO;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsSubscribeNewsletterWithSectionAndAddressUC
    extends UseCaseWS<CallWsSubscribeNewsletterWithSectionAndAddressUC.RequestValues,
        CallWsSubscribeNewsletterWithSectionAndAddressUC.ResponseValue, Void> {
    private static final String TAG = CallWsSubscribeNewsletterWithSectionAndAddressUC.class.getSimpleName();

    public static final String NEWSLETTER_GENERAL = "generalNewsletter";

    @Inject
    UserWs userWs;
    @Inject
    SessionData sessionData;
    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    public CallWsSubscribeNewsletterWithSectionAndAddressUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        Long storeId = sessionData.getStore().getId();

        AddressBO addressBO = sessionData.getAddress();
        AddressDTO address;
        // Without a saved address an empty AddressDTO is sent, carrying just the email set below.
        if (addressBO != null) {
            address = AddressMapper.boToDTO(addressBO);
        } else {
            address = new AddressDTO();
        }
        // Replaces any email from the mapped address with the one in the request.
        address.setEmail(requestValues.email);

        SubscribeNewsletterDTO subscribeNewsletter = new SubscribeNewsletterDTO(address, requestValues.acceptPolicy, requestValues.section, requestValues.newsletterOriginBO.toDto());
        return userWs.subscribeNewsletter(storeId, subscribeNewsletter);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
        callback.onSuccess(new ResponseValue());
    }

    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {
        // Tracking comes first, and trackErrorServerEvent catches its own exceptions, so the base
        // error handling still runs.
        trackErrorServerEvent(response);
        super.onError(requestValues, callback, response);
    }

    /**
     * Builds the label from the HTTP status, so a 500 reply gives "error_servidor_newsletter-500",
     * and sends the network request URL as the last value. Any exception while reading these
     * values, such as a response with no network part, is only logged.
     */
    private void trackErrorServerEvent(Response response) {
        try {
            analyticsManager.trackEventError("newsletter", "newsletter", "error_servidor_newsletter-" + response.raw().code(), String.valueOf(response.raw().networkResponse().request().url()));
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    /**
     * createCall reads these private fields directly, which Java allows because this class is
     * nested in the use case.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private String email;
        private boolean acceptPolicy;
        private String section;
        private NewsletterOriginBO newsletterOriginBO;

        public RequestValues(String email, boolean acceptPolicy, String section, NewsletterOriginBO newsletterOriginBO) {
            this.email = email;
            this.acceptPolicy = acceptPolicy;
            this.section = section;
            this.newsletterOriginBO = newsletterOriginBO;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        public ResponseValue() {
        }
    }
}
