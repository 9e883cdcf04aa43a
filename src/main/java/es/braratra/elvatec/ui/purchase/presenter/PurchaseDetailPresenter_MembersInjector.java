/*
 * Fills a PurchaseDetailPresenter that already exists with the 22 collaborators it needs, by
 * assigning its fields directly. The injector keeps one javax.inject Provider per dependency, and
 * the providers are supplied through create or the constructor. Each call to injectMembers asks
 * every provider for a value and passes it to a matching static setter. The presenter's fields are
 * written from this package, so those fields must stay non-private and keep their current names
 * and types.
 */
package es.braratra.elvatec.ui.purchase.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsCreateInvoiceUC;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetPhysicalStoreDetailUC;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsInvocesListUC;
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC;
import es.braratra.elvatec.task.usecases.GetWsOrderSummaryUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmasUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderBarcodeImageUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;

import javax.inject.Provider;

/**
 * Holds providers, not values, so one injector can fill many presenters, and each fill gets
 * whatever the providers hand out at that moment. Whether two presenters share an instance depends
 * on how each binding is scoped, not on this class.
 */
public final class PurchaseDetailPresenter_MembersInjector implements MembersInjector<PurchaseDetailPresenter> {
  /**
   * All 22 provider fields are final and set only in the constructor. Each has a distinct type
   * argument, so no field can stand in for another.
   */
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<WalletManager> mWalletManagerProvider;

  private final Provider<ReturnManager> mReturnManagerProvider;

  private final Provider<PdfManager> mPdfManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CallWsCreateInvoiceUC> callWsCreateInvoiceUCProvider;

  private final Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider;

  private final Provider<GetPhysicalStoreDetailUC> mGetPhysicalStoreDetailUCProvider;

  private final Provider<GetWsUserAddressUC> getWsUserAddressUCProvider;

  private final Provider<GetWsWalletOrderQrImageUC> getWsWalletOrderQrImageUCProvider;

  private final Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private final Provider<GetWsWalletOrderBarcodeImageUC> getWsWalletOrderBarcodeImageUCProvider;

  private final Provider<GetWsInvocesListUC> getWsInvocesListUCProvider;

  private final Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider;

  private final Provider<GenerateBarCodeUC> generateBarCodeUCProvider;

  private final Provider<GetWsUserRmasUC> mGetWsUserRmasUCProvider;

  private final Provider<GetWsOrderSummaryUC> mGetWsOrderSummaryUCProvider;

  private final Provider<TeenPayRepository> mTeenPayRepositoryProvider;

  private final Provider<PostTeenPayRejectPaymentUC> mTeenPayRejectPaymentUCProvider;

