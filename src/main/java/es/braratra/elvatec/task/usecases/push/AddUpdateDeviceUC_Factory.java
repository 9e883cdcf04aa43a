/*
 * Produces AddUpdateDeviceUC instances for Dagger. get() constructs one with the empty
 * constructor, then assigns sessionData and pushWs from the two held providers through the members
 * injector's static setters. Every get() call yields a new use case and queries both providers
 * again. Nothing is cached between calls.
 */
package es.braratra.elvatec.task.usecases.push;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.PushWs;

import javax.inject.Provider;

public final class AddUpdateDeviceUC_Factory implements Factory<AddUpdateDeviceUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PushWs> pushWsProvider;

  public AddUpdateDeviceUC_Factory(Provider<SessionData> sessionDataProvider,
      Provider<PushWs> pushWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.pushWsProvider = pushWsProvider;
  }

  @Override
  public AddUpdateDeviceUC get() {
    // Both fields start null after construction, so createCall and onSuccess rely on the two
    // setter calls below having run before the instance is returned.
    AddUpdateDeviceUC instance = newInstance();
    AddUpdateDeviceUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    AddUpdateDeviceUC_MembersInjector.injectPushWs(instance, pushWsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; neither is queried until get() is called.
   */
  public static AddUpdateDeviceUC_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<PushWs> pushWsProvider) {
    return new AddUpdateDeviceUC_Factory(sessionDataProvider, pushWsProvider);
  }

  public static AddUpdateDeviceUC newInstance() {
    return new AddUpdateDeviceUC();
  }
}
