/*
 * Injects the four dependencies of CallWsAutoLoginUC into an instance that already exists. The
 * constructor and create only store providers. injectMembers later fetches one value from each and
 * passes it to the matching static setter, which writes the package-visible field directly. The
 * use case's factory calls those static setters itself rather than going through injectMembers, so
 * both paths share the same field writes.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.manager.WalletManager;

import java.net.CookieManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsAutoLoginUC_MembersInjector implements MembersInjector<CallWsAutoLoginUC> {
  // Each provider is kept unresolved until injection, so a value is fetched anew on every
  // injectMembers call.
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  public CallWsAutoLoginUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<WalletManager> walletManagerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static MembersInjector<CallWsAutoLoginUC> create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<WalletManager> walletManagerProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new CallWsAutoLoginUC_MembersInjector(userWsProvider, sessionDataProvider, walletManagerProvider, cookieManagerProvider);
  }

  // Sets userWs, sessionData, walletManager and cookieManager in that order; a provider that
  // throws leaves the later fields unset.
  @Override
  public void injectMembers(CallWsAutoLoginUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  // The static setters take the value directly, so callers can supply any object, including null,
  // with no provider involved.
  public static void injectUserWs(CallWsAutoLoginUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(CallWsAutoLoginUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectWalletManager(CallWsAutoLoginUC instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectCookieManager(CallWsAutoLoginUC instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}
