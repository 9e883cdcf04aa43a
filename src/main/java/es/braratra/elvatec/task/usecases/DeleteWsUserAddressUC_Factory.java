/*
 * Creates DeleteWsUserAddressUC objects for Dagger by calling the no-argument constructor and then
 * writing userWs and sessionData from the two stored providers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class DeleteWsUserAddressUC_Factory implements Factory<DeleteWsUserAddressUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public DeleteWsUserAddressUC_Factory(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public DeleteWsUserAddressUC get() {
    // This factory keeps no instance; any single shared object required by the class's @Singleton
    // comes from how the Dagger component wraps this factory.
    DeleteWsUserAddressUC instance = newInstance();
    DeleteWsUserAddressUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    DeleteWsUserAddressUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static DeleteWsUserAddressUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new DeleteWsUserAddressUC_Factory(userWsProvider, sessionDataProvider);
  }

  public static DeleteWsUserAddressUC newInstance() {
    return new DeleteWsUserAddressUC();
  }
}