  /**
   * The handler is injected like any other dependency. Nothing here orders it before or after the
   * objects it may later run, because injectMembers finishes before any of them is used.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<MyPurchaseRepository> myPurchaseRepositoryProvider;

  /**
   * Stores each provider as given, without null checks. A null provider is only noticed when
   * injectMembers calls get() on it and throws a NullPointerException. By then the fields earlier
   * in the sequence have already been assigned.
   */
  public PurchaseDetailPresenter_MembersInjector(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<WalletManager> mWalletManagerProvider,
      Provider<ReturnManager> mReturnManagerProvider,
      Provider<PdfManager> mPdfManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CallWsCreateInvoiceUC> callWsCreateInvoiceUCProvider,
      Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider,
      Provider<GetPhysicalStoreDetailUC> mGetPhysicalStoreDetailUCProvider,
      Provider<GetWsUserAddressUC> getWsUserAddressUCProvider,
      Provider<GetWsWalletOrderQrImageUC> getWsWalletOrderQrImageUCProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<GetWsWalletOrderBarcodeImageUC> getWsWalletOrderBarcodeImageUCProvider,
      Provider<GetWsInvocesListUC> getWsInvocesListUCProvider,
      Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider,
      Provider<GetWsUserRmasUC> mGetWsUserRmasUCProvider,
      Provider<GetWsOrderSummaryUC> mGetWsOrderSummaryUCProvider,
      Provider<TeenPayRepository> mTeenPayRepositoryProvider,
      Provider<PostTeenPayRejectPaymentUC> mTeenPayRejectPaymentUCProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<MyPurchaseRepository> myPurchaseRepositoryProvider) {
    // The assignments follow the parameter list, which in turn matches the order used in
    // injectMembers. Keeping the three lists aligned makes a new dependency easy to add: a field,
    // a parameter, an assignment, a get() call and a setter.
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mWalletManagerProvider = mWalletManagerProvider;
    this.mReturnManagerProvider = mReturnManagerProvider;
    this.mPdfManagerProvider = mPdfManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.callWsCreateInvoiceUCProvider = callWsCreateInvoiceUCProvider;
    this.getWsCompleteOrderUCProvider = getWsCompleteOrderUCProvider;
    this.mGetPhysicalStoreDetailUCProvider = mGetPhysicalStoreDetailUCProvider;
    this.getWsUserAddressUCProvider = getWsUserAddressUCProvider;
    this.getWsWalletOrderQrImageUCProvider = getWsWalletOrderQrImageUCProvider;
    this.getWsValueMSpotUCProvider = getWsValueMSpotUCProvider;
    this.getWsWalletOrderBarcodeImageUCProvider = getWsWalletOrderBarcodeImageUCProvider;
    this.getWsInvocesListUCProvider = getWsInvocesListUCProvider;
    this.getWsInvoicePdfUCProvider = getWsInvoicePdfUCProvider;
    this.generateBarCodeUCProvider = generateBarCodeUCProvider;
    this.mGetWsUserRmasUCProvider = mGetWsUserRmasUCProvider;
    this.mGetWsOrderSummaryUCProvider = mGetWsOrderSummaryUCProvider;
    this.mTeenPayRepositoryProvider = mTeenPayRepositoryProvider;
    this.mTeenPayRejectPaymentUCProvider = mTeenPayRejectPaymentUCProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.myPurchaseRepositoryProvider = myPurchaseRepositoryProvider;
  }

  /**
   * Static factory with the same 22 parameters in the same order as the constructor. It returns
   * the MembersInjector interface, so callers depend only on injectMembers. Because every
   * parameter has a different Provider type argument, passing two of them in the wrong order fails
   * to compile rather than wiring the wrong object.
   */
  public static MembersInjector<PurchaseDetailPresenter> create(
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<WalletManager> mWalletManagerProvider,
      Provider<ReturnManager> mReturnManagerProvider,
      Provider<PdfManager> mPdfManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CallWsCreateInvoiceUC> callWsCreateInvoiceUCProvider,
      Provider<GetWsCompleteOrderUC> getWsCompleteOrderUCProvider,
      Provider<GetPhysicalStoreDetailUC> mGetPhysicalStoreDetailUCProvider,
      Provider<GetWsUserAddressUC> getWsUserAddressUCProvider,
      Provider<GetWsWalletOrderQrImageUC> getWsWalletOrderQrImageUCProvider,
      Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider,
      Provider<GetWsWalletOrderBarcodeImageUC> getWsWalletOrderBarcodeImageUCProvider,
      Provider<GetWsInvocesListUC> getWsInvocesListUCProvider,
      Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider,
      Provider<GetWsUserRmasUC> mGetWsUserRmasUCProvider,
      Provider<GetWsOrderSummaryUC> mGetWsOrderSummaryUCProvider,
      Provider<TeenPayRepository> mTeenPayRepositoryProvider,
      Provider<PostTeenPayRejectPaymentUC> mTeenPayRejectPaymentUCProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<MyPurchaseRepository> myPurchaseRepositoryProvider) {
    // Passes the arguments straight through, so create and the constructor always build the same
    // injector.
    return new PurchaseDetailPresenter_MembersInjector(mNavigationManagerProvider, mWalletManagerProvider, mReturnManagerProvider, mPdfManagerProvider, cartRepositoryProvider, callWsCreateInvoiceUCProvider, getWsCompleteOrderUCProvider, mGetPhysicalStoreDetailUCProvider, getWsUserAddressUCProvider, getWsWalletOrderQrImageUCProvider, getWsValueMSpotUCProvider, getWsWalletOrderBarcodeImageUCProvider, getWsInvocesListUCProvider, getWsInvoicePdfUCProvider, generateBarCodeUCProvider, mGetWsUserRmasUCProvider, mGetWsOrderSummaryUCProvider, mTeenPayRepositoryProvider, mTeenPayRejectPaymentUCProvider, mUseCaseHandlerProvider, mSessionDataProvider, myPurchaseRepositoryProvider);
  }

