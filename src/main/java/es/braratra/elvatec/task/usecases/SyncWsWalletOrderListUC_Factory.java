package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

/**
 * Dagger factory for SyncWsWalletOrderListUC. get() creates an instance with the no-argument
 * constructor and sets its order service from the stored provider through the members injector's
 * static setter, once per call.
 */
public final class SyncWsWalletOrderListUC_Factory implements Factory<SyncWsWalletOrderListUC> {
  private final Provider<OrderWs> orderWsProvider;

  public SyncWsWalletOrderListUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public SyncWsWalletOrderListUC get() {
    SyncWsWalletOrderListUC instance = newInstance();
    SyncWsWalletOrderListUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static SyncWsWalletOrderListUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new SyncWsWalletOrderListUC_Factory(orderWsProvider);
  }

  /**
   * Returns an instance whose order service field is still unset.
   */
  public static SyncWsWalletOrderListUC newInstance() {
    return new SyncWsWalletOrderListUC();
  }
}
