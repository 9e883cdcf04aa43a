/*
 * Declares the newsletter operations NewsLetterRepository provides. Results come back as LiveData
 * of Resource, through a RepositoryCallback, or not at all.
 */
package es.braratra.elvatec.data.repository.newsletter;

import androidx.lifecycle.LiveData;

import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.util.newsletter.NewsletterOriginBO;

import java.util.List;

public interface NewsLetterRepositoryApi {
    /**
     * The third parameter, named storeId here, is received as password in NewsLetterRepository.
     */
    LiveData<Resource> subscribe(String eMail, boolean privacyPolicy, String storeId, NewsletterOriginBO newsletterOrigin);

    LiveData<Resource> subscribe(String eMail, boolean privacyPolicy, String storeId, String section, NewsletterOriginBO newsletterOrigin);

    LiveData<Resource<List<NewsletterOriginBO>>> getNewsletterOrigins();

    LiveData<Resource> unsubscribe(String eMail);

    void unsubscribeFromRetailRocket(String eMail);

    /**
     * Returns nothing and reports no failure to the caller.
     */
    void subscribeSynchronously(String email, boolean acceptPrivacyPolicy, String password, NewsletterOriginBO newsletterOriginBO);

    void updateSections(String email, String section, RepositoryCallback<Void> callback);
}
