/*
 * Supplies SaveOutOfStockFastSintItemsUseCase objects to Dagger from four providers: the FastSint
 * cart repository, the general cart repository, the FastSint checkout repository and the session
 * data. get() resolves all four and passes them to newInstance, which calls the constructor in
 * that order. create() only stores the providers. Unlike the other FastSint factories here, it
 * also depends on session data and the checkout repository.
 */
package es.braratra.android.project.features.fastsint.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.fastsint.FastSintCartRepository;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;

import javax.inject.Provider;

public final class SaveOutOfStockFastSintItemsUseCase_Factory implements Factory<SaveOutOfStockFastSintItemsUseCase> {
  private final Provider<FastSintCartRepository> fastSintCartRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<FastSintCheckoutRepository> fastSintCheckoutRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Only stores the providers, so no repository or session data is resolved until get() runs.
   */
  public SaveOutOfStockFastSintItemsUseCase_Factory(Provider<FastSintCartRepository> fastSintCartRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<FastSintCheckoutRepository> fastSintCheckoutRepositoryProvider, Provider<SessionData> sessionDataProvider) {
    this.fastSintCartRepositoryProvider = fastSintCartRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.fastSintCheckoutRepositoryProvider = fastSintCheckoutRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public SaveOutOfStockFastSintItemsUseCase get() {
    // Resolves the four providers left to right on every call. The SessionData provider is asked
    // again each time, and each call gives a new use case.
    return newInstance(fastSintCartRepositoryProvider.get(), cartRepositoryProvider.get(), fastSintCheckoutRepositoryProvider.get(), sessionDataProvider.get());
  }

  public static SaveOutOfStockFastSintItemsUseCase_Factory create(Provider<FastSintCartRepository> fastSintCartRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<FastSintCheckoutRepository> fastSintCheckoutRepositoryProvider, Provider<SessionData> sessionDataProvider) {
    return new SaveOutOfStockFastSintItemsUseCase_Factory(fastSintCartRepositoryProvider, cartRepositoryProvider, fastSintCheckoutRepositoryProvider, sessionDataProvider);
  }

  /**
   * Argument order matches the constructor. All four parameter types are distinct, so a
   * misordering fails to compile.
   */
  public static SaveOutOfStockFastSintItemsUseCase newInstance(FastSintCartRepository fastSintCartRepository, CartRepository cartRepository, FastSintCheckoutRepository fastSintCheckoutRepository, SessionData sessionData) {
    return new SaveOutOfStockFastSintItemsUseCase(fastSintCartRepository, cartRepository, fastSintCheckoutRepository, sessionData);
  }
}
