/*
 * Produces GetNotificationUC instances for Dagger. get() constructs one with the empty
 * constructor, then assigns sessionData and pushWs from the two held providers through the members
 * injector's static setters. A new use case is returned on every call, and both providers are
 * asked again each time. sessionData must be set before createCall runs, because the URL reads the
 * device key from it.
 */
package es.braratra.elvatec.task.usecases.push;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.PushWs;

import javax.inject.Provider;

public final class GetNotificationUC_Factory implements Factory<GetNotificationUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PushWs> pushWsProvider;

  public GetNotificationUC_Factory(Provider<SessionData> sessionDataProvider,
      Provider<PushWs> pushWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.pushWsProvider = pushWsProvider;
  }

  @Override
  public GetNotificationUC get() {
    // The new instance has null fields until both setters below run; it is returned only after
    // that.
    GetNotificationUC instance = newInstance();
    GetNotificationUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetNotificationUC_MembersInjector.injectPushWs(instance, pushWsProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; they are first queried when get() is called.
   */
  public static GetNotificationUC_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<PushWs> pushWsProvider) {
    return new GetNotificationUC_Factory(sessionDataProvider, pushWsProvider);
  }

  public static GetNotificationUC newInstance() {
    return new GetNotificationUC();
  }
}
