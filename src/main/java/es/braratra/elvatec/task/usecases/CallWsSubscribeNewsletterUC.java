/*
 * Subscribes an email to the store's newsletter and reports failures to analytics. createCall
 * takes the store id from the injected session data. It builds an address holding the email and,
 * depending on a boolean resource, a gender, then sends it with the policy flag, a newsletter
 * section value and the origin. A successful response yields an empty ResponseValue. onError
 * records an analytics error event before handing over to the base error handling.
 * getNewsletterGeneralValue is static, so other code can also resolve the section value from the
 * session store.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.NewsletterBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.dto.request.SubscribeNewsletterDTO;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsSubscribeNewsletterUC extends UseCaseWS<CallWsSubscribeNewsletterUC.RequestValues, CallWsSubscribeNewsletterUC.ResponseValue, Void> {

    private static final String TAG = CallWsSubscribeNewsletterUC.class.getSimpleName();

    /**
     * NEWSLETTER_GENERAL is the section value used when no store section matches.
     * NEWSLETTER_GENERAL_KEY is the description that marks the general section.
     */
    private static final String NEWSLETTER_GENERAL = "generalNewsletter";
    private static final String NEWSLETTER_GENERAL_KEY = "NewsletterGeneral";

    @Inject
    SessionData sessionData;

    @Inject
    UserWs userWs;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    public CallWsSubscribeNewsletterUC() {
    }


    @Override
    public Call createCall(CallWsSubscribeNewsletterUC.RequestValues requestValues) {

        // The store id comes from the injected session data, not from the request values.
        Long storeId = sessionData.getStore().getId();

        AddressDTO address = new AddressDTO();

        String newsletterGeneralValue = getNewsletterGeneralValue();
        // When the resource flag is on, the gender replaces the section value, even when it is
        // null or empty, and the address gets no gender. When the flag is off, a non-empty gender
        // goes on the address and the section value stays. For example, with the flag off and no
        // gender, only the email is set.
        if (ResourceUtil.getBoolean(R.bool.should_get_gender_information_from_store_newsletter_sections)) {
            newsletterGeneralValue = requestValues.mGender;
        } else if (!TextUtils.isEmpty(requestValues.mGender)){
            address.setGender(requestValues.mGender);
        }
        address.setEmail(requestValues.email);
        // newsletterOriginBO.toDto() is called unconditionally, so the request values must carry a
        // non-null origin.
        SubscribeNewsletterDTO subscribeNewsletterDTO = new SubscribeNewsletterDTO(address, requestValues.acceptPolicy, newsletterGeneralValue, requestValues.newsletterOriginBO.toDto());

        return userWs.subscribeNewsletter(storeId, subscribeNewsletterDTO);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {
        callback.onSuccess(new ResponseValue());
    }

    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {
        trackErrorServerEvent(response);
        super.onError(requestValues, callback, response);
    }

    private void trackErrorServerEvent(Response response) {
        try {
            // With an HTTP 500 response the label becomes "error_servidor_newsletter-500". The URL
            // is read from the network response's request.
            String label = "error_servidor_newsletter-" + String.valueOf(response.raw().code());
            String url = String.valueOf(response.raw().networkResponse().request().url());
            analyticsManager.trackEventError("newsletter", "newsletter", label, url);
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private String email;
        private boolean acceptPolicy;
        private String mGender;
        private NewsletterOriginBO newsletterOriginBO;

        /**
         * Subscribes without a gender, which makes the gender branches in createCall leave the
         * section value and the address unchanged.
         */
        public RequestValues(String email, boolean acceptPolicy, NewsletterOriginBO newsletterOriginBO) {
            this(email, acceptPolicy, null, newsletterOriginBO);
        }

        public RequestValues(String email, boolean acceptPolicy, String gender, NewsletterOriginBO newsletterOriginBO) {
            this.email = email;
            this.acceptPolicy = acceptPolicy;
            this.mGender = gender;
            this.newsletterOriginBO = newsletterOriginBO;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        public ResponseValue() {
        }
    }

    /**
     * Returns the name of the first section in the session store whose description equals
     * "NewsletterGeneral", ignoring case. A null store, an empty section list or no matching
     * section gives "generalNewsletter".
     */
    public static String getNewsletterGeneralValue(){
        StoreBO store = Session.store();

        if (store != null && CollectionExtensions.isNotEmpty(store.getNewsletterSections())) {
            for (NewsletterBO newsletterBO : store.getNewsletterSections()) {
                if (NEWSLETTER_GENERAL_KEY.equalsIgnoreCase(newsletterBO.getDescription())) {
                    return newsletterBO.getName();
                }
            }
        }

        return NEWSLETTER_GENERAL;
    }
}
