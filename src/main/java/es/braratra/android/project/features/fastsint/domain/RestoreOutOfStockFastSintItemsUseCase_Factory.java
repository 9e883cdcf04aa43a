/*
 * Supplies RestoreOutOfStockFastSintItemsUseCase objects to Dagger from two providers, the general
 * CartRepository and the FastSintCartRepository. get() resolves both and passes them, in that
 * order, to newInstance, which calls the constructor. create() only stores the providers.
 */
package es.braratra.android.project.features.fastsint.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.fastsint.FastSintCartRepository;
import es.braratra.elvatec.data.repository.CartRepository;

import javax.inject.Provider;

public final class RestoreOutOfStockFastSintItemsUseCase_Factory implements Factory<RestoreOutOfStockFastSintItemsUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<FastSintCartRepository> fastSintCartRepositoryProvider;

  public RestoreOutOfStockFastSintItemsUseCase_Factory(Provider<CartRepository> cartRepositoryProvider, Provider<FastSintCartRepository> fastSintCartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.fastSintCartRepositoryProvider = fastSintCartRepositoryProvider;
  }

  @Override
  public RestoreOutOfStockFastSintItemsUseCase get() {
    // Resolves the cart repository before the FastSint one on each call, and each call returns a
    // new use case.
    return newInstance(cartRepositoryProvider.get(), fastSintCartRepositoryProvider.get());
  }

  public static RestoreOutOfStockFastSintItemsUseCase_Factory create(Provider<CartRepository> cartRepositoryProvider, Provider<FastSintCartRepository> fastSintCartRepositoryProvider) {
    return new RestoreOutOfStockFastSintItemsUseCase_Factory(cartRepositoryProvider, fastSintCartRepositoryProvider);
  }

  /**
   * Parameter order is cart repository then FastSint repository, matching the constructor. The two
   * types differ, so a swap fails to compile.
   */
  public static RestoreOutOfStockFastSintItemsUseCase newInstance(CartRepository cartRepository, FastSintCartRepository fastSintCartRepository) {
    return new RestoreOutOfStockFastSintItemsUseCase(cartRepository, fastSintCartRepository);
  }
}
