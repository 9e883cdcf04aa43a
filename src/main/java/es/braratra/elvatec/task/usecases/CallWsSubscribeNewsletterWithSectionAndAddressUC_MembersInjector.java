/*
 * Assigns the userWs, sessionData and analyticsManager fields of an existing
 * CallWsSubscribeNewsletterWithSectionAndAddressUC. injectMembers fetches one value from each
 * Provider and passes it to a static setter. The Factory for that use case calls the same static
 * setters directly, so both paths set the fields the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

public final class CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector implements MembersInjector<CallWsSubscribeNewsletterWithSectionAndAddressUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector(
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionDataProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CallWsSubscribeNewsletterWithSectionAndAddressUC> create(
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionDataProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CallWsSubscribeNewsletterWithSectionAndAddressUC_MembersInjector(userWsProvider, sessionDataProvider, analyticsManagerProvider);
  }

  /**
   * The Providers are asked again on every call, so whether two injected instances share the same
   * UserWs or SessionData depends on the Provider, not on this class.
   */
  @Override
  public void injectMembers(CallWsSubscribeNewsletterWithSectionAndAddressUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * These are plain field writes that rely on the fields being non-private and in the same
   * package. The use case's createCall and trackErrorServerEvent read what is set here.
   */
  public static void injectUserWs(CallWsSubscribeNewsletterWithSectionAndAddressUC instance,
      UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(CallWsSubscribeNewsletterWithSectionAndAddressUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAnalyticsManager(
      CallWsSubscribeNewsletterWithSectionAndAddressUC instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
