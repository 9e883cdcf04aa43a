package es.braratra.elvatec.di.components;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository_MembersInjector;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepository;
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepositoryApi;
import es.braratra.elvatec.data.repository.newsletter.NewsLetterRepository_MembersInjector;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideCMSTabsProviderFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsNewsletterOriginsUC;
import es.braratra.elvatec.task.usecases.CallWsNewsletterOriginsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.FillShippingInfoUC;
import es.braratra.elvatec.task.usecases.FillShippingInfoUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetClickAndCollectOrdersUC;
import es.braratra.elvatec.task.usecases.GetClickAndCollectOrdersUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetCollectOrderUC;
import es.braratra.elvatec.task.usecases.GetCollectOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMyPurchaseMovementsUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseMovementsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrders360PaginatedUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrders360PaginatedUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrdersPaginatingUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseOrdersPaginatingUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMyPurchaseRmasUC;
import es.braratra.elvatec.task.usecases.GetMyPurchaseRmasUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMyReturnsUC;
import es.braratra.elvatec.task.usecases.GetMyReturnsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetReceiptDetailUC;
import es.braratra.elvatec.task.usecases.GetReceiptDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetReceiptTicketPdfUC;
import es.braratra.elvatec.task.usecases.GetReceiptTicketPdfUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetReceiptsUC;
import es.braratra.elvatec.task.usecases.GetReceiptsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetReturnRequestsUC;
import es.braratra.elvatec.task.usecases.GetReturnRequestsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetRmaByIdUC;
import es.braratra.elvatec.task.usecases.GetRmaByIdUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetSodByIdUC;
import es.braratra.elvatec.task.usecases.GetSodByIdUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetTicketOrder360UC;
import es.braratra.elvatec.task.usecases.GetTicketOrder360UC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetUnsubscribeFromRetailRocketUC;
import es.braratra.elvatec.task.usecases.GetUnsubscribeFromRetailRocketUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmasUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderDetailUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.NullifyOrderUC;
import es.braratra.elvatec.task.usecases.NullifyOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRequestPaymentUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayRequestPaymentUC_MembersInjector;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager;
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel;
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel_MembersInjector;
import es.braratra.elvatec.ui.home.viewmodel.CMSMainHomeViewModel;
import es.braratra.elvatec.ui.home.viewmodel.CMSMainHomeViewModel_MembersInjector;
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterViewModel;
import es.braratra.elvatec.ui.newsletter.viewmodel.NewsletterViewModel_MembersInjector;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository_MembersInjector;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;

import javax.inject.Provider;

