/*
 * Sets the WalletWs dependency on an existing CallWsAddTicketQrHashCodeUC. It does this either
 * through injectMembers with the stored provider or through the static setter with a value in
 * hand; the factory uses the static setter.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsAddTicketQrHashCodeUC_MembersInjector implements MembersInjector<CallWsAddTicketQrHashCodeUC> {
  private final Provider<WalletWs> walleWsProvider;

  public CallWsAddTicketQrHashCodeUC_MembersInjector(Provider<WalletWs> walleWsProvider) {
    this.walleWsProvider = walleWsProvider;
  }

  public static MembersInjector<CallWsAddTicketQrHashCodeUC> create(
      Provider<WalletWs> walleWsProvider) {
    return new CallWsAddTicketQrHashCodeUC_MembersInjector(walleWsProvider);
  }

  // Fetches one WalletWs per call and assigns it, replacing any value already in the field.
  @Override
  public void injectMembers(CallWsAddTicketQrHashCodeUC instance) {
    injectWalleWs(instance, walleWsProvider.get());
  }

  public static void injectWalleWs(CallWsAddTicketQrHashCodeUC instance, WalletWs walleWs) {
    instance.walleWs = walleWs;
  }
}
