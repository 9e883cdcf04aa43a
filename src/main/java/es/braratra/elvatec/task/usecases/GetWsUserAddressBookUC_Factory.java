/*
 * Dagger factory that builds GetWsUserAddressBookUC with its no-argument constructor and then
 * fills its three injected fields from the held providers. get() sets userWs, sessionData and
 * getWsStatesListUC in that order through the members injector's static methods, so the instance
 * it returns has all three fields set.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class GetWsUserAddressBookUC_Factory implements Factory<GetWsUserAddressBookUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsStatesListUC> getWsStatesListUCProvider;

  public GetWsUserAddressBookUC_Factory(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider) {
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsStatesListUCProvider = getWsStatesListUCProvider;
  }

  @Override
  public GetWsUserAddressBookUC get() {
    // newInstance on its own leaves every injected field null; the next three lines are what fill
    // them.
    GetWsUserAddressBookUC instance = newInstance();
    GetWsUserAddressBookUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    GetWsUserAddressBookUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    // Each call to get() asks every provider for a value; whether those values are shared depends
    // on the providers' scope.
    GetWsUserAddressBookUC_MembersInjector.injectGetWsStatesListUC(instance, getWsStatesListUCProvider.get());
    return instance;
  }

  public static GetWsUserAddressBookUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider) {
    return new GetWsUserAddressBookUC_Factory(userWsProvider, sessionDataProvider, getWsStatesListUCProvider);
  }

  public static GetWsUserAddressBookUC newInstance() {
    return new GetWsUserAddressBookUC();
  }
}
