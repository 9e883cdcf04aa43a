/*
 * Fills an existing CallWsNewsletterOriginsUC with a UserWs and a SessionData taken from two
 * providers. The static setters write the fields directly, so those fields must be visible within
 * this package; CallWsNewsletterOriginsUC_Factory calls the same setters.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsNewsletterOriginsUC_MembersInjector implements MembersInjector<CallWsNewsletterOriginsUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionProvider;

  public CallWsNewsletterOriginsUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<CallWsNewsletterOriginsUC> create(
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionProvider) {
    return new CallWsNewsletterOriginsUC_MembersInjector(userWsProvider, sessionProvider);
  }

  // Asks userWsProvider first and then sessionProvider. Calling it again asks both providers again
  // and overwrites both fields.
  @Override
  public void injectMembers(CallWsNewsletterOriginsUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectUserWs(CallWsNewsletterOriginsUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  // The parameter and field are named session, not sessionData, so this setter is injectSession.
  public static void injectSession(CallWsNewsletterOriginsUC instance, SessionData session) {
    instance.session = session;
  }
}
