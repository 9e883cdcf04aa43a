/*
 * Builds CallWsLaunchAppUC objects for Dagger. It calls the no-argument constructor and then sets
 * confWs and sessionData through the static setters of CallWsLaunchAppUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class CallWsLaunchAppUC_Factory implements Factory<CallWsLaunchAppUC> {
  private final Provider<ConfWs> confWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsLaunchAppUC_Factory(Provider<ConfWs> confWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.confWsProvider = confWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CallWsLaunchAppUC get() {
    // Both fields are null until the two setters below run, so the constructor must not use them.
    // Each get yields a new instance.
    CallWsLaunchAppUC instance = newInstance();
    CallWsLaunchAppUC_MembersInjector.injectConfWs(instance, confWsProvider.get());
    CallWsLaunchAppUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static CallWsLaunchAppUC_Factory create(Provider<ConfWs> confWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsLaunchAppUC_Factory(confWsProvider, sessionDataProvider);
  }

  public static CallWsLaunchAppUC newInstance() {
    return new CallWsLaunchAppUC();
  }
}
