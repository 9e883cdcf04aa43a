/*
 * Provides CheckFastSintStoreStockUC instances. Each get() creates one with the no-argument
 * constructor and then sets its cartWs field from the stored provider through
 * CheckFastSintStoreStockUC_MembersInjector, so every call returns a new object with that field
 * filled.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class CheckFastSintStoreStockUC_Factory implements Factory<CheckFastSintStoreStockUC> {
  private final Provider<CartWs> cartWsProvider;

  public CheckFastSintStoreStockUC_Factory(Provider<CartWs> cartWsProvider) {
    this.cartWsProvider = cartWsProvider;
  }

  @Override
  public CheckFastSintStoreStockUC get() {
    CheckFastSintStoreStockUC instance = newInstance();
    CheckFastSintStoreStockUC_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    return instance;
  }

  public static CheckFastSintStoreStockUC_Factory create(Provider<CartWs> cartWsProvider) {
    return new CheckFastSintStoreStockUC_Factory(cartWsProvider);
  }

  /**
   * The object returned here does not have cartWs set yet.
   */
  public static CheckFastSintStoreStockUC newInstance() {
    return new CheckFastSintStoreStockUC();
  }
}
