/*
 * Supplies an ILoginRepository from DataModule on demand; get() delegates to the static method,
 * which calls the module and throws if the value is null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.login.ILoginRepository;

public final class DataModule_ProvideLoginRepositoryFactory implements Factory<ILoginRepository> {
  private final DataModule module;

  public DataModule_ProvideLoginRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ILoginRepository get() {
    return provideLoginRepository(module);
  }

  /**
   * Static creation point matching the constructor; the returned factory holds only the module
   * reference.
   */
  public static DataModule_ProvideLoginRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideLoginRepositoryFactory(module);
  }

  public static ILoginRepository provideLoginRepository(DataModule module) {
    return Preconditions.checkNotNull(module.provideLoginRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
