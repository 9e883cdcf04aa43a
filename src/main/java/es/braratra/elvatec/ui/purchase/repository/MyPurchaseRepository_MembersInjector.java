/*
 * Populates the twenty-four injectable fields of an existing MyPurchaseRepository under Dagger's
 * MembersInjector contract. Building the injector, directly or through create, only stores one
 * Provider per field and resolves nothing. When injectMembers runs, it calls get() once on each
 * provider in a fixed order and passes each result to a matching static helper that assigns the
 * repository's field. The helpers are public and static, so one field can be set without an
 * injector instance. Reusing the injector on another repository repeats every get() call.
 */
package es.braratra.elvatec.ui.purchase.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CancelWsOrderUC;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetClickAndCollectOrdersUC;
import es.braratra.elvatec.task.usecases.GetCollectOrderUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseMovementsUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrders360PaginatedUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrdersPaginatingUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseRmasUC;
import es.braratra.elvatec.task.usecases.GetMyReturnsUC;
import es.braratra.elvatec.task.usecases.GetReceiptDetailUC;
import es.braratra.elvatec.task.usecases.GetReceiptTicketPdfUC;
import es.braratra.elvatec.task.usecases.GetReceiptsUC;
import es.braratra.elvatec.task.usecases.GetReturnRequestsUC;
import es.braratra.elvatec.task.usecases.GetRmaByIdUC;
import es.braratra.elvatec.task.usecases.GetSodByIdUC;
import es.braratra.elvatec.task.usecases.GetTicketOrder360UC;
import es.braratra.elvatec.task.usecases.GetWsCompleteOrderUC;
import es.braratra.elvatec.task.usecases.GetWsInvocesListUC;
import es.braratra.elvatec.task.usecases.GetWsInvoicePdfUC;
import es.braratra.elvatec.task.usecases.NullifyOrderUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRejectPaymentUC;

import javax.inject.Provider;

public final class MyPurchaseRepository_MembersInjector implements MembersInjector<MyPurchaseRepository> {
  /**
   * Each provider field is final and set once in the constructor. The injector holds no other
   * state, so one instance can inject any number of repositories, each receiving whatever the
   * providers return at that moment.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * This provider and getMyPurchaseOrders360PaginatedUCProvider have different types, and each
   * fills its own repository field, so the two are never interchanged.
   */
  private final Provider<GetMyPurchaseOrdersPaginatingUC> getMyPurchaseOrdersPaginatingUCProvider;

  private final Provider<GetMyPurchaseMovementsUC> getMyPurchaseMovementsUCProvider;

  private final Provider<GetReceiptsUC> getReceiptsUCProvider;

  private final Provider<CancelWsOrderUC> cancelWsOrderUCProvider;

  private final Provider<NullifyOrderUC> nullifyOrderUCProvider;

  private final Provider<PostTeenPayRejectPaymentUC> postTeenPayRejectPaymentUCProvider;

  private final Provider<GetMyPurchaseRmasUC> getMyPurchaseRmasUCProvider;

  private final Provider<GetWsInvocesListUC> getWsInvocesListUCProvider;

  private final Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider;

  private final Provider<GetClickAndCollectOrdersUC> getClickAndCollectOrdersUCProvider;

  private final Provider<GetCollectOrderUC> getCollectOrderUCProvider;

  private final Provider<GetMyPurchaseOrders360PaginatedUC> getMyPurchaseOrders360PaginatedUCProvider;

  private final Provider<GetTicketOrder360UC> getTicketOrder360UCProvider;

  private final Provider<GetMyReturnsUC> getMyReturnsUCProvider;

  private final Provider<GetReturnRequestsUC> getReturnRequestsUCProvider;

  private final Provider<GetSodByIdUC> getSodByIdUCProvider;

  private final Provider<GetRmaByIdUC> getRmaByIdUCProvider;

