/*
 * Fills the injectable fields of PurchaseDetailActivity from eight providers. The constructor and
 * the create factory only store the providers. injectMembers asks each provider for a value on
 * every call: six values go into base class fields through QuaravoActivity_MembersInjector, and
 * two go into this activity's own fields through the static setters. Whether an injected instance
 * is shared between activities depends on how each provider is scoped, not on this class.
 */
package es.braratra.elvatec.ui.purchase.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;

import javax.inject.Provider;

public final class PurchaseDetailActivity_MembersInjector implements MembersInjector<PurchaseDetailActivity> {
  /**
   * Providers are kept for the injector's lifetime and asked again on each injectMembers call.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PurchaseDetailContract.Presenter> presenterProvider;

  private final Provider<FragmentProviderManager> mFragmentProviderManagerProvider;

  /**
   * The parameter order matches create and the field list. Because the parameters are typed,
   * swapping two of them fails to compile.
   */
  public PurchaseDetailActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PurchaseDetailContract.Presenter> presenterProvider,
      Provider<FragmentProviderManager> mFragmentProviderManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.mFragmentProviderManagerProvider = mFragmentProviderManagerProvider;
  }

  public static MembersInjector<PurchaseDetailActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PurchaseDetailContract.Presenter> presenterProvider,
      Provider<FragmentProviderManager> mFragmentProviderManagerProvider) {
    // Static factory taking the same providers in the same order as the constructor.
    return new PurchaseDetailActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider, mFragmentProviderManagerProvider);
  }

  @Override
  public void injectMembers(PurchaseDetailActivity instance) {
    // Base class fields are filled first, then the two fields declared on PurchaseDetailActivity.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMFragmentProviderManager(instance, mFragmentProviderManagerProvider.get());
  }

  /**
   * Assigns the field directly. This works because presenter and mFragmentProviderManager are
   * package-private and this class is in the same package.
   */
  public static void injectPresenter(PurchaseDetailActivity instance,
      PurchaseDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMFragmentProviderManager(PurchaseDetailActivity instance,
      FragmentProviderManager mFragmentProviderManager) {
    instance.mFragmentProviderManager = mFragmentProviderManager;
  }
}
