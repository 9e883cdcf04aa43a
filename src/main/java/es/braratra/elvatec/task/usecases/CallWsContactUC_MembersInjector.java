/*
 * Injects the UserWs and SessionData fields of a CallWsContactUC. injectMembers takes the values
 * from the held providers, while the static methods take values passed in.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsContactUC_MembersInjector implements MembersInjector<CallWsContactUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsContactUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<CallWsContactUC> create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsContactUC_MembersInjector(userWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(CallWsContactUC instance) {
    // One provider lookup per field on each call, and the new values replace any set before.
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which compiles only because both classes share a
   * package.
   */
  public static void injectUserWs(CallWsContactUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(CallWsContactUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
