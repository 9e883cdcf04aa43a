/*
 * Dagger factory that creates GetWsUserAddressUC with its no-argument constructor and sets its
 * userWs field from the held provider before returning it.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class GetWsUserAddressUC_Factory implements Factory<GetWsUserAddressUC> {
  private final Provider<UserWs> userWsProvider;

  public GetWsUserAddressUC_Factory(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  @Override
  public GetWsUserAddressUC get() {
    GetWsUserAddressUC instance = newInstance();
    // The provider is asked for a value once for each instance that get() builds.
    GetWsUserAddressUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    return instance;
  }

  public static GetWsUserAddressUC_Factory create(Provider<UserWs> userWsProvider) {
    return new GetWsUserAddressUC_Factory(userWsProvider);
  }

  public static GetWsUserAddressUC newInstance() {
    return new GetWsUserAddressUC();
  }
}
