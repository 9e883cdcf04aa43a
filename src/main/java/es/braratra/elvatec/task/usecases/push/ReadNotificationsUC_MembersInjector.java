/*
 * Writes SessionData and PushWs into the matching fields of an existing ReadNotificationsUC.
 * injectMembers pulls both from the providers held since creation. The static setters take ready
 * values and are what the factory uses. Both paths set the same two fields. createCall depends on
 * both, reading the device key from one and sending the request through the other.
 */
package es.braratra.elvatec.task.usecases.push;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.PushWs;

import javax.inject.Provider;

public final class ReadNotificationsUC_MembersInjector implements MembersInjector<ReadNotificationsUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PushWs> pushWsProvider;

  public ReadNotificationsUC_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<PushWs> pushWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.pushWsProvider = pushWsProvider;
  }

  public static MembersInjector<ReadNotificationsUC> create(
      Provider<SessionData> sessionDataProvider, Provider<PushWs> pushWsProvider) {
    return new ReadNotificationsUC_MembersInjector(sessionDataProvider, pushWsProvider);
  }

  @Override
  public void injectMembers(ReadNotificationsUC instance) {
    // Session data first, then the web service, each from its own provider get(); the provider
    // binding decides whether separate use cases share the value.
    instance.sessionData = sessionDataProvider.get();
    instance.pushWs = pushWsProvider.get();
  }

  public static void injectSessionData(ReadNotificationsUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Assigns only pushWs; the use case also needs injectSessionData, because its URL uses the
   * stored device key.
   */
  public static void injectPushWs(ReadNotificationsUC instance, PushWs pushWs) {
    instance.pushWs = pushWs;
  }
}
