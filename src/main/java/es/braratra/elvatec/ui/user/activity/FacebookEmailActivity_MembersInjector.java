/*
 * Fills the injected fields of FacebookEmailActivity from seven providers. Six of them feed the
 * QuaravoActivity fields through QuaravoActivity_MembersInjector, and the last feeds presenter
 * through injectPresenter. create is a static factory that does the same as the constructor.
 * injectMembers calls get on every provider each time it runs, so whether values are shared
 * between activities depends on how each provider is bound. The providers are held in final fields
 * and never replaced after construction.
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
import es.braratra.elvatec.ui.user.contract.FacebookEmailContract;

import javax.inject.Provider;

/**
 * Dagger injector. Base QuaravoActivity fields are filled first, then this class's presenter.
 */
public final class FacebookEmailActivity_MembersInjector implements MembersInjector<FacebookEmailActivity> {
  /**
   * The provider fields follow the constructor's parameter order, and injectMembers uses them in
   * that same order.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<FacebookEmailContract.Presenter> presenterProvider;

  public FacebookEmailActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FacebookEmailContract.Presenter> presenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor; changing the order would
   * put values in the wrong fields.
   */
  public static MembersInjector<FacebookEmailActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<FacebookEmailContract.Presenter> presenterProvider) {
    return new FacebookEmailActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FacebookEmailActivity instance) {
    // Each provider's get runs at this point, so a failure in one leaves the fields after it
    // unset.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because presenter is package-private and this class is
   * in the same package.
   */
  public static void injectPresenter(FacebookEmailActivity instance,
      FacebookEmailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
