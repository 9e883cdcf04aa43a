/*
 * Sets the analytics manager and session data fields of a HomeAnalyticManager from two Dagger
 * providers, asking each once per injectMembers call.
 */
package es.braratra.elvatec.manager.analytic;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

public final class HomeAnalyticManager_MembersInjector implements MembersInjector<HomeAnalyticManager> {
  /**
   * The providers are stored unchecked, so a null provider fails only when injectMembers calls
   * get() on it.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public HomeAnalyticManager_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<HomeAnalyticManager> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new HomeAnalyticManager_MembersInjector(mAnalyticsManagerProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(HomeAnalyticManager instance) {
    // The analytics manager is set before the session data. A null instance throws
    // NullPointerException at the first assignment, once mAnalyticsManagerProvider.get() has run.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * These static setters assign the fields directly, so one dependency can be set without the
   * other.
   */
  public static void injectMAnalyticsManager(HomeAnalyticManager instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMSessionData(HomeAnalyticManager instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
