package es.braratra.elvatec.task.usecases.push;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.PushWs;

import javax.inject.Provider;

/**
 * Produces ReadNotificationsUC instances for Dagger. get() calls the empty constructor, then
 * assigns sessionData and pushWs from the two held providers through the members injector's static
 * setters. Each call returns a separate use case and asks both providers again, so nothing is
 * cached here. Both fields must be set because createCall reads the stored device key and calls
 * the web service.
 */
public final class ReadNotificationsUC_Factory implements Factory<ReadNotificationsUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PushWs> pushWsProvider;

  public ReadNotificationsUC_Factory(Provider<SessionData> sessionDataProvider,
      Provider<PushWs> pushWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.pushWsProvider = pushWsProvider;
  }

  @Override
  public ReadNotificationsUC get() {
    // Until both setters below run, the instance has null fields, so it is returned only
    // afterwards.
    ReadNotificationsUC instance = newInstance();
    ReadNotificationsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ReadNotificationsUC_MembersInjector.injectPushWs(instance, pushWsProvider.get());
    return instance;
  }

  /**
   * Stores the providers without querying them; that happens only in get().
   */
  public static ReadNotificationsUC_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<PushWs> pushWsProvider) {
    return new ReadNotificationsUC_Factory(sessionDataProvider, pushWsProvider);
  }

  public static ReadNotificationsUC newInstance() {
    return new ReadNotificationsUC();
  }
}
