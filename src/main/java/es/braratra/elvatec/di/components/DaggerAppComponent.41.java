package es.braratra.elvatec.di.components;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.ProductRepository_MembersInjector;
import es.braratra.elvatec.data.repository.ProductSearchRepository;
import es.braratra.elvatec.data.repository.ProductSearchRepository_MembersInjector;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.places_autocomplete.PlacesAutocompleteRepository;
import es.braratra.elvatec.data.repository.places_autocomplete.PlacesAutocompleteRepository_MembersInjector;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.CallWsRefundDataNeededUC;
import es.braratra.elvatec.task.usecases.CallWsRefundDataNeededUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWideEyesRecommendationRelatedProductsByPostUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRecommendationRelatedProductsByPostUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsByPostUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsByPostUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsMeccanoRecommendationUC;
import es.braratra.elvatec.task.usecases.GetWsMeccanoRecommendationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsMeccanoRelatedsUC;
import es.braratra.elvatec.task.usecases.GetWsMeccanoRelatedsUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailListByPartNumberUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.PlacesAutocompleteUC;
import es.braratra.elvatec.task.usecases.PlacesAutocompleteUC_MembersInjector;
import es.braratra.elvatec.task.usecases.PlacesDetailUC;
import es.braratra.elvatec.task.usecases.PlacesDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.viewmodel.CategoryListViewModel;
import es.braratra.elvatec.ui.category.viewmodel.CategoryListViewModel_MembersInjector;
import es.braratra.elvatec.ui.chat.fragment.ChatConversationFragment;
import es.braratra.elvatec.ui.chat.fragment.ChatConversationFragment_MembersInjector;
import es.braratra.elvatec.ui.chat.viewmodel.ChatViewModel;
import es.braratra.elvatec.ui.chat.viewmodel.ChatViewModel_MembersInjector;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailContract;
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBuyFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBuyFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardPanelFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardPanelFragment_MembersInjector;
import es.braratra.elvatec.ui.order.repository.ReturnRepository;
import es.braratra.elvatec.ui.order.repository.ReturnRepository_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.StoreReturnViewModel;
import es.braratra.elvatec.ui.order.viewmodel.StoreReturnViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.WebViewCheckoutRedirectViewModel;
import es.braratra.elvatec.ui.order.viewmodel.WebViewCheckoutRedirectViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductDetailViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel;
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.viewmodel.RecentProductViewModel;
import es.braratra.elvatec.ui.product.viewmodel.RecentProductViewModel_MembersInjector;
import es.braratra.elvatec.ui.searchproducts.SearchRepository;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Holds one provider per shared dependency and one inject method per target type. Each inject
 * method fills the members of an instance the caller already built and returns that same instance,
 * so a call can be used inline where the object is needed.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept only for the format manager, which is asked from the module directly on every gift card
   * fragment injection instead of through a provider field.
   */
  private final DataModule dataModule;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Whether repeated get() calls on a provider return one shared object or a new one depends on
   * how that provider is bound. Every inject method below calls get() afresh rather than caching a
   * value.
   */
  private Provider<SessionData> provideSessionDataProvider;

  private Provider<WishlistRepository> provideWishlistRepositoryProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<GiftCardDetailContract.BuyPresenter> provideGiftCardDetailContractPresenterProvider;

  private Provider<SafeCartRepository> provideSafeCartRepositoryProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<StockManager> provideStockManagerProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<ModularFilterManager> provideModularFilterManagerProvider;

  private Provider<LegacyWishlistRepository> provideLegacyWishlistRepositoryProvider;

  /**
   * The name starts with an upper-case letter, unlike the other provider fields. Use it as it
   * stands when wiring new targets.
   */
  private Provider<RecentProductRepository> RecentProductRepositoryProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<ProductRepository> provideNewProductRepositoryProvider;

  private Provider<SearchManager> provideSearchManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<ReturnManager> provideReturnManagerProvider;

  private Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  private Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  /**
   * Needs only the user web service. The places detail use case below is wired the same way.
   */
  private PlacesAutocompleteUC injectPlacesAutocompleteUC(PlacesAutocompleteUC instance) {
    PlacesAutocompleteUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  private PlacesDetailUC injectPlacesDetailUC(PlacesDetailUC instance) {
    PlacesDetailUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  /**
   * Every member is set before the instance is returned. The repository must not be used by the
   * caller until this method returns.
   */
  private PlacesAutocompleteRepository injectPlacesAutocompleteRepository(
      PlacesAutocompleteRepository instance) {
    PlacesAutocompleteRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    PlacesAutocompleteRepository_MembersInjector.injectPlacesAutocompleteUC(instance, getPlacesAutocompleteUC());
    PlacesAutocompleteRepository_MembersInjector.injectPlacesDetailUC(instance, getPlacesDetailUC());
    return instance;
  }

  private RecentProductViewModel injectRecentProductViewModel(RecentProductViewModel instance) {
    RecentProductViewModel_MembersInjector.injectMRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    return instance;
  }

  private GetWsProductDetailListByPartNumberUC injectGetWsProductDetailListByPartNumberUC(
      GetWsProductDetailListByPartNumberUC instance) {
    GetWsProductDetailListByPartNumberUC_MembersInjector.injectMGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
    return instance;
  }

  /**
   * Takes six members, two of them from provider fields and four from getters. This method is
   * reached from product repository injection, where the matching getter is called twice.
   */
  private GetWideEyesRelatedProductsUC injectGetWideEyesRelatedProductsUC(
      GetWideEyesRelatedProductsUC instance) {
    GetWideEyesRelatedProductsUC_MembersInjector.injectProductWs(instance, getProductWs());
    GetWideEyesRelatedProductsUC_MembersInjector.injectWideEyesWs(instance, getWideEyesWs());
    GetWideEyesRelatedProductsUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    GetWideEyesRelatedProductsUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetWideEyesRelatedProductsUC_MembersInjector.injectRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    GetWideEyesRelatedProductsUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
    return instance;
  }

  /**
   * Receives the product list with detail use case into its member named for detail lists from
   * ids. The recommendation-by-post use case below does the same.
   */
  private GetWideEyesRelatedProductsByPostUC injectGetWideEyesRelatedProductsByPostUC(
      GetWideEyesRelatedProductsByPostUC instance) {
    GetWideEyesRelatedProductsByPostUC_MembersInjector.injectProductWs(instance, getProductWs());
    GetWideEyesRelatedProductsByPostUC_MembersInjector.injectWideEyesWs(instance, getWideEyesWs());
    GetWideEyesRelatedProductsByPostUC_MembersInjector.injectGetWsProductDetailListFromIdsUC(instance, getGetWsProductListWithDetailUC());
    return instance;
  }

  private GetWideEyesRecommendationRelatedProductsByPostUC injectGetWideEyesRecommendationRelatedProductsByPostUC(
      GetWideEyesRecommendationRelatedProductsByPostUC instance) {
    GetWideEyesRecommendationRelatedProductsByPostUC_MembersInjector.injectWideEyesWs(instance, getWideEyesWs());
    GetWideEyesRecommendationRelatedProductsByPostUC_MembersInjector.injectGetWsProductDetailListFromIdsUC(instance, getGetWsProductListWithDetailUC());
    return instance;
  }

  private GetWsMeccanoRelatedsUC injectGetWsMeccanoRelatedsUC(GetWsMeccanoRelatedsUC instance) {
    GetWsMeccanoRelatedsUC_MembersInjector.injectMeccanoWs(instance, getMeccanoWs());
    GetWsMeccanoRelatedsUC_MembersInjector.injectMGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    GetWsMeccanoRelatedsUC_MembersInjector.injectGetWsProductDetailListFromIdsUC(instance, getGetWsProductDetailListFromIdsUC());
    return instance;
  }

  /**
   * Takes the relateds use case as a member, and that use case carries its own meccano and product
   * detail dependencies. Building one recommendation therefore pulls in a second set of those
   * dependencies, shared only if the getters return shared objects.
   */
  private GetWsMeccanoRecommendationUC injectGetWsMeccanoRecommendationUC(
      GetWsMeccanoRecommendationUC instance) {
    GetWsMeccanoRecommendationUC_MembersInjector.injectMeccanoWs(instance, getMeccanoWs());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsMeccanoRelatedsUC(instance, getGetWsMeccanoRelatedsUC());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    return instance;
  }

  /**
   * Sets fifteen members, more than any other target here. Removing a line leaves that member
   * unset with no error at this point.
   */
  private ProductRepository injectProductRepository(ProductRepository instance) {
    ProductRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ProductRepository_MembersInjector.injectMGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    ProductRepository_MembersInjector.injectMGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
    ProductRepository_MembersInjector.injectGetWsProductDetailListByPartNumberUC(instance, getGetWsProductDetailListByPartNumberUC());
    ProductRepository_MembersInjector.injectMGetWsCategoryStockListUC(instance, getGetWsCategoryStockListUC());
    ProductRepository_MembersInjector.injectMGetWsProductListUC(instance, getGetWsProductListUC());
    ProductRepository_MembersInjector.injectMGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    ProductRepository_MembersInjector.injectGetWsProductDetailListFromIdsUC(instance, getGetWsProductDetailListFromIdsUC());
    // The same getter is called again for the second related-products member. Each member gets
    // whatever its own call returns. If every call builds a fresh use case, one repository
    // injection causes 2 × 6 = 12 nested member injections for these two alone.
    ProductRepository_MembersInjector.injectMGetWideEyesRelatedProductsUC(instance, getGetWideEyesRelatedProductsUC());
    ProductRepository_MembersInjector.injectGetWideEyesRelatedProductsByPostUC(instance, getGetWideEyesRelatedProductsByPostUC());
    ProductRepository_MembersInjector.injectGetWideEyesRecommendationRelatedProductsByPostUC(instance, getGetWideEyesRecommendationRelatedProductsByPostUC());
    ProductRepository_MembersInjector.injectGetWideEyesRelatedProductsUC(instance, getGetWideEyesRelatedProductsUC());
    ProductRepository_MembersInjector.injectGetWsMeccanoRecommendationUC(instance, getGetWsMeccanoRecommendationUC());
    // Unlike most use cases here, this one comes from a provider field rather than a getter. Its
    // sharing therefore follows that provider's binding.
    ProductRepository_MembersInjector.injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    ProductRepository_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    return instance;
  }

  private CallWsRefundDataNeededUC injectCallWsRefundDataNeededUC(CallWsRefundDataNeededUC instance) {
    CallWsRefundDataNeededUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Takes nine members, mixing provider-backed managers and session data with getter-built use
   * cases. The user RMA request use case comes from a provider field, like the mSpot value use
   * case above.
   */
  private ReturnRepository injectReturnRepository(ReturnRepository instance) {
    ReturnRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ReturnRepository_MembersInjector.injectGetWsDropOffListUC(instance, getGetWsDropOffListUC());
    ReturnRepository_MembersInjector.injectMspotManager(instance, provideMSpotManagerProvider.get());
    ReturnRepository_MembersInjector.injectGetWsCompleteOrderUC(instance, getWsCompleteOrderUC());
    ReturnRepository_MembersInjector.injectCallWsReturnOrderUC(instance, getCallWsReturnOrderUC());
    ReturnRepository_MembersInjector.injectCallWsRefundDataNeededUC(instance, getCallWsRefundDataNeededUC());
    ReturnRepository_MembersInjector.injectGetWsUserRmaReqByOrderUC(instance, getWsUserRmaReqByOrderUCProvider.get());
    ReturnRepository_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    ReturnRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Is built through a getter from the product detail view model, not through a provider field.
   */
  private ProductSearchRepository injectProductSearchRepository(ProductSearchRepository instance) {
    ProductSearchRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ProductSearchRepository_MembersInjector.injectMSearchManager(instance, provideSearchManagerProvider.get());
    return instance;
  }

  /**
   * Takes twelve members, including both the product repository and the product search repository.
   * The product repository is provided through the field named for the new repository.
   */
  private ProductDetailViewModel injectProductDetailViewModel(ProductDetailViewModel instance) {
    ProductDetailViewModel_MembersInjector.injectMProductRepository(instance, provideNewProductRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectRecentProductRepository(instance, RecentProductRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectMCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectMProductSearchRepository(instance, getProductSearchRepository());
    ProductDetailViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    ProductDetailViewModel_MembersInjector.injectMStockManager(instance, provideStockManagerProvider.get());
    ProductDetailViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    ProductDetailViewModel_MembersInjector.injectMFilterManager(instance, provideModularFilterManagerProvider.get());
    ProductDetailViewModel_MembersInjector.injectLegacyWishlistRepository(instance, provideLegacyWishlistRepositoryProvider.get());
    ProductDetailViewModel_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    return instance;
  }

  /**
   * Receives the plain wishlist repository. The product detail view model instead takes the legacy
   * one, so the two view models do not share a wishlist member.
   */
  private ProductListViewModel injectProductListViewModel(ProductListViewModel instance) {
    ProductListViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    ProductListViewModel_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
    ProductListViewModel_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
    ProductListViewModel_MembersInjector.injectSearchRepository(instance, provideSearchRepositoryProvider.get());
    ProductListViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    ProductListViewModel_MembersInjector.injectModularFilterManager(instance, provideModularFilterManagerProvider.get());
    ProductListViewModel_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
    return instance;
  }

  private CategoryListViewModel injectCategoryListViewModel(CategoryListViewModel instance) {
    CategoryListViewModel_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
    return instance;
  }

  private WebViewCheckoutRedirectViewModel injectWebViewCheckoutRedirectViewModel(
      WebViewCheckoutRedirectViewModel instance) {
    WebViewCheckoutRedirectViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * Combines the return manager and use-case handler from providers with two wallet image use
   * cases from getters. The getters are called once per injection.
   */
  private StoreReturnViewModel injectStoreReturnViewModel(StoreReturnViewModel instance) {
    StoreReturnViewModel_MembersInjector.injectMReturnManager(instance, provideReturnManagerProvider.get());
    StoreReturnViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    StoreReturnViewModel_MembersInjector.injectMGetWsWalletOrderQrImageUC(instance, getGetWsWalletOrderQrImageUC());
    StoreReturnViewModel_MembersInjector.injectMGetWsWalletOrderBarcodeImageUC(instance, getGetWsWalletOrderBarcodeImageUC());
    return instance;
  }

  /**
   * Receives the HTTP client itself through its provider, alongside the chat repository and
   * session data.
   */
  private ChatViewModel injectChatViewModel(ChatViewModel instance) {
    ChatViewModel_MembersInjector.injectMChatRepository(instance, provideChatRepositoryProvider.get());
    ChatViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    ChatViewModel_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
    return instance;
  }

  private ChatConversationFragment injectChatConversationFragment(ChatConversationFragment instance) {
    // The member declared on the base fragment is set before the subclass's own member. Keep that
    // order when adding members to either class.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    ChatConversationFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  private GiftCardDetailBuyFragment injectGiftCardDetailBuyFragment(GiftCardDetailBuyFragment instance) {
    // As above, the base fragment's tabs presenter is set first, then the subclass members.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    GiftCardDetailBuyFragment_MembersInjector.injectMPresenter(instance, provideGiftCardDetailContractPresenterProvider.get());
    // The module method is called on each injection. Two injected fragments get one shared format
    // manager only if that method returns a shared one.
    GiftCardDetailBuyFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    GiftCardDetailBuyFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the navigation manager is set. No tabs presenter is injected here, unlike the two
   * fragments above.
   */
  private GiftCardPanelFragment injectGiftCardPanelFragment(GiftCardPanelFragment instance) {
    GiftCardPanelFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }
}
