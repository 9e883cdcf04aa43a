/*
 * Fills the userWs, sessionData and analyticsManager fields of an existing
 * CallWsSubscribeNewsletterUC. injectMembers takes one value from each stored Provider and passes
 * it to a static setter, which callers may also invoke directly with values they already hold.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

public final class CallWsSubscribeNewsletterUC_MembersInjector implements MembersInjector<CallWsSubscribeNewsletterUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only the Providers are stored, and no dependency is fetched until injectMembers runs.
   */
  public CallWsSubscribeNewsletterUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CallWsSubscribeNewsletterUC> create(
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionDataProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CallWsSubscribeNewsletterUC_MembersInjector(userWsProvider, sessionDataProvider, analyticsManagerProvider);
  }

  /**
   * The Providers are asked again on every call, so injecting twice may assign different objects,
   * depending on how each Provider is scoped.
   */
  @Override
  public void injectMembers(CallWsSubscribeNewsletterUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, so the use case's field must stay non-private and in this package.
   */
  public static void injectUserWs(CallWsSubscribeNewsletterUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(CallWsSubscribeNewsletterUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAnalyticsManager(CallWsSubscribeNewsletterUC instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
