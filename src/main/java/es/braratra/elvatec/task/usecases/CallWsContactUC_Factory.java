/*
 * Produces CallWsContactUC instances for Dagger. get constructs one with the empty constructor,
 * then sets its UserWs and SessionData from the providers through the members injector's static
 * methods. Each call yields a new instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsContactUC_Factory implements Factory<CallWsContactUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsContactUC_Factory(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CallWsContactUC get() {
    CallWsContactUC instance = newInstance();
    CallWsContactUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsContactUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static CallWsContactUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsContactUC_Factory(userWsProvider, sessionDataProvider);
  }

  /**
   * The returned instance has both injected fields still null until they are set.
   */
  public static CallWsContactUC newInstance() {
    return new CallWsContactUC();
  }
}
