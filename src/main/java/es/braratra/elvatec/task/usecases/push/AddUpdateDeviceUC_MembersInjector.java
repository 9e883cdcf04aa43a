/*
 * Writes SessionData and PushWs into the matching fields of an existing AddUpdateDeviceUC.
 * injectMembers pulls both from the providers given at creation. The static injectSessionData and
 * injectPushWs take ready values and are what the factory calls. Both paths set the same two
 * fields, so an instance ends up in the same state either way.
 */
package es.braratra.elvatec.task.usecases.push;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.PushWs;

import javax.inject.Provider;

public final class AddUpdateDeviceUC_MembersInjector implements MembersInjector<AddUpdateDeviceUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PushWs> pushWsProvider;

  public AddUpdateDeviceUC_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<PushWs> pushWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.pushWsProvider = pushWsProvider;
  }

  public static MembersInjector<AddUpdateDeviceUC> create(Provider<SessionData> sessionDataProvider,
      Provider<PushWs> pushWsProvider) {
    return new AddUpdateDeviceUC_MembersInjector(sessionDataProvider, pushWsProvider);
  }

  @Override
  public void injectMembers(AddUpdateDeviceUC instance) {
    // Session data is assigned first, then the web service. Each comes from its own provider get()
    // call, and that provider's binding decides whether separate use cases share the value.
    instance.sessionData = sessionDataProvider.get();
    instance.pushWs = pushWsProvider.get();
  }

  public static void injectSessionData(AddUpdateDeviceUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Sets only pushWs; a caller using the static setters also needs injectSessionData, or onSuccess
   * will find sessionData null.
   */
  public static void injectPushWs(AddUpdateDeviceUC instance, PushWs pushWs) {
    instance.pushWs = pushWs;
  }
}
