/*
 * Injects a FastSintPullCheckoutToolbarViewModel with both the fast-sint checkout repository and
 * the cart repository. Each provider is read only when injectMembers runs, and the results are
 * assigned through static setters that write the fields directly.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;

import javax.inject.Provider;

public final class FastSintPullCheckoutToolbarViewModel_MembersInjector implements MembersInjector<FastSintPullCheckoutToolbarViewModel> {
  private final Provider<FastSintCheckoutRepository> repositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Keeps the providers without resolving them.
   */
  public FastSintPullCheckoutToolbarViewModel_MembersInjector(
      Provider<FastSintCheckoutRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static MembersInjector<FastSintPullCheckoutToolbarViewModel> create(
      Provider<FastSintCheckoutRepository> repositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new FastSintPullCheckoutToolbarViewModel_MembersInjector(repositoryProvider, cartRepositoryProvider);
  }

  /**
   * Sets the repository before the cart repository; an exception from the first get leaves both
   * fields unset.
   */
  @Override
  public void injectMembers(FastSintPullCheckoutToolbarViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  public static void injectRepository(FastSintPullCheckoutToolbarViewModel instance,
      FastSintCheckoutRepository repository) {
    instance.repository = repository;
  }

  /**
   * Like injectRepository, it can be used alone to set one field, and it assigns without checking
   * for null.
   */
  public static void injectCartRepository(FastSintPullCheckoutToolbarViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
