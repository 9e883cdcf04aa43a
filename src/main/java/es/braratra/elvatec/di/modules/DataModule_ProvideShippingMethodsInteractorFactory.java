/*
 * Supplies ShippingMethodsInteractor by calling the module's provide method on every get(), with a
 * null check.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;

/**
 * Factory for ShippingMethodsInteractor; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class DataModule_ProvideShippingMethodsInteractorFactory
    implements Factory<ShippingMethodsInteractor> {
  /**
   * This module instance is asked anew on each request and never replaced.
   */
  private final DataModule module;

  public DataModule_ProvideShippingMethodsInteractorFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ShippingMethodsInteractor get() {
    // The static form is shared with callers that have no factory, so both paths apply the same
    // check.
    return provideShippingMethodsInteractor(module);
  }

  public static DataModule_ProvideShippingMethodsInteractorFactory create(DataModule module) {
    return new DataModule_ProvideShippingMethodsInteractorFactory(module);
  }

  public static ShippingMethodsInteractor provideShippingMethodsInteractor(DataModule instance) {
    // Throws a NullPointerException with this message when provideShippingMethodsInteractor
    // returns null.
    return Preconditions.checkNotNull(instance.provideShippingMethodsInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
