/*
 * Sets the userWs field of an existing PlacesAutocompleteUC from its provider; injectMembers
 * resolves the provider on each call, and the factory uses injectUserWs after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class PlacesAutocompleteUC_MembersInjector implements MembersInjector<PlacesAutocompleteUC> {
  private final Provider<UserWs> userWsProvider;

  public PlacesAutocompleteUC_MembersInjector(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  public static MembersInjector<PlacesAutocompleteUC> create(Provider<UserWs> userWsProvider) {
    return new PlacesAutocompleteUC_MembersInjector(userWsProvider);
  }

  @Override
  public void injectMembers(PlacesAutocompleteUC instance) {
    injectUserWs(instance, userWsProvider.get());
  }

  /**
   * Stores the given value directly, replacing any earlier one.
   */
  public static void injectUserWs(PlacesAutocompleteUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }
}
