/*
 * Fills the two injected fields of an already built CallWsRequestStockNotificationUC. The
 * constructor or create keeps one provider per dependency, and injectMembers pulls a value from
 * each and hands it to the matching static setter. The setters write the target's fields directly,
 * so those fields must stay visible within this package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class CallWsRequestStockNotificationUC_MembersInjector implements MembersInjector<CallWsRequestStockNotificationUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsRequestStockNotificationUC_MembersInjector(Provider<ProductWs> productWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.productWsProvider = productWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<CallWsRequestStockNotificationUC> create(
      Provider<ProductWs> productWsProvider, Provider<SessionData> sessionDataProvider) {
    return new CallWsRequestStockNotificationUC_MembersInjector(productWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(CallWsRequestStockNotificationUC instance) {
    // The product service is set before the session data, and each call asks its provider again,
    // so the instance gets whatever that provider yields at this moment.
    injectProductWs(instance, productWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectProductWs(CallWsRequestStockNotificationUC instance,
      ProductWs productWs) {
    instance.productWs = productWs;
  }

  public static void injectSessionData(CallWsRequestStockNotificationUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
