/*
 * Builds SessionData from a PreferencesUtils taken from the given provider on each get(), then
 * lets the module combine them. The static method does the same step for a caller that already has
 * a PreferencesUtils.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.util.PreferencesUtils;

import javax.inject.Provider;

/**
 * Factory for SessionData; it reads preferencesUtils from its provider on every get() and keeps no
 * instance.
 */
public final class DataModule_ProvideSessionDataFactory implements Factory<SessionData> {
  private final DataModule module;

  /**
   * This provider is asked once per get(); reusing the same PreferencesUtils depends on its own
   * scoping.
   */
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public DataModule_ProvideSessionDataFactory(DataModule module,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.module = module;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public SessionData get() {
    // PreferencesUtils is resolved before the module call, so a provider failure stops the call
    // early.
    return provideSessionData(module, preferencesUtilsProvider.get());
  }

  public static DataModule_ProvideSessionDataFactory create(DataModule module,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new DataModule_ProvideSessionDataFactory(module, preferencesUtilsProvider);
  }

  public static SessionData provideSessionData(DataModule instance,
      PreferencesUtils preferencesUtils) {
    // A null SessionData from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSessionData(preferencesUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
