/*
 * Builds CallWsSubscribeNewsletterUC objects for Dagger. get() calls the no-argument constructor,
 * then fills userWs, sessionData and analyticsManager through the static setters of the use case's
 * members injector, one provider value each. Because injection happens after construction, the
 * constructor cannot use these fields, and createCall relies on them being set before it runs.
 * create() only wraps the providers and builds no use case.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.manager.AnalyticsManager;

import javax.inject.Provider;

public final class CallWsSubscribeNewsletterUC_Factory implements Factory<CallWsSubscribeNewsletterUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CallWsSubscribeNewsletterUC_Factory(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CallWsSubscribeNewsletterUC get() {
    // Each get() builds a fresh use case and draws a fresh value from every provider. Sharing
    // depends on how the providers are scoped.
    CallWsSubscribeNewsletterUC instance = newInstance();
    CallWsSubscribeNewsletterUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsSubscribeNewsletterUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    CallWsSubscribeNewsletterUC_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  public static CallWsSubscribeNewsletterUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CallWsSubscribeNewsletterUC_Factory(userWsProvider, sessionDataProvider, analyticsManagerProvider);
  }

  public static CallWsSubscribeNewsletterUC newInstance() {
    return new CallWsSubscribeNewsletterUC();
  }
}
