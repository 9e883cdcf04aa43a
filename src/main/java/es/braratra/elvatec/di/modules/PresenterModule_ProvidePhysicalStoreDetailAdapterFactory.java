/*
 * Supplies PhysicalStoreDetailAdapter to the Dagger graph by asking PresenterModule on every
 * get(). It keeps no instance itself.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.adapter.PhysicalStoreDetailAdapter;

/**
 * Factory for PhysicalStoreDetailAdapter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvidePhysicalStoreDetailAdapterFactory
    implements Factory<PhysicalStoreDetailAdapter> {
  private final PresenterModule module;

  /**
   * The module is not checked here. A null module fails only on the first get(), when its provide
   * method is called.
   */
  public PresenterModule_ProvidePhysicalStoreDetailAdapterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PhysicalStoreDetailAdapter get() {
    return providePhysicalStoreDetailAdapter(module);
  }

  public static PresenterModule_ProvidePhysicalStoreDetailAdapterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidePhysicalStoreDetailAdapterFactory(module);
  }

  /**
   * A null adapter from the module is rejected with the message below instead of being returned.
   */
  public static PhysicalStoreDetailAdapter providePhysicalStoreDetailAdapter(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providePhysicalStoreDetailAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
