/*
 * Dagger factory for GetWsSafeCartUC. It keeps four providers: the safe cart web service, and the
 * use cases AddWsProductListToCartUC, DeleteWsSafeCartUC and UpdateWsWishlistUC. get creates the
 * instance with its no-argument constructor, then sets each dependency through
 * GetWsSafeCartUC_MembersInjector in the fixed order of the four calls. Each call to get reads
 * every provider once, so each new GetWsSafeCartUC receives whatever instances those providers
 * return at that moment.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.SafeCartWs;

import javax.inject.Provider;

public final class GetWsSafeCartUC_Factory implements Factory<GetWsSafeCartUC> {
  private final Provider<SafeCartWs> safeCartWsProvider;

  private final Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider;

  private final Provider<DeleteWsSafeCartUC> deleteWsSafeCartUCProvider;

  private final Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider;

  public GetWsSafeCartUC_Factory(Provider<SafeCartWs> safeCartWsProvider,
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<DeleteWsSafeCartUC> deleteWsSafeCartUCProvider,
      Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider) {
    this.safeCartWsProvider = safeCartWsProvider;
    this.addWsProductListToCartUCProvider = addWsProductListToCartUCProvider;
    this.deleteWsSafeCartUCProvider = deleteWsSafeCartUCProvider;
    this.updateWsWishlistUCProvider = updateWsWishlistUCProvider;
  }

  @Override
  public GetWsSafeCartUC get() {
    // All four fields start unset and are filled only by the injector calls that follow, so the
    // instance is complete only when get returns.
    GetWsSafeCartUC instance = newInstance();
    GetWsSafeCartUC_MembersInjector.injectSafeCartWs(instance, safeCartWsProvider.get());
    GetWsSafeCartUC_MembersInjector.injectAddWsProductListToCartUC(instance, addWsProductListToCartUCProvider.get());
    GetWsSafeCartUC_MembersInjector.injectDeleteWsSafeCartUC(instance, deleteWsSafeCartUCProvider.get());
    GetWsSafeCartUC_MembersInjector.injectUpdateWsWishlistUC(instance, updateWsWishlistUCProvider.get());
    return instance;
  }

  /**
   * The static create method takes the same four providers in the same order as the constructor,
   * which lets generated graph code build the factory without calling the constructor directly.
   */
  public static GetWsSafeCartUC_Factory create(Provider<SafeCartWs> safeCartWsProvider,
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<DeleteWsSafeCartUC> deleteWsSafeCartUCProvider,
      Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider) {
    return new GetWsSafeCartUC_Factory(safeCartWsProvider, addWsProductListToCartUCProvider, deleteWsSafeCartUCProvider, updateWsWishlistUCProvider);
  }

  /**
   * Creates the use case with no dependencies set. Callers of newInstance must inject the four
   * fields themselves.
   */
  public static GetWsSafeCartUC newInstance() {
    return new GetWsSafeCartUC();
  }
}
