/*
 * Builds PlacesAutocompleteUC instances and sets their userWs field from the provider held by this
 * factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class PlacesAutocompleteUC_Factory implements Factory<PlacesAutocompleteUC> {
  private final Provider<UserWs> userWsProvider;

  public PlacesAutocompleteUC_Factory(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  @Override
  public PlacesAutocompleteUC get() {
    // The instance starts with userWs unset; each get resolves the provider again and injects the
    // result before returning.
    PlacesAutocompleteUC instance = newInstance();
    PlacesAutocompleteUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    return instance;
  }

  public static PlacesAutocompleteUC_Factory create(Provider<UserWs> userWsProvider) {
    return new PlacesAutocompleteUC_Factory(userWsProvider);
  }

  public static PlacesAutocompleteUC newInstance() {
    return new PlacesAutocompleteUC();
  }
}
