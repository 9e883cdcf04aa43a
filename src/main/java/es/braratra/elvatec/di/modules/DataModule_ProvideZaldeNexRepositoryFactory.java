package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.features.zaldenex.ZaldeNexRepository;

/**
 * Factory for ZaldeNexRepository; each get() calls the module's provider method once, with no
 * caching here.
 */
public final class DataModule_ProvideZaldeNexRepositoryFactory implements Factory<ZaldeNexRepository> {
  private final DataModule module;

  public DataModule_ProvideZaldeNexRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ZaldeNexRepository get() {
    return provideZaldeNexRepository(module);
  }

  public static DataModule_ProvideZaldeNexRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideZaldeNexRepositoryFactory(module);
  }

  /**
   * Rejects a null ZaldeNexRepository with NullPointerException when the value is resolved.
   */
  public static ZaldeNexRepository provideZaldeNexRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideZaldeNexRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
