/*
 * Provides a RecentProductRepository by resolving the Application from an injected provider and
 * passing it to DataModule.RecentProductRepository on each get(). A null repository from the
 * module then throws NullPointerException.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.repository.RecentProductRepository;

import javax.inject.Provider;

public final class DataModule_RecentProductRepositoryFactory implements Factory<RecentProductRepository> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_RecentProductRepositoryFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecentProductRepository get() {
    // applicationProvider.get() runs on each call rather than in the constructor, so the provider
    // is consulted once for every repository request.
    return RecentProductRepository(module, applicationProvider.get());
  }

  public static DataModule_RecentProductRepositoryFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_RecentProductRepositoryFactory(module, applicationProvider);
  }

  /**
   * This is a plain static method even though it has the same name as its return type. The call in
   * get() is a method call, not a constructor call, since it has no new. It forwards the
   * Application and checks the result for null.
   */
  public static RecentProductRepository RecentProductRepository(DataModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.RecentProductRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
