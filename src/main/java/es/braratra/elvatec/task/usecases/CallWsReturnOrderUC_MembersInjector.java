/*
 * Sets the orderWs and sessionData fields on an existing CallWsReturnOrderUC. injectMembers
 * fetches one value from each stored provider and passes it to the static setters, which the
 * factory also calls directly. The setters assign the package-visible fields without checks, so a
 * null from a provider is stored as it is.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class CallWsReturnOrderUC_MembersInjector implements MembersInjector<CallWsReturnOrderUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsReturnOrderUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<CallWsReturnOrderUC> create(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsReturnOrderUC_MembersInjector(orderWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(CallWsReturnOrderUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * CallWsReturnOrderUC_Factory.get also calls this setter, so renaming or removing it breaks that
   * factory as well.
   */
  public static void injectOrderWs(CallWsReturnOrderUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectSessionData(CallWsReturnOrderUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
