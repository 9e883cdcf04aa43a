/*
 * Sets the confWs and sessionData fields of an existing CallWsLaunchAppUC. injectMembers takes one
 * value from each provider, confWs first, and passes it to a static setter.
 * CallWsLaunchAppUC_Factory calls the same setters after constructing the object.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

public final class CallWsLaunchAppUC_MembersInjector implements MembersInjector<CallWsLaunchAppUC> {
  private final Provider<ConfWs> confWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsLaunchAppUC_MembersInjector(Provider<ConfWs> confWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.confWsProvider = confWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<CallWsLaunchAppUC> create(Provider<ConfWs> confWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsLaunchAppUC_MembersInjector(confWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(CallWsLaunchAppUC instance) {
    injectConfWs(instance, confWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes the package-visible field directly and keeps whatever value is passed, null included.
   */
  public static void injectConfWs(CallWsLaunchAppUC instance, ConfWs confWs) {
    instance.confWs = confWs;
  }

  public static void injectSessionData(CallWsLaunchAppUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
