package es.braratra.elvatec.di.components;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RecentSearchRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository_MembersInjector;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository;
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository_MembersInjector;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideBrandLogoGeneratorFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideDefinedDeliveryDateRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideOpeningHourRepositoryFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideSpecialSalesCheckerFactory;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.CallEnabledCrmUC;
import es.braratra.elvatec.task.usecases.CallEnabledCrmUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsPaperlessEnabledUC;
import es.braratra.elvatec.task.usecases.CallWsPaperlessEnabledUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsShowPrivateSalesUC;
import es.braratra.elvatec.task.usecases.CallWsShowPrivateSalesUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetLocationsFromGeocoderUC;
import es.braratra.elvatec.task.usecases.GetQRCrm360UC;
import es.braratra.elvatec.task.usecases.GetQRCrm360UC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetTicketLessQrCodeUC;
import es.braratra.elvatec.task.usecases.GetTicketLessQrCodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetTicketlessQrPassbookUC;
import es.braratra.elvatec.task.usecases.GetTicketlessQrPassbookUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCmsConfigUC;
import es.braratra.elvatec.task.usecases.GetWsCmsConfigUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCmsTranslationsUC;
import es.braratra.elvatec.task.usecases.GetWsCmsTranslationsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsGiftCardMovementsListUC;
import es.braratra.elvatec.task.usecases.GetWsGiftCardMovementsListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.SubscribeClubFeelUC;
import es.braratra.elvatec.task.usecases.SubscribeClubFeelUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UnsubscribeClubFeelUC;
import es.braratra.elvatec.task.usecases.UnsubscribeClubFeelUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.viewmodel.SpecialSalesViewModel;
import es.braratra.elvatec.ui.base.viewmodel.SpecialSalesViewModel_MembersInjector;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.gift.repository.GiftCardRepository;
import es.braratra.elvatec.ui.gift.repository.GiftCardRepository_MembersInjector;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.DefinedDeliveryDateViewModel;
import es.braratra.elvatec.ui.order.viewmodel.DefinedDeliveryDateViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.OpeningHoursViewModel;
import es.braratra.elvatec.ui.order.viewmodel.OpeningHoursViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.SummaryGiftDetailViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SummaryGiftDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.searchproducts.SearchRepository;
import es.braratra.elvatec.ui.searchproducts.adapter.SearchScreenTopProductListAdapter;
import es.braratra.elvatec.ui.searchproducts.adapter.SearchScreenTopProductListAdapter_MembersInjector;
import es.braratra.elvatec.ui.searchproducts.viewmodel.SearchScreenViewModel;
import es.braratra.elvatec.ui.searchproducts.viewmodel.SearchScreenViewModel_MembersInjector;
import es.braratra.elvatec.ui.user.repository.HelpAndContactRepositoryImpl;
import es.braratra.elvatec.ui.user.repository.HelpAndContactRepositoryImpl_MembersInjector;
import es.braratra.elvatec.ui.user.repository.UserCrmRepository;
import es.braratra.elvatec.ui.user.repository.UserCrmRepository_MembersInjector;
import es.braratra.elvatec.ui.widget.BrandRemoteLogoView;
import es.braratra.elvatec.ui.widget.BrandRemoteLogoView_MembersInjector;
import es.braratra.elvatec.ui.widget.SummaryView;
import es.braratra.elvatec.ui.widget.SummaryView_MembersInjector;
import es.braratra.elvatec.ui.widget.WishlistCollageComponent;
import es.braratra.elvatec.ui.widget.WishlistCollageComponent_MembersInjector;
import es.braratra.elvatec.ui.widget.cart.CartCheckoutTopSlidePanelView;
import es.braratra.elvatec.ui.widget.cart.CartCheckoutTopSlidePanelView_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.video.VideoWigdetView;
import es.braratra.elvatec.ui.widget.home.widget.video.VideoWigdetView_MembersInjector;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.ui.widget.searchengine.viewmodel.SearchViewModel;
import es.braratra.elvatec.ui.widget.searchengine.viewmodel.SearchViewModel_MembersInjector;
import es.braratra.elvatec.ui.widget.shipping.ShippingInfoGenerator;
import es.braratra.elvatec.ui.widget.shipping.ShippingInfoGenerator_MembersInjector;

