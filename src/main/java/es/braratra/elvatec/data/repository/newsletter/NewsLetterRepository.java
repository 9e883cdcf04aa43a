/*
 * Runs newsletter subscribe, unsubscribe, section-update and origin-list requests through injected
 * use cases on mUseCaseHandler. Most public methods create a new QuaravoLiveData, pass it to a
 * private helper that starts the use case, and return it before the result arrives. The UI
 * callbacks later set a success or error Resource on it. Successful subscriptions and drop-outs
 * send analytics, and every error path that reports back first calls onSubsErrorServer.
 * updateSections reports through a RepositoryCallback instead, while unsubscribeFromRetailRocket
 * and subscribeSynchronously return no outcome at all.
 */
package es.braratra.elvatec.data.repository.newsletter;

import androidx.lifecycle.LiveData;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.CallWsNewsletterOriginsUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.GetUnsubscribeFromRetailRocketUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class NewsLetterRepository implements NewsLetterRepositoryApi {

    @Inject
    CallWsSubscribeNewsletterUC mCallWsSubscribeNewsletterUC;

    @Inject
    CallWsSubscribeNewsletterWithSectionAndAddressUC mCallWsSubscribeNewsletterWithSectionAndAddressUC;

    @Inject
    DeleteWsDropOutNewsletterUC mDeleteWsDropOutNewsletterUC;

    @Inject
    CallWsUpdateSectionNewsletterUC callWsUpdateSectionNewsletterUC;

    @Inject
    CallWsNewsletterOriginsUC callWsNewsletterOriginsUC;

    @Inject
    GetUnsubscribeFromRetailRocketUC getUnsubscribeFromRetailRocketUC;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    SessionData sessionData;

    @Inject
    UseCaseHandler mUseCaseHandler;

    public NewsLetterRepository() {
        // The object injects itself through the app component, so a plain new
        // NewsLetterRepository() gets its dependencies. That component must already be built when
        // the constructor runs.
        DIManager.getAppComponent().inject(this);
    }

    @Override
    public LiveData<Resource> subscribe(String email, boolean acceptPrivacyPolicy, String password, NewsletterOriginBO newsletterOrigin) {
        // Each call gets its own LiveData, so an observer of an earlier call never sees this
        // call's result.
        QuaravoLiveData<Resource> resource = new QuaravoLiveData<>();
        subscribeToNewsLetter(email, acceptPrivacyPolicy, password, newsletterOrigin, resource);
        return resource;
    }

    @Override
    public LiveData<Resource> subscribe(String email, boolean acceptPrivacyPolicy, String password, String currentSection, NewsletterOriginBO newsletterOrigin) {
        QuaravoLiveData<Resource> resource = new QuaravoLiveData<>();
        subscribeToNewsLetter(email, acceptPrivacyPolicy, password, currentSection, newsletterOrigin, resource);
        return resource;
    }

    @Override
    public LiveData<Resource<List<NewsletterOriginBO>>> getNewsletterOrigins() {
        // No loading state is set for this request, so the LiveData has no value until the use
        // case answers.
        QuaravoLiveData<Resource<List<NewsletterOriginBO>>> resource = new QuaravoLiveData<>();
        newsletterOrigins(resource);
        return resource;
    }

    @Override
    public LiveData<Resource> unsubscribe(String email) {
        // Unlike subscribe, unsubscribe sets no loading value before the request starts.
        QuaravoLiveData<Resource> resource = new QuaravoLiveData<>();
        unsubscribeNewsletter(email, resource);
        return resource;
    }

    @Override
    public void unsubscribeFromRetailRocket(String email) {
        // Both callbacks are empty, so the caller gets no result. A failure here is neither
        // tracked in analytics nor reported.
        mUseCaseHandler.execute(getUnsubscribeFromRetailRocketUC,
                new GetUnsubscribeFromRetailRocketUC.RequestValues(email),
                new UseCase.UseCaseCallback<GetUnsubscribeFromRetailRocketUC.ResponseValue>() {
                    @Override
                    public void onSuccess(GetUnsubscribeFromRetailRocketUC.ResponseValue response) {
                    }

                    @Override
                    public void onError(UseCaseErrorBO errorBO) {
                    }
                });
    }

    @Override
    public void subscribeSynchronously(String email, boolean acceptPrivacyPolicy, String password, NewsletterOriginBO newsletterOriginBO) {
        try {
            // Runs the use case directly instead of through mUseCaseHandler, and the response is
            // thrown away. No LiveData, callback or analytics is produced. An IOException is only
            // logged, and any other exception reaches the caller.
            CallWsSubscribeNewsletterWithSectionAndAddressUC.RequestValues request = new CallWsSubscribeNewsletterWithSectionAndAddressUC.RequestValues(
                    email,
                    acceptPrivacyPolicy,
                    password,
                    newsletterOriginBO);
            mCallWsSubscribeNewsletterWithSectionAndAddressUC.executeSynchronous(request);
        } catch (IOException e) {
            AppUtils.log(e);
        }
    }

    private void subscribeToNewsLetter(String email, boolean acceptPrivacyPolicy, String password, NewsletterOriginBO newsletterOrigin, QuaravoLiveData<Resource> subscribeResponse) {
        // Loading is set before the use case starts, so observers see loading first and then
        // success or error.
        subscribeResponse.setValue(Resource.loading());
        CallWsSubscribeNewsletterUC.RequestValues request = new CallWsSubscribeNewsletterUC.RequestValues(email, acceptPrivacyPolicy, password, newsletterOrigin);
        mUseCaseHandler.execute(mCallWsSubscribeNewsletterUC, request, new UseCaseUiCallback<CallWsSubscribeNewsletterUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(final CallWsSubscribeNewsletterUC.ResponseValue response) {
                // Analytics are tracked before success is set, so the event is recorded even if
                // nothing observes the LiveData.
                NewsLetterRepository.this.onNewsLetterSubsOk();
                subscribeResponse.setValue(Resource.success());
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // Error tracking runs before the error Resource is set, matching the order used on
                // the success path.
                onSubsErrorServer(errorBO);
                subscribeResponse.setValue(Resource.error(errorBO));
            }
        });
    }

    private void newsletterOrigins(QuaravoLiveData<Resource<List<NewsletterOriginBO>>> newsletterOrigins) {
        mUseCaseHandler.execute(callWsNewsletterOriginsUC, new CallWsNewsletterOriginsUC.RequestValues(), new UseCaseUiCallback<CallWsNewsletterOriginsUC.ResponseValue>() {
            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // The error Resource carries the raw errorBO. Unlike the subscribe paths, no
                // analytics error event is tracked here.
                newsletterOrigins.setValue(Resource.error(errorBO));
            }

            @Override
            protected void onUiSuccess(CallWsNewsletterOriginsUC.ResponseValue response) {
                // A null response sets nothing, so the LiveData stays with no value and observers
                // get neither success nor error.
                if (response != null)
                    newsletterOrigins.setValue(Resource.success(response.getNewsletterOrigins()));
            }
        });
    }

    private void subscribeToNewsLetter(String email, boolean acceptPrivacyPolicy, String password, String currentSection, NewsletterOriginBO newsletterOrigin, QuaravoLiveData<Resource> subscribeResponse) {
        subscribeResponse.setValue(Resource.loading());
        // The request is built from email, the policy flag, currentSection and the origin. The
        // password parameter is not part of this request.
        CallWsSubscribeNewsletterWithSectionAndAddressUC.RequestValues request = new CallWsSubscribeNewsletterWithSectionAndAddressUC.RequestValues(email, acceptPrivacyPolicy, currentSection, newsletterOrigin);

        mUseCaseHandler.execute(mCallWsSubscribeNewsletterWithSectionAndAddressUC, request, new UseCaseUiCallback<CallWsSubscribeNewsletterWithSectionAndAddressUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(CallWsSubscribeNewsletterWithSectionAndAddressUC.ResponseValue response){
                // Uses the section as the analytics label, where the plain subscribe uses the
                // fixed label generalNewsletter.
                onNewsletterSectionSubsOk(currentSection);
                subscribeResponse.setValue(Resource.success());
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                onSubsErrorServer(errorBO);
                subscribeResponse.setValue(Resource.error(errorBO));
            }
        });
    }

    private void unsubscribeNewsletter(String email, QuaravoLiveData<Resource> unsubscribeResponse) {
        // No loading value is set, so the LiveData stays empty until the drop-out request answers.
        DeleteWsDropOutNewsletterUC.RequestValues request = new DeleteWsDropOutNewsletterUC.RequestValues(email);
        mUseCaseHandler.execute(mDeleteWsDropOutNewsletterUC, request, new UseCaseUiCallback<DeleteWsDropOutNewsletterUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(final DeleteWsDropOutNewsletterUC.ResponseValue response) {
                // The drop-out analytics, including the second set of pushes to AnalyticsHelper,
                // run before success is set.
                onDropOkEvent();
                unsubscribeResponse.setValue(Resource.success());
            }
            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                onSubsErrorServer(errorBO);
                unsubscribeResponse.setValue(Resource.error(errorBO));
            }
        });
    }

    /**
     * This method is called when the newsletter have to update only the section.
     *
     * @param currentSection the current newsletter section.
     */

    @Override
    public void updateSections(String email, String currentSection, final RepositoryCallback<Void> callback) {

        // Only currentSection goes into the request; the email argument is not used in this
        // method.
        CallWsUpdateSectionNewsletterUC.RequestValues request = new CallWsUpdateSectionNewsletterUC.RequestValues(currentSection);

        mUseCaseHandler.execute(callWsUpdateSectionNewsletterUC, request, new UseCaseUiCallback<CallWsUpdateSectionNewsletterUC.ResponseValue>() {

            /**
             * This method is called when the useCase execution is success.
             */
            @Override
            protected void onUiSuccess(CallWsUpdateSectionNewsletterUC.ResponseValue responseValue) {
                // The section is stored in the session only after the server confirms it. On error
                // the session keeps its previous section.
                sessionData.setData("SESSION_NEWSLETTER_SECTION", currentSection);
                callback.onChange(Resource.success());
            }

            /**
             * This method is called when the useCase execution fails.
             */
            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // Tracks the failure with the same error event used by the subscribe paths, then
                // hands the error Resource to the callback.
                onSubsErrorServer(errorBO);
                callback.onChange(Resource.error(errorBO));

            }
        });
    }

    /**
     * Function to track newsletter subscription ok
     */
    private void onNewsLetterSubsOk() {
        // The fixed label generalNewsletter tells this subscription apart from section
        // subscriptions, which use the section as their label.
        mAnalyticsManager.trackEvent("newsletter", "newsletter", "alta_newsletter_ok", "generalNewsletter");
        mAnalyticsManager.pushSection("corporativo");
        mAnalyticsManager.pushPageType("newsletter");
        mAnalyticsManager.trackScreen("alta/confirmacion");

    }

    /**
     * Function to track newsletter subscription ok
     */
    private void onNewsletterSectionSubsOk(String section) {
        // For example, a section value of woman sends the event alta_newsletter_ok with the label
        // woman.
        mAnalyticsManager.trackEvent("newsletter", "newsletter", "alta_newsletter_ok", section);
        mAnalyticsManager.pushSection("corporativo");
        mAnalyticsManager.pushPageType("newsletter");
        mAnalyticsManager.trackScreen("alta/confirmacion");
    }

    /**
     * Function to track newsletter unsubscription ok
     */
    private void onDropOkEvent() {
        // The label is null here, and the section and page type are pushed to both
        // mAnalyticsManager and AnalyticsHelper.INSTANCE.
        mAnalyticsManager.trackEvent("newsletter", "newsletter", "baja_newsletter_ok", null);
        mAnalyticsManager.pushSection("corporativo");
        mAnalyticsManager.pushPageType("newsletter");

        mAnalyticsManager.trackScreen("baja/confirmacion");
        AnalyticsHelper.INSTANCE.pushSection("corporativo");
        AnalyticsHelper.INSTANCE.pushPageType("newsletter");
    }

    /**
     * Function to track a newsletter server error
     */
    private void onSubsErrorServer(UseCaseErrorBO errorBO) {

        String labelInfo;
        // Empty defaults keep the label well formed when errorBO or its fields are null.
        String code = "";
        String description = "";

        if (errorBO != null) {

            // String.valueOf turns the code into text. A null code or description becomes an empty
            // string rather than the word null.
            code = (errorBO.getCode() != null) ? String.valueOf(errorBO.getCode()) : "";
            description = (errorBO.getDescription() != null) ? errorBO.getDescription() : "";

        }
        // For example, code 404 with description Not found gives cod_404-desc_Not found. A null
        // errorBO gives cod_-desc_.
        labelInfo = "cod_" + code + "-desc_" + description;

        mAnalyticsManager.trackEvent("newsletter", "newsletter", "error_servidor_newsletter", labelInfo);
    }

}
