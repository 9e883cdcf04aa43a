/*
 * Copies dependencies from thirteen providers into the matching @Inject fields of a
 * PaymentRepository, as Dagger's MembersInjector. The constructor and the static create factory
 * store one Provider per field. injectMembers then calls get() on each provider and passes the
 * result to a static setter that assigns the field. The setters can assign directly only because
 * PaymentRepository's fields are package-private and this class is in the same package.
 */
package es.braratra.elvatec.data.repository.order;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.DeleteWsOrderAdjustmentUC;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardUC;
import es.braratra.elvatec.task.usecases.GetPaymentBanksUC;
import es.braratra.elvatec.task.usecases.GetWsCardsUC;
import es.braratra.elvatec.task.usecases.GetWsPaymentModeUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.SetAsDefaultCardWsWalletUC;
import es.braratra.elvatec.task.usecases.UpdateDefaultWalletCardWsUc;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.cod.RestricctionCODUC;

import javax.inject.Provider;

/**
 * Keeps providers rather than values. Whether each injectMembers call receives a new object or a
 * shared one depends on the scope behind each Provider's get().
 */
public final class PaymentRepository_MembersInjector implements MembersInjector<PaymentRepository> {
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<RestricctionCODUC> mRestricctionCODUCProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<DeleteWsOrderAdjustmentUC> mDeleteWsOrderAdjustmentUCProvider;

  private final Provider<GetWsCardsUC> getWsCardsUCProvider;

  private final Provider<SetAsDefaultCardWsWalletUC> setAsDefaultCardWsWalletUCProvider;

  private final Provider<UpdateDefaultWalletCardWsUc> updateDefaultWalletCardWsUcProvider;

  private final Provider<DeleteWsWalletCardUC> deleteWsWalletCardUCProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<GetWsPaymentModeUC> getWsPaymentModeUCProvider;

  private final Provider<GetPaymentBanksUC> getPaymentBanksUCProvider;

  /**
   * The thirteen parameters are Providers of different types. A caller that passes them in the
   * wrong order therefore fails to compile instead of mixing up fields.
   */
  public PaymentRepository_MembersInjector(Provider<CartManager> mCartManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<RestricctionCODUC> mRestricctionCODUCProvider, Provider<Bus> mBusProvider,
      Provider<DeleteWsOrderAdjustmentUC> mDeleteWsOrderAdjustmentUCProvider,
      Provider<GetWsCardsUC> getWsCardsUCProvider,
      Provider<SetAsDefaultCardWsWalletUC> setAsDefaultCardWsWalletUCProvider,
      Provider<UpdateDefaultWalletCardWsUc> updateDefaultWalletCardWsUcProvider,
      Provider<DeleteWsWalletCardUC> deleteWsWalletCardUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<GetWsPaymentModeUC> getWsPaymentModeUCProvider,
      Provider<GetPaymentBanksUC> getPaymentBanksUCProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mRestricctionCODUCProvider = mRestricctionCODUCProvider;
    this.mBusProvider = mBusProvider;
    this.mDeleteWsOrderAdjustmentUCProvider = mDeleteWsOrderAdjustmentUCProvider;
    this.getWsCardsUCProvider = getWsCardsUCProvider;
    this.setAsDefaultCardWsWalletUCProvider = setAsDefaultCardWsWalletUCProvider;
    this.updateDefaultWalletCardWsUcProvider = updateDefaultWalletCardWsUcProvider;
    this.deleteWsWalletCardUCProvider = deleteWsWalletCardUCProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.getWsPaymentModeUCProvider = getWsPaymentModeUCProvider;
    this.getPaymentBanksUCProvider = getPaymentBanksUCProvider;
  }

  /**
   * Static factory with the same positional parameters as the constructor; it only forwards them.
   */
  public static MembersInjector<PaymentRepository> create(Provider<CartManager> mCartManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<RestricctionCODUC> mRestricctionCODUCProvider, Provider<Bus> mBusProvider,
      Provider<DeleteWsOrderAdjustmentUC> mDeleteWsOrderAdjustmentUCProvider,
      Provider<GetWsCardsUC> getWsCardsUCProvider,
      Provider<SetAsDefaultCardWsWalletUC> setAsDefaultCardWsWalletUCProvider,
      Provider<UpdateDefaultWalletCardWsUc> updateDefaultWalletCardWsUcProvider,
      Provider<DeleteWsWalletCardUC> deleteWsWalletCardUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<GetWsPaymentModeUC> getWsPaymentModeUCProvider,
      Provider<GetPaymentBanksUC> getPaymentBanksUCProvider) {
    return new PaymentRepository_MembersInjector(mCartManagerProvider, cartRepositoryProvider, mUseCaseHandlerProvider, mRestricctionCODUCProvider, mBusProvider, mDeleteWsOrderAdjustmentUCProvider, getWsCardsUCProvider, setAsDefaultCardWsWalletUCProvider, updateDefaultWalletCardWsUcProvider, deleteWsWalletCardUCProvider, getWsUserAddressBookUCProvider, getWsPaymentModeUCProvider, getPaymentBanksUCProvider);
  }

