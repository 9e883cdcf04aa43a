/*
 * Fills the two @Inject fields of PromotionViewModel through Dagger's MembersInjector interface.
 * injectMembers asks each Provider for a value and assigns it directly to the package-private
 * field through a static helper. Any new @Inject field needs a matching Provider, constructor
 * argument and helper here.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.order.PromotionRepository;

import javax.inject.Provider;

/**
 * Holds one Provider for each injected dependency of the view model.
 */
public final class PromotionViewModel_MembersInjector implements MembersInjector<PromotionViewModel> {
  private final Provider<PromotionRepository> mPromotionRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public PromotionViewModel_MembersInjector(
      Provider<PromotionRepository> mPromotionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.mPromotionRepositoryProvider = mPromotionRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static MembersInjector<PromotionViewModel> create(
      Provider<PromotionRepository> mPromotionRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    // Static factory that does the same as the constructor, with the same argument order.
    return new PromotionViewModel_MembersInjector(mPromotionRepositoryProvider, cartRepositoryProvider);
  }

  @Override
  public void injectMembers(PromotionViewModel instance) {
    // Each get() call may return a new or a shared instance, depending on the binding's scope.
    injectMPromotionRepository(instance, mPromotionRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * Single-field assignment that can be used alone to set one dependency.
   */
  public static void injectMPromotionRepository(PromotionViewModel instance,
      PromotionRepository mPromotionRepository) {
    instance.mPromotionRepository = mPromotionRepository;
  }

  public static void injectCartRepository(PromotionViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
