/*
 * Sets the userWs field of an existing GetWsUserAddressUC. injectMembers takes the value from the
 * held provider, while the static injectUserWs is also called by GetWsUserAddressUC_Factory right
 * after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class GetWsUserAddressUC_MembersInjector implements MembersInjector<GetWsUserAddressUC> {
  private final Provider<UserWs> userWsProvider;

  public GetWsUserAddressUC_MembersInjector(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  public static MembersInjector<GetWsUserAddressUC> create(Provider<UserWs> userWsProvider) {
    return new GetWsUserAddressUC_MembersInjector(userWsProvider);
  }

  @Override
  public void injectMembers(GetWsUserAddressUC instance) {
    injectUserWs(instance, userWsProvider.get());
  }

  /**
   * A direct field write, so the field has to stay visible within the package.
   */
  public static void injectUserWs(GetWsUserAddressUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }
}
