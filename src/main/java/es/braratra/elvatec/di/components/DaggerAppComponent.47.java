package es.braratra.elvatec.di.components;

import dagger.internal.Preconditions;
import es.braratra.android.project.api.di.DataApiModule;
import es.braratra.android.project.local.di.DataLocalModule;
import es.braratra.android.project.repository.di.RepositoryModule;
import es.braratra.android.project.repository.di.RepositoryModule_AppDispatchersProviderFactory;
import es.braratra.android.project.toolsdebug.di.DebugModule;
import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.di.modules.ApiModule;
import es.braratra.elvatec.di.modules.AppModule;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.UseCaseModule;
import es.braratra.elvatec.inditexanalytics.di.AnalyticsModule;
import es.braratra.elvatec.manager.AdwordsManager;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.PassbookManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.book.adapter.PhysicalStoreBookAdapter;
import es.braratra.elvatec.ui.book.viewmodel.BookingConfirmationAnalyticsViewModel;
import es.braratra.elvatec.ui.book.viewmodel.BookingConfirmationAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.book.viewmodel.BookingFormAnalyticsViewModel;
import es.braratra.elvatec.ui.book.viewmodel.BookingFormAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.adapter.MassimoCategoryMenuAdapter;
import es.braratra.elvatec.ui.category.adapter.UterqueCategoryMenuAdapter;
import es.braratra.elvatec.ui.crm.ActivateClubFeelFragment;
import es.braratra.elvatec.ui.discover.DiscoverViewModel;
import es.braratra.elvatec.ui.fastsint.fragment.FastSintCheckoutStoresFragment;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCartViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCartViewModel_MembersInjector;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCheckoutStoresViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintCheckoutStoresViewModel_MembersInjector;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintHomeViewModel_MembersInjector;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintPullCheckoutToolbarViewModel;
import es.braratra.elvatec.ui.fastsint.viewmodel.FastSintPullCheckoutToolbarViewModel_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.GiftCardMovementsFragment;
import es.braratra.elvatec.ui.gift.presenter.GiftCardKeyboardPresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardScanPresenter;
import es.braratra.elvatec.ui.giftlist.fragment.CheckoutGiftListFragment;
import es.braratra.elvatec.ui.info.fragment.CompositionCareFragment;
import es.braratra.elvatec.ui.info.fragment.InfoShippingReturnsFragment;
import es.braratra.elvatec.ui.myreturns.fragment.MyReturnsFragment;
import es.braratra.elvatec.ui.order.adapter.AppliedPaymentAdapter;
import es.braratra.elvatec.ui.order.adapter.CardWalletPaymentMethodsAdapter;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreAdapter;
import es.braratra.elvatec.ui.order.adapter.PoliticsAdapter;
import es.braratra.elvatec.ui.order.adapter.PromoCodeAdapter;
import es.braratra.elvatec.ui.order.fragment.AddGiftOptionsFragment;
import es.braratra.elvatec.ui.order.presenter.OrderPaymentCancelPresenter;
import es.braratra.elvatec.ui.order.viewmodel.ListDropPointAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ListDropPointAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.ListStoreAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ListStoreAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.MapDetailAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.MapDetailAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.OrderConfirmationViewModel;
import es.braratra.elvatec.ui.order.viewmodel.OrderConfirmationViewModel_MembersInjector;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.ShippingMethodsAnalyticsViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.adapter.SimpleColorAdapter;
import es.braratra.elvatec.ui.product.controller.FilterManager;
import es.braratra.elvatec.ui.product.fragment.AlternativeSizeGuideFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailSelectRelatedFragment;
import es.braratra.elvatec.ui.product.fragment.ProductListPreviewDetailDialog;
import es.braratra.elvatec.ui.product.fragment.multiplesizeguide.MultipleSizeGuideContainerFragment;
import es.braratra.elvatec.ui.product.presenter.ProductRelatedNavigatorPresenter;
import es.braratra.elvatec.ui.purchase.adapter.MyPurchasesAdapter;
import es.braratra.elvatec.ui.scan.controller.ScanManager;
import es.braratra.elvatec.ui.user.fragment.ConfirmPasswordFragment;
import es.braratra.elvatec.ui.user.fragment.HelpAndContactFragment;
import es.braratra.elvatec.ui.user.fragment.PageClubFeelFragment;
import es.braratra.elvatec.ui.user.fragment.WelcomeFeelFragment;
import es.braratra.elvatec.ui.visual_search.repository.VisualSearchRepository;
import es.braratra.elvatec.ui.visual_search.viewmodel.VisualSearchViewModel;
import es.braratra.elvatec.ui.visual_search.viewmodel.VisualSearchViewModel_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.PaperlessFragment;
import es.braratra.elvatec.ui.wallet.fragment.WalletAddTicketFragment;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedViewModel;
import es.braratra.elvatec.ui.widget.cart.related.CartProductsRelatedViewModel_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.fragment.SlideImageWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.viewmodel.SlideViewModel;
import es.braratra.elvatec.ui.widget.lookbook.view.fragment.LookbookFragment;
import es.braratra.elvatec.ui.widget.olapic.ui.adapter.OlapicGalleryAdapter;
import es.braratra.elvatec.ui.widget.searchengine.adapter.FacetRecyclerAdapter;
import es.braratra.elvatec.ui.wishCart.fragment.WishlistNameInputFragment;
import es.braratra.elvatec.util.QuaravoGlideModule;
import es.braratra.elvatec.util.mspots.MspotPdfDownloader;
import es.braratra.elvatec.util.notification.NotificationModule;
import es.braratra.elvatec.util.notification.ScheduledNotifications;

