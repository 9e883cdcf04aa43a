/*
 * Dagger factory that produces a DeleteWsDropOutNewsletterUC with its userWs and sessionData
 * fields already set. get() first builds the object through the no-argument constructor and then
 * writes each field through the static setters of the matching members injector, asking each
 * provider once per call. newInstance alone skips injection, so its result has both fields still
 * null.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class DeleteWsDropOutNewsletterUC_Factory implements Factory<DeleteWsDropOutNewsletterUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public DeleteWsDropOutNewsletterUC_Factory(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public DeleteWsDropOutNewsletterUC get() {
    // Construction comes first because the setters need an existing object; between this line and
    // the next two the fields are still null.
    DeleteWsDropOutNewsletterUC instance = newInstance();
    DeleteWsDropOutNewsletterUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    DeleteWsDropOutNewsletterUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; the providers are kept and resolved later, on each get().
   */
  public static DeleteWsDropOutNewsletterUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new DeleteWsDropOutNewsletterUC_Factory(userWsProvider, sessionDataProvider);
  }

  public static DeleteWsDropOutNewsletterUC newInstance() {
    return new DeleteWsDropOutNewsletterUC();
  }
}
