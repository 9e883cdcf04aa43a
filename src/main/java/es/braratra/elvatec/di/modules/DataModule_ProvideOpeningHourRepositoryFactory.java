/*
 * Returns the OpeningHoursRepository built by DataModule, asking the module on every get() and
 * failing fast with a NullPointerException on a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.purchase.repository.OpeningHoursRepository;

public final class DataModule_ProvideOpeningHourRepositoryFactory
    implements Factory<OpeningHoursRepository> {
  private final DataModule module;

  public DataModule_ProvideOpeningHourRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public OpeningHoursRepository get() {
    return provideOpeningHourRepository(module);
  }

  /**
   * Static alias for the constructor; the factory it returns does nothing until get() is called,
   * so creating it has no effect on the repository.
   */
  public static DataModule_ProvideOpeningHourRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideOpeningHourRepositoryFactory(module);
  }

  public static OpeningHoursRepository provideOpeningHourRepository(DataModule module) {
    return Preconditions.checkNotNull(module.provideOpeningHourRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
