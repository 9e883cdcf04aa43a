/*
 * Fills the eight injectable fields of a WalletPaymentDataPresenter from providers handed in when
 * the injector is built. The constructor or create stores one provider per field. injectMembers
 * then asks each provider for a value and passes it to the matching static setter, which writes
 * straight into the presenter's field. The static setters can also be called alone to set one
 * field without building the injector. Nothing here checks for null, so a null value is stored as
 * is and a null provider fails at its get call.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardByGuidUC;
import es.braratra.elvatec.task.usecases.GetWsCardsUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.SetAsDefaultCardWsWalletUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Implements the MembersInjector contract for WalletPaymentDataPresenter, so it sets fields on an
 * object that already exists rather than constructing one.
 */
public final class WalletPaymentDataPresenter_MembersInjector implements MembersInjector<WalletPaymentDataPresenter> {

  /**
   * Holds one provider per target field for the life of the injector. Each injectMembers call asks
   * every provider once, so whether two presenters share an object depends on how the provider is
   * bound.
   */
  private final Provider<SessionData> sessionDataProvider;
  private final Provider<WalletManager> walletManagerProvider;
  private final Provider<UseCaseHandler> useCaseHandlerProvider;
  private final Provider<DeleteWsWalletCardByGuidUC> deleteWsWalletCardByGuidUCProvider;
  private final Provider<SetAsDefaultCardWsWalletUC> setAsDefaultCardWsWalletUCProvider;
  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;
  private final Provider<GetWsCardsUC> getWsCardsUCProvider;
  private final Provider<PaymentMethodManager> mPaymentMethodManagerProvider;

  /**
   * Keeps the providers as given without validating them; a null provider only shows up later as a
   * NullPointerException inside injectMembers.
   */
  public WalletPaymentDataPresenter_MembersInjector(
      Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<DeleteWsWalletCardByGuidUC> deleteWsWalletCardByGuidUCProvider,
      Provider<SetAsDefaultCardWsWalletUC> setAsDefaultCardWsWalletUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<GetWsCardsUC> getWsCardsUCProvider,
      Provider<PaymentMethodManager> mPaymentMethodManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.deleteWsWalletCardByGuidUCProvider = deleteWsWalletCardByGuidUCProvider;
    this.setAsDefaultCardWsWalletUCProvider = setAsDefaultCardWsWalletUCProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.getWsCardsUCProvider = getWsCardsUCProvider;
    this.mPaymentMethodManagerProvider = mPaymentMethodManagerProvider;
  }

  /**
   * Static factory that only calls the constructor with the same eight providers in the same
   * order.
   */
  public static MembersInjector<WalletPaymentDataPresenter> create(
      Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<DeleteWsWalletCardByGuidUC> deleteWsWalletCardByGuidUCProvider,
      Provider<SetAsDefaultCardWsWalletUC> setAsDefaultCardWsWalletUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<GetWsCardsUC> getWsCardsUCProvider,
      Provider<PaymentMethodManager> mPaymentMethodManagerProvider) {
    return new WalletPaymentDataPresenter_MembersInjector(sessionDataProvider, walletManagerProvider, useCaseHandlerProvider, deleteWsWalletCardByGuidUCProvider, setAsDefaultCardWsWalletUCProvider, getWsUserAddressBookUCProvider, getWsCardsUCProvider, mPaymentMethodManagerProvider);
  }

  @Override
  public void injectMembers(WalletPaymentDataPresenter instance) {
    // Fields are set in a fixed order, session data first and the payment method manager last.
    // Each setter only assigns, so the order matters only if a provider's get has side effects.
    injectSessionData(instance, sessionDataProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectDeleteWsWalletCardByGuidUC(instance, deleteWsWalletCardByGuidUCProvider.get());
    injectSetAsDefaultCardWsWalletUC(instance, setAsDefaultCardWsWalletUCProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    injectGetWsCardsUC(instance, getWsCardsUCProvider.get());
    injectMPaymentMethodManager(instance, mPaymentMethodManagerProvider.get());
  }

  /**
   * Plain field write on the presenter, so the field must be visible from this package; calling it
   * again replaces the earlier value.
   */
  public static void injectSessionData(WalletPaymentDataPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectWalletManager(WalletPaymentDataPresenter instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectUseCaseHandler(WalletPaymentDataPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectDeleteWsWalletCardByGuidUC(WalletPaymentDataPresenter instance,
      DeleteWsWalletCardByGuidUC deleteWsWalletCardByGuidUC) {
    instance.deleteWsWalletCardByGuidUC = deleteWsWalletCardByGuidUC;
  }

  public static void injectSetAsDefaultCardWsWalletUC(WalletPaymentDataPresenter instance,
      SetAsDefaultCardWsWalletUC setAsDefaultCardWsWalletUC) {
    instance.setAsDefaultCardWsWalletUC = setAsDefaultCardWsWalletUC;
  }

  public static void injectGetWsUserAddressBookUC(WalletPaymentDataPresenter instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectGetWsCardsUC(WalletPaymentDataPresenter instance,
      GetWsCardsUC getWsCardsUC) {
    instance.getWsCardsUC = getWsCardsUC;
  }

  /**
   * Sets the field named mPaymentMethodManager; the setter name keeps the field's prefix.
   */
  public static void injectMPaymentMethodManager(WalletPaymentDataPresenter instance,
      PaymentMethodManager mPaymentMethodManager) {
    instance.mPaymentMethodManager = mPaymentMethodManager;
  }
}
