/*
 * Dagger MembersInjector for RelatedProductViewModel that stores one ProductRepository Provider
 * and, on each injectMembers call, takes an instance from it and assigns it to the ViewModel's
 * productRepository field. The static injectProductRepository does that assignment alone for a
 * given instance and value.
 */
package es.braratra.elvatec.ui.product.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.ProductRepository;

import javax.inject.Provider;

public final class RelatedProductViewModel_MembersInjector implements MembersInjector<RelatedProductViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public RelatedProductViewModel_MembersInjector(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static MembersInjector<RelatedProductViewModel> create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new RelatedProductViewModel_MembersInjector(productRepositoryProvider);
  }

  @Override
  public void injectMembers(RelatedProductViewModel instance) {
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectProductRepository(RelatedProductViewModel instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
