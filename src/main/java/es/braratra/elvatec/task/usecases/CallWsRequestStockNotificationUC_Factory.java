/*
 * Creates CallWsRequestStockNotificationUC instances for injection. get() builds one through
 * newInstance() and then sets productWs and sessionData through the static setters of
 * CallWsRequestStockNotificationUC_MembersInjector. Each provider is asked once per get() call, so
 * each result is a separate use case with both fields assigned.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class CallWsRequestStockNotificationUC_Factory implements Factory<CallWsRequestStockNotificationUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Keeps both providers so that every get() can ask them again instead of reusing earlier values.
   */
  public CallWsRequestStockNotificationUC_Factory(Provider<ProductWs> productWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.productWsProvider = productWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CallWsRequestStockNotificationUC get() {
    CallWsRequestStockNotificationUC instance = newInstance();
    CallWsRequestStockNotificationUC_MembersInjector.injectProductWs(instance, productWsProvider.get());
    CallWsRequestStockNotificationUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static CallWsRequestStockNotificationUC_Factory create(
      Provider<ProductWs> productWsProvider, Provider<SessionData> sessionDataProvider) {
    return new CallWsRequestStockNotificationUC_Factory(productWsProvider, sessionDataProvider);
  }

  /**
   * Skips injection, so productWs and sessionData stay null while createCall reads sessionData on
   * its first line.
   */
  public static CallWsRequestStockNotificationUC newInstance() {
    return new CallWsRequestStockNotificationUC();
  }
}
