/*
 * Fills the four injected fields of a GetWsSafeCartUC instance from Dagger providers. The
 * constructor, or create, stores one provider per dependency. injectMembers then asks each
 * provider for a value and hands it to a static setter that writes the field directly, so those
 * fields must be visible within this package. The static setters can also be called on their own,
 * which lets a caller inject a single field without building this injector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.SafeCartWs;

import javax.inject.Provider;

public final class GetWsSafeCartUC_MembersInjector implements MembersInjector<GetWsSafeCartUC> {
  private final Provider<SafeCartWs> safeCartWsProvider;

  private final Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider;

  private final Provider<DeleteWsSafeCartUC> deleteWsSafeCartUCProvider;

  private final Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider;

  /**
   * Keeps providers rather than values, so no dependency is resolved until injectMembers runs.
   */
  public GetWsSafeCartUC_MembersInjector(Provider<SafeCartWs> safeCartWsProvider,
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<DeleteWsSafeCartUC> deleteWsSafeCartUCProvider,
      Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider) {
    this.safeCartWsProvider = safeCartWsProvider;
    this.addWsProductListToCartUCProvider = addWsProductListToCartUCProvider;
    this.deleteWsSafeCartUCProvider = deleteWsSafeCartUCProvider;
    this.updateWsWishlistUCProvider = updateWsWishlistUCProvider;
  }

  public static MembersInjector<GetWsSafeCartUC> create(
      Provider<SafeCartWs> safeCartWsProvider,
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<DeleteWsSafeCartUC> deleteWsSafeCartUCProvider,
      Provider<UpdateWsWishlistUC> updateWsWishlistUCProvider) {
    return new GetWsSafeCartUC_MembersInjector(safeCartWsProvider, addWsProductListToCartUCProvider, deleteWsSafeCartUCProvider, updateWsWishlistUCProvider);
  }

  /**
   * Calls get() on each provider once per injection, in declaration order; whether the same object
   * comes back each time depends on the provider's scope, not on this class.
   */
  @Override
  public void injectMembers(GetWsSafeCartUC instance) {
    injectSafeCartWs(instance, safeCartWsProvider.get());
    injectAddWsProductListToCartUC(instance, addWsProductListToCartUCProvider.get());
    injectDeleteWsSafeCartUC(instance, deleteWsSafeCartUCProvider.get());
    injectUpdateWsWishlistUC(instance, updateWsWishlistUCProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectSafeCartWs(GetWsSafeCartUC instance, SafeCartWs safeCartWs) {
    instance.safeCartWs = safeCartWs;
  }

  public static void injectAddWsProductListToCartUC(GetWsSafeCartUC instance,
      AddWsProductListToCartUC addWsProductListToCartUC) {
    instance.addWsProductListToCartUC = addWsProductListToCartUC;
  }

  public static void injectDeleteWsSafeCartUC(GetWsSafeCartUC instance,
      DeleteWsSafeCartUC deleteWsSafeCartUC) {
    instance.deleteWsSafeCartUC = deleteWsSafeCartUC;
  }

  public static void injectUpdateWsWishlistUC(GetWsSafeCartUC instance,
      UpdateWsWishlistUC updateWsWishlistUC) {
    instance.updateWsWishlistUC = updateWsWishlistUC;
  }
}
