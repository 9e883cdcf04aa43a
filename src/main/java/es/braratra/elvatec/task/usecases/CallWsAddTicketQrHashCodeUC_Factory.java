/*
 * Builds CallWsAddTicketQrHashCodeUC objects for Dagger. Each get creates a new instance through
 * the no-argument constructor, then sets its WalletWs field from the stored provider using the
 * members injector's static setter.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsAddTicketQrHashCodeUC_Factory implements Factory<CallWsAddTicketQrHashCodeUC> {
  private final Provider<WalletWs> walleWsProvider;

  public CallWsAddTicketQrHashCodeUC_Factory(Provider<WalletWs> walleWsProvider) {
    this.walleWsProvider = walleWsProvider;
  }

  // Nothing is cached here, so every call returns a distinct use case holding whatever WalletWs
  // the provider yields at that moment.
  @Override
  public CallWsAddTicketQrHashCodeUC get() {
    CallWsAddTicketQrHashCodeUC instance = newInstance();
    CallWsAddTicketQrHashCodeUC_MembersInjector.injectWalleWs(instance, walleWsProvider.get());
    return instance;
  }

  public static CallWsAddTicketQrHashCodeUC_Factory create(Provider<WalletWs> walleWsProvider) {
    return new CallWsAddTicketQrHashCodeUC_Factory(walleWsProvider);
  }

  // Returns a bare instance whose walleWs stays null until it is injected.
  public static CallWsAddTicketQrHashCodeUC newInstance() {
    return new CallWsAddTicketQrHashCodeUC();
  }
}
