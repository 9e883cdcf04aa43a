/*
 * Sets userWs and sessionData on an already-built DeleteWsUserAddressUC from two stored providers.
 * The static helpers write one field each and are also used by DeleteWsUserAddressUC_Factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class DeleteWsUserAddressUC_MembersInjector implements MembersInjector<DeleteWsUserAddressUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public DeleteWsUserAddressUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<DeleteWsUserAddressUC> create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new DeleteWsUserAddressUC_MembersInjector(userWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(DeleteWsUserAddressUC instance) {
    // Both fields must be set before createCall runs, because it uses userWs for the call and
    // sessionData for the store id.
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectUserWs(DeleteWsUserAddressUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(DeleteWsUserAddressUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
