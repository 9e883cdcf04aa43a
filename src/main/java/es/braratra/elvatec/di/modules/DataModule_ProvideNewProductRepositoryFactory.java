/*
 * Supplies a ProductRepository through DataModule's provideNewProductRepository, calling it on
 * every get() and throwing when it returns null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.ProductRepository;

public final class DataModule_ProvideNewProductRepositoryFactory
    implements Factory<ProductRepository> {
  private final DataModule module;

  public DataModule_ProvideNewProductRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ProductRepository get() {
    return provideNewProductRepository(module);
  }

  public static DataModule_ProvideNewProductRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideNewProductRepositoryFactory(module);
  }

  /**
   * The bound type is ProductRepository; the value comes from provideNewProductRepository and is
   * returned unchanged once the null check passes.
   */
  public static ProductRepository provideNewProductRepository(DataModule module) {
    return Preconditions.checkNotNull(module.provideNewProductRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
