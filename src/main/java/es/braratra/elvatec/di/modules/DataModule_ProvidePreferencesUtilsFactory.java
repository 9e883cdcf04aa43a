/*
 * Builds PreferencesUtils from a SharedPreferences taken fresh from the given provider on each
 * get(), passing both to the module. The static method does the same for a caller that already
 * holds the preferences.
 */
package es.braratra.elvatec.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.util.PreferencesUtils;

import javax.inject.Provider;

/**
 * Factory for PreferencesUtils; it reads preferences from its provider on every get() and keeps no
 * instance.
 */
public final class DataModule_ProvidePreferencesUtilsFactory implements Factory<PreferencesUtils> {
  private final DataModule module;

  /**
   * This provider is asked once per get(), so its own scoping decides whether the same preferences
   * object is reused.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public DataModule_ProvidePreferencesUtilsFactory(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesUtils get() {
    // The preferences are resolved first and then handed to the module; a failure in the provider
    // stops the call before the module runs.
    return providePreferencesUtils(module, preferencesProvider.get());
  }

  public static DataModule_ProvidePreferencesUtilsFactory create(DataModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvidePreferencesUtilsFactory(module, preferencesProvider);
  }

  public static PreferencesUtils providePreferencesUtils(DataModule instance,
      SharedPreferences preferences) {
    // A null result from providePreferencesUtils throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePreferencesUtils(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
