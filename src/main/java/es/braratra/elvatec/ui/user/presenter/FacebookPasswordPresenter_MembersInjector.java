/*
 * Dagger member injector that fills the five @Inject fields of FacebookPasswordPresenter from
 * providers, with SessionData where the email presenter's injector has AnalyticsManager. The
 * constructor and create only keep the providers. injectMembers asks each provider for one value
 * and assigns it through a static inject method in field order. Each static method assigns one
 * package-private field directly, which works because this class shares the presenter's package.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class FacebookPasswordPresenter_MembersInjector
    implements MembersInjector<FacebookPasswordPresenter> {
  /**
   * One provider per injected field, called only inside injectMembers.
   */
  private final Provider<SocialLoginManager> socialLoginManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Keeps the providers without calling them; nothing is built yet.
   */
  public FacebookPasswordPresenter_MembersInjector(
      Provider<SocialLoginManager> socialLoginManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.socialLoginManagerProvider = socialLoginManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsSocialLoginUCProvider = callWsSocialLoginUCProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FacebookPasswordPresenter> create(
      Provider<SocialLoginManager> socialLoginManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new FacebookPasswordPresenter_MembersInjector(
        socialLoginManagerProvider,
        useCaseHandlerProvider,
        callWsSocialLoginUCProvider,
        navigationManagerProvider,
        sessionDataProvider);
  }

  /**
   * Must run before any presenter method touches these fields, which stay null until then; each
   * run takes new values from the providers, and whether they are shared depends on the providers'
   * scoping.
   */
  @Override
  public void injectMembers(FacebookPasswordPresenter instance) {
    injectSocialLoginManager(instance, socialLoginManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsSocialLoginUC(instance, callWsSocialLoginUCProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Direct field assignment with no null check, so a null argument is stored as it is.
   */
  public static void injectSocialLoginManager(
      FacebookPasswordPresenter instance, SocialLoginManager socialLoginManager) {
    instance.socialLoginManager = socialLoginManager;
  }

  public static void injectUseCaseHandler(
      FacebookPasswordPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWsSocialLoginUC(
      FacebookPasswordPresenter instance, CallWsSocialLoginUC callWsSocialLoginUC) {
    instance.callWsSocialLoginUC = callWsSocialLoginUC;
  }

  public static void injectNavigationManager(
      FacebookPasswordPresenter instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSessionData(
      FacebookPasswordPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
