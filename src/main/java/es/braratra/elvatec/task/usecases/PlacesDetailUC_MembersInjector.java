/*
 * Sets the userWs field on a PlacesDetailUC that already exists. injectMembers takes the value
 * from the provider it holds, while the static injectUserWs takes a value from the caller, as the
 * factory does.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class PlacesDetailUC_MembersInjector implements MembersInjector<PlacesDetailUC> {
  private final Provider<UserWs> userWsProvider;

  public PlacesDetailUC_MembersInjector(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  public static MembersInjector<PlacesDetailUC> create(Provider<UserWs> userWsProvider) {
    return new PlacesDetailUC_MembersInjector(userWsProvider);
  }

  @Override
  public void injectMembers(PlacesDetailUC instance) {
    injectUserWs(instance, userWsProvider.get());
  }

  public static void injectUserWs(PlacesDetailUC instance, UserWs userWs) {
    // Writes the field directly, which relies on package access, and replaces any earlier value.
    instance.userWs = userWs;
  }
}
