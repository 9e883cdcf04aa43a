/*
 * Supplies ShippingKindIconManager by delegating each get() to the module and refusing null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.ShippingKindIconManager;

/**
 * Factory for ShippingKindIconManager; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class DataModule_ProvideShippingKindIconManagerFactory
    implements Factory<ShippingKindIconManager> {
  /**
   * This is the module instance kept for every later call; it is set only in the constructor.
   */
  private final DataModule module;

  public DataModule_ProvideShippingKindIconManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ShippingKindIconManager get() {
    // Nothing is cached here, so every call reaches provideShippingKindIconManager again.
    return provideShippingKindIconManager(module);
  }

  public static DataModule_ProvideShippingKindIconManagerFactory create(DataModule module) {
    return new DataModule_ProvideShippingKindIconManagerFactory(module);
  }

  public static ShippingKindIconManager provideShippingKindIconManager(DataModule instance) {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShippingKindIconManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
