/*
 * Supplies MapDetailActivity with its dependencies by taking one value from each of seven
 * providers and writing it into the activity. The constructor and the create factory only store
 * the providers. Nothing is fetched until injectMembers runs, and it calls get() on every provider
 * once per injection. Fields of the base activity are written through the static helpers of
 * QuaravoActivity_MembersInjector. The one field declared on MapDetailActivity is written by the
 * static injectFragmentProviderManager, which other code may also call to set that field directly.
 */
package es.braratra.elvatec.ui.order.activity;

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
 * Fills the fields of a MapDetailActivity. Six of the seven values belong to the base activity and
 * go through QuaravoActivity_MembersInjector; only fragmentProviderManager is set here.
 */
public final class MapDetailActivity_MembersInjector implements MembersInjector<MapDetailActivity> {
  /**
   * The providers are held rather than their values, so each injectMembers call asks them again;
   * whether that yields a shared or a new object depends on how each provider is bound.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FragmentProviderManager> fragmentProviderManagerProvider;

  /**
   * Only stores the providers as given; none of them is called here.
   */
  public MapDetailActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.fragmentProviderManagerProvider = fragmentProviderManagerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, so callers depend on the
   * interface and not on this class.
   */
  public static MembersInjector<MapDetailActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider) {
    return new MapDetailActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, fragmentProviderManagerProvider);
  }

  /**
   * Writes the six base-activity fields first and the MapDetailActivity field last. Each get()
   * runs at this point, so a provider that throws leaves the fields written before it already set.
   */
  @Override
  public void injectMembers(MapDetailActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectFragmentProviderManager(instance, fragmentProviderManagerProvider.get());
  }

  /**
   * Assigns straight to the activity's field, so that field must stay visible within the package;
   * a null argument is stored as it is.
   */
  public static void injectFragmentProviderManager(MapDetailActivity instance,
      FragmentProviderManager fragmentProviderManager) {
    instance.fragmentProviderManager = fragmentProviderManager;
  }
}
