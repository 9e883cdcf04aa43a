/*
 * Builds a ready CallWsSubscribeNewsletterWithSectionAndAddressUC for Dagger. get() makes the
 * object with its no-argument constructor, then fills its three injected fields through the static
 * setters of the matching MembersInjector. The Providers are stored at construction and asked for
 * values only inside get().
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

public final class CallWsSubscribeNewsletterWithSectionAndAddressUC_Factory implements Factory<CallWsSubscribeNewsletterWithSectionAndAddressUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CallWsSubscribeNewsletterWithSectionAndAddressUC_Factory(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CallWsSubscribeNewsletterWithSectionAndAddressUC get() {
    // The instance must exist before its fields can be set, and until the three inject calls
    // finish, userWs, sessionData and analyticsManager are null, so createCall would fail on them.
    CallWsSubscribeNewsletterWithSectionAndAddressUC instance = newInstance();
    CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static CallWsSubscribeNewsletterWithSectionAndAddressUC_Factory create(
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionDataProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CallWsSubscribeNewsletterWithSectionAndAddressUC_Factory(userWsProvider, sessionDataProvider, analyticsManagerProvider);
  }

  /**
   * Returns a bare instance with no fields injected, so callers that use it directly must set the
   * fields themselves.
   */
  public static CallWsSubscribeNewsletterWithSectionAndAddressUC newInstance() {
    return new CallWsSubscribeNewsletterWithSectionAndAddressUC();
  }
}
