/*
 * Supplies ShippingRepository by delegating each get() to the module and rejecting a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.ShippingRepository;

/**
 * Factory for ShippingRepository; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class DataModule_ProvideShippingRepositoryFactory
    implements Factory<ShippingRepository> {
  /**
   * This is the module that builds every ShippingRepository this factory hands out.
   */
  private final DataModule module;

  public DataModule_ProvideShippingRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ShippingRepository get() {
    // Each call reaches the module again; this factory keeps no repository.
    return provideShippingRepository(module);
  }

  public static DataModule_ProvideShippingRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideShippingRepositoryFactory(module);
  }

  public static ShippingRepository provideShippingRepository(DataModule instance) {
    // checkNotNull raises a NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(instance.provideShippingRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
