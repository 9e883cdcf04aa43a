/*
 * Dagger MembersInjector that fills a NewsletterActivity's injected fields from seven providers.
 * The constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers asks each provider for a value, writes the six base-activity fields through
 * QuaravoActivity_MembersInjector, and then sets providerManager itself. injectProviderManager is
 * static so other injection code can set that one field directly.
 */
package es.braratra.elvatec.ui.newsletter.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

/**
 * Holds no state but the providers, so one injector can serve many activity instances.
 */
public final class NewsletterActivity_MembersInjector implements MembersInjector<NewsletterActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FragmentProviderManager> providerManagerProvider;

  /**
   * Takes the base-activity dependencies first and FragmentProviderManager last, and create passes
   * them through in that same order.
   */
  public NewsletterActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> providerManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.providerManagerProvider = providerManagerProvider;
  }

  /**
   * Returns a new injector without checking its arguments, so a null provider only fails later,
   * when injectMembers calls get on it.
   */
  public static MembersInjector<NewsletterActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> providerManagerProvider) {
    return new NewsletterActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, providerManagerProvider);
  }

  /**
   * Each call fetches values with get, so whether the activity receives a shared object or a new
   * one depends on the scope behind each provider.
   */
  @Override
  public void injectMembers(NewsletterActivity instance) {
    // The base class fields are set through QuaravoActivity_MembersInjector, so a change to the
    // base activity's injected fields has to be matched here in the same order and types.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectProviderManager(instance, providerManagerProvider.get());
  }

  /**
   * Writes straight to the package-private field, so this class has to stay in the activity's
   * package; a null argument is stored as is.
   */
  public static void injectProviderManager(
      NewsletterActivity instance, FragmentProviderManager providerManager) {
    instance.providerManager = providerManager;
  }
}
