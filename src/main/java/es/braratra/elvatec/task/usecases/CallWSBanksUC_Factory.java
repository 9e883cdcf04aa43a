/*
 * Builds CallWSBanksUC instances for the dependency graph. get creates an instance through the
 * no-argument constructor and then sets its cartWs field through the members injector's static
 * setter. It asks the provider for a CartWs on every call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class CallWSBanksUC_Factory implements Factory<CallWSBanksUC> {
  private final Provider<CartWs> cartWsProvider;

  public CallWSBanksUC_Factory(Provider<CartWs> cartWsProvider) {
    this.cartWsProvider = cartWsProvider;
  }

  @Override
  public CallWSBanksUC get() {
    CallWSBanksUC instance = newInstance();
    CallWSBanksUC_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    return instance;
  }

  public static CallWSBanksUC_Factory create(Provider<CartWs> cartWsProvider) {
    return new CallWSBanksUC_Factory(cartWsProvider);
  }

  public static CallWSBanksUC newInstance() {
    return new CallWSBanksUC();
  }
}
