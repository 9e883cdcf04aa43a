/*
 * Supplies CartRepository through the injection framework's Factory contract, with the module
 * stored once at construction and queried per request.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.CartRepository;

public final class DataModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final DataModule module;

  public DataModule_ProvideCartRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CartRepository get() {
    return provideCartRepository(module);
  }

  /**
   * Static creator used in place of the constructor; it only wraps the module and calls nothing
   * yet.
   */
  public static DataModule_ProvideCartRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideCartRepositoryFactory(module);
  }

  /**
   * A null repository from the module is turned into NullPointerException here.
   */
  public static CartRepository provideCartRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCartRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
