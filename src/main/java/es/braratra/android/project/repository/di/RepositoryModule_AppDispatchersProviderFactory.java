/*
 * Supplies AppDispatchers to the Dagger graph by delegating to
 * RepositoryModule.appDispatchersProvider(). get() goes through the static helper, which rejects a
 * null result, so a consumer either gets a value or a NullPointerException is thrown.
 */
package es.braratra.android.project.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.repository.AppDispatchers;

public final class RepositoryModule_AppDispatchersProviderFactory implements Factory<AppDispatchers> {
  private final RepositoryModule module;

  public RepositoryModule_AppDispatchersProviderFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AppDispatchers get() {
    return appDispatchersProvider(module);
  }

  public static RepositoryModule_AppDispatchersProviderFactory create(RepositoryModule module) {
    return new RepositoryModule_AppDispatchersProviderFactory(module);
  }

  /**
   * Works without a factory instance and keeps no cached copy, so every call runs the module
   * method again.
   */
  public static AppDispatchers appDispatchersProvider(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.appDispatchersProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
