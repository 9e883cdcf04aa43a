/*
 * Injects the three fields of an existing GetWsUserAddressBookUC. injectMembers takes one value
 * from each provider and assigns it. The static inject methods are the same ones
 * GetWsUserAddressBookUC_Factory.get() calls after construction, so field injection and factory
 * construction write the fields the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class GetWsUserAddressBookUC_MembersInjector implements MembersInjector<GetWsUserAddressBookUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsStatesListUC> getWsStatesListUCProvider;

  public GetWsUserAddressBookUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsStatesListUCProvider = getWsStatesListUCProvider;
  }

  public static MembersInjector<GetWsUserAddressBookUC> create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider) {
    return new GetWsUserAddressBookUC_MembersInjector(userWsProvider, sessionDataProvider, getWsStatesListUCProvider);
  }

  @Override
  public void injectMembers(GetWsUserAddressBookUC instance) {
    // The order is userWs, sessionData, then getWsStatesListUC, the same as in the factory, and
    // each provider is queried once per call.
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectGetWsStatesListUC(instance, getWsStatesListUCProvider.get());
  }

  /**
   * The target fields have no access modifier, so these direct writes compile only from the same
   * package.
   */
  public static void injectUserWs(GetWsUserAddressBookUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(GetWsUserAddressBookUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectGetWsStatesListUC(GetWsUserAddressBookUC instance,
      GetWsStatesListUC getWsStatesListUC) {
    instance.getWsStatesListUC = getWsStatesListUC;
  }
}
