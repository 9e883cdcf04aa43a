/*
 * Exposes newsletter operations to the UI by forwarding each call to the injected repository,
 * which returns LiveData of Resource for subscribing, unsubscribing and listing origins. Section
 * updates go a different way: the repository reports through a callback, and the callback pushes
 * the result into one shared live data field that observers read through
 * getUpdateNewsletterLiveData. The constructor injects from the app component, so both injected
 * fields are set before any other method can run.
 */
package es.braratra.elvatec.ui.newsletter.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepositoryApi;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;
import es.braratra.elvatec.util.newsletter.NewsletterScope;

import java.util.List;

import javax.inject.Inject;

public class NewsletterViewModel extends ViewModel {

    @Inject
    NewsLetterRepositoryApi mNewsLetterRepositoryApi;

    @Inject
    AnalyticsManager mAnalyticsManager;


    /**
     * Holds the latest section-update result and is exposed read-only as LiveData; an observer
     * that subscribes late still receives the most recent value, but not earlier ones.
     */
    private QuaravoLiveData<Resource> updateNewsletterLiveData = new QuaravoLiveData<>();

    public NewsletterViewModel() {
        DIManager.getAppComponent().inject(this);
    }

    public LiveData<Resource> subscribeNewsletter(String email, boolean acceptsPDP, String countryId) {
        // The origin is always looked up for the newsletter-section scope, so every subscription
        // made through this method carries that origin.
        NewsletterOriginBO procedence = Managers.newsLetterOriginProvider().getNewsletterOrigin(NewsletterScope.NEWSLETTER_SECTION);
        return mNewsLetterRepositoryApi.subscribe(email, acceptsPDP, countryId, procedence);
    }

    public LiveData<Resource> unSubscribeNewsletter(String email) {
        return mNewsLetterRepositoryApi.unsubscribe(email);
    }

    public LiveData<Resource<List<NewsletterOriginBO>>> getNewsletterOrigins() {
        return mNewsLetterRepositoryApi.getNewsletterOrigins();
    }

    public void updateSections(String email, String selectedSectionIds) {
        mNewsLetterRepositoryApi.updateSections(email, selectedSectionIds,
                new RepositoryCallback<Void>() {
                    @Override
                    public void onChange(Resource<Void> voidResource) {
                        // LiveData.setValue throws when called off the main thread, so this
                        // callback has to arrive on the main thread.
                        updateNewsletterLiveData.setValue(voidResource);
                    }
                });
    }

    public void unSubscribeFromRetailRocket(String email) {
        mNewsLetterRepositoryApi.unsubscribeFromRetailRocket(email);
    }

    public void onPolicyEventClick() {
        // Sends a fixed category, action and label with no extra value.
        mAnalyticsManager.trackEvent("legal", "newsletter", "ver_politica_privacidad", null);
    }

    public LiveData<Resource> getUpdateNewsletterLiveData() {
        return updateNewsletterLiveData;
    }
}
