/*
 * Returns the LegacyWishlistRepository made by DataModule each time get() is called, rejecting a
 * null result before it reaches the caller.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;

public final class DataModule_ProvideLegacyWishlistRepositoryFactory
    implements Factory<LegacyWishlistRepository> {
  /**
   * Stored as given with no null check, so a missing module is only noticed when get() first calls
   * through it.
   */
  private final DataModule module;

  public DataModule_ProvideLegacyWishlistRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LegacyWishlistRepository get() {
    return provideLegacyWishlistRepository(module);
  }

  public static DataModule_ProvideLegacyWishlistRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideLegacyWishlistRepositoryFactory(module);
  }

  public static LegacyWishlistRepository provideLegacyWishlistRepository(DataModule module) {
    return Preconditions.checkNotNull(module.provideLegacyWishlistRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
