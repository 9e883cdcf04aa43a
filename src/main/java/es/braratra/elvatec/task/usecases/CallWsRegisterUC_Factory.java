/*
 * Supplies CallWsRegisterUC instances with their four collaborators. get() builds the object with
 * the no-argument constructor and then calls the matching static inject method of
 * CallWsRegisterUC_MembersInjector. It fills userWs, cartRepository, cookieManager and sessionData
 * in that order, asking each provider for a value. Every get() therefore returns a new use case
 * with all four fields assigned.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;

import java.net.CookieManager;

import javax.inject.Provider;

public final class CallWsRegisterUC_Factory implements Factory<CallWsRegisterUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Stores one provider per injected field, and each is read again on every get() call.
   */
  public CallWsRegisterUC_Factory(Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CallWsRegisterUC get() {
    CallWsRegisterUC instance = newInstance();
    CallWsRegisterUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsRegisterUC_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    CallWsRegisterUC_MembersInjector.injectCookieManager(instance, cookieManagerProvider.get());
    CallWsRegisterUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static CallWsRegisterUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsRegisterUC_Factory(userWsProvider, cartRepositoryProvider, cookieManagerProvider, sessionDataProvider);
  }

  /**
   * Returns the bare object with all four fields null, while createCall calls userWs directly and
   * may read sessionData.
   */
  public static CallWsRegisterUC newInstance() {
    return new CallWsRegisterUC();
  }
}
