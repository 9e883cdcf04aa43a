/*
 * Builds NullifyOrderUC instances and sets their orderWs field from the provider held by this
 * factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class NullifyOrderUC_Factory implements Factory<NullifyOrderUC> {
  private final Provider<OrderWs> orderWsProvider;

  public NullifyOrderUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public NullifyOrderUC get() {
    // The new instance starts with orderWs unset; each get resolves the provider again and injects
    // the result before returning.
    NullifyOrderUC instance = newInstance();
    NullifyOrderUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static NullifyOrderUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new NullifyOrderUC_Factory(orderWsProvider);
  }

  public static NullifyOrderUC newInstance() {
    return new NullifyOrderUC();
  }
}
