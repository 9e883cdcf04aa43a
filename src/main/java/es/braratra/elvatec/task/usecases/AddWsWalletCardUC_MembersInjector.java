/*
 * Dagger MembersInjector that fills the four dependency fields of an already created
 * AddWsWalletCardUC. injectMembers pulls one value from each provider and hands it to a static
 * setter. AddWsWalletCardUC_Factory uses the same static setters, so both paths assign fields
 * identically.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.WalletManager;

import javax.inject.Provider;

public final class AddWsWalletCardUC_MembersInjector implements MembersInjector<AddWsWalletCardUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PaymentMethodManager> paymentMethodManagerProvider;

  private final Provider<WalletManager> walletManagerProvider;

  /**
   * Keeps the providers without calling them; values are fetched only when injectMembers runs.
   */
  public AddWsWalletCardUC_MembersInjector(Provider<WalletWs> walletWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.walletWsProvider = walletWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.paymentMethodManagerProvider = paymentMethodManagerProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<AddWsWalletCardUC> create(Provider<WalletWs> walletWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new AddWsWalletCardUC_MembersInjector(walletWsProvider, sessionDataProvider,
        paymentMethodManagerProvider, walletManagerProvider);
  }

  /**
   * Calls each provider's get() exactly once per call, in the order walletWs, sessionData,
   * paymentMethodManager, walletManager. Calling it again replaces all four fields with whatever
   * the providers return then.
   */
  @Override
  public void injectMembers(AddWsWalletCardUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
  }

  /**
   * The static setters assign the fields directly, which needs them to be non-private on
   * AddWsWalletCardUC. They overwrite any value already there, including with null.
   */
  public static void injectWalletWs(AddWsWalletCardUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectSessionData(AddWsWalletCardUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectPaymentMethodManager(AddWsWalletCardUC instance,
      PaymentMethodManager paymentMethodManager) {
    instance.paymentMethodManager = paymentMethodManager;
  }

  public static void injectWalletManager(AddWsWalletCardUC instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
