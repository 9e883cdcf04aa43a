/*
 * Wraps DataModule.giftCardRepository() as a Factory for GiftCardRepository: get() hands the
 * stored module to the static helper, which calls that method and throws NullPointerException with
 * the given message on null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.gift.repository.GiftCardRepository;

public final class DataModule_GiftCardRepositoryFactory implements Factory<GiftCardRepository> {
  private final DataModule module;

  public DataModule_GiftCardRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public GiftCardRepository get() {
    // No instance is kept, so each call asks the module again.
    return giftCardRepository(module);
  }

  public static DataModule_GiftCardRepositoryFactory create(DataModule module) {
    return new DataModule_GiftCardRepositoryFactory(module);
  }

  public static GiftCardRepository giftCardRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.giftCardRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
