/*
 * Sets the dependencies of a ContactActivity from seven providers, one per field, all held from
 * construction. Each injectMembers call asks every provider for a value with get, so whether
 * objects are shared depends on each provider's scope and not on this class. create and the public
 * constructor produce equivalent injectors, and injectProviderManager can also set that one field
 * on its own.
 */
package es.braratra.elvatec.ui.user.activity;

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
 * Fills the injected fields of ContactActivity. Six fields declared on the base activity are set
 * through QuaravoActivity_MembersInjector, then the activity's own providerManager is set.
 */
public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  /**
   * Providers are kept instead of values, so each object is fetched only when injectMembers runs.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FragmentProviderManager> providerManagerProvider;

  public ContactActivity_MembersInjector(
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

  public static MembersInjector<ContactActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> providerManagerProvider) {
    // Takes the same parameter order as the constructor. Every provider type differs, so passing
    // them in the wrong order fails to compile.
    return new ContactActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, providerManagerProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    // Base-class fields are set first through the base injector's static helpers, and the subclass
    // field is set last. If a get call throws, the assignments after it are skipped and those
    // fields stay unset.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectProviderManager(instance, providerManagerProvider.get());
  }

  public static void injectProviderManager(ContactActivity instance,
      FragmentProviderManager providerManager) {
    // Writes the package-private field directly, which works only because this class is in the
    // same package as the activity.
    instance.providerManager = providerManager;
  }
}