import javax.inject.Provider;

/**
 * Holds the application graph: module instances that are fixed at construction, plus providers
 * that each inject method reads at the moment it runs. The inject overloads below are the only way
 * callers reach the members-injection helpers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<VisualSearchRepository> visualSearchRepositoryProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<SafeCartRepository> provideSafeCartRepositoryProvider;

  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  private Provider<FastSintCheckoutRepository> provideFastSintCheckoutRepositoryProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<StockManager> provideStockManagerProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<PdfManager> providePdfManagerProvider;

  /**
   * The modules are final and supplied only through the constructor, so a module cannot be swapped
   * once the component exists. To change a module, build a new component.
   */
  private final PresenterModule presenterModule;

  private final DataApiModule dataApiModule;

  private final RepositoryModule repositoryModule;

  private final DataModule dataModule;

  private final ApiModule apiModule;

  private final AnalyticsModule analyticsModule;

  private final NotificationModule notificationModule;

  private final UseCaseModule useCaseModule;

  /**
   * Each injection calls get() when the method runs, not when the component is built. Whether two
   * view models share one repository depends on how that provider is scoped, not on this method.
   */
  private VisualSearchViewModel injectVisualSearchViewModel(
      VisualSearchViewModel instance) {
    VisualSearchViewModel_MembersInjector.injectVisualSearchRepository(instance, visualSearchRepositoryProvider.get());
    return instance;
  }

  /**
   * Fields are set one by one in this order. If a get() or use-case call throws midway, the fields
   * set before it stay set and the rest stay unset. The same instance is returned so the caller
   * can chain.
   */
  private FastSintHomeViewModel injectFastSintHomeViewModel(
      FastSintHomeViewModel instance) {
    FastSintHomeViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    FastSintHomeViewModel_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
    FastSintHomeViewModel_MembersInjector.injectSaveOutOfStockFastSintItemsUseCase(instance, getSaveOutOfStockFastSintItemsUseCase());
    FastSintHomeViewModel_MembersInjector.injectRestoreOutOfStockFastSintItemsUseCase(instance, getRestoreOutOfStockFastSintItemsUseCase());
    // Dispatchers come straight from the module call on every injection rather than from a cached
    // Provider field. Any reuse across view models rests on what RepositoryModule returns.
    FastSintHomeViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
    FastSintHomeViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }

  /**
   * Both fields come from providers held by this component, so this view model and the other
   * FastSint view models read from the same provider objects.
   */
  private FastSintPullCheckoutToolbarViewModel injectFastSintPullCheckoutToolbarViewModel(
      FastSintPullCheckoutToolbarViewModel instance) {
    FastSintPullCheckoutToolbarViewModel_MembersInjector.injectRepository(instance, provideFastSintCheckoutRepositoryProvider.get());
    FastSintPullCheckoutToolbarViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives both the save and restore out-of-stock use cases. FastSintCartViewModel below gets
   * only the restore one, so adding a field here does not reach the cart view model.
   */
  private FastSintCheckoutStoresViewModel injectFastSintCheckoutStoresViewModel(
      FastSintCheckoutStoresViewModel instance) {
    FastSintCheckoutStoresViewModel_MembersInjector.injectRepository(instance, provideFastSintCheckoutRepositoryProvider.get());
    FastSintCheckoutStoresViewModel_MembersInjector.injectSaveOutOfStockFastSintItemsUseCase(instance, getSaveOutOfStockFastSintItemsUseCase());
    FastSintCheckoutStoresViewModel_MembersInjector.injectRestoreOutOfStockFastSintItemsUseCase(instance, getRestoreOutOfStockFastSintItemsUseCase());
    FastSintCheckoutStoresViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
    return instance;
  }

  /**
   * Same three-step pattern as the stores view model but without the save use case. Keep the
   * setter order if a later setter relies on an earlier one.
   */
  private FastSintCartViewModel injectFastSintCartViewModel(FastSintCartViewModel instance) {
    FastSintCartViewModel_MembersInjector.injectRepository(instance, provideFastSintCheckoutRepositoryProvider.get());
    FastSintCartViewModel_MembersInjector.injectRestoreOutOfStockFastSintItemsUseCase(instance, getRestoreOutOfStockFastSintItemsUseCase());
    FastSintCartViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
    return instance;
  }

  /**
   * Dispatchers are injected first, before the two use cases. Each use case comes from a component
   * getter called per injection.
   */
  private CartProductsRelatedViewModel injectCartProductsRelatedViewModel(
      CartProductsRelatedViewModel instance) {
    CartProductsRelatedViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
    CartProductsRelatedViewModel_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
    CartProductsRelatedViewModel_MembersInjector.injectGetWsMeccanoRecommendationUC(instance, getGetWsMeccanoRecommendationUC());
    return instance;
  }

  /**
   * The analytics-only view models need nothing but the analytics manager. They share one
   * provider, so all of them follow whatever scope that provider has.
   */
  private MapDetailAnalyticsViewModel injectMapDetailAnalyticsViewModel(
      MapDetailAnalyticsViewModel instance) {
    MapDetailAnalyticsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private ShippingMethodsAnalyticsViewModel injectShippingMethodsAnalyticsViewModel(
      ShippingMethodsAnalyticsViewModel instance) {
    ShippingMethodsAnalyticsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * This is the only analytics view model that also takes a stock manager. A failure in the stock
   * provider happens after the analytics manager is already set.
   */
  private ListStoreAnalyticsViewModel injectListStoreAnalyticsViewModel(
      ListStoreAnalyticsViewModel instance) {
    ListStoreAnalyticsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    ListStoreAnalyticsViewModel_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    return instance;
  }

  private ListDropPointAnalyticsViewModel injectListDropPointAnalyticsViewModel(
      ListDropPointAnalyticsViewModel instance) {
    ListDropPointAnalyticsViewModel_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The booking analytics view models take a category repository rather than the analytics
   * manager. Both booking view models read the same provider.
   */
  private BookingFormAnalyticsViewModel injectBookingFormAnalyticsViewModel(
      BookingFormAnalyticsViewModel instance) {
    BookingFormAnalyticsViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }

  private BookingConfirmationAnalyticsViewModel injectBookingConfirmationAnalyticsViewModel(
      BookingConfirmationAnalyticsViewModel instance) {
    BookingConfirmationAnalyticsViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
    return instance;
  }

  /**
   * Five fields are set in order: handler, invoices list use case, invoice PDF use case, PDF
   * manager, then session data. Session data is read last, so it reflects its provider's state at
   * injection time, not at component build time.
   */
  private OrderConfirmationViewModel injectOrderConfirmationViewModel(
      OrderConfirmationViewModel instance) {
    OrderConfirmationViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    OrderConfirmationViewModel_MembersInjector.injectMGetWsInvocesListUC(instance, getGetWsInvocesListUC());
    OrderConfirmationViewModel_MembersInjector.injectGetWsInvoicePdfUC(instance, getGetWsInvoicePdfUC());
    OrderConfirmationViewModel_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    OrderConfirmationViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * These overrides exist to satisfy AppComponent. Their bodies are empty, so calling them reads
   * no provider and leaves the argument's fields as they were.
   */
  @Override
  public void inject(AdwordsManager adwordsManager) {
  }

  @Override
  public void inject(PassbookManager passbook) {
  }

  @Override
  public void inject(PhysicalStoreBookAdapter physicalStoreBookAdapter) {
  }

  @Override
  public void inject(MassimoCategoryMenuAdapter mMenuAdapter) {
  }

  @Override
  public void inject(UterqueCategoryMenuAdapter uterqueCategoryMenuAdapter) {
  }

  @Override
  public void inject(ActivateClubFeelFragment fragment) {
  }

  @Override
  public void inject(DiscoverViewModel discoverViewModel) {
  }

  @Override
  public void inject(FastSintCheckoutStoresFragment fastSintCheckoutStoresFragment) {
  }

  @Override
  public void inject(GiftCardMovementsFragment giftCardMovementsFragment) {
  }

  @Override
  public void inject(GiftCardKeyboardPresenter giftCardKeyboardPresenter) {
  }

  @Override
  public void inject(GiftCardScanPresenter giftCardScanPresenter) {
  }

  @Override
  public void inject(CheckoutGiftListFragment checkoutGiftListFragment) {
  }

  @Override
  public void inject(CompositionCareFragment compositionCareFragment) {
  }

  @Override
  public void inject(InfoShippingReturnsFragment shippingReturnsFragment) {
  }

  @Override
  public void inject(MyReturnsFragment myReturnsFragment) {
  }

  @Override
  public void inject(AppliedPaymentAdapter appliedPaymentAdapter) {
  }

  @Override
  public void inject(CardWalletPaymentMethodsAdapter paymentMethodsAdapter) {
  }

  @Override
  public void inject(PhysicalStoreAdapter physicalStoreAdapter) {
  }

  @Override
  public void inject(PoliticsAdapter politicsAdapter) {
  }

  @Override
  public void inject(PromoCodeAdapter promoCodeAdapter) {
  }

  @Override
  public void inject(AddGiftOptionsFragment addGiftOptionsFragment) {
  }

  @Override
  public void inject(OrderPaymentCancelPresenter onlyPaypalPayment) {
  }

  @Override
  public void inject(SimpleColorAdapter simpleColorAdapter) {
  }

  @Override
  public void inject(FilterManager filterManager) {
  }

  @Override
  public void inject(AlternativeSizeGuideFragment alternativeSizeGuideFragment) {
  }

  @Override
  public void inject(ProductDetailSelectRelatedFragment productDetailSelectRelatedFragment) {
  }

  @Override
  public void inject(ProductListPreviewDetailDialog productListPreviewDetailDialog) {
  }

  @Override
  public void inject(MultipleSizeGuideContainerFragment multipleSizeGuideContainerFragment) {
  }

  @Override
  public void inject(ProductRelatedNavigatorPresenter productRelatedNavigatorPresenter) {
  }

  @Override
  public void inject(MyPurchasesAdapter myPurchasesAdapter) {
  }

  @Override
  public void inject(ScanManager scanManager) {
  }

  @Override
  public void inject(ConfirmPasswordFragment confirmPasswordFragment) {
  }

  @Override
  public void inject(HelpAndContactFragment helpAndContactFragment) {
  }

  @Override
  public void inject(PageClubFeelFragment pageClubFeelFragment) {
  }

  @Override
  public void inject(WelcomeFeelFragment welcomeFeelFragment) {
  }

  @Override
  public void inject(PaperlessFragment paperlessFragment) {
  }

  @Override
  public void inject(WalletAddTicketFragment walletAddTicketFragment) {
  }

  @Override
  public void inject(SlideImageWidgetView slideImageWidgetView) {
  }

  @Override
  public void inject(SlideViewModel slideViewModel) {
  }

  @Override
  public void inject(LookbookFragment lookbookFragment) {
  }

  @Override
  public void inject(OlapicGalleryAdapter olapicGalleryAdapter) {
  }

  @Override
  public void inject(FacetRecyclerAdapter facetsAdapter) {
  }

  @Override
  public void inject(WishlistNameInputFragment wishlistNameInputFragment) {
  }

  @Override
  public void inject(QuaravoGlideModule quaravoGlideModule) {
  }

  @Override
  public void inject(MspotPdfDownloader mspotPdfDownloader) {
  }

  @Override
  public void inject(ScheduledNotifications scheduledNotifications) {
  }

  /**
   * Collects the application and optional module instances before building the component. A setter
   * called twice keeps only the last value.
   */
  private static final class Builder implements AppComponent.Builder {
    private QuaravoApplication application;

    private DataApiModule dataApiModule;

    private RepositoryModule repositoryModule;

    private ApiModule apiModule;

    private DataModule dataModule;

    private PresenterModule presenterModule;

    private AnalyticsModule analyticsModule;

    private NotificationModule notificationModule;

    private UseCaseModule useCaseModule;

    /**
     * Every setter returns the same builder so calls can be chained in any order. The order of
     * calls has no effect on the built component.
     */
    @Override
    public DaggerAppComponent.Builder dataApiModule(DataApiModule dataApiModule) {
      // A null argument is rejected here with an exception, not deferred to build(). Passing null
      // therefore cannot be used to ask for the default module.
      this.dataApiModule = Preconditions.checkNotNull(dataApiModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder application(QuaravoApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // The application has no default. build() throws if application(...) was never called,
      // before any module is created.
      Preconditions.checkBuilderRequirement(application, QuaravoApplication.class);
      // Any module left unset is replaced with a new default instance. A module passed in by the
      // caller is used as given, and a default is made only when one is absent.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // DataApiModule and RepositoryModule follow the same fallback as the modules above.
      // Supplying one only swaps that module and leaves the others at their defaults.
      if (dataApiModule == null) {
        this.dataApiModule = new DataApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // AppModule, DataLocalModule and DebugModule are always created fresh here and cannot be
      // supplied through the builder. The arguments are positional, so their order must match the
      // constructor's parameter order exactly; two modules of the same kind swapped would not
      // compile, but the order is still fixed.
      return new DaggerAppComponent(new AppModule(), apiModule, dataModule, useCaseModule, presenterModule, analyticsModule, notificationModule, dataApiModule, new DataLocalModule(), repositoryModule, new DebugModule(), application);
    }
  }
}
