/*
 * Injects CartWs into an existing GetWsPunchoutUC. The factory calls the static injectCartWs
 * directly, and injectMembers pulls one value from the provider for each instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetWsPunchoutUC_MembersInjector implements MembersInjector<GetWsPunchoutUC> {
  private final Provider<CartWs> cartWsProvider;

  public GetWsPunchoutUC_MembersInjector(Provider<CartWs> cartWsProvider) {
    this.cartWsProvider = cartWsProvider;
  }

  public static MembersInjector<GetWsPunchoutUC> create(Provider<CartWs> cartWsProvider) {
    return new GetWsPunchoutUC_MembersInjector(cartWsProvider);
  }

  @Override
  public void injectMembers(GetWsPunchoutUC instance) {
    injectCartWs(instance, cartWsProvider.get());
  }

  public static void injectCartWs(GetWsPunchoutUC instance, CartWs cartWs) {
    // A plain field write, possible because cartWs is package-private and both classes share a
    // package.
    instance.cartWs = cartWs;
  }
}
