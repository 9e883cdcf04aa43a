/*
 * Builds a ready CallWsReturnOrderUC. get() creates a new instance with the no-argument
 * constructor, then sets orderWs and sessionData from the two stored providers through the static
 * setters of CallWsReturnOrderUC_MembersInjector. Each get() call returns a separate instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class CallWsReturnOrderUC_Factory implements Factory<CallWsReturnOrderUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsReturnOrderUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CallWsReturnOrderUC get() {
    CallWsReturnOrderUC instance = newInstance();
    // The fields are filled only after construction, so nothing in the use case's constructor may
    // rely on them.
    CallWsReturnOrderUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    CallWsReturnOrderUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static CallWsReturnOrderUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsReturnOrderUC_Factory(orderWsProvider, sessionDataProvider);
  }

  public static CallWsReturnOrderUC newInstance() {
    return new CallWsReturnOrderUC();
  }
}
