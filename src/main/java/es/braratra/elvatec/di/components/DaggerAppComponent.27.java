package es.braratra.elvatec.di.components;

import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideAddCardPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideDeepLinkPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideDetailActivityControllerFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideShippingMethodsAdapterFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.book.adapter.BookingListAdapter;
import es.braratra.elvatec.ui.book.adapter.BookingListAdapter_MembersInjector;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter;
import es.braratra.elvatec.ui.cart.adapter.CartAdapter_MembersInjector;
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter;
import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter_MembersInjector;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.chat.fragment.ChatConversationUserDataFragment;
import es.braratra.elvatec.ui.chat.fragment.ChatConversationUserDataFragment_MembersInjector;
import es.braratra.elvatec.ui.deeplink.fragment.DeepLinkFragment;
import es.braratra.elvatec.ui.deeplink.fragment.DeepLinkFragment_MembersInjector;
import es.braratra.elvatec.ui.filter.adapter.FilterRecyclerAdapter;
import es.braratra.elvatec.ui.filter.adapter.FilterRecyclerAdapter_MembersInjector;
import es.braratra.elvatec.ui.filter.contract.FilterContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailContract;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailActivateFragment;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailActivateFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBalanceFragment;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBalanceFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBuyFragment;
import es.braratra.elvatec.ui.gift.fragment.StdPullGiftCardDetailBuyFragment_MembersInjector;
import es.braratra.elvatec.ui.info.fragment.InfoShippingFragment;
import es.braratra.elvatec.ui.info.fragment.InfoShippingFragment_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.PaymentModesAdapter;
import es.braratra.elvatec.ui.order.adapter.PaymentModesAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.adapter.SummaryCartAdapter;
import es.braratra.elvatec.ui.order.adapter.SummaryCartAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.contract.PaymentModesContract;
import es.braratra.elvatec.ui.order.fragment.AddCardBaseFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.AffinityPanVerificationFormFragment;
import es.braratra.elvatec.ui.order.fragment.AffinityPanVerificationFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.CreditCardCvvVerificationFormFragment;
import es.braratra.elvatec.ui.order.fragment.CreditCardCvvVerificationFormFragment_MembersInjector;
import es.braratra.elvatec.ui.product.activity.ProductDetailMainFragment;
import es.braratra.elvatec.ui.product.activity.ProductDetailMainFragment_MembersInjector;
import es.braratra.elvatec.ui.product.adapter.ProductDetailRelatedAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductDetailRelatedAdapter_MembersInjector;
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductListAdapter_MembersInjector;
import es.braratra.elvatec.ui.product.adapter.ProductSizeAdapter;
import es.braratra.elvatec.ui.product.adapter.ProductSizeAdapter_MembersInjector;
import es.braratra.elvatec.ui.product.contract.NotifyProductStockContract;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.product.controller.ProductSpanSizeLookup;
import es.braratra.elvatec.ui.product.controller.ProductSpanSizeLookup_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.NotifyStockDialogFragment;
import es.braratra.elvatec.ui.product.fragment.NotifyStockDialogFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.FitAnalyticsFragment;
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.FitAnalyticsFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.SizeGuideFragment;
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.SizeGuideFragment_MembersInjector;
import es.braratra.elvatec.ui.purchase.adapter.PaymentActionsAdapter;
import es.braratra.elvatec.ui.purchase.adapter.PaymentActionsAdapter_MembersInjector;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;
import es.braratra.elvatec.ui.purchase.fragment.ListInvoiceFragment;
import es.braratra.elvatec.ui.purchase.fragment.ListInvoiceFragment_MembersInjector;
import es.braratra.elvatec.ui.scan.adapter.RecentlyScannedAdapter;
import es.braratra.elvatec.ui.scan.adapter.RecentlyScannedAdapter_MembersInjector;
import es.braratra.elvatec.ui.scan.contract.RecentlyScannedContract;
import es.braratra.elvatec.ui.sizeguide.contract.MassimoSizeGuideContract;
import es.braratra.elvatec.ui.sizeguide.fragment.MassimoSizeGuideFragment;
import es.braratra.elvatec.ui.sizeguide.fragment.MassimoSizeGuideFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RecoveryPasswordPhoneLogonFragment;
import es.braratra.elvatec.ui.user.fragment.RecoveryPasswordPhoneLogonFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.ui.wishCart.contract.WishCartContract;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Dagger component for the app. It holds two modules and one Provider per shared binding, and
 * writes dependencies into fragments and adapters that were built elsewhere. Every inject method
 * changes the instance it is given and returns that same reference, so callers may ignore the
 * return value or chain on it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These modules back the bindings that have no Provider field, such as the format manager and
   * several presenters. They are passed to the module methods on every injection.
   */
  private final DataModule dataModule;

  private final PresenterModule presenterModule;

  /**
   * None of the Provider fields is final or given a value here. Each must be assigned before the
   * first inject method that reads it runs; otherwise the get() call in that method throws
   * NullPointerException.
   */
  private Provider<CartManager> provideCartManagerProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<SearchManager> provideSearchManagerProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<ProductManager> provideProductManagerProvider;

  private Provider<WishCartContract.Presenter> provideWishCartPresenterProvider;

  private Provider<RecentlyScannedContract.Presenter> provideRecentlyScannedPresenterProvider;

  private Provider<CategoryListContract.Presenter> provideCategoryListPresenterProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<ModularFilterManager> provideModularFilterManagerProvider;

  private Provider<FilterContract.Presenter> provideFilterPresenterProvider;

  private Provider<PaymentModesContract.Presenter> providePaymentModesPresenterProvider;

  private Provider<PurchaseDetailContract.Presenter> providePurchaseDetailContractPresenterProvider;

  private Provider<MassimoSizeGuideContract.Presenter> provideMassimoSizeGuidePresenterProvider;

  private Provider<NotifyProductStockContract.Presenter> provideNotifyProductStockPresenterProvider;

  private Provider<PdfManager> providePdfManagerProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<GiftCardDetailBalanceContract.Presenter> provideGiftCardDetailBalancePresenterProvider;

  private Provider<GiftCardDetailContract.BuyPresenter> provideGiftCardDetailContractPresenterProvider;

  /**
   * get() is called at the moment of injection. Two fragments injected at different times may
   * receive different objects unless the provider hands back a shared value.
   */
  private MassimoSizeGuideFragment injectMassimoSizeGuideFragment(
      MassimoSizeGuideFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    MassimoSizeGuideFragment_MembersInjector.injectPresenter(instance, provideMassimoSizeGuidePresenterProvider.get());
    return instance;
  }

  private CreditCardCvvVerificationFormFragment injectCreditCardCvvVerificationFormFragment(
      CreditCardCvvVerificationFormFragment instance) {
    // Inherited members are set first (QuaravoFragment, then AddCardBaseFragment), then this
    // class's own. The order runs from base class to subclass, so subclass members are never set
    // while inherited ones are still empty.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The add-card presenter and the format manager are not held in Provider fields. Each
    // injection calls the module method again, and this class keeps no reference between calls.
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
    AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    CreditCardCvvVerificationFormFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    CreditCardCvvVerificationFormFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  /**
   * Uses the same sequence as the CVV form method above. When AddCardBaseFragment gains or loses
   * an injected member, both methods have to change together.
   */
  private AffinityPanVerificationFormFragment injectAffinityPanVerificationFormFragment(
      AffinityPanVerificationFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
    AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    AffinityPanVerificationFormFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    AffinityPanVerificationFormFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private DeepLinkFragment injectDeepLinkFragment(DeepLinkFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    DeepLinkFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideDeepLinkPresenterFactory.provideDeepLinkPresenter(presenterModule));
    return instance;
  }

  private StdPullGiftCardDetailBalanceFragment injectStdPullGiftCardDetailBalanceFragment(
      StdPullGiftCardDetailBalanceFragment instance) {
    // Sets the tabs presenter, then the balance presenter, the use-case handler, the balance use
    // case and the format manager.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    StdPullGiftCardDetailBalanceFragment_MembersInjector.injectPresenter(instance, provideGiftCardDetailBalancePresenterProvider.get());
    StdPullGiftCardDetailBalanceFragment_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The balance use case is fetched through getGetGuestGiftCardBalanceUC() on every injection;
    // this class stores no copy of it.
    StdPullGiftCardDetailBalanceFragment_MembersInjector.injectGetGuestGiftCardBalanceUC(instance, getGetGuestGiftCardBalanceUC());
    StdPullGiftCardDetailBalanceFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private StdPullGiftCardDetailActivateFragment injectStdPullGiftCardDetailActivateFragment(
      StdPullGiftCardDetailActivateFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // Receives the balance presenter from the same provider used for
    // StdPullGiftCardDetailBalanceFragment. Whether the two fragments end up sharing one presenter
    // object depends on how that provider scopes its value.
    StdPullGiftCardDetailActivateFragment_MembersInjector.injectPresenter(instance, provideGiftCardDetailBalancePresenterProvider.get());
    StdPullGiftCardDetailActivateFragment_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The activate use case comes from getActivateGuestGiftCardUC() on this component, called once
    // per injection rather than read from a field.
    StdPullGiftCardDetailActivateFragment_MembersInjector.injectActivateGuestGiftCardUC(instance, getActivateGuestGiftCardUC());
    StdPullGiftCardDetailActivateFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private StdPullGiftCardDetailBuyFragment injectStdPullGiftCardDetailBuyFragment(
      StdPullGiftCardDetailBuyFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // Gets a GiftCardDetailContract.BuyPresenter, not the balance presenter used by the balance
    // and activate fragments above.
    StdPullGiftCardDetailBuyFragment_MembersInjector.injectMPresenter(instance, provideGiftCardDetailContractPresenterProvider.get());
    StdPullGiftCardDetailBuyFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    StdPullGiftCardDetailBuyFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the PDF manager is set here. No tabs presenter is injected, unlike the
   * QuaravoFragment-based methods above.
   */
  private ListInvoiceFragment injectListInvoiceFragment(ListInvoiceFragment instance) {
    ListInvoiceFragment_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    return instance;
  }

  private ChatConversationUserDataFragment injectChatConversationUserDataFragment(
      ChatConversationUserDataFragment instance) {
    // Only session data is set. No tabs presenter is injected here.
    ChatConversationUserDataFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private ProductDetailMainFragment injectProductDetailMainFragment(
      ProductDetailMainFragment instance) {
    // The detail controller comes from the module method on each call, not from a Provider. The
    // analytics and navigation managers do come from Providers.
    ProductDetailMainFragment_MembersInjector.injectDetailController(instance, PresenterModule_ProvideDetailActivityControllerFactory.provideDetailActivityController(presenterModule));
    ProductDetailMainFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    ProductDetailMainFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  private SizeGuideFragment injectSizeGuideFragment(SizeGuideFragment instance) {
    SizeGuideFragment_MembersInjector.injectSpotsManager(instance, provideMSpotManagerProvider.get());
    SizeGuideFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private FitAnalyticsFragment injectFitAnalyticsFragment(FitAnalyticsFragment instance) {
    FitAnalyticsFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private InfoShippingFragment injectInfoShippingFragment(InfoShippingFragment instance) {
    // The shipping adapter is produced by a module method call on each injection. Each fragment
    // gets whatever that method returns at that moment.
    InfoShippingFragment_MembersInjector.injectShippingAdapter(instance, PresenterModule_ProvideShippingMethodsAdapterFactory.provideShippingMethodsAdapter(presenterModule));
    return instance;
  }

  private NotifyStockDialogFragment injectNotifyStockDialogFragment(
      NotifyStockDialogFragment instance) {
    NotifyStockDialogFragment_MembersInjector.injectNotifyProductStockPresenter(instance, provideNotifyProductStockPresenterProvider.get());
    return instance;
  }

  private RecoveryPasswordPhoneLogonFragment injectRecoveryPasswordPhoneLogonFragment(
      RecoveryPasswordPhoneLogonFragment instance) {
    RecoveryPasswordPhoneLogonFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Adapters are handled the same way as fragments: the caller passes an adapter it already built
   * and gets the same reference back with its members set.
   */
  private CategoryRecyclerAdapter injectCategoryRecyclerAdapter(
      CategoryRecyclerAdapter instance) {
    CategoryRecyclerAdapter_MembersInjector.injectPresenter(instance, provideCategoryListPresenterProvider.get());
    CategoryRecyclerAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    CategoryRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    CategoryRecyclerAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Sets seven members. The format manager is the only one taken straight from the module; the
   * other six come through Provider fields.
   */
  private ProductListAdapter injectProductListAdapter(ProductListAdapter instance) {
    ProductListAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    ProductListAdapter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    ProductListAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    ProductListAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    ProductListAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ProductListAdapter_MembersInjector.injectMSearchManager(instance, provideSearchManagerProvider.get());
    ProductListAdapter_MembersInjector.injectMFilterManager(instance, provideModularFilterManagerProvider.get());
    return instance;
  }

  /**
   * The bus is the only member this lookup receives.
   */
  private ProductSpanSizeLookup injectProductSpanSizeLookup(ProductSpanSizeLookup instance) {
    ProductSpanSizeLookup_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private RecentlyScannedAdapter injectRecentlyScannedAdapter(RecentlyScannedAdapter instance) {
    RecentlyScannedAdapter_MembersInjector.injectPresenter(instance, provideRecentlyScannedPresenterProvider.get());
    return instance;
  }

  private FilterRecyclerAdapter injectFilterRecyclerAdapter(FilterRecyclerAdapter instance) {
    FilterRecyclerAdapter_MembersInjector.injectPresenter(instance, provideFilterPresenterProvider.get());
    return instance;
  }

  private ProductSizeAdapter injectProductSizeAdapter(ProductSizeAdapter instance) {
    // The wish-cart presenter and the wish-cart manager come from two separate providers.
    // Replacing one does not change the other.
    ProductSizeAdapter_MembersInjector.injectWishCartPresenter(instance, provideWishCartPresenterProvider.get());
    ProductSizeAdapter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    return instance;
  }

  /**
   * Setters prefixed with M match the member names as they stand. The format manager is again the
   * one member fetched from the module rather than a Provider.
   */
  private CartAdapter injectCartAdapter(CartAdapter instance) {
    CartAdapter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    CartAdapter_MembersInjector.injectMProductManager(instance, provideProductManagerProvider.get());
    CartAdapter_MembersInjector.injectMMultimediaManager(instance, provideMultimediaManagerProvider.get());
    CartAdapter_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
    CartAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private BookingListAdapter injectBookingListAdapter(BookingListAdapter instance) {
    BookingListAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    return instance;
  }

  private SummaryCartAdapter injectSummaryCartAdapter(SummaryCartAdapter instance) {
    SummaryCartAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    SummaryCartAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private PaymentModesAdapter injectPaymentModesAdapter(PaymentModesAdapter instance) {
    // Besides its presenter, this adapter gets the same bus provider used by the card forms and
    // the product adapters.
    PaymentModesAdapter_MembersInjector.injectPresenter(instance, providePaymentModesPresenterProvider.get());
    PaymentModesAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private PaymentActionsAdapter injectPaymentActionsAdapter(PaymentActionsAdapter instance) {
    // The payment actions adapter takes the purchase-detail presenter, the only binding of that
    // type held here.
    PaymentActionsAdapter_MembersInjector.injectPresenter(instance, providePurchaseDetailContractPresenterProvider.get());
    return instance;
  }

  private ProductDetailRelatedAdapter injectProductDetailRelatedAdapter(
      ProductDetailRelatedAdapter instance) {
    ProductDetailRelatedAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    ProductDetailRelatedAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    ProductDetailRelatedAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }
}
