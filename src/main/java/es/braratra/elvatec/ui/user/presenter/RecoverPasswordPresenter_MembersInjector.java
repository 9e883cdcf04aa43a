/*
 * Fills the @Inject fields of RecoverPasswordPresenter for Dagger. It keeps one Provider per
 * field, and injectMembers calls get() on each once and assigns the result directly to the
 * package-private field through the static inject methods. The order is session data, handler, the
 * three use cases, then the analytics manager. The static methods also let a caller set a single
 * field without a Provider. Because fields are written directly, this class must stay in the
 * presenter's package and those fields must not become private.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.CallWsRecoverPasswordUC;
import es.braratra.elvatec.task.usecases.CallWsSMSValidationCodeUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class RecoverPasswordPresenter_MembersInjector implements MembersInjector<RecoverPasswordPresenter> {
  /**
   * Providers are stored unresolved, and get() is deferred to each injectMembers call, so every
   * injection asks each provider again. Whether that yields a new instance depends on the
   * provider.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsRecoverPasswordUC> recoverPasswordUCProvider;

  private final Provider<CallWsSMSValidationCodeUC> callWsSMSValidationCodeUCProvider;

  private final Provider<GetWsCatpchaUC> getWsCatpchaUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RecoverPasswordPresenter_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsRecoverPasswordUC> recoverPasswordUCProvider,
      Provider<CallWsSMSValidationCodeUC> callWsSMSValidationCodeUCProvider,
      Provider<GetWsCatpchaUC> getWsCatpchaUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.recoverPasswordUCProvider = recoverPasswordUCProvider;
    this.callWsSMSValidationCodeUCProvider = callWsSMSValidationCodeUCProvider;
    this.getWsCatpchaUCProvider = getWsCatpchaUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector, forwarding the providers in
   * constructor order.
   */
  public static MembersInjector<RecoverPasswordPresenter> create(
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsRecoverPasswordUC> recoverPasswordUCProvider,
      Provider<CallWsSMSValidationCodeUC> callWsSMSValidationCodeUCProvider,
      Provider<GetWsCatpchaUC> getWsCatpchaUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RecoverPasswordPresenter_MembersInjector(sessionDataProvider, useCaseHandlerProvider, recoverPasswordUCProvider, callWsSMSValidationCodeUCProvider, getWsCatpchaUCProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordPresenter instance) {
    // A provider that throws here leaves the fields before it already set and the later ones
    // untouched.
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectRecoverPasswordUC(instance, recoverPasswordUCProvider.get());
    injectCallWsSMSValidationCodeUC(instance, callWsSMSValidationCodeUCProvider.get());
    injectGetWsCatpchaUC(instance, getWsCatpchaUCProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument is stored as given.
   */
  public static void injectSessionData(RecoverPasswordPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(RecoverPasswordPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectRecoverPasswordUC(RecoverPasswordPresenter instance,
      CallWsRecoverPasswordUC recoverPasswordUC) {
    instance.recoverPasswordUC = recoverPasswordUC;
  }

  public static void injectCallWsSMSValidationCodeUC(RecoverPasswordPresenter instance,
      CallWsSMSValidationCodeUC callWsSMSValidationCodeUC) {
    instance.callWsSMSValidationCodeUC = callWsSMSValidationCodeUC;
  }

  public static void injectGetWsCatpchaUC(RecoverPasswordPresenter instance,
      GetWsCatpchaUC getWsCatpchaUC) {
    instance.getWsCatpchaUC = getWsCatpchaUC;
  }

  public static void injectAnalyticsManager(RecoverPasswordPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
