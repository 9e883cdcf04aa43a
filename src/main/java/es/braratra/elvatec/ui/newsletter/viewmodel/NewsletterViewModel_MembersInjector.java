/*
 * Sets the two injected fields of a NewsletterViewModel from Dagger providers. create builds an
 * injector that holds both providers. injectMembers asks each provider for an instance and writes
 * it through a static helper that assigns the package-visible field directly. Either helper can
 * also be called alone to set just one field.
 */
package es.braratra.elvatec.ui.newsletter.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepositoryApi;
import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsletterViewModel_MembersInjector implements MembersInjector<NewsletterViewModel> {
  private final Provider<NewsLetterRepositoryApi> mNewsLetterRepositoryApiProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public NewsletterViewModel_MembersInjector(
      Provider<NewsLetterRepositoryApi> mNewsLetterRepositoryApiProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mNewsLetterRepositoryApiProvider = mNewsLetterRepositoryApiProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<NewsletterViewModel> create(
      Provider<NewsLetterRepositoryApi> mNewsLetterRepositoryApiProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new NewsletterViewModel_MembersInjector(mNewsLetterRepositoryApiProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(NewsletterViewModel instance) {
    // get() runs once per injection, so whether view models share an instance depends on how each
    // provider is scoped.
    injectMNewsLetterRepositoryApi(instance, mNewsLetterRepositoryApiProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMNewsLetterRepositoryApi(NewsletterViewModel instance,
      NewsLetterRepositoryApi mNewsLetterRepositoryApi) {
    // Assigning directly works only because the field is package-private and this class is in the
    // same package.
    instance.mNewsLetterRepositoryApi = mNewsLetterRepositoryApi;
  }

  public static void injectMAnalyticsManager(NewsletterViewModel instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
