/*
 * Provides a ScanRepository by resolving the Application from its provider and handing it to
 * DataModule.scanRepository on each get(). A null repository throws NullPointerException before it
 * reaches the requester.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.scan.repository.ScanRepository;

import javax.inject.Provider;

public final class DataModule_ScanRepositoryFactory implements Factory<ScanRepository> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ScanRepositoryFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanRepository get() {
    // The provider is queried on every call, so each ScanRepository request resolves the
    // Application again instead of reusing a stored value.
    return scanRepository(module, applicationProvider.get());
  }

  public static DataModule_ScanRepositoryFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ScanRepositoryFactory(module, applicationProvider);
  }

  /**
   * Static path for a caller that already holds an Application. It calls the module with it and
   * applies the same non-null check as get().
   */
  public static ScanRepository scanRepository(DataModule instance, Application application) {
    return Preconditions.checkNotNull(instance.scanRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
