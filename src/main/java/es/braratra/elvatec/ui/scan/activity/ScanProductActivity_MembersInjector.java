/*
 * Writes the seven injected fields of a ScanProductActivity. The providers are stored by the
 * constructor or create. injectMembers then takes a value from each provider and assigns it. The
 * six fields ScanProductActivity inherits from QuaravoActivity go through
 * QuaravoActivity_MembersInjector's static setters. mFragmentProviderManager, the only field of
 * the activity itself, goes through injectMFragmentProviderManager. Values come from the providers
 * only at injection time.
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
 * Injects mFragmentProviderManager into ScanProductActivity, after the fields it inherits from
 * QuaravoActivity.
 */
public final class ScanProductActivity_MembersInjector
    implements MembersInjector<ScanProductActivity> {
  /**
   * The fields keep providers, not instances; each one is asked for a value once per injectMembers
   * call.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FragmentProviderManager> mFragmentProviderManagerProvider;

  /**
   * Stores the seven providers in the order the parent fields come first and the activity's own
   * field last; create passes them in the same order.
   */
  public ScanProductActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> mFragmentProviderManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.mFragmentProviderManagerProvider = mFragmentProviderManagerProvider;
  }

  public static MembersInjector<ScanProductActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FragmentProviderManager> mFragmentProviderManagerProvider) {
    return new ScanProductActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider,
        mAnalyticsManagerProvider, appConfigRepositoryProvider, mFragmentProviderManagerProvider);
  }

  /**
   * Parent fields are written before the subclass field. Adding or removing an injected field on
   * QuaravoActivity or ScanProductActivity means changing the fields, constructor, create and this
   * method together.
   */
  @Override
  public void injectMembers(ScanProductActivity instance) {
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
    // Fills the field that onCreateView and onCameraClick read to get the scanner fragment.
    injectMFragmentProviderManager(instance, mFragmentProviderManagerProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance. It only assigns the
   * value given, null included.
   */
  public static void injectMFragmentProviderManager(ScanProductActivity instance,
      FragmentProviderManager mFragmentProviderManager) {
    instance.mFragmentProviderManager = mFragmentProviderManager;
  }
}
