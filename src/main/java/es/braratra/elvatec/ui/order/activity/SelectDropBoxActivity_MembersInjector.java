/*
 * Dagger members injector that fills a SelectDropBoxActivity's injected fields from providers. The
 * constructor or the static create factory receives one provider per field. injectMembers pulls a
 * value from each provider in turn: the six base-activity members go through
 * QuaravoActivity_MembersInjector's static setters, and the presenter goes through
 * injectPresenter. Values are fetched on every injection call, so whether instances are shared
 * depends on how each provider is scoped.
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
import es.braratra.elvatec.ui.order.contract.SelectDropBoxContract;

import javax.inject.Provider;

/**
 * Injects the base QuaravoActivity members, then this activity's presenter.
 */
public final class SelectDropBoxActivity_MembersInjector implements MembersInjector<SelectDropBoxActivity> {
  /**
   * Providers for the fields declared in QuaravoActivity, passed on to that class's injector
   * setters.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Provider for this activity's own presenter field.
   */
  private final Provider<SelectDropBoxContract.Presenter> presenterProvider;

  /**
   * Stores the providers without calling them. Values are fetched only in injectMembers.
   */
  public SelectDropBoxActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SelectDropBoxContract.Presenter> presenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, but callers can hold the result as the MembersInjector interface.
   */
  public static MembersInjector<SelectDropBoxActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SelectDropBoxContract.Presenter> presenterProvider) {
    return new SelectDropBoxActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider,
        multimediaManagerProvider,
        mSessionDataProvider,
        mAnalyticsManagerProvider,
        appConfigRepositoryProvider,
        presenterProvider);
  }

  /**
   * Each call asks every provider for a value. If a provider throws, the later fields are not
   * written and keep their previous values.
   */
  @Override
  public void injectMembers(SelectDropBoxActivity instance) {
    // The base members go first, so the presenter is the last field written.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the presenter field
   * directly, which requires that field to be visible from this package.
   */
  public static void injectPresenter(SelectDropBoxActivity instance,
      SelectDropBoxContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
