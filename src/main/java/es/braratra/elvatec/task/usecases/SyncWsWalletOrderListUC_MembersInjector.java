/*
 * Sets the order service field of an existing SyncWsWalletOrderListUC. injectMembers queries the
 * stored provider on each run and passes the result to the static setter that the factory also
 * uses.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class SyncWsWalletOrderListUC_MembersInjector implements MembersInjector<SyncWsWalletOrderListUC> {
  private final Provider<OrderWs> orderWsProvider;

  public SyncWsWalletOrderListUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<SyncWsWalletOrderListUC> create(
      Provider<OrderWs> orderWsProvider) {
    return new SyncWsWalletOrderListUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(SyncWsWalletOrderListUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectOrderWs(SyncWsWalletOrderListUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
