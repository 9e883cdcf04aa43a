/*
 * Dagger factory that builds a CallWsAutoLoginUC and fills its four fields from the providers it
 * holds. Those fields are UserWs, SessionData, WalletManager and CookieManager. get creates the
 * object through newInstance, then calls the members injector's static setters one by one, each
 * with a value fetched from its provider at that moment. The factory keeps no instance itself, so
 * each get returns a new object.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.manager.WalletManager;

import java.net.CookieManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsAutoLoginUC_Factory implements Factory<CallWsAutoLoginUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public CallWsAutoLoginUC_Factory(
      Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  // The fields are assigned in a fixed order, from userWs to cookieManager, all before the
  // instance is returned, so createCall and onSuccess find them set.
  @Override
  public CallWsAutoLoginUC get() {
    CallWsAutoLoginUC instance = newInstance();
    CallWsAutoLoginUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsAutoLoginUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    CallWsAutoLoginUC_MembersInjector.injectWalletManager(instance, walletManagerProvider.get());
    CallWsAutoLoginUC_MembersInjector.injectCookieManager(instance, cookieManagerProvider.get());
    return instance;
  }

  // Stores the four providers without calling any of them.
  public static CallWsAutoLoginUC_Factory create(
      Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new CallWsAutoLoginUC_Factory(
        userWsProvider, sessionDataProvider, walletManagerProvider, cookieManagerProvider);
  }

  // Plain construction, with every injected field still null.
  public static CallWsAutoLoginUC newInstance() {
    return new CallWsAutoLoginUC();
  }
}
