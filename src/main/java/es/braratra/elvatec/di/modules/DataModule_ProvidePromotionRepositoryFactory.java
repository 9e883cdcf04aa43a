/*
 * Supplies PromotionRepository by asking the module for a new result on each get() and refusing
 * null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.order.PromotionRepository;

/**
 * Factory for PromotionRepository; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class DataModule_ProvidePromotionRepositoryFactory
    implements Factory<PromotionRepository> {
  /**
   * This module instance is held for the factory's lifetime and is asked on every request.
   */
  private final DataModule module;

  public DataModule_ProvidePromotionRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PromotionRepository get() {
    // Nothing is cached here, so two calls may return different repositories, depending on the
    // module.
    return providePromotionRepository(module);
  }

  public static DataModule_ProvidePromotionRepositoryFactory create(DataModule module) {
    return new DataModule_ProvidePromotionRepositoryFactory(module);
  }

  public static PromotionRepository providePromotionRepository(DataModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePromotionRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
