/*
 * Populates the four injected fields of an existing CallWsRegisterUC. The constructor and create()
 * store one provider per field. injectMembers asks each provider for a value and passes it to the
 * static setter of the same name, in the order userWs, cartRepository, cookieManager, sessionData.
 * The setters are public and static so the factory can fill a new object without building an
 * injector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;

import java.net.CookieManager;

import javax.inject.Provider;

public final class CallWsRegisterUC_MembersInjector implements MembersInjector<CallWsRegisterUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsRegisterUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<CallWsRegisterUC> create(Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsRegisterUC_MembersInjector(userWsProvider, cartRepositoryProvider, cookieManagerProvider, sessionDataProvider);
  }

  /**
   * Asks all four providers again on each call, so calling it twice on the same instance reassigns
   * every field.
   */
  @Override
  public void injectMembers(CallWsRegisterUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * The setters assign package-private fields directly, which works only while this class shares
   * the package of CallWsRegisterUC.
   */
  public static void injectUserWs(CallWsRegisterUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectCartRepository(CallWsRegisterUC instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectCookieManager(CallWsRegisterUC instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectSessionData(CallWsRegisterUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
