/*
 * Produces GetUnsubscribeFromRetailRocketUC objects for Dagger. get() creates the object with its
 * no-argument constructor, then sets its userWs field through the static
 * GetUnsubscribeFromRetailRocketUC_MembersInjector.injectUserWs, using one value from the stored
 * provider per call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class GetUnsubscribeFromRetailRocketUC_Factory implements Factory<GetUnsubscribeFromRetailRocketUC> {
  private final Provider<UserWs> userWsProvider;

  public GetUnsubscribeFromRetailRocketUC_Factory(Provider<UserWs> userWsProvider) {
    this.userWsProvider = userWsProvider;
  }

  @Override
  public GetUnsubscribeFromRetailRocketUC get() {
    GetUnsubscribeFromRetailRocketUC instance = newInstance();
    GetUnsubscribeFromRetailRocketUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    return instance;
  }

  public static GetUnsubscribeFromRetailRocketUC_Factory create(
      Provider<UserWs> userWsProvider) {
    return new GetUnsubscribeFromRetailRocketUC_Factory(userWsProvider);
  }

  /**
   * The returned object has userWs unset until it is injected.
   */
  public static GetUnsubscribeFromRetailRocketUC newInstance() {
    return new GetUnsubscribeFromRetailRocketUC();
  }
}