import javax.inject.Provider;

/**
 * Implements AppComponent by filling the fields of objects that already exist. Each injectX method
 * writes its members through the matching MembersInjector and returns the same instance it was
 * given, so a caller can construct and inject in one expression.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Calls through the DataModule factories, such as provideFormatManager(dataModule), run again on
   * every injection and their results are not kept in a field. Any sharing of the returned objects
   * is therefore up to DataModule itself.
   */
  private final DataModule dataModule;
  
  /**
   * None of these provider fields is final, and none is assigned in the code here. Every inject
   * method calls get() on them, so they must all be set before any injection runs, or the call
   * throws a NullPointerException. Whether get() returns one shared object or a new one each time
   * depends on how each provider was built, not on these call sites.
   */
  private Provider<AddOrRemoveWsFavouritePhysicalStoreUC> addOrRemoveWsFavouritePhysicalStoreUCProvider;
  
  private Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider;
  
  private Provider<GetWsDropPointsUC> getWsDropPointsUCProvider;
  
  private Provider<GetWsPackStationsUC> getWsPackStationsUCProvider;
  
  private Provider<GetWsPhysicalStoresUC> getWsPhysicalStoresUCProvider;
  
  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;
  
  private Provider<CMSRepository> provideCMSRepositoryProvider;
  
  private Provider<CartRepository> provideCartRepositoryProvider;
  
  private Provider<CategoryRepository> provideCategoryRepositoryProvider;
  
  private Provider<MultimediaManager> provideMultimediaManagerProvider;
  
  private Provider<ProductRepository> provideNewProductRepositoryProvider;
  
  private Provider<SessionData> provideSessionDataProvider;
  
  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;
  
  private Provider<DashboardManager> dashboardManagerProvider;
  
  private Provider<RecentSearchRepository> RecentSearchRepositoryProvider;
  
  private Provider<SearchManager> provideSearchManagerProvider;
  
  private Provider<SearchRepository> provideSearchRepositoryProvider;
  
  private Provider<CMSTranslationsRepository> provideTranslationsRepositoryProvider;
  
  /**
   * Each call below writes exactly one member. No call reads a member set by an earlier one, so
   * their relative order carries no dependency.
   */
  private DeliveryPointRepository injectDeliveryPointRepository(
      DeliveryPointRepository instance) {
    DeliveryPointRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    DeliveryPointRepository_MembersInjector.injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    DeliveryPointRepository_MembersInjector.injectGetWsPhysicalStoresUC(instance, getWsPhysicalStoresUCProvider.get());
    DeliveryPointRepository_MembersInjector.injectGetWsPackStationsUC(instance, getWsPackStationsUCProvider.get());
    // The shipping-method, drop-off, physical-stock, stores-by-country and set-shipping-method use
    // cases come from helper methods called on each injection. The drop point, physical store and
    // pack station use cases come from providers.
    DeliveryPointRepository_MembersInjector.injectGetWsShippingMethodsUniqueUC(instance, getGetWsShippingMethodsUniqueUC());
    DeliveryPointRepository_MembersInjector.injectGetWsNonGrouppedShippingMethodsUniqueUC(instance, getGetWsNonGrouppedShippingMethodsUniqueUC());
    // The geocoder use case is built directly here, so each injected repository gets its own
    // instance that no other object holds.
    DeliveryPointRepository_MembersInjector.injectGetLocationsFromGeocoderUC(instance, new GetLocationsFromGeocoderUC());
    DeliveryPointRepository_MembersInjector.injectGetWsDropOffListUC(instance, getGetWsDropOffListUC());
    DeliveryPointRepository_MembersInjector.injectGetWsDropPointsListUC(instance, getWsDropPointsListUCProvider.get());
    // Session data comes from the same provider used by the shipping, search, cart, help and CRM
    // injections.
    DeliveryPointRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    DeliveryPointRepository_MembersInjector.injectGetWsPhysicalStockUC(instance, getGetWsPhysicalStockUC());
    DeliveryPointRepository_MembersInjector.injectAddOrRemoveWsFavouritePhysicalStoreUC(instance, addOrRemoveWsFavouritePhysicalStoreUCProvider.get());
    DeliveryPointRepository_MembersInjector.injectGetWsPhysicalStoresByCountryUC(instance, getGetWsPhysicalStoresByCountryUC());
    DeliveryPointRepository_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
    return instance;
  }
  
  private ShippingInfoGenerator injectShippingInfoGenerator(ShippingInfoGenerator instance) {
    ShippingInfoGenerator_MembersInjector.injectCronosIntegrationManager(instance, getCronosIntregationManager());
    ShippingInfoGenerator_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }
  
  private SearchScreenViewModel injectSearchScreenViewModel(SearchScreenViewModel instance) {
    SearchScreenViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SearchScreenViewModel_MembersInjector.injectSearchRepository(instance, provideSearchRepositoryProvider.get());
    SearchScreenViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }
  
  private GetWsCmsConfigUC injectGetWsCmsConfigUC(GetWsCmsConfigUC instance) {
    // getConfWs() is called once for each use case injected.
    GetWsCmsConfigUC_MembersInjector.injectConfWs(instance, getConfWs());
    return instance;
  }
  
  private CallWsShowPrivateSalesUC injectCallWsShowPrivateSalesUC(
      CallWsShowPrivateSalesUC instance) {
    // The user service and the CMS repository are fetched again for every private-sales use case
    // injected.
    CallWsShowPrivateSalesUC_MembersInjector.injectUserWs(instance, getUserWs());
    CallWsShowPrivateSalesUC_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    return instance;
  }
  
  /**
   * The translations, CMS, category and product repositories come from providers, so they are
   * shared with other injected objects only if those providers share them. The special sales
   * checker, by contrast, comes from a new call into DataModule on every injection.
   */
  private AppConfigRepository injectAppConfigRepository(AppConfigRepository instance) {
    AppConfigRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The config and private-sales use cases come from helper methods called again on every
    // injection, not from stored providers.
    AppConfigRepository_MembersInjector.injectGetWsCmsConfigUC(instance, getGetWsCmsConfigUC());
    AppConfigRepository_MembersInjector.injectCMSTranslationsRepository(instance, provideTranslationsRepositoryProvider.get());
    AppConfigRepository_MembersInjector.injectUpdateShowPrivateSales(instance, getCallWsShowPrivateSalesUC());
    AppConfigRepository_MembersInjector.injectGetAkamaiTimeUC(instance, getGetAkamaiTimeUC());
    AppConfigRepository_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    AppConfigRepository_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    AppConfigRepository_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
    AppConfigRepository_MembersInjector.injectSpecialSalesChecker(instance, DataModule_ProvideSpecialSalesCheckerFactory.provideSpecialSalesChecker(dataModule));
    return instance;
  }
  
  private GetWsCmsTranslationsUC injectGetWsCmsTranslationsUC(GetWsCmsTranslationsUC instance) {
    // getConfWs() is called once for each use case injected, the same as for the CMS config use
    // case.
    GetWsCmsTranslationsUC_MembersInjector.injectConfWs(instance, getConfWs());
    return instance;
  }
  
  private CMSTranslationsRepository injectCMSTranslationsRepository(
      CMSTranslationsRepository instance) {
    CMSTranslationsRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    CMSTranslationsRepository_MembersInjector.injectGetWsCmsTranslationsUC(instance, getGetWsCmsTranslationsUC());
    // The localizable manager comes from a helper method called for each repository injected.
    CMSTranslationsRepository_MembersInjector.injectLocalizableManager(instance, getLocalizableManager());
    return instance;
  }
  
  private SearchScreenTopProductListAdapter injectSearchScreenTopProductListAdapter(
      SearchScreenTopProductListAdapter instance) {
    SearchScreenTopProductListAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    // The format manager comes from a new DataModule call here and again in SummaryView, so the
    // two objects may hold different instances.
    SearchScreenTopProductListAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }
  
  private SummaryGiftDetailViewModel injectSummaryGiftDetailViewModel(
      SummaryGiftDetailViewModel instance) {
    SummaryGiftDetailViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }
  
  private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
    SearchViewModel_MembersInjector.injectSearchRepository(instance, provideSearchRepositoryProvider.get());
    // RecentSearchRepositoryProvider is an instance field like the others despite its capitalised
    // name.
    SearchViewModel_MembersInjector.injectRecentSearchRepository(instance, RecentSearchRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectSearchManager(instance, provideSearchManagerProvider.get());
    return instance;
  }
  
  private OpeningHoursViewModel injectOpeningHoursViewModel(OpeningHoursViewModel instance) {
    // The opening-hours repository is requested from DataModule on each injection, not kept in a
    // field.
    OpeningHoursViewModel_MembersInjector.injectOpeningHoursRepository(instance, DataModule_ProvideOpeningHourRepositoryFactory.provideOpeningHourRepository(dataModule));
    return instance;
  }
  
  private SpecialSalesViewModel injectSpecialSalesViewModel(SpecialSalesViewModel instance) {
    // Takes AppConfigRepository and CMSTranslationsRepository from the same providers used when
    // injecting AppConfigRepository. It sees the same objects only when those providers return
    // shared instances.
    SpecialSalesViewModel_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    SpecialSalesViewModel_MembersInjector.injectCMSTranslationsRepository(instance, provideTranslationsRepositoryProvider.get());
    return instance;
  }
  
  private DefinedDeliveryDateViewModel injectDefinedDeliveryDateViewModel(
      DefinedDeliveryDateViewModel instance) {
    // The delivery-date repository is requested from DataModule on each injection, not kept in a
    // field.
    DefinedDeliveryDateViewModel_MembersInjector.injectDefinedDeliveryDateRepository(instance, DataModule_ProvideDefinedDeliveryDateRepositoryFactory.provideDefinedDeliveryDateRepository(dataModule));
    return instance;
  }
  
  private WishlistCollageComponent injectWishlistCollageComponent(
      WishlistCollageComponent instance) {
    WishlistCollageComponent_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    return instance;
  }
  
  private CartCheckoutTopSlidePanelView injectCartCheckoutTopSlidePanelView(
      CartCheckoutTopSlidePanelView instance) {
    CartCheckoutTopSlidePanelView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }
  
  private VideoWigdetView injectVideoWigdetView(VideoWigdetView instance) {
    VideoWigdetView_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    return instance;
  }
  
  private SummaryView injectSummaryView(SummaryView instance) {
    SummaryView_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }
  
  private BrandRemoteLogoView injectBrandRemoteLogoView(BrandRemoteLogoView instance) {
    // The logo URL generator is requested from DataModule every time a logo view is injected.
    BrandRemoteLogoView_MembersInjector.injectBrandLogoUrlGenerator(instance, DataModule_ProvideBrandLogoGeneratorFactory.provideBrandLogoGenerator(dataModule));
    return instance;
  }
  
  private GetWsGiftCardMovementsListUC injectGetWsGiftCardMovementsListUC(
      GetWsGiftCardMovementsListUC instance) {
    // getWalletWs() is called again for every movements-list use case injected.
    GetWsGiftCardMovementsListUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    return instance;
  }
  
  private GiftCardRepository injectGiftCardRepository(GiftCardRepository instance) {
    GiftCardRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The movements-list use case is fetched again through its helper each time a repository is
    // injected.
    GiftCardRepository_MembersInjector.injectGiftCardMovementsListUC(instance, getGetWsGiftCardMovementsListUC());
    return instance;
  }
  
  private HelpAndContactRepositoryImpl injectHelpAndContactRepositoryImpl(
      HelpAndContactRepositoryImpl instance) {
    HelpAndContactRepositoryImpl_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }
  
  private CallEnabledCrmUC injectCallEnabledCrmUC(CallEnabledCrmUC instance) {
    // getUserWs() is called once per injection in every user use case below. Whether they share
    // one service object depends on that method.
    CallEnabledCrmUC_MembersInjector.injectUserWS(instance, getUserWs());
    return instance;
  }
  
  private GetQRCrm360UC injectGetQRCrm360UC(GetQRCrm360UC instance) {
    GetQRCrm360UC_MembersInjector.injectUserWs(instance, getUserWs());
    // GenerateBarCodeUC is always constructed directly. This use case gets its own instance,
    // separate from the ones given to the ticketless use cases and to UserCrmRepository.
    GetQRCrm360UC_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    return instance;
  }
  
  private SubscribeClubFeelUC injectSubscribeClubFeelUC(SubscribeClubFeelUC instance) {
    SubscribeClubFeelUC_MembersInjector.injectUserWs(instance, getUserWs());
    // Subscribe and unsubscribe each receive the current-user use case from its own call to
    // getCallWsCurrentUserUC().
    SubscribeClubFeelUC_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    return instance;
  }
  
  private UnsubscribeClubFeelUC injectUnsubscribeClubFeelUC(UnsubscribeClubFeelUC instance) {
    UnsubscribeClubFeelUC_MembersInjector.injectUserWs(instance, getUserWs());
    UnsubscribeClubFeelUC_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    return instance;
  }
  
  private CallWsPaperlessEnabledUC injectCallWsPaperlessEnabledUC(
      CallWsPaperlessEnabledUC instance) {
    CallWsPaperlessEnabledUC_MembersInjector.injectUserWS(instance, getUserWs());
    return instance;
  }
  
  private UserCrmRepository injectUserCrmRepository(UserCrmRepository instance) {
    UserCrmRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    UserCrmRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The CRM, QR, club, newsletter and paperless use cases each come from their own helper calls
    // on every injection. The session data and the use case handler come from shared providers.
    UserCrmRepository_MembersInjector.injectCallEnabledCrmUC(instance, getCallEnabledCrmUC());
    UserCrmRepository_MembersInjector.injectGetQRCrm360UC(instance, getGetQRCrm360UC());
    // This is a new GenerateBarCodeUC, distinct from any other built in this component. State held
    // in one is never seen through another.
    UserCrmRepository_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    UserCrmRepository_MembersInjector.injectCallWsCheckingStateNewsletterUC(instance, getCallWsCheckingStateNewsletterUC());
    UserCrmRepository_MembersInjector.injectSubscribeClubFeelUC(instance, getSubscribeClubFeelUC());
    UserCrmRepository_MembersInjector.injectUnsubscribeClubFeelUC(instance, getUnsubscribeClubFeelUC());
    UserCrmRepository_MembersInjector.injectCallWsSubscribeNewsletterWithSectionAndAddressUC(instance, getCallWsSubscribeNewsletterWithSectionAndAddressUC());
    UserCrmRepository_MembersInjector.injectCallWsPaperlessEnabledUC(instance, getCallWsPaperlessEnabledUC());
    return instance;
  }
  
  private GetTicketLessQrCodeUC injectGetTicketLessQrCodeUC(GetTicketLessQrCodeUC instance) {
    GetTicketLessQrCodeUC_MembersInjector.injectUserWs(instance, getUserWs());
    // A fresh barcode use case is made for every GetTicketLessQrCodeUC injected.
    GetTicketLessQrCodeUC_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    return instance;
  }
  
  private GetTicketlessQrPassbookUC injectGetTicketlessQrPassbookUC(
      GetTicketlessQrPassbookUC instance) {
    GetTicketlessQrPassbookUC_MembersInjector.injectUserWs(instance, getUserWs());
    // A fresh barcode use case is made for every GetTicketlessQrPassbookUC injected.
    GetTicketlessQrPassbookUC_MembersInjector.injectGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    return instance;
  }
}
