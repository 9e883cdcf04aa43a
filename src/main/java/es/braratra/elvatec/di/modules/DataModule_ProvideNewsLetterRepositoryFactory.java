/*
 * Hands out the NewsLetterRepositoryApi supplied by DataModule, with each get() asking the module
 * again and rejecting a null value.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepositoryApi;

public final class DataModule_ProvideNewsLetterRepositoryFactory
    implements Factory<NewsLetterRepositoryApi> {
  private final DataModule module;

  public DataModule_ProvideNewsLetterRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public NewsLetterRepositoryApi get() {
    return provideNewsLetterRepository(module);
  }

  public static DataModule_ProvideNewsLetterRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideNewsLetterRepositoryFactory(module);
  }

  /**
   * A null from the module is converted into a NullPointerException carrying the quoted message,
   * raised at the point of injection rather than on first use.
   */
  public static NewsLetterRepositoryApi provideNewsLetterRepository(DataModule module) {
    return Preconditions.checkNotNull(module.provideNewsLetterRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
