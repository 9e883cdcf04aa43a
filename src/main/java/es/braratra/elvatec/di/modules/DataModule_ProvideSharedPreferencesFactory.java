/*
 * Builds SharedPreferences from the Application taken from the given provider on each get(),
 * passing it to the module. The static method takes an Application directly.
 */
package es.braratra.elvatec.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for SharedPreferences; it reads application from its provider on every get() and keeps no
 * instance.
 */
public final class DataModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * This provider is asked once per get(); the module receives whatever Application it returns.
   */
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application is resolved before the module call, so the module always gets its argument
    // ready.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(DataModule instance,
      Application application) {
    // A null SharedPreferences from the module raises a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
