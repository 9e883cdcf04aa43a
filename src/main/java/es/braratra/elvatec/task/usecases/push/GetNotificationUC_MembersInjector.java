/*
 * Writes SessionData and PushWs into the matching fields of an existing GetNotificationUC.
 * injectMembers fetches both from the providers held since creation. The static setters accept
 * ready values and are the route the factory takes. Either way the same two fields are set, and
 * createCall needs both of them because it reads the device key and calls the web service.
 */
package es.braratra.elvatec.task.usecases.push;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.PushWs;

import javax.inject.Provider;

public final class GetNotificationUC_MembersInjector implements MembersInjector<GetNotificationUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PushWs> pushWsProvider;

  public GetNotificationUC_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<PushWs> pushWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.pushWsProvider = pushWsProvider;
  }

  public static MembersInjector<GetNotificationUC> create(Provider<SessionData> sessionDataProvider,
      Provider<PushWs> pushWsProvider) {
    return new GetNotificationUC_MembersInjector(sessionDataProvider, pushWsProvider);
  }

  @Override
  public void injectMembers(GetNotificationUC instance) {
    // Session data first, then the web service. Each value comes from a separate provider get(),
    // whose binding decides whether instances share it.
    instance.sessionData = sessionDataProvider.get();
    instance.pushWs = pushWsProvider.get();
  }

  public static void injectSessionData(GetNotificationUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Assigns only pushWs; injectSessionData must also be called, since createCall reads the device
   * key from sessionData.
   */
  public static void injectPushWs(GetNotificationUC instance, PushWs pushWs) {
    instance.pushWs = pushWs;
  }
}
