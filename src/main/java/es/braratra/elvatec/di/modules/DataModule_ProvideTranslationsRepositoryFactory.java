/*
 * Exposes DataModule.provideTranslationsRepository as a Factory of CMSTranslationsRepository. Each
 * get() asks the module again, and this class keeps no instance of its own.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;

public final class DataModule_ProvideTranslationsRepositoryFactory implements Factory<CMSTranslationsRepository> {
  private final DataModule module;

  public DataModule_ProvideTranslationsRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CMSTranslationsRepository get() {
    return provideTranslationsRepository(module);
  }

  public static DataModule_ProvideTranslationsRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideTranslationsRepositoryFactory(module);
  }

  /**
   * The binding type is CMSTranslationsRepository even though the method name says translations
   * repository. A null from the module throws NullPointerException with the fixed message.
   */
  public static CMSTranslationsRepository provideTranslationsRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideTranslationsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
