/*
 * Supplies ShippingInfoGenerator by calling the module on every get() and rejecting a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.widget.shipping.ShippingInfoGenerator;

/**
 * Factory for ShippingInfoGenerator; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class DataModule_ProvideShippingInfoGeneratorFactory
    implements Factory<ShippingInfoGenerator> {
  /**
   * This module is held for the factory's lifetime and builds every generator returned.
   */
  private final DataModule module;

  public DataModule_ProvideShippingInfoGeneratorFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ShippingInfoGenerator get() {
    // Routes through the static method, which holds the only null check.
    return provideShippingInfoGenerator(module);
  }

  public static DataModule_ProvideShippingInfoGeneratorFactory create(DataModule module) {
    return new DataModule_ProvideShippingInfoGeneratorFactory(module);
  }

  public static ShippingInfoGenerator provideShippingInfoGenerator(DataModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideShippingInfoGenerator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
