/*
 * Fills MyWalletPresenter's six injected fields from Dagger providers. The constructor only stores
 * the providers. injectMembers reads each provider once per call and passes the value to a static
 * setter for that field. The static setters write package-private fields directly, so this class
 * must stay in the presenter's package, and they can be called on their own to fill a single
 * field.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.QRManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Each provider field pairs with one injected field of the presenter; the names match field for
 * field.
 */
public final class MyWalletPresenter_MembersInjector implements MembersInjector<MyWalletPresenter> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<QRManager> qrManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  /**
   * No provider is queried here; values are fetched only when injectMembers runs.
   */
  public MyWalletPresenter_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<WalletManager> walletManagerProvider, Provider<QRManager> qrManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.qrManagerProvider = qrManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MyWalletPresenter> create(
      Provider<SessionData> sessionDataProvider, Provider<WishCartManager> wishCartManagerProvider,
      Provider<WalletManager> walletManagerProvider, Provider<QRManager> qrManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    return new MyWalletPresenter_MembersInjector(sessionDataProvider, wishCartManagerProvider,
        walletManagerProvider, qrManagerProvider, useCaseHandlerProvider,
        getWsUserAddressBookUCProvider);
  }

  /**
   * Calls get() on every provider on each call, so a scoped provider supplies a shared instance
   * and an unscoped one a new instance per injection. Nothing here checks the values for null.
   */
  @Override
  public void injectMembers(MyWalletPresenter instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectQrManager(instance, qrManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
  }

  /**
   * Assigns the field directly with no other side effect; the other static setters below follow
   * the same pattern.
   */
  public static void injectSessionData(MyWalletPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectWishCartManager(MyWalletPresenter instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  public static void injectWalletManager(MyWalletPresenter instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectQrManager(MyWalletPresenter instance, QRManager qrManager) {
    instance.qrManager = qrManager;
  }

  public static void injectUseCaseHandler(MyWalletPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsUserAddressBookUC(MyWalletPresenter instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }
}
