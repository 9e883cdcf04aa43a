/*
 * Builds ready CallWsCheckingStateNewsletterUC instances for Dagger. get creates the object with
 * the no-argument constructor, then sets its UserWs and SessionData fields through the members
 * injector's static methods. Each get call makes a new instance and asks both providers again.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsCheckingStateNewsletterUC_Factory implements Factory<CallWsCheckingStateNewsletterUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsCheckingStateNewsletterUC_Factory(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CallWsCheckingStateNewsletterUC get() {
    // The fields are filled only after construction, so the use case constructor must not use
    // them.
    CallWsCheckingStateNewsletterUC instance = newInstance();
    CallWsCheckingStateNewsletterUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsCheckingStateNewsletterUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static CallWsCheckingStateNewsletterUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsCheckingStateNewsletterUC_Factory(userWsProvider, sessionDataProvider);
  }

  /**
   * Kept separate so a bare instance can be made without touching any provider.
   */
  public static CallWsCheckingStateNewsletterUC newInstance() {
    return new CallWsCheckingStateNewsletterUC();
  }
}
