/*
 * Dagger Factory that builds a fully injected AddWsWalletCardUC on each get() call. get() creates
 * the object with the no-argument constructor, then fills its four dependency fields by pulling
 * one value from each provider. Each value goes to AddWsWalletCardUC_MembersInjector's static
 * setters, so this factory and the injector set fields the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.WalletManager;

import javax.inject.Provider;

public final class AddWsWalletCardUC_Factory implements Factory<AddWsWalletCardUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PaymentMethodManager> paymentMethodManagerProvider;

  private final Provider<WalletManager> walletManagerProvider;

  public AddWsWalletCardUC_Factory(Provider<WalletWs> walletWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.walletWsProvider = walletWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.paymentMethodManagerProvider = paymentMethodManagerProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  /**
   * The factory holds no cached instance, so each call returns a new object with fresh values from
   * the providers.
   */
  @Override
  public AddWsWalletCardUC get() {
    AddWsWalletCardUC instance = newInstance();
    AddWsWalletCardUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    AddWsWalletCardUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    AddWsWalletCardUC_MembersInjector.injectPaymentMethodManager(instance,
        paymentMethodManagerProvider.get());
    AddWsWalletCardUC_MembersInjector.injectWalletManager(instance, walletManagerProvider.get());
    return instance;
  }

  public static AddWsWalletCardUC_Factory create(Provider<WalletWs> walletWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new AddWsWalletCardUC_Factory(walletWsProvider, sessionDataProvider,
        paymentMethodManagerProvider, walletManagerProvider);
  }

  /**
   * Yields an object whose injected fields are still null; callers must inject them, as get()
   * does, before running the use case.
   */
  public static AddWsWalletCardUC newInstance() {
    return new AddWsWalletCardUC();
  }
}
