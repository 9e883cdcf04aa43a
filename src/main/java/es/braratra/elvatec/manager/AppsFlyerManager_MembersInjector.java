/*
 * Dagger member injector for AppsFlyerManager. It holds providers for the sessionData and
 * formatManager fields. On injectMembers it reads each provider once and writes the value straight
 * into the field through the static inject methods. trackInitCart reads both fields, and when
 * sessionData is null it leaves the currency null.
 */
package es.braratra.elvatec.manager;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

/**
 * Injects sessionData and formatManager into AppsFlyerManager.
 */
public final class AppsFlyerManager_MembersInjector implements MembersInjector<AppsFlyerManager> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public AppsFlyerManager_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<AppsFlyerManager> create(Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new AppsFlyerManager_MembersInjector(sessionDataProvider, formatManagerProvider);
  }

  /**
   * Session data is set before the format manager, and neither value is checked for null.
   */
  @Override
  public void injectMembers(AppsFlyerManager instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectSessionData(AppsFlyerManager instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectFormatManager(AppsFlyerManager instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
