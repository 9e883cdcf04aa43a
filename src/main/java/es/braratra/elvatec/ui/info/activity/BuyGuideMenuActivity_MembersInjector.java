/*
 * Fills every injected field of BuyGuideMenuActivity from ten providers, calling get on each once
 * per injectMembers call. The first six providers serve fields declared in QuaravoActivity and are
 * applied through QuaravoActivity_MembersInjector's static methods. The last four serve the
 * activity's own fields and are applied through this class's static methods. injectMembers sets
 * all superclass fields before the subclass ones.
 */
package es.braratra.elvatec.ui.info.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Injects getWsValueMSpotUC, sessionData, mMSpotsManager and mUseCaseHandler into
 * BuyGuideMenuActivity, after the fields it inherits from QuaravoActivity.
 */
public final class BuyGuideMenuActivity_MembersInjector
    implements MembersInjector<BuyGuideMenuActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  /**
   * Session data for the field QuaravoActivity declares. sessionDataProvider below feeds the
   * activity's own sessionData field, and the two are read with separate get calls.
   */
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  /**
   * Second SessionData provider, for BuyGuideMenuActivity.sessionData; whether it yields the same
   * object as mSessionDataProvider depends on how the binding is scoped.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MSpotsManager> mMSpotsManagerProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * Parameter order matters: the superclass providers come first, then the four subclass ones,
   * matching the field assignments and the create factory.
   */
  public BuyGuideMenuActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<SessionData> sessionDataProvider, Provider<MSpotsManager> mMSpotsManagerProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.getWsValueMSpotUCProvider = getWsValueMSpotUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mMSpotsManagerProvider = mMSpotsManagerProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BuyGuideMenuActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<SessionData> sessionDataProvider, Provider<MSpotsManager> mMSpotsManagerProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new BuyGuideMenuActivity_MembersInjector(navigationManagerProvider,
        quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider,
        mAnalyticsManagerProvider, appConfigRepositoryProvider, getWsValueMSpotUCProvider,
        sessionDataProvider, mMSpotsManagerProvider, mUseCaseHandlerProvider);
  }

  @Override
  public void injectMembers(BuyGuideMenuActivity instance) {
    // Superclass fields are set first, one static call per field. The base activity's navigation,
    // presenter, multimedia, session, analytics and configuration dependencies are therefore in
    // place before the subclass fields are written.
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
    // Subclass fields follow; each get runs now, at injection time, not when the injector is
    // built.
    injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMMSpotsManager(instance, mMSpotsManagerProvider.get());
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
  }

  /**
   * Each static method below writes exactly one field of the activity and can be called on its own
   * with a value obtained without the providers.
   */
  public static void injectGetWsValueMSpotUC(BuyGuideMenuActivity instance,
      GetWsValueMSpotUC getWsValueMSpotUC) {
    instance.getWsValueMSpotUC = getWsValueMSpotUC;
  }

  /**
   * Sets the activity's own sessionData field, separate from the mSessionData field set through
   * QuaravoActivity_MembersInjector.
   */
  public static void injectSessionData(BuyGuideMenuActivity instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMMSpotsManager(BuyGuideMenuActivity instance,
      MSpotsManager mMSpotsManager) {
    instance.mMSpotsManager = mMSpotsManager;
  }

  public static void injectMUseCaseHandler(BuyGuideMenuActivity instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }
}
