/*
 * Supplies a RecentSearchRepository by passing the Application obtained from an injected provider
 * to DataModule.RecentSearchRepository every time get() is called. A null result is turned into a
 * NullPointerException.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.RecentSearchRepository;

import javax.inject.Provider;

public final class DataModule_RecentSearchRepositoryFactory implements Factory<RecentSearchRepository> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_RecentSearchRepositoryFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecentSearchRepository get() {
    // The Application is looked up here on each call rather than captured at construction. A
    // failure in the provider therefore surfaces when a repository is requested.
    return RecentSearchRepository(module, applicationProvider.get());
  }

  public static DataModule_RecentSearchRepositoryFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_RecentSearchRepositoryFactory(module, applicationProvider);
  }

  /**
   * The method name matches the type name, but the call in get() has no new, so Java treats it as
   * a call to this static method. The null check covers both the instance path and the static
   * path.
   */
  public static RecentSearchRepository RecentSearchRepository(DataModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.RecentSearchRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