  /**
   * The name says order detail but the type is GetWsCompleteOrderUC. It feeds the repository's
   * getOrderDetailUC field, so search by this name rather than the type name when tracing where
   * that use case is wired.
   */
  private final Provider<GetWsCompleteOrderUC> getOrderDetailUCProvider;

  private final Provider<GetReceiptDetailUC> getReceiptDetailUCProvider;

  /**
   * This provider and its target field are named getReceiptPdfTicket, while the type is
   * GetReceiptTicketPdfUC. Unlike its neighbours, the name has no UC suffix.
   */
  private final Provider<GetReceiptTicketPdfUC> getReceiptPdfTicketProvider;

  private final Provider<GenerateBarCodeUC> generateBarCodeUCProvider;

  /**
   * Like sessionDataProvider, this supplies a collaborator that is neither a use case nor the use
   * case handler, and it is the last field filled by injectMembers.
   */
  private final Provider<WalletManager> walletManagerProvider;

  /**
   * Arguments are matched by position, but every parameter has a distinct Provider type, so
   * swapping two of them fails to compile instead of crossing wires. No argument is checked for
   * null; a null provider only surfaces as a NullPointerException inside injectMembers.
   */
  public MyPurchaseRepository_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetMyPurchaseOrdersPaginatingUC> getMyPurchaseOrdersPaginatingUCProvider,
      Provider<GetMyPurchaseMovementsUC> getMyPurchaseMovementsUCProvider,
      Provider<GetReceiptsUC> getReceiptsUCProvider,
      Provider<CancelWsOrderUC> cancelWsOrderUCProvider,
      Provider<NullifyOrderUC> nullifyOrderUCProvider,
      Provider<PostTeenPayRejectPaymentUC> postTeenPayRejectPaymentUCProvider,
      Provider<GetMyPurchaseRmasUC> getMyPurchaseRmasUCProvider,
      Provider<GetWsInvocesListUC> getWsInvocesListUCProvider,
      Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider,
      Provider<GetClickAndCollectOrdersUC> getClickAndCollectOrdersUCProvider,
      Provider<GetCollectOrderUC> getCollectOrderUCProvider,
      Provider<GetMyPurchaseOrders360PaginatedUC> getMyPurchaseOrders360PaginatedUCProvider,
      Provider<GetTicketOrder360UC> getTicketOrder360UCProvider,
      Provider<GetMyReturnsUC> getMyReturnsUCProvider,
      Provider<GetReturnRequestsUC> getReturnRequestsUCProvider,
      Provider<GetSodByIdUC> getSodByIdUCProvider, Provider<GetRmaByIdUC> getRmaByIdUCProvider,
      Provider<GetWsCompleteOrderUC> getOrderDetailUCProvider,
      Provider<GetReceiptDetailUC> getReceiptDetailUCProvider,
      Provider<GetReceiptTicketPdfUC> getReceiptPdfTicketProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider,
      Provider<WalletManager> walletManagerProvider) {
    // One plain assignment per parameter. Adding a dependency means touching the field list, this
    // constructor, create, injectMembers, and adding a new static helper.
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getMyPurchaseOrdersPaginatingUCProvider = getMyPurchaseOrdersPaginatingUCProvider;
    this.getMyPurchaseMovementsUCProvider = getMyPurchaseMovementsUCProvider;
    this.getReceiptsUCProvider = getReceiptsUCProvider;
    this.cancelWsOrderUCProvider = cancelWsOrderUCProvider;
    this.nullifyOrderUCProvider = nullifyOrderUCProvider;
    this.postTeenPayRejectPaymentUCProvider = postTeenPayRejectPaymentUCProvider;
    this.getMyPurchaseRmasUCProvider = getMyPurchaseRmasUCProvider;
    this.getWsInvocesListUCProvider = getWsInvocesListUCProvider;
    this.getWsInvoicePdfUCProvider = getWsInvoicePdfUCProvider;
    this.getClickAndCollectOrdersUCProvider = getClickAndCollectOrdersUCProvider;
    this.getCollectOrderUCProvider = getCollectOrderUCProvider;
    this.getMyPurchaseOrders360PaginatedUCProvider = getMyPurchaseOrders360PaginatedUCProvider;
    this.getTicketOrder360UCProvider = getTicketOrder360UCProvider;
    this.getMyReturnsUCProvider = getMyReturnsUCProvider;
    this.getReturnRequestsUCProvider = getReturnRequestsUCProvider;
    this.getSodByIdUCProvider = getSodByIdUCProvider;
    this.getRmaByIdUCProvider = getRmaByIdUCProvider;
    this.getOrderDetailUCProvider = getOrderDetailUCProvider;
    this.getReceiptDetailUCProvider = getReceiptDetailUCProvider;
    this.getReceiptPdfTicketProvider = getReceiptPdfTicketProvider;
    this.generateBarCodeUCProvider = generateBarCodeUCProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  /**
   * A static factory that forwards all twenty-four providers to the constructor unchanged and in
   * the same order.
   */
  public static MembersInjector<MyPurchaseRepository> create(
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetMyPurchaseOrdersPaginatingUC> getMyPurchaseOrdersPaginatingUCProvider,
      Provider<GetMyPurchaseMovementsUC> getMyPurchaseMovementsUCProvider,
      Provider<GetReceiptsUC> getReceiptsUCProvider,
      Provider<CancelWsOrderUC> cancelWsOrderUCProvider,
      Provider<NullifyOrderUC> nullifyOrderUCProvider,
      Provider<PostTeenPayRejectPaymentUC> postTeenPayRejectPaymentUCProvider,
      Provider<GetMyPurchaseRmasUC> getMyPurchaseRmasUCProvider,
      Provider<GetWsInvocesListUC> getWsInvocesListUCProvider,
      Provider<GetWsInvoicePdfUC> getWsInvoicePdfUCProvider,
      Provider<GetClickAndCollectOrdersUC> getClickAndCollectOrdersUCProvider,
      Provider<GetCollectOrderUC> getCollectOrderUCProvider,
      Provider<GetMyPurchaseOrders360PaginatedUC> getMyPurchaseOrders360PaginatedUCProvider,
      Provider<GetTicketOrder360UC> getTicketOrder360UCProvider,
      Provider<GetMyReturnsUC> getMyReturnsUCProvider,
      Provider<GetReturnRequestsUC> getReturnRequestsUCProvider,
      Provider<GetSodByIdUC> getSodByIdUCProvider, Provider<GetRmaByIdUC> getRmaByIdUCProvider,
      Provider<GetWsCompleteOrderUC> getOrderDetailUCProvider,
      Provider<GetReceiptDetailUC> getReceiptDetailUCProvider,
      Provider<GetReceiptTicketPdfUC> getReceiptPdfTicketProvider,
      Provider<GenerateBarCodeUC> generateBarCodeUCProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new MyPurchaseRepository_MembersInjector(sessionDataProvider, useCaseHandlerProvider, getMyPurchaseOrdersPaginatingUCProvider, getMyPurchaseMovementsUCProvider, getReceiptsUCProvider, cancelWsOrderUCProvider, nullifyOrderUCProvider, postTeenPayRejectPaymentUCProvider, getMyPurchaseRmasUCProvider, getWsInvocesListUCProvider, getWsInvoicePdfUCProvider, getClickAndCollectOrdersUCProvider, getCollectOrderUCProvider, getMyPurchaseOrders360PaginatedUCProvider, getTicketOrder360UCProvider, getMyReturnsUCProvider, getReturnRequestsUCProvider, getSodByIdUCProvider, getRmaByIdUCProvider, getOrderDetailUCProvider, getReceiptDetailUCProvider, getReceiptPdfTicketProvider, generateBarCodeUCProvider, walletManagerProvider);
  }

  /**
   * Resolves and writes fields strictly one after another. If any provider's get() throws, the
   * fields earlier in the sequence are already set and the later ones keep whatever they held, so
   * the repository can end up partially injected. A provider that returns null is written as null
   * without complaint.
   */
  @Override
  public void injectMembers(MyPurchaseRepository instance) {
    // Calling injectMembers twice on the same repository overwrites all twenty-four fields with
    // freshly resolved values. Whether those are new objects or shared ones depends on each
    // provider's binding, not on this class.
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetMyPurchaseOrdersPaginatingUC(instance, getMyPurchaseOrdersPaginatingUCProvider.get());
    injectGetMyPurchaseMovementsUC(instance, getMyPurchaseMovementsUCProvider.get());
    injectGetReceiptsUC(instance, getReceiptsUCProvider.get());
    injectCancelWsOrderUC(instance, cancelWsOrderUCProvider.get());
    injectNullifyOrderUC(instance, nullifyOrderUCProvider.get());
    injectPostTeenPayRejectPaymentUC(instance, postTeenPayRejectPaymentUCProvider.get());
    injectGetMyPurchaseRmasUC(instance, getMyPurchaseRmasUCProvider.get());
    // Example of partial injection: if the provider at this step throws, the nine fields above are
    // already set, this one and the fourteen below are not. On a fresh instance those fifteen stay
    // null unless the repository initialises them itself.
    injectGetWsInvocesListUC(instance, getWsInvocesListUCProvider.get());
    injectGetWsInvoicePdfUC(instance, getWsInvoicePdfUCProvider.get());
    injectGetClickAndCollectOrdersUC(instance, getClickAndCollectOrdersUCProvider.get());
    injectGetCollectOrderUC(instance, getCollectOrderUCProvider.get());
    injectGetMyPurchaseOrders360PaginatedUC(instance, getMyPurchaseOrders360PaginatedUCProvider.get());
    injectGetTicketOrder360UC(instance, getTicketOrder360UCProvider.get());
    injectGetMyReturnsUC(instance, getMyReturnsUCProvider.get());
    injectGetReturnRequestsUC(instance, getReturnRequestsUCProvider.get());
    injectGetSodByIdUC(instance, getSodByIdUCProvider.get());
    injectGetRmaByIdUC(instance, getRmaByIdUCProvider.get());
    injectGetOrderDetailUC(instance, getOrderDetailUCProvider.get());
    injectGetReceiptDetailUC(instance, getReceiptDetailUCProvider.get());
    injectGetReceiptPdfTicket(instance, getReceiptPdfTicketProvider.get());
    injectGenerateBarCodeUC(instance, generateBarCodeUCProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
  }

  /**
   * Each helper below is a single unguarded assignment to a field of the repository, which is why
   * those fields cannot be private. A helper neither reads the old value nor checks the new one,
   * so passing null clears the field.
   */
  public static void injectSessionData(MyPurchaseRepository instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(MyPurchaseRepository instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetMyPurchaseOrdersPaginatingUC(MyPurchaseRepository instance,
      GetMyPurchaseOrdersPaginatingUC getMyPurchaseOrdersPaginatingUC) {
    instance.getMyPurchaseOrdersPaginatingUC = getMyPurchaseOrdersPaginatingUC;
  }

  public static void injectGetMyPurchaseMovementsUC(MyPurchaseRepository instance,
      GetMyPurchaseMovementsUC getMyPurchaseMovementsUC) {
    instance.getMyPurchaseMovementsUC = getMyPurchaseMovementsUC;
  }

  public static void injectGetReceiptsUC(MyPurchaseRepository instance, GetReceiptsUC getReceiptsUC) {
    instance.getReceiptsUC = getReceiptsUC;
  }

  public static void injectCancelWsOrderUC(MyPurchaseRepository instance,
      CancelWsOrderUC cancelWsOrderUC) {
    instance.cancelWsOrderUC = cancelWsOrderUC;
  }

  public static void injectNullifyOrderUC(MyPurchaseRepository instance,
      NullifyOrderUC nullifyOrderUC) {
    instance.nullifyOrderUC = nullifyOrderUC;
  }

  public static void injectPostTeenPayRejectPaymentUC(MyPurchaseRepository instance,
      PostTeenPayRejectPaymentUC postTeenPayRejectPaymentUC) {
    instance.postTeenPayRejectPaymentUC = postTeenPayRejectPaymentUC;
  }

  public static void injectGetMyPurchaseRmasUC(MyPurchaseRepository instance,
      GetMyPurchaseRmasUC getMyPurchaseRmasUC) {
    instance.getMyPurchaseRmasUC = getMyPurchaseRmasUC;
  }

  public static void injectGetWsInvocesListUC(MyPurchaseRepository instance,
      GetWsInvocesListUC getWsInvocesListUC) {
    instance.getWsInvocesListUC = getWsInvocesListUC;
  }

  public static void injectGetWsInvoicePdfUC(MyPurchaseRepository instance,
      GetWsInvoicePdfUC getWsInvoicePdfUC) {
    instance.getWsInvoicePdfUC = getWsInvoicePdfUC;
  }

  public static void injectGetClickAndCollectOrdersUC(MyPurchaseRepository instance,
      GetClickAndCollectOrdersUC getClickAndCollectOrdersUC) {
    instance.getClickAndCollectOrdersUC = getClickAndCollectOrdersUC;
  }

  public static void injectGetCollectOrderUC(MyPurchaseRepository instance,
      GetCollectOrderUC getCollectOrderUC) {
    instance.getCollectOrderUC = getCollectOrderUC;
  }

  public static void injectGetMyPurchaseOrders360PaginatedUC(MyPurchaseRepository instance,
      GetMyPurchaseOrders360PaginatedUC getMyPurchaseOrders360PaginatedUC) {
    instance.getMyPurchaseOrders360PaginatedUC = getMyPurchaseOrders360PaginatedUC;
  }

  public static void injectGetTicketOrder360UC(MyPurchaseRepository instance,
      GetTicketOrder360UC getTicketOrder360UC) {
    instance.getTicketOrder360UC = getTicketOrder360UC;
  }

  public static void injectGetMyReturnsUC(MyPurchaseRepository instance,
      GetMyReturnsUC getMyReturnsUC) {
    instance.getMyReturnsUC = getMyReturnsUC;
  }

  public static void injectGetReturnRequestsUC(MyPurchaseRepository instance,
      GetReturnRequestsUC getReturnRequestsUC) {
    instance.getReturnRequestsUC = getReturnRequestsUC;
  }

  public static void injectGetSodByIdUC(MyPurchaseRepository instance, GetSodByIdUC getSodByIdUC) {
    instance.getSodByIdUC = getSodByIdUC;
  }

  public static void injectGetRmaByIdUC(MyPurchaseRepository instance, GetRmaByIdUC getRmaByIdUC) {
    instance.getRmaByIdUC = getRmaByIdUC;
  }

  public static void injectGetOrderDetailUC(MyPurchaseRepository instance,
      GetWsCompleteOrderUC getOrderDetailUC) {
    instance.getOrderDetailUC = getOrderDetailUC;
  }

  public static void injectGetReceiptDetailUC(MyPurchaseRepository instance,
      GetReceiptDetailUC getReceiptDetailUC) {
    instance.getReceiptDetailUC = getReceiptDetailUC;
  }

  public static void injectGetReceiptPdfTicket(MyPurchaseRepository instance,
      GetReceiptTicketPdfUC getReceiptPdfTicket) {
    instance.getReceiptPdfTicket = getReceiptPdfTicket;
  }

  public static void injectGenerateBarCodeUC(MyPurchaseRepository instance,
      GenerateBarCodeUC generateBarCodeUC) {
    instance.generateBarCodeUC = generateBarCodeUC;
  }

  /**
   * Like the other helpers, this can be called on its own, for example to give an already injected
   * repository a different WalletManager without resolving the other twenty-three fields again.
   */
  public static void injectWalletManager(MyPurchaseRepository instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
