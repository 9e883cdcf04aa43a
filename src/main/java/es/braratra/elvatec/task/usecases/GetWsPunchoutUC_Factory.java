/*
 * Dagger factory for GetWsPunchoutUC. get builds the use case with its empty constructor and then
 * sets the CartWs field through the members injector, using a new provider value each time.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetWsPunchoutUC_Factory implements Factory<GetWsPunchoutUC> {
  private final Provider<CartWs> cartWsProvider;

  public GetWsPunchoutUC_Factory(Provider<CartWs> cartWsProvider) {
    this.cartWsProvider = cartWsProvider;
  }

  @Override
  public GetWsPunchoutUC get() {
    GetWsPunchoutUC instance = newInstance();
    // cartWs must be set before createCall runs, because both the GET and POST branches call it.
    GetWsPunchoutUC_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    return instance;
  }

  public static GetWsPunchoutUC_Factory create(Provider<CartWs> cartWsProvider) {
    return new GetWsPunchoutUC_Factory(cartWsProvider);
  }

  public static GetWsPunchoutUC newInstance() {
    return new GetWsPunchoutUC();
  }
}
