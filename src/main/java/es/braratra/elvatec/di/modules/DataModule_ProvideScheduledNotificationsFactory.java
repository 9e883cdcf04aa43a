/*
 * Builds ScheduledNotifications from a SessionData taken fresh from the given provider on each
 * get(), so the session is resolved before the module runs. The static method serves callers that
 * already hold a SessionData.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.util.notification.ScheduledNotifications;

import javax.inject.Provider;

/**
 * Factory for ScheduledNotifications; it reads sessionData from its provider on every get() and
 * keeps no instance.
 */
public final class DataModule_ProvideScheduledNotificationsFactory
    implements Factory<ScheduledNotifications> {
  private final DataModule module;

  /**
   * This provider is asked once per get(); whether it returns the same SessionData each time
   * depends on how it was built.
   */
  private final Provider<SessionData> sessionDataProvider;

  public DataModule_ProvideScheduledNotificationsFactory(DataModule module,
      Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public ScheduledNotifications get() {
    // The session data is resolved first and then passed to the module; an exception from the
    // provider means the module is never called.
    return provideScheduledNotifications(module, sessionDataProvider.get());
  }

  public static DataModule_ProvideScheduledNotificationsFactory create(DataModule module,
      Provider<SessionData> sessionDataProvider) {
    return new DataModule_ProvideScheduledNotificationsFactory(module, sessionDataProvider);
  }

  public static ScheduledNotifications provideScheduledNotifications(DataModule instance,
      SessionData sessionData) {
    // If the module returns null for this session data, a NullPointerException with this message
    // is thrown.
    return Preconditions.checkNotNull(instance.provideScheduledNotifications(sessionData),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
