/*
 * Writes orderWs and getStoreDetail on an existing GetClickAndCollectOrdersUC. injectMembers reads
 * one value from each provider and passes it to the matching static setter. The factory uses the
 * same setters, so field assignment lives in one place. Direct writes to package-visible fields
 * tie this class to the use case's package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetClickAndCollectOrdersUC_MembersInjector implements MembersInjector<GetClickAndCollectOrdersUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider;

  public GetClickAndCollectOrdersUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider) {
    this.orderWsProvider = orderWsProvider;
    this.getStoreDetailProvider = getStoreDetailProvider;
  }

  public static MembersInjector<GetClickAndCollectOrdersUC> create(
      Provider<OrderWs> orderWsProvider, Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider) {
    return new GetClickAndCollectOrdersUC_MembersInjector(orderWsProvider, getStoreDetailProvider);
  }

  @Override
  public void injectMembers(GetClickAndCollectOrdersUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
    injectGetStoreDetail(instance, getStoreDetailProvider.get());
  }

  /**
   * Assigns the given OrderWs as is, with no checks, replacing any earlier value.
   */
  public static void injectOrderWs(GetClickAndCollectOrdersUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  /**
   * Stores another use case as a field, so the orders use case can run a store-detail lookup with
   * that injected instance.
   */
  public static void injectGetStoreDetail(GetClickAndCollectOrdersUC instance,
      GetPhysicalStoreDetailUC getStoreDetail) {
    instance.getStoreDetail = getStoreDetail;
  }
}
