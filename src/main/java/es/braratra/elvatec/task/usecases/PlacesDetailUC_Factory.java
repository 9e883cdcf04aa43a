/*
 * Builds PlacesDetailUC objects for Dagger. get() calls the no-argument constructor, then sets the
 * userWs field through PlacesDetailUC_MembersInjector using a value taken from the stored
 * provider, so each get() returns a new, injected object.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class PlacesDetailUC_Factory implements Factory<PlacesDetailUC> {
  private final Provider<UserWs> userWsProvider;

  public PlacesDetailUC_Factory(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  @Override
  public PlacesDetailUC get() {
    PlacesDetailUC instance = newInstance();
    // The field must be set after construction; an object from newInstance() alone still has
    // userWs unset.
    PlacesDetailUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    return instance;
  }

  public static PlacesDetailUC_Factory create(Provider<UserWs> userWsProvider) {
    return new PlacesDetailUC_Factory(userWsProvider);
  }

  public static PlacesDetailUC newInstance() {
    return new PlacesDetailUC();
  }
}
