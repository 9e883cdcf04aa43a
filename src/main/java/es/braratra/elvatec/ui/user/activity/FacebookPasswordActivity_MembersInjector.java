/*
 * Dagger members injector for FacebookPasswordActivity. It holds one provider per injectable
 * field, and create builds an instance from them. injectMembers fills the fields of the
 * QuaravoActivity base class through that class's static injectors, then sets this screen's
 * presenter through injectPresenter.
 */
package es.braratra.elvatec.ui.user.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.user.contract.FacebookPasswordContract;

import javax.inject.Provider;

/**
 * Injects the base QuaravoActivity fields first and then the screen's own presenter; each provider
 * is asked once per injection.
 */
public final class FacebookPasswordActivity_MembersInjector implements MembersInjector<FacebookPasswordActivity> {
  /**
   * The provider fields are assigned in the same order as the constructor parameters. Callers must
   * pass the providers in exactly that order, because several have similar roles.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FacebookPasswordContract.Presenter> presenterProvider;

  /**
   * The constructor only stores the providers. No value is obtained until injectMembers runs, so
   * whether an instance is shared or new depends on each provider's own scoping.
   */
  public FacebookPasswordActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FacebookPasswordContract.Presenter> presenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * This static factory is equivalent to the constructor and takes the same arguments in the same
   * order.
   */
  public static MembersInjector<FacebookPasswordActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FacebookPasswordContract.Presenter> presenterProvider) {
    return new FacebookPasswordActivity_MembersInjector(navigationManagerProvider, 
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, 
        mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FacebookPasswordActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This writes the package-private presenter field directly, which is why this class must stay in
   * the same package as the activity. It is static so the injection can be done without an
   * injector instance.
   */
  public static void injectPresenter(FacebookPasswordActivity instance,
      FacebookPasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
