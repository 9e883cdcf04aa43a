/*
 * Sets the userWs and sessionData fields of an existing DeleteWsDropOutNewsletterUC from two
 * providers. injectMembers resolves both providers and passes the values to the static setters,
 * which assign the package-private fields directly. The same static setters are used by the
 * matching factory right after it calls the constructor, so both paths leave the fields in the
 * same state.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class DeleteWsDropOutNewsletterUC_MembersInjector implements MembersInjector<DeleteWsDropOutNewsletterUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public DeleteWsDropOutNewsletterUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<DeleteWsDropOutNewsletterUC> create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new DeleteWsDropOutNewsletterUC_MembersInjector(userWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(DeleteWsDropOutNewsletterUC instance) {
    // userWs is set before sessionData; each call asks both providers again, so repeated injection
    // can swap the stored objects.
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Assigns without any check, so a null value is stored as null and only fails later when
   * createCall calls userWs.
   */
  public static void injectUserWs(DeleteWsDropOutNewsletterUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(DeleteWsDropOutNewsletterUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
