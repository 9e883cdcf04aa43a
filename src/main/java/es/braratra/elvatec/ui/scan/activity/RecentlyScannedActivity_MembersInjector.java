/*
 * Fills the injected fields of a RecentlyScannedActivity from seven providers. The constructor and
 * create only store the providers. injectMembers then calls get on each provider and writes the
 * results. The six fields declared on QuaravoActivity go through the static setters of
 * QuaravoActivity_MembersInjector, and fragmentProviderManager goes through this class's own
 * setter. Nothing is resolved until injectMembers runs, so every get happens at injection time,
 * not when the injector is built.
 */
package es.braratra.elvatec.ui.scan.activity;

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
 * Injects fragmentProviderManager into RecentlyScannedActivity, after the fields it inherits from
 * QuaravoActivity.
 */
public final class RecentlyScannedActivity_MembersInjector
    implements MembersInjector<RecentlyScannedActivity> {
  /**
   * Each field holds a provider rather than a value, so no dependency exists until injectMembers
   * asks for it.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FragmentProviderManager> fragmentProviderManagerProvider;

  public RecentlyScannedActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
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
   * Static factory that takes the same arguments in the same order as the constructor and only
   * forwards them.
   */
  public static MembersInjector<RecentlyScannedActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> fragmentProviderManagerProvider) {
    return new RecentlyScannedActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider,
        mAnalyticsManagerProvider, appConfigRepositoryProvider, fragmentProviderManagerProvider);
  }

  /**
   * The inherited fields are set first, in the order the providers were passed, and the subclass
   * field last. A new injected field on either class needs a provider field, a constructor and
   * create parameter, and a line here.
   */
  @Override
  public void injectMembers(RecentlyScannedActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance,
        navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance,
        quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance,
        multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance,
        mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance,
        appConfigRepositoryProvider.get());
    injectFragmentProviderManager(instance, fragmentProviderManagerProvider.get());
  }

  /**
   * Public and static, so other code can set this one field the way this class sets the
   * QuaravoActivity fields. It only assigns and does not check for null.
   */
  public static void injectFragmentProviderManager(RecentlyScannedActivity instance,
      FragmentProviderManager fragmentProviderManager) {
    instance.fragmentProviderManager = fragmentProviderManager;
  }
}
