/*
 * Supplies ReturnRepository by delegating each get() to the module and checking the result for
 * null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.repository.ReturnRepository;

/**
 * Factory for ReturnRepository; it keeps no instance, so each get() returns what the module returns
 * on that call.
 */
public final class DataModule_ProvideReturnRepositoryFactory implements Factory<ReturnRepository> {
  /**
   * This is the module that builds each ReturnRepository; it is set once in the constructor.
   */
  private final DataModule module;

  public DataModule_ProvideReturnRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ReturnRepository get() {
    // There is no caching here, so every call reaches the module again.
    return provideReturnRepository(module);
  }

  public static DataModule_ProvideReturnRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideReturnRepositoryFactory(module);
  }

  public static ReturnRepository provideReturnRepository(DataModule instance) {
    // A null from provideReturnRepository is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideReturnRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