  @Override
  public void injectMembers(PaymentRepository instance) {
    injectMCartManager(instance, mCartManagerProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMRestricctionCODUC(instance, mRestricctionCODUCProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMDeleteWsOrderAdjustmentUC(instance, mDeleteWsOrderAdjustmentUCProvider.get());
    injectGetWsCardsUC(instance, getWsCardsUCProvider.get());
    injectSetAsDefaultCardWsWalletUC(instance, setAsDefaultCardWsWalletUCProvider.get());
    injectUpdateDefaultWalletCardWsUc(instance, updateDefaultWalletCardWsUcProvider.get());
    injectDeleteWsWalletCardUC(instance, deleteWsWalletCardUCProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    injectGetWsPaymentModeUC(instance, getWsPaymentModeUCProvider.get());
    injectGetPaymentBanksUC(instance, getPaymentBanksUCProvider.get());
  }

  /**
   * Assigns without a null check. A null cart manager makes fetchPaymentData and
   * onRemovePaymentDataClick fail as soon as they read the cart.
   */
  public static void injectMCartManager(PaymentRepository instance, CartManager mCartManager) {
    instance.mCartManager = mCartManager;
  }

  public static void injectCartRepository(PaymentRepository instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectMUseCaseHandler(PaymentRepository instance,
      UseCaseHandler mUseCaseHandler) {
    // Every use case in PaymentRepository runs through this handler, so a null here breaks every
    // payment and wallet call.
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMRestricctionCODUC(PaymentRepository instance,
      RestricctionCODUC mRestricctionCODUC) {
    // Used only by the cash-on-delivery restriction path of fetchPaymentData.
    instance.mRestricctionCODUC = mRestricctionCODUC;
  }

  public static void injectMBus(PaymentRepository instance, Bus mBus) {
    // The bus receives the loading and error events posted by the restriction check and by
    // gift-card removal.
    instance.mBus = mBus;
  }

  public static void injectMDeleteWsOrderAdjustmentUC(PaymentRepository instance,
      DeleteWsOrderAdjustmentUC mDeleteWsOrderAdjustmentUC) {
    // Used only when onRemovePaymentDataClick removes a gift card.
    instance.mDeleteWsOrderAdjustmentUC = mDeleteWsOrderAdjustmentUC;
  }

  public static void injectGetWsCardsUC(PaymentRepository instance, GetWsCardsUC getWsCardsUC) {
    // Used by requestCards to load the wallet's payment methods.
    instance.getWsCardsUC = getWsCardsUC;
  }

  public static void injectSetAsDefaultCardWsWalletUC(PaymentRepository instance,
      SetAsDefaultCardWsWalletUC setAsDefaultCardWsWalletUC) {
    // Used by updateDefaultCardInOnlineSales, whose success also carries a payment-method list.
    instance.setAsDefaultCardWsWalletUC = setAsDefaultCardWsWalletUC;
  }

  public static void injectUpdateDefaultWalletCardWsUc(PaymentRepository instance,
      UpdateDefaultWalletCardWsUc updateDefaultWalletCardWsUc) {
    // Used by updateDefaultCardInWallet, which reports an empty success or a generic error.
    instance.updateDefaultWalletCardWsUc = updateDefaultWalletCardWsUc;
  }

  public static void injectDeleteWsWalletCardUC(PaymentRepository instance,
      DeleteWsWalletCardUC deleteWsWalletCardUC) {
    // Used by deleteCard, whose success delivers the remaining payment methods.
    instance.deleteWsWalletCardUC = deleteWsWalletCardUC;
  }

  public static void injectGetWsUserAddressBookUC(PaymentRepository instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectGetWsPaymentModeUC(PaymentRepository instance,
      GetWsPaymentModeUC getWsPaymentModeUC) {
    // Used by requestPaymentModes, which emits no loading state before the call.
    instance.getWsPaymentModeUC = getWsPaymentModeUC;
  }

  public static void injectGetPaymentBanksUC(PaymentRepository instance,
      GetPaymentBanksUC getPaymentBanksUC) {
    // Used by requestPaymentBanks, which passes along the bank list from a non-null response.
    instance.getPaymentBanksUC = getPaymentBanksUC;
  }
}
