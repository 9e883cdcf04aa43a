/*
 * Sets the userWs and sessionData fields of an existing CallWsUpdateEmailUC. injectMembers takes
 * one value from each Provider and passes it to a static setter, and CallWsUpdateEmailUC_Factory
 * uses the same setters after constructing the object.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsUpdateEmailUC_MembersInjector implements MembersInjector<CallWsUpdateEmailUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsUpdateEmailUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<CallWsUpdateEmailUC> create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsUpdateEmailUC_MembersInjector(userWsProvider, sessionDataProvider);
  }

  /**
   * Each call fetches fresh values from the Providers rather than caching them here.
   */
  @Override
  public void injectMembers(CallWsUpdateEmailUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * These are direct field writes, which require the use case's fields to stay non-private and in
   * this package.
   */
  public static void injectUserWs(CallWsUpdateEmailUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(CallWsUpdateEmailUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
