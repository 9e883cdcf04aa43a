/*
 * Creates a CallWsUpdateEmailUC for Dagger by calling its no-argument constructor and then setting
 * userWs and sessionData through the static setters of CallWsUpdateEmailUC_MembersInjector. The
 * values come from the two stored Providers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsUpdateEmailUC_Factory implements Factory<CallWsUpdateEmailUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsUpdateEmailUC_Factory(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CallWsUpdateEmailUC get() {
    // Both fields stay null until the two inject lines run, and createCall uses both, so the
    // instance is usable only after they finish.
    CallWsUpdateEmailUC instance = newInstance();
    CallWsUpdateEmailUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsUpdateEmailUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static CallWsUpdateEmailUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsUpdateEmailUC_Factory(userWsProvider, sessionDataProvider);
  }

  public static CallWsUpdateEmailUC newInstance() {
    return new CallWsUpdateEmailUC();
  }
}
