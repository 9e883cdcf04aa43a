/*
 * Sets the injected StoreWs field of an existing GetWsPromotionUC. The static injectStoreWs is
 * also called by the factory, and injectMembers pulls one value from the provider each time it
 * runs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetWsPromotionUC_MembersInjector implements MembersInjector<GetWsPromotionUC> {
  private final Provider<StoreWs> storeWsProvider;

  public GetWsPromotionUC_MembersInjector(Provider<StoreWs> storeWsProvider) {
    this.storeWsProvider = storeWsProvider;
  }

  public static MembersInjector<GetWsPromotionUC> create(Provider<StoreWs> storeWsProvider) {
    return new GetWsPromotionUC_MembersInjector(storeWsProvider);
  }

  @Override
  public void injectMembers(GetWsPromotionUC instance) {
    injectStoreWs(instance, storeWsProvider.get());
  }

  public static void injectStoreWs(GetWsPromotionUC instance, StoreWs storeWs) {
    // This direct write works because the field is package-private and this class shares its
    // package.
    instance.storeWs = storeWs;
  }
}