  /**
   * Calls get() once per provider for each presenter, then assigns the results in a fixed
   * sequence. The instance is not null-checked. A null instance fails with a NullPointerException
   * inside the first setter, before any other provider is asked. Calling this twice on the same
   * presenter replaces all 22 fields with fresh values from the providers.
   */
  @Override
  public void injectMembers(PurchaseDetailPresenter instance) {
    // The navigation manager is requested and assigned first. If any later get() throws, this
    // field and those already set keep their new values, while the rest keep whatever they held
    // before.
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectMWalletManager(instance, mWalletManagerProvider.get());
    injectMReturnManager(instance, mReturnManagerProvider.get());
    injectMPdfManager(instance, mPdfManagerProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectCallWsCreateInvoiceUC(instance, callWsCreateInvoiceUCProvider.get());
    injectGetWsCompleteOrderUC(instance, getWsCompleteOrderUCProvider.get());
    injectMGetPhysicalStoreDetailUC(instance, mGetPhysicalStoreDetailUCProvider.get());
    injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    injectGetWsWalletOrderQrImageUC(instance, getWsWalletOrderQrImageUCProvider.get());
    injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    injectGetWsWalletOrderBarcodeImageUC(instance, getWsWalletOrderBarcodeImageUCProvider.get());
    injectGetWsInvocesListUC(instance, getWsInvocesListUCProvider.get());
    injectGetWsInvoicePdfUC(instance, getWsInvoicePdfUCProvider.get());
    injectGenerateBarCodeUC(instance, generateBarCodeUCProvider.get());
    injectMGetWsUserRmasUC(instance, mGetWsUserRmasUCProvider.get());
    injectMGetWsOrderSummaryUC(instance, mGetWsOrderSummaryUCProvider.get());
    injectMTeenPayRepository(instance, mTeenPayRepositoryProvider.get());
    injectMTeenPayRejectPaymentUC(instance, mTeenPayRejectPaymentUCProvider.get());
    // The handler is fetched in the same pass as the objects it may run, so after a successful
    // call every field holds a value from the providers, including this one.
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    // The repository is the last assignment. Once this line returns, every field listed here has
    // been written for this instance.
    injectMyPurchaseRepository(instance, myPurchaseRepositoryProvider.get());
  }

  /**
   * Each static setter performs a single field write with no checks, so it also stores null if
   * given null. Because the setters are public and static, code that builds a presenter by hand
   * can set one dependency at a time without creating an injector.
   */
  public static void injectMNavigationManager(PurchaseDetailPresenter instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectMWalletManager(PurchaseDetailPresenter instance,
      WalletManager mWalletManager) {
    instance.mWalletManager = mWalletManager;
  }

  public static void injectMReturnManager(PurchaseDetailPresenter instance,
      ReturnManager mReturnManager) {
    instance.mReturnManager = mReturnManager;
  }

  /**
   * Like the other setters, it writes straight to the field, so the presenter's field must stay
   * visible to this package under this exact name and type.
   */
  public static void injectMPdfManager(PurchaseDetailPresenter instance, PdfManager mPdfManager) {
    instance.mPdfManager = mPdfManager;
  }

  public static void injectCartRepository(PurchaseDetailPresenter instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * Overwrites any value the presenter already held for this field. Nothing records which setters
   * have run, so a presenter set up by hand may be left with some fields null.
   */
  public static void injectCallWsCreateInvoiceUC(PurchaseDetailPresenter instance,
      CallWsCreateInvoiceUC callWsCreateInvoiceUC) {
    instance.callWsCreateInvoiceUC = callWsCreateInvoiceUC;
  }

  public static void injectGetWsCompleteOrderUC(PurchaseDetailPresenter instance,
      GetWsCompleteOrderUC getWsCompleteOrderUC) {
    instance.getWsCompleteOrderUC = getWsCompleteOrderUC;
  }

  public static void injectMGetPhysicalStoreDetailUC(PurchaseDetailPresenter instance,
      GetPhysicalStoreDetailUC mGetPhysicalStoreDetailUC) {
    instance.mGetPhysicalStoreDetailUC = mGetPhysicalStoreDetailUC;
  }

  public static void injectGetWsUserAddressUC(PurchaseDetailPresenter instance,
      GetWsUserAddressUC getWsUserAddressUC) {
    instance.getWsUserAddressUC = getWsUserAddressUC;
  }

  public static void injectGetWsWalletOrderQrImageUC(PurchaseDetailPresenter instance,
      GetWsWalletOrderQrImageUC getWsWalletOrderQrImageUC) {
    instance.getWsWalletOrderQrImageUC = getWsWalletOrderQrImageUC;
  }

  public static void injectGetWsValueMSpotUC(PurchaseDetailPresenter instance,
      GetWsValueMSpotUC getWsValueMSpotUC) {
    instance.getWsValueMSpotUC = getWsValueMSpotUC;
  }

  /**
   * The barcode image dependency is kept apart from the one passed to injectGenerateBarCodeUC.
   * They are separate fields with separate types, and setting one never touches the other.
   */
  public static void injectGetWsWalletOrderBarcodeImageUC(PurchaseDetailPresenter instance,
      GetWsWalletOrderBarcodeImageUC getWsWalletOrderBarcodeImageUC) {
    instance.getWsWalletOrderBarcodeImageUC = getWsWalletOrderBarcodeImageUC;
  }

  public static void injectGetWsInvocesListUC(PurchaseDetailPresenter instance,
      GetWsInvocesListUC getWsInvocesListUC) {
    instance.getWsInvocesListUC = getWsInvocesListUC;
  }

  public static void injectGetWsInvoicePdfUC(PurchaseDetailPresenter instance,
      GetWsInvoicePdfUC getWsInvoicePdfUC) {
    instance.getWsInvoicePdfUC = getWsInvoicePdfUC;
  }

  public static void injectGenerateBarCodeUC(PurchaseDetailPresenter instance,
      GenerateBarCodeUC generateBarCodeUC) {
    instance.generateBarCodeUC = generateBarCodeUC;
  }

  public static void injectMGetWsUserRmasUC(PurchaseDetailPresenter instance,
      GetWsUserRmasUC mGetWsUserRmasUC) {
    instance.mGetWsUserRmasUC = mGetWsUserRmasUC;
  }

  public static void injectMGetWsOrderSummaryUC(PurchaseDetailPresenter instance,
      GetWsOrderSummaryUC mGetWsOrderSummaryUC) {
    instance.mGetWsOrderSummaryUC = mGetWsOrderSummaryUC;
  }

  /**
   * This setter and the next one fill two different fields with two different types. A presenter
   * wired by hand needs both to be set.
   */
  public static void injectMTeenPayRepository(PurchaseDetailPresenter instance,
      TeenPayRepository mTeenPayRepository) {
    instance.mTeenPayRepository = mTeenPayRepository;
  }

  public static void injectMTeenPayRejectPaymentUC(PurchaseDetailPresenter instance,
      PostTeenPayRejectPaymentUC mTeenPayRejectPaymentUC) {
    instance.mTeenPayRejectPaymentUC = mTeenPayRejectPaymentUC;
  }

  /**
   * Writes the same shared field that injectMembers fills from mUseCaseHandlerProvider. A later
   * injectMembers call replaces a handler set here.
   */
  public static void injectMUseCaseHandler(PurchaseDetailPresenter instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  /**
   * Stores whatever object the session provider returned. Whether that object is shared with other
   * presenters depends on the provider's binding, not on this injector.
   */
  public static void injectMSessionData(PurchaseDetailPresenter instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  /**
   * The last of the 22 setters, one for each provider field. Adding a dependency means adding a
   * matching setter, provider field, constructor parameter and injectMembers call.
   */
  public static void injectMyPurchaseRepository(PurchaseDetailPresenter instance,
      MyPurchaseRepository myPurchaseRepository) {
    instance.myPurchaseRepository = myPurchaseRepository;
  }
}
