/*
 * Sets the three injected fields of a SocialLoginManager from providers. The constructor, or
 * create, captures the providers. injectMembers takes one value from each, in the order session
 * data, use case handler, then social login use case, and assigns them through the static inject
 * methods. Those methods can also be called on their own to set a single field.
 */
package es.braratra.elvatec.manager;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class SocialLoginManager_MembersInjector implements MembersInjector<SocialLoginManager> {
  /**
   * Each provider is asked once for every injectMembers call, so whether instances are shared
   * between managers depends on how each provider is bound.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider;

  public SocialLoginManager_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsSocialLoginUCProvider = callWsSocialLoginUCProvider;
  }

  public static MembersInjector<SocialLoginManager> create(Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider) {
    return new SocialLoginManager_MembersInjector(sessionDataProvider, useCaseHandlerProvider, callWsSocialLoginUCProvider);
  }

  @Override
  public void injectMembers(SocialLoginManager instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsSocialLoginUC(instance, callWsSocialLoginUCProvider.get());
  }

  /**
   * Writes the package-private fields directly, which is why this class sits in the manager's
   * package.
   */
  public static void injectSessionData(SocialLoginManager instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(SocialLoginManager instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWsSocialLoginUC(SocialLoginManager instance,
      CallWsSocialLoginUC callWsSocialLoginUC) {
    instance.callWsSocialLoginUC = callWsSocialLoginUC;
  }
}
