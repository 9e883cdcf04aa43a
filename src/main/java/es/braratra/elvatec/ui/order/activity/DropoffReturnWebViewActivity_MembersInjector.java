/*
 * Fills the injected fields of DropoffReturnWebViewActivity from seven providers. injectMembers
 * first sets six members through QuaravoActivity_MembersInjector, the helper that sets them in
 * other activities too, and then sets the activity's own presenter. Callers build an instance
 * either with the constructor or with create, passing the providers in the same fixed order. The
 * activity reaches this through DIManager's app component during onCreate.
 */
package es.braratra.elvatec.ui.order.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.order.presenter.DropoffReturnWebviewPresenter;

import javax.inject.Provider;

public final class DropoffReturnWebViewActivity_MembersInjector implements MembersInjector<DropoffReturnWebViewActivity> {
  /**
   * The first six providers feed members that QuaravoActivity_MembersInjector assigns. Only
   * presenterProvider targets a field declared in DropoffReturnWebViewActivity.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<DropoffReturnWebviewPresenter> presenterProvider;

  /**
   * The argument order must match create and the order used at the call site. Swapping two
   * providers of the same type would compile and silently inject the wrong objects.
   */
  public DropoffReturnWebViewActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DropoffReturnWebviewPresenter> presenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does nothing beyond calling the constructor with the same arguments in the
   * same order.
   */
  public static MembersInjector<DropoffReturnWebViewActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DropoffReturnWebviewPresenter> presenterProvider) {
    return new DropoffReturnWebViewActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider);
  }

  /**
   * get() is called on each provider once per injection. Whether an activity receives a new or a
   * shared object depends on how each provider is scoped. The base members are set before the
   * presenter.
   */
  @Override
  public void injectMembers(DropoffReturnWebViewActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter is package-private and this class is
   * in the same package.
   */
  public static void injectPresenter(DropoffReturnWebViewActivity instance,
      DropoffReturnWebviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
