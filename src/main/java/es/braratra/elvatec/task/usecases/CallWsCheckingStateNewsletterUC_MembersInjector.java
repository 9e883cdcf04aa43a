/*
 * Sets the UserWs and SessionData fields of a CallWsCheckingStateNewsletterUC from Dagger
 * providers. The use case's factory calls the static inject methods directly, while injectMembers
 * serves callers that already hold an instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsCheckingStateNewsletterUC_MembersInjector implements MembersInjector<CallWsCheckingStateNewsletterUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsCheckingStateNewsletterUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<CallWsCheckingStateNewsletterUC> create(
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionDataProvider) {
    return new CallWsCheckingStateNewsletterUC_MembersInjector(userWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(CallWsCheckingStateNewsletterUC instance) {
    // Each call asks the providers anew, so injecting the same instance twice replaces both fields
    // with whatever the providers give the second time.
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Direct write to a package-visible field, so this class relies on sharing the use case's
   * package. No null check is made.
   */
  public static void injectUserWs(CallWsCheckingStateNewsletterUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(CallWsCheckingStateNewsletterUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
