/*
 * Fills the eight dependency fields of a SafeCartRepository from javax.inject Providers: the
 * shopping, safe and wish cart use cases, a wishlist repository and a wish cart manager. create
 * and the constructor only store the Providers, and nothing is fetched until injectMembers runs.
 * That method calls get() once on each Provider for every instance it injects. The static inject
 * methods each set a single field from a ready value, so a caller can fill or replace one
 * dependency without a Provider. Every write targets a repository field directly, so those fields
 * must remain non-private and in this package.
 */
package es.braratra.elvatec.data.repository.safecart;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.AddWsProductListToCartUC;
import es.braratra.elvatec.task.usecases.GetWsSafeCartUC;
import es.braratra.elvatec.task.usecases.GetWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.GetWsWishCartUC;
import es.braratra.elvatec.task.usecases.PutItemsSafeCartUC;
import es.braratra.elvatec.task.usecases.UpdateWsSafeCart;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

public final class SafeCartRepository_MembersInjector implements MembersInjector<SafeCartRepository> {
  /**
   * Each Provider is queried once per injected repository; whether two repositories end up sharing
   * an instance depends on how that binding is scoped.
   */
  private final Provider<GetWsShoppingCartUC> getWsShoppingCartUCProvider;

  private final Provider<GetWsSafeCartUC> getWsSafeCartUCProvider;

  private final Provider<PutItemsSafeCartUC> putItemsSafeCartUCProvider;

  private final Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider;

  private final Provider<GetWsWishCartUC> getWsWishCartUCProvider;

  private final Provider<UpdateWsSafeCart> updateWsSafeCartProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  /**
   * Only stores the Providers without calling them, so building the injector never creates any use
   * case, repository or manager.
   */
  public SafeCartRepository_MembersInjector(
      Provider<GetWsShoppingCartUC> getWsShoppingCartUCProvider,
      Provider<GetWsSafeCartUC> getWsSafeCartUCProvider,
      Provider<PutItemsSafeCartUC> putItemsSafeCartUCProvider,
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<GetWsWishCartUC> getWsWishCartUCProvider,
      Provider<UpdateWsSafeCart> updateWsSafeCartProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<WishCartManager> wishCartManagerProvider) {
    this.getWsShoppingCartUCProvider = getWsShoppingCartUCProvider;
    this.getWsSafeCartUCProvider = getWsSafeCartUCProvider;
    this.putItemsSafeCartUCProvider = putItemsSafeCartUCProvider;
    this.addWsProductListToCartUCProvider = addWsProductListToCartUCProvider;
    this.getWsWishCartUCProvider = getWsWishCartUCProvider;
    this.updateWsSafeCartProvider = updateWsSafeCartProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
  }

  /**
   * Static factory that forwards its eight Providers unchanged to the constructor, in the same
   * order.
   */
  public static MembersInjector<SafeCartRepository> create(
      Provider<GetWsShoppingCartUC> getWsShoppingCartUCProvider,
      Provider<GetWsSafeCartUC> getWsSafeCartUCProvider,
      Provider<PutItemsSafeCartUC> putItemsSafeCartUCProvider,
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<GetWsWishCartUC> getWsWishCartUCProvider,
      Provider<UpdateWsSafeCart> updateWsSafeCartProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<WishCartManager> wishCartManagerProvider) {
    return new SafeCartRepository_MembersInjector(
        getWsShoppingCartUCProvider,
        getWsSafeCartUCProvider,
        putItemsSafeCartUCProvider,
        addWsProductListToCartUCProvider,
        getWsWishCartUCProvider,
        updateWsSafeCartProvider,
        wishlistRepositoryProvider,
        wishCartManagerProvider);
  }

  /**
   * Each get() may run a Provider's creation logic, so injecting one repository can build up to
   * eight objects. The assignments run top to bottom, so an exception from one Provider leaves
   * every later field as it was.
   */
  @Override
  public void injectMembers(SafeCartRepository instance) {
    instance.getWsShoppingCartUC = getWsShoppingCartUCProvider.get();
    instance.getWsSafeCartUC = getWsSafeCartUCProvider.get();
    instance.putItemsSafeCartUC = putItemsSafeCartUCProvider.get();
    instance.addWsProductListToCartUC = addWsProductListToCartUCProvider.get();
    instance.getWsWishCartUC = getWsWishCartUCProvider.get();
    instance.updateWsSafeCart = updateWsSafeCartProvider.get();
    instance.wishlistRepository = wishlistRepositoryProvider.get();
    instance.wishCartManager = wishCartManagerProvider.get();
  }

  /**
   * Sets only getWsShoppingCartUC; the other seven fields are left untouched.
   */
  public static void injectGetWsShoppingCartUC(
      SafeCartRepository instance,
      GetWsShoppingCartUC getWsShoppingCartUC) {
    instance.getWsShoppingCartUC = getWsShoppingCartUC;
  }

  public static void injectGetWsSafeCartUC(
      SafeCartRepository instance, GetWsSafeCartUC getWsSafeCartUC) {
    instance.getWsSafeCartUC = getWsSafeCartUC;
  }

  public static void injectPutItemsSafeCartUC(
      SafeCartRepository instance, PutItemsSafeCartUC putItemsSafeCartUC) {
    instance.putItemsSafeCartUC = putItemsSafeCartUC;
  }

  public static void injectAddWsProductListToCartUC(
      SafeCartRepository instance,
      AddWsProductListToCartUC addWsProductListToCartUC) {
    instance.addWsProductListToCartUC = addWsProductListToCartUC;
  }

  public static void injectGetWsWishCartUC(
      SafeCartRepository instance, GetWsWishCartUC getWsWishCartUC) {
    instance.getWsWishCartUC = getWsWishCartUC;
  }

  public static void injectUpdateWsSafeCart(
      SafeCartRepository instance, UpdateWsSafeCart updateWsSafeCart) {
    instance.updateWsSafeCart = updateWsSafeCart;
  }

  public static void injectWishlistRepository(
      SafeCartRepository instance, WishlistRepository wishlistRepository) {
    instance.wishlistRepository = wishlistRepository;
  }

  /**
   * Like the other single-field setters, it stores the given value as is, including null.
   */
  public static void injectWishCartManager(
      SafeCartRepository instance, WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }
}