/**
 * Dagger component that injects dependencies into use cases, repositories and view models.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Used only to obtain the CMS tabs provider for CMSRepository; every other dependency here comes
   * through a Provider field or a get... method.
   */
  private final DataModule dataModule;

  /**
   * The Provider fields are only read here, with get() at injection time, never while the
   * component is built.
   */
  private Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;

  private Provider<GetWsUserRmasUC> getWsUserRmasUCProvider;

  private Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  private Provider<CMSRepository> provideCMSRepositoryProvider;

  private Provider<NewsLetterRepositoryApi> provideNewsLetterRepositoryProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<PdfManager> providePdfManagerProvider;

  private Provider<CmsNavigationManager> provideCmsNavigationManagerProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<WishlistRepository> provideWishlistRepositoryProvider;

  private Provider<ProductRepository> provideNewProductRepositoryProvider;

  private Provider<RecentProductRepository> RecentProductRepositoryProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<CMSTranslationsRepository> provideTranslationsRepositoryProvider;

  /**
   * Fills twelve fields on the given CMSRepository and returns that same object. Values held by a
   * stored Provider are fetched with get() at injection time. Use cases come from the get...
   * methods, which run again on every call.
   */
  private CMSRepository injectCMSRepository(CMSRepository instance) {
    // Each value is fetched right before its injector call, so the fetches run in this order. If a
    // fetch throws, the fields set above it stay set and the rest stay untouched.
    CMSRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    CMSRepository_MembersInjector.injectGetCMSDataUC(instance, getGetCMSDataUC());
    CMSRepository_MembersInjector.injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
    CMSRepository_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    CMSRepository_MembersInjector.injectGetWsProductListUC(instance, getGetWsProductListUC());
    CMSRepository_MembersInjector.injectGetWsCategoryUC(instance, getGetWsCategoryUC());
    CMSRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CMSRepository_MembersInjector.injectGetWsStoreListUC(instance, getGetWsStoreListUC());
    CMSRepository_MembersInjector.injectGetWsProductDetailListFromIdsUC(instance, getGetWsProductDetailListFromIdsUC());
    // The tabs provider is taken straight from dataModule through its factory on every run of this
    // method, not through a stored Provider field.
    CMSRepository_MembersInjector.injectCmsTabsProvider(instance, DataModule_ProvideCMSTabsProviderFactory.provideCMSTabsProvider(dataModule));
    CMSRepository_MembersInjector.injectFileDownloadRepository(instance, getFileDownloadRepository());
    CMSRepository_MembersInjector.injectTranslationRepositoryCMS(instance, provideTranslationsRepositoryProvider.get());
    return instance;
  }

  /**
   * The order ws and store detail use case come from getters, while the rma request lookup comes
   * from the stored provider.
   */
  private GetMyPurchaseOrdersPaginatingUC injectGetMyPurchaseOrdersPaginatingUC(
      GetMyPurchaseOrdersPaginatingUC instance) {
    GetMyPurchaseOrdersPaginatingUC_MembersInjector.injectMOrderWs(instance, getOrderWs());
    GetMyPurchaseOrdersPaginatingUC_MembersInjector.injectGetWsUserRmaReqByOrderUC(instance, getWsUserRmaReqByOrderUCProvider.get());
    GetMyPurchaseOrdersPaginatingUC_MembersInjector.injectGetPhysicalStoreDetailUC(instance, getGetPhysicalStoreDetailUC());
    return instance;
  }

  /**
   * Only the wallet ws is injected; the same holds for GetReceiptsUC, GetReceiptDetailUC and
   * GetReceiptTicketPdfUC.
   */
  private GetMyPurchaseMovementsUC injectGetMyPurchaseMovementsUC(
      GetMyPurchaseMovementsUC instance) {
    GetMyPurchaseMovementsUC_MembersInjector.injectMWalletWs(instance, getWalletWs());
    return instance;
  }

  private GetReceiptsUC injectGetReceiptsUC(GetReceiptsUC instance) {
    GetReceiptsUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    return instance;
  }

  /**
   * These order use cases each need only the order ws, fetched anew per injection.
   */
  private NullifyOrderUC injectNullifyOrderUC(NullifyOrderUC instance) {
    NullifyOrderUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetMyPurchaseRmasUC injectGetMyPurchaseRmasUC(GetMyPurchaseRmasUC instance) {
    GetMyPurchaseRmasUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Click and collect uses the physical store detail use case for its store field, as
   * GetCollectOrderUC does.
   */
  private GetClickAndCollectOrdersUC injectGetClickAndCollectOrdersUC(
      GetClickAndCollectOrdersUC instance) {
    GetClickAndCollectOrdersUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetClickAndCollectOrdersUC_MembersInjector.injectGetStoreDetail(instance, getGetPhysicalStoreDetailUC());
    return instance;
  }

  private GetCollectOrderUC injectGetCollectOrderUC(GetCollectOrderUC instance) {
    GetCollectOrderUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetCollectOrderUC_MembersInjector.injectGetStoreDetail(instance, getGetPhysicalStoreDetailUC());
    return instance;
  }

  private GetMyPurchaseOrders360PaginatedUC injectGetMyPurchaseOrders360PaginatedUC(
      GetMyPurchaseOrders360PaginatedUC instance) {
    GetMyPurchaseOrders360PaginatedUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetTicketOrder360UC injectGetTicketOrder360UC(GetTicketOrder360UC instance) {
    GetTicketOrder360UC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  private GetWsWalletOrderDetailUC injectGetWsWalletOrderDetailUC(
      GetWsWalletOrderDetailUC instance) {
    GetWsWalletOrderDetailUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * GetMyReturnsUC depends on GetWsWalletOrderDetailUC and is itself a dependency of
   * GetReturnRequestsUC. A new field should keep this chain one-way.
   */
  private GetMyReturnsUC injectGetMyReturnsUC(GetMyReturnsUC instance) {
    GetMyReturnsUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetMyReturnsUC_MembersInjector.injectGetWsWalletOrderDetailUC(instance, getGetWsWalletOrderDetailUC());
    return instance;
  }

  private GetSodByIdUC injectGetSodByIdUC(GetSodByIdUC instance) {
    GetSodByIdUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * GetReturnRequestsUC gets its own GetMyReturnsUC, GetSodByIdUC, wallet order detail use case
   * and order ws, each from a fresh getter call.
   */
  private GetReturnRequestsUC injectGetReturnRequestsUC(GetReturnRequestsUC instance) {
    GetReturnRequestsUC_MembersInjector.injectGetMyReturnsUC(instance, getGetMyReturnsUC());
    GetReturnRequestsUC_MembersInjector.injectGetSodByIdUC(instance, getGetSodByIdUC());
    GetReturnRequestsUC_MembersInjector.injectGetWsWalletOrderDetailUC(instance, getGetWsWalletOrderDetailUC());
    GetReturnRequestsUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * The user rmas use case comes from the stored provider, not from a per-call getter.
   */
  private GetRmaByIdUC injectGetRmaByIdUC(GetRmaByIdUC instance) {
    GetRmaByIdUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetRmaByIdUC_MembersInjector.injectGetWsUserRmasUC(instance, getWsUserRmasUCProvider.get());
    return instance;
  }

  private GetReceiptDetailUC injectGetReceiptDetailUC(GetReceiptDetailUC instance) {
    GetReceiptDetailUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    return instance;
  }

  private GetReceiptTicketPdfUC injectGetReceiptTicketPdfUC(GetReceiptTicketPdfUC instance) {
    GetReceiptTicketPdfUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    return instance;
  }

  /**
   * Fills all twenty-four MyPurchaseRepository fields. Session data and the use case handler come
   * first. Each use case is fetched separately, so nothing here shares one use case object between
   * this repository and the use cases it holds.
   */
  private MyPurchaseRepository injectMyPurchaseRepository(MyPurchaseRepository instance) {
    MyPurchaseRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MyPurchaseRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MyPurchaseRepository_MembersInjector.injectGetMyPurchaseOrdersPaginatingUC(instance, getGetMyPurchaseOrdersPaginatingUC());
    MyPurchaseRepository_MembersInjector.injectGetMyPurchaseMovementsUC(instance, getGetMyPurchaseMovementsUC());
    MyPurchaseRepository_MembersInjector.injectGetReceiptsUC(instance, getGetReceiptsUC());
    MyPurchaseRepository_MembersInjector.injectCancelWsOrderUC(instance, getCancelWsOrderUC());
    MyPurchaseRepository_MembersInjector.injectNullifyOrderUC(instance, getNullifyOrderUC());
    MyPurchaseRepository_MembersInjector.injectPostTeenPayRejectPaymentUC(instance, getPostTeenPayRejectPaymentUC());
    MyPurchaseRepository_MembersInjector.injectGetMyPurchaseRmasUC(instance, getGetMyPurchaseRmasUC());
    MyPurchaseRepository_MembersInjector.injectGetWsInvocesListUC(instance, getGetWsInvocesListUC());
    MyPurchaseRepository_MembersInjector.injectGetWsInvoicePdfUC(instance, getGetWsInvoicePdfUC());
    MyPurchaseRepository_MembersInjector.injectGetClickAndCollectOrdersUC(instance, getGetClickAndCollectOrdersUC());
    MyPurchaseRepository_MembersInjector.injectGetCollectOrderUC(instance, getGetCollectOrderUC());
    MyPurchaseRepository_MembersInjector.injectGetMyPurchaseOrders360PaginatedUC(instance, getGetMyPurchaseOrders360PaginatedUC());
    MyPurchaseRepository_MembersInjector.injectGetTicketOrder360UC(instance, getGetTicketOrder360UC());
    MyPurchaseRepository_MembersInjector.injectGetMyReturnsUC(instance, getGetMyReturnsUC());
    MyPurchaseRepository_MembersInjector.injectGetReturnRequestsUC(instance, getGetReturnRequestsUC());
    MyPurchaseRepository_MembersInjector.injectGetSodByIdUC(instance, getGetSodByIdUC());
    MyPurchaseRepository_MembersInjector.injectGetRmaByIdUC(instance, getGetRmaByIdUC());
    // The GetOrderDetailUC field receives the use case from getWsCompleteOrderUC(), despite the
    // different names.
    MyPurchaseRepository_MembersInjector.injectGetOrderDetailUC(instance, getWsCompleteOrderUC());
    MyPurchaseRepository_MembersInjector.injectGetReceiptDetailUC(instance, getGetReceiptDetailUC());
    // The receipt PDF ticket field receives the GetReceiptTicketPdfUC use case.
    MyPurchaseRepository_MembersInjector.injectGetReceiptPdfTicket(instance, getGetReceiptTicketPdfUC());
    // Built with new, with nothing injected into it. Each MyPurchaseRepository injection gets its
    // own GenerateBarCodeUC.
    MyPurchaseRepository_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    MyPurchaseRepository_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  /**
   * Needs both the user ws and the session. A failure fetching the session leaves userWs already
   * set.
   */
  private CallWsNewsletterOriginsUC injectCallWsNewsletterOriginsUC(
      CallWsNewsletterOriginsUC instance) {
    CallWsNewsletterOriginsUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsNewsletterOriginsUC_MembersInjector.injectSession(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetUnsubscribeFromRetailRocketUC injectGetUnsubscribeFromRetailRocketUC(
      GetUnsubscribeFromRetailRocketUC instance) {
    GetUnsubscribeFromRetailRocketUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  /**
   * Session data is fetched again for this repository. It is fetched separately from the one given
   * to CallWsNewsletterOriginsUC when getCallWsNewsletterOriginsUC() runs.
   */
  private NewsLetterRepository injectNewsLetterRepository(NewsLetterRepository instance) {
    NewsLetterRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    NewsLetterRepository_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    NewsLetterRepository_MembersInjector.injectMCallWsSubscribeNewsletterUC(instance, getCallWsSubscribeNewsletterUC());
    NewsLetterRepository_MembersInjector.injectMCallWsSubscribeNewsletterWithSectionAndAddressUC(instance, getCallWsSubscribeNewsletterWithSectionAndAddressUC());
    NewsLetterRepository_MembersInjector.injectCallWsNewsletterOriginsUC(instance, getCallWsNewsletterOriginsUC());
    NewsLetterRepository_MembersInjector.injectCallWsUpdateSectionNewsletterUC(instance, getCallWsUpdateSectionNewsletterUC());
    NewsLetterRepository_MembersInjector.injectMDeleteWsDropOutNewsletterUC(instance, getDeleteWsDropOutNewsletterUC());
    NewsLetterRepository_MembersInjector.injectGetUnsubscribeFromRetailRocketUC(instance, getGetUnsubscribeFromRetailRocketUC());
    NewsLetterRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Ten fields, all read from stored Providers; nothing here is built per call by a get... method.
   */
  private CMSLinkViewModel injectCMSLinkViewModel(CMSLinkViewModel instance) {
    CMSLinkViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CMSLinkViewModel_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    CMSLinkViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    CMSLinkViewModel_MembersInjector.injectMCmsNavigationManager(instance, provideCmsNavigationManagerProvider.get());
    // Both the cmsBaseRepository and cmsRepository fields are filled from
    // provideCMSRepositoryProvider, each with its own get() call. They hold one object only if
    // that provider returns a shared instance.
    CMSLinkViewModel_MembersInjector.injectCmsBaseRepository(instance, provideCMSRepositoryProvider.get());
    CMSLinkViewModel_MembersInjector.injectRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    CMSLinkViewModel_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
    CMSLinkViewModel_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    CMSLinkViewModel_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
    CMSLinkViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }

  /**
   * The repository and PDF manager come from stored Providers. The file download use case is built
   * by its getter on every injection.
   */
  private CMSMainHomeViewModel injectCMSMainHomeViewModel(CMSMainHomeViewModel instance) {
    CMSMainHomeViewModel_MembersInjector.injectMRepository(instance, provideCMSRepositoryProvider.get());
    CMSMainHomeViewModel_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    CMSMainHomeViewModel_MembersInjector.injectFileDownloadUseCase(instance, getFileDownloadUseCase());
    return instance;
  }

  private NewsletterViewModel injectNewsletterViewModel(NewsletterViewModel instance) {
    // The view model receives the repository through the NewsLetterRepositoryApi provider, typed
    // as the interface rather than the concrete NewsLetterRepository.
    NewsletterViewModel_MembersInjector.injectMNewsLetterRepositoryApi(instance, provideNewsLetterRepositoryProvider.get());
    NewsletterViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The TeenPay ws comes from a getter; session data comes from the stored provider.
   */
  private PostTeenPayRequestPaymentUC injectPostTeenPayRequestPaymentUC(
      PostTeenPayRequestPaymentUC instance) {
    PostTeenPayRequestPaymentUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPayRequestPaymentUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Both ws values come from getters, fetched address first, then user.
   */
  private FillShippingInfoUC injectFillShippingInfoUC(FillShippingInfoUC instance) {
    FillShippingInfoUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    FillShippingInfoUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }
}
