/*
 * Sets orderWs and getStoreDetail on an existing GetCollectOrderUC. injectMembers pulls a value
 * from each provider in a fixed order and writes it through the static setters. The factory calls
 * those setters directly after construction. The fields are assigned directly, so this class must
 * stay in the use case's package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetCollectOrderUC_MembersInjector implements MembersInjector<GetCollectOrderUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider;

  public GetCollectOrderUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider) {
    this.orderWsProvider = orderWsProvider;
    this.getStoreDetailProvider = getStoreDetailProvider;
  }

  public static MembersInjector<GetCollectOrderUC> create(Provider<OrderWs> orderWsProvider,
      Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider) {
    return new GetCollectOrderUC_MembersInjector(orderWsProvider, getStoreDetailProvider);
  }

  @Override
  public void injectMembers(GetCollectOrderUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
    injectGetStoreDetail(instance, getStoreDetailProvider.get());
  }

  /**
   * Direct assignment with no null check; a null OrderWs leaves the use case unable to build calls
   * that rely on it.
   */
  public static void injectOrderWs(GetCollectOrderUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  /**
   * Holding a separate use case instance lets GetCollectOrderUC use a store-detail lookup without
   * building one itself.
   */
  public static void injectGetStoreDetail(GetCollectOrderUC instance,
      GetPhysicalStoreDetailUC getStoreDetail) {
    instance.getStoreDetail = getStoreDetail;
  }
}
