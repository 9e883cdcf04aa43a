/*
 * Implements Dagger's MembersInjector for ProductListViewModel: it keeps one Provider per @Inject
 * field and, in injectMembers, asks each provider for an instance and writes it into the matching
 * field. The static inject methods each assign one field for a given instance, so they can be
 * called without an injector object. They reach the package-private fields directly, which is why
 * this class shares the ViewModel's package.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.searchproducts.SearchRepository;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

public final class ProductListViewModel_MembersInjector implements MembersInjector<ProductListViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ModularFilterManager> modularFilterManagerProvider;

  private final Provider<SafeCartRepository> safeCartRepositoryProvider;

  /**
   * Providers are only stored here; get() is called when injectMembers runs, so whether each
   * injection receives a new or shared instance depends on each provider's binding.
   */
  public ProductListViewModel_MembersInjector(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ModularFilterManager> modularFilterManagerProvider,
      Provider<SafeCartRepository> safeCartRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.modularFilterManagerProvider = modularFilterManagerProvider;
    this.safeCartRepositoryProvider = safeCartRepositoryProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order as the fields.
   */
  public static MembersInjector<ProductListViewModel> create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ModularFilterManager> modularFilterManagerProvider,
      Provider<SafeCartRepository> safeCartRepositoryProvider) {
    return new ProductListViewModel_MembersInjector(categoryRepositoryProvider, productRepositoryProvider, wishlistRepositoryProvider, searchRepositoryProvider, cartRepositoryProvider, modularFilterManagerProvider, safeCartRepositoryProvider);
  }

  /**
   * Fields are set in declaration order with one provider call each; if a provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(ProductListViewModel instance) {
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectWishlistRepository(instance, wishlistRepositoryProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectModularFilterManager(instance, modularFilterManagerProvider.get());
    injectSafeCartRepository(instance, safeCartRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectCategoryRepository(ProductListViewModel instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  public static void injectProductRepository(ProductListViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectWishlistRepository(ProductListViewModel instance,
      WishlistRepository wishlistRepository) {
    instance.wishlistRepository = wishlistRepository;
  }

  public static void injectSearchRepository(ProductListViewModel instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectCartRepository(ProductListViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectModularFilterManager(ProductListViewModel instance,
      ModularFilterManager modularFilterManager) {
    instance.modularFilterManager = modularFilterManager;
  }

  public static void injectSafeCartRepository(ProductListViewModel instance,
      SafeCartRepository safeCartRepository) {
    instance.safeCartRepository = safeCartRepository;
  }
}
