/*
 * Fills the productRepository field of a ShopTheLookViewModel that has already been built, as a
 * Dagger members injector. The constructor and create only store the provider. Each injectMembers
 * call asks that provider for a repository and writes it through the static
 * injectProductRepository, which can also be called directly with a repository the caller already
 * holds.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.ProductRepository;

import javax.inject.Provider;

public final class ShopTheLookViewModel_MembersInjector
    implements MembersInjector<ShopTheLookViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public ShopTheLookViewModel_MembersInjector(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<ShopTheLookViewModel> create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new ShopTheLookViewModel_MembersInjector(productRepositoryProvider);
  }

  @Override
  public void injectMembers(ShopTheLookViewModel instance) {
    // The provider is asked once per call, so whether view models share one repository depends on
    // that provider's scope.
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectProductRepository(
      ShopTheLookViewModel instance, ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
