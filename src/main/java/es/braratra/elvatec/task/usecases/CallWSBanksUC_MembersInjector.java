/*
 * Sets the cartWs field on a CallWSBanksUC that already exists. injectMembers pulls a CartWs from
 * the provider each time and passes it to the static injectCartWs, which does the bare assignment.
 * The factory calls that setter as well, and it can reach the field directly because both classes
 * share a package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class CallWSBanksUC_MembersInjector implements MembersInjector<CallWSBanksUC> {
  private final Provider<CartWs> cartWsProvider;

  public CallWSBanksUC_MembersInjector(Provider<CartWs> cartWsProvider) {
    this.cartWsProvider = cartWsProvider;
  }

  public static MembersInjector<CallWSBanksUC> create(Provider<CartWs> cartWsProvider) {
    return new CallWSBanksUC_MembersInjector(cartWsProvider);
  }

  @Override
  public void injectMembers(CallWSBanksUC instance) {
    injectCartWs(instance, cartWsProvider.get());
  }

  public static void injectCartWs(CallWSBanksUC instance, CartWs cartWs) {
    instance.cartWs = cartWs;
  }
}
