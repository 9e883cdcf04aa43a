/*
 * Holds one provider per injected field of ProductSizeAdapter. injectMembers asks each provider
 * for a value and writes it straight into the adapter's package-visible field through the static
 * inject methods. Each of those methods is a single assignment, so it can also be called on its
 * own with a ready value.
 */
package es.braratra.elvatec.ui.product.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.wishCart.contract.WishCartContract;

import javax.inject.Provider;

/**
 * Injects wishCartPresenter and wishCartManager into ProductSizeAdapter.
 */
public final class ProductSizeAdapter_MembersInjector
    implements MembersInjector<ProductSizeAdapter> {
  private final Provider<WishCartContract.Presenter> wishCartPresenterProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  public ProductSizeAdapter_MembersInjector(
      Provider<WishCartContract.Presenter> wishCartPresenterProvider,
      Provider<WishCartManager> wishCartManagerProvider) {
    this.wishCartPresenterProvider = wishCartPresenterProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
  }

  public static MembersInjector<ProductSizeAdapter> create(
      Provider<WishCartContract.Presenter> wishCartPresenterProvider,
      Provider<WishCartManager> wishCartManagerProvider) {
    return new ProductSizeAdapter_MembersInjector(wishCartPresenterProvider,
        wishCartManagerProvider);
  }

  @Override
  public void injectMembers(ProductSizeAdapter instance) {
    // Each injectMembers call asks both providers again, so whether adapters share instances
    // depends on how those providers are scoped.
    injectWishCartPresenter(instance, wishCartPresenterProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
  }

  public static void injectWishCartPresenter(ProductSizeAdapter instance,
      WishCartContract.Presenter wishCartPresenter) {
    instance.wishCartPresenter = wishCartPresenter;
  }

  public static void injectWishCartManager(ProductSizeAdapter instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }
}
