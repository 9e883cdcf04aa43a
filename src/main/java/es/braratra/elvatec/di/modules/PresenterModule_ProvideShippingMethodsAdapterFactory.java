/*
 * Makes PresenterModule's ShippingMethodsAdapter available to the injector; the factory stores
 * only the module and resolves the adapter when get() is called, not at construction.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.adapter.ShippingMethodsAdapter;

public final class PresenterModule_ProvideShippingMethodsAdapterFactory implements Factory<ShippingMethodsAdapter> {
  private final PresenterModule module;

  public PresenterModule_ProvideShippingMethodsAdapterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ShippingMethodsAdapter get() {
    return provideShippingMethodsAdapter(module);
  }

  public static PresenterModule_ProvideShippingMethodsAdapterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideShippingMethodsAdapterFactory(module);
  }

  /**
   * Whether calls return one shared adapter or new ones depends on the module method; this wrapper
   * adds only the null check.
   */
  public static ShippingMethodsAdapter provideShippingMethodsAdapter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideShippingMethodsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
