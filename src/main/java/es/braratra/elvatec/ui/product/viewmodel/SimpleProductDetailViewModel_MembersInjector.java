/*
 * Sets the productRepository field on a SimpleProductDetailViewModel that has already been
 * constructed. The provider is kept from construction. Each injectMembers call pulls one
 * repository from it and passes that to the static setter. Other code can call the static setter
 * itself when it already has a repository and no provider.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.ProductRepository;

import javax.inject.Provider;

public final class SimpleProductDetailViewModel_MembersInjector
    implements MembersInjector<SimpleProductDetailViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public SimpleProductDetailViewModel_MembersInjector(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<SimpleProductDetailViewModel> create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new SimpleProductDetailViewModel_MembersInjector(productRepositoryProvider);
  }

  @Override
  public void injectMembers(SimpleProductDetailViewModel instance) {
    // The provider's result is not checked, so whatever it returns, null included, ends up in the
    // field.
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectProductRepository(SimpleProductDetailViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
