/*
 * Yields the ShippingMethodGroupsAdapter that PresenterModule supplies, through the same path as
 * the presenter factories: get() forwards to a static method that calls the module.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.adapter.ShippingMethodGroupsAdapter;

public final class PresenterModule_ProvideShippingMethodGroupsAdapterFactory implements Factory<ShippingMethodGroupsAdapter> {
  private final PresenterModule module;

  public PresenterModule_ProvideShippingMethodGroupsAdapterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ShippingMethodGroupsAdapter get() {
    return provideShippingMethodGroupsAdapter(module);
  }

  public static PresenterModule_ProvideShippingMethodGroupsAdapterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideShippingMethodGroupsAdapterFactory(module);
  }

  /**
   * Adapter instances are not reused by this class; each call returns whatever the module method
   * produces, and a null result throws NullPointerException.
   */
  public static ShippingMethodGroupsAdapter provideShippingMethodGroupsAdapter(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideShippingMethodGroupsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
