/*
 * Supplies AppConfigRepository to the graph: get() passes the stored DataModule to the static
 * provideAppConfigRepository, which calls the module method and throws NullPointerException with
 * the message if it returns null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.config.AppConfigRepository;

public final class DataModule_ProvideAppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final DataModule module;

  public DataModule_ProvideAppConfigRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AppConfigRepository get() {
    // Nothing is memoised, so each call yields whatever the module returns on that call.
    return provideAppConfigRepository(module);
  }

  public static DataModule_ProvideAppConfigRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideAppConfigRepositoryFactory(module);
  }

  public static AppConfigRepository provideAppConfigRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideAppConfigRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
