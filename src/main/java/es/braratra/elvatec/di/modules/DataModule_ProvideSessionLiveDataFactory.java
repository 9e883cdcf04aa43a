/*
 * Supplies SessionLiveData by delegating each get() to the module and checking the result for
 * null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.common.android.data.SessionLiveData;

/**
 * Factory for SessionLiveData; it keeps no instance, so each get() returns what the module returns
 * on that call.
 */
public final class DataModule_ProvideSessionLiveDataFactory implements Factory<SessionLiveData> {
  /**
   * This is the module instance whose provideSessionLiveData runs on every request.
   */
  private final DataModule module;

  public DataModule_ProvideSessionLiveDataFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public SessionLiveData get() {
    // No instance is kept here, so any sharing of a single SessionLiveData is up to the module or
    // whatever wraps this factory.
    return provideSessionLiveData(module);
  }

  public static DataModule_ProvideSessionLiveDataFactory create(DataModule module) {
    return new DataModule_ProvideSessionLiveDataFactory(module);
  }

  public static SessionLiveData provideSessionLiveData(DataModule instance) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSessionLiveData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
