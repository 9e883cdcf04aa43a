/*
 * Sets the product and cart repository fields of a BundleViewModel from two providers, taking one
 * value from each provider every time injectMembers runs; the static setters let a component
 * assign a single field directly.
 */
package es.braratra.elvatec.ui.bundle.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;

import javax.inject.Provider;

public final class BundleViewModel_MembersInjector implements MembersInjector<BundleViewModel> {
  private final Provider<ProductRepository> mProductRepositoryProvider;

  private final Provider<CartRepository> mCartRepositoryProvider;

  public BundleViewModel_MembersInjector(Provider<ProductRepository> mProductRepositoryProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    this.mProductRepositoryProvider = mProductRepositoryProvider;
    this.mCartRepositoryProvider = mCartRepositoryProvider;
  }

  public static MembersInjector<BundleViewModel> create(
      Provider<ProductRepository> mProductRepositoryProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    return new BundleViewModel_MembersInjector(mProductRepositoryProvider, mCartRepositoryProvider);
  }

  /**
   * The target fields have no access modifier, which is what lets these setters in the same
   * package assign them.
   */
  @Override
  public void injectMembers(BundleViewModel instance) {
    // Each provider is asked for a value on every call, so whether repository instances are shared
    // depends on the provider's scope.
    injectMProductRepository(instance, mProductRepositoryProvider.get());
    injectMCartRepository(instance, mCartRepositoryProvider.get());
  }

  public static void injectMProductRepository(BundleViewModel instance,
      ProductRepository mProductRepository) {
    instance.mProductRepository = mProductRepository;
  }

  public static void injectMCartRepository(BundleViewModel instance,
      CartRepository mCartRepository) {
    instance.mCartRepository = mCartRepository;
  }
}
