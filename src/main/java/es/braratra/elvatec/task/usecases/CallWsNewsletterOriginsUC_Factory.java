/*
 * Builds CallWsNewsletterOriginsUC objects for Dagger. Each get() creates the use case with its
 * no-argument constructor, then takes one UserWs and one SessionData from their providers and
 * assigns them through CallWsNewsletterOriginsUC_MembersInjector's static setters, in that order.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsNewsletterOriginsUC_Factory implements Factory<CallWsNewsletterOriginsUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionProvider;

  public CallWsNewsletterOriginsUC_Factory(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionProvider = sessionProvider;
  }

  // Returns a new instance on every call. If the UserWs provider throws, the session provider is
  // never called.
  @Override
  public CallWsNewsletterOriginsUC get() {
    CallWsNewsletterOriginsUC instance = newInstance();
    CallWsNewsletterOriginsUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsNewsletterOriginsUC_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static CallWsNewsletterOriginsUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionProvider) {
    return new CallWsNewsletterOriginsUC_Factory(userWsProvider, sessionProvider);
  }

  // Returns the use case with both fields still unset.
  public static CallWsNewsletterOriginsUC newInstance() {
    return new CallWsNewsletterOriginsUC();
  }
}
