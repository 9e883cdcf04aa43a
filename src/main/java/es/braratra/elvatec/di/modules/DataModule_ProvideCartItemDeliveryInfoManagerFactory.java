/*
 * Hands CartItemDeliveryInfoManager instances to the injection graph by asking the held DataModule
 * on each request.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.CartItemDeliveryInfoManager;

public final class DataModule_ProvideCartItemDeliveryInfoManagerFactory implements Factory<CartItemDeliveryInfoManager> {
  private final DataModule module;

  public DataModule_ProvideCartItemDeliveryInfoManagerFactory(DataModule module) {
    this.module = module;
  }

  /**
   * No caching here: each get() calls the module again, so one shared instance must come from the
   * module or a scope.
   */
  @Override
  public CartItemDeliveryInfoManager get() {
    return provideCartItemDeliveryInfoManager(module);
  }

  public static DataModule_ProvideCartItemDeliveryInfoManagerFactory create(DataModule module) {
    return new DataModule_ProvideCartItemDeliveryInfoManagerFactory(module);
  }

  /**
   * A null from the module throws NullPointerException carrying the message below.
   */
  public static CartItemDeliveryInfoManager provideCartItemDeliveryInfoManager(
      DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCartItemDeliveryInfoManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
