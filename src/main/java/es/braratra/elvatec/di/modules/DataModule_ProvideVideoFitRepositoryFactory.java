/*
 * Provides an IVideoFitRepository by delegating every get() to
 * DataModule.provideVideoFitRepository, then checking the result for null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.videofit.IVideoFitRepository;

public final class DataModule_ProvideVideoFitRepositoryFactory implements Factory<IVideoFitRepository> {
  private final DataModule module;

  public DataModule_ProvideVideoFitRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public IVideoFitRepository get() {
    return provideVideoFitRepository(module);
  }

  public static DataModule_ProvideVideoFitRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideVideoFitRepositoryFactory(module);
  }

  /**
   * The return type is the interface, so the choice of implementation stays inside the module. A
   * null result raises NullPointerException here instead of at the place it is used.
   */
  public static IVideoFitRepository provideVideoFitRepository(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideVideoFitRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
