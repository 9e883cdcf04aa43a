package es.braratra.elvatec.di.components;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideHomeAnalyticManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideProductListAdapterFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.GetHomeWidgetUC;
import es.braratra.elvatec.task.usecases.GetHomeWidgetUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.home.fragment.HomeFragment;
import es.braratra.elvatec.ui.home.fragment.HomeFragment_MembersInjector;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.social.fragment.SocialGalleryFragment;
import es.braratra.elvatec.ui.social.fragment.SocialGalleryFragment_MembersInjector;
import es.braratra.elvatec.ui.social.fragment.UserGalleryFragment;
import es.braratra.elvatec.ui.user.contract.PersonalDataContract;
import es.braratra.elvatec.ui.user.fragment.PersonalDataFragment;
import es.braratra.elvatec.ui.user.fragment.PersonalDataFragment_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.PersonalDataPresenter;
import es.braratra.elvatec.ui.user.presenter.PersonalDataPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.PersonalEditDataPresenter;
import es.braratra.elvatec.ui.user.presenter.PersonalEditDataPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.filter.presenter.ModularFilterPresenter;
import es.braratra.elvatec.ui.widget.filter.presenter.ModularFilterPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.home.presenter.WidgetListPresenter;
import es.braratra.elvatec.ui.widget.home.presenter.WidgetListPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.home.view.fragment.WidgetListFragment;
import es.braratra.elvatec.ui.widget.home.view.fragment.WidgetListFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.fragment.WidgetCategoryFragment;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.fragment.WidgetCategoryFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.presenter.WidgetCategoryPresenter;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.presenter.WidgetCategoryPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.banner.presenter.BannerWidgetPresenter;
import es.braratra.elvatec.ui.widget.home.widget.banner.view.BannerWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.banner.view.BannerWidgetView_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.base.WidgetBasePresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.image.presenter.ImageWidgetPresenter;
import es.braratra.elvatec.ui.widget.home.widget.image.view.ImageWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.image.view.ImageWidgetView_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.presenter.SlideProductWidgetPresenter;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.presenter.SlideProductWidgetPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.view.fragment.SlideProductWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.view.fragment.SlideProductWidgetView_MembersInjector;
import es.braratra.elvatec.ui.widget.home.widget.text.presenter.TextWidgetPresenter;
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextWidgetView_MembersInjector;
import es.braratra.elvatec.ui.widget.lookbook.view.adapter.LookbookAdapter;
import es.braratra.elvatec.ui.widget.lookbook.view.adapter.LookbookAdapter_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.manager.OlapicManager;
import es.braratra.elvatec.ui.widget.olapic.ui.fragment.OlapicUserGalleryFragment;
import es.braratra.elvatec.ui.widget.olapic.ui.fragment.OlapicUserGalleryFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicGalleryPresenter;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicGalleryPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicUserGalleryPresenter;
import es.braratra.elvatec.ui.widget.olapic.ui.presenter.OlapicUserGalleryPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicGalleryView;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicGalleryView_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicUserGalleryView;
import es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicUserGalleryView_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByIdUC;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByIdUC_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByStreamUC;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetMediaByStreamUC_MembersInjector;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetStreamOfMediaUC;
import es.braratra.elvatec.ui.widget.olapic.usecase.GetStreamOfMediaUC_MembersInjector;
import es.braratra.elvatec.util.common.CartView;
import es.braratra.elvatec.util.common.CartView_MembersInjector;

import javax.inject.Provider;

// Generated dependency-injection component. The inject helpers below fill views, presenters,
// fragments and use cases with dependencies read from the component's providers.
public final class DaggerAppComponent implements AppComponent {
  /**
   * These two module references are read directly by the static factory calls in
   * injectSocialGalleryFragment and injectWidgetListFragment.
   */
  private final DataModule dataModule;

  private final PresenterModule presenterModule;

  /**
   * The provider fields are not final, so every one must be assigned before any inject helper
   * runs. A helper that reaches an unassigned provider fails with a NullPointerException on get().
   */
  private Provider<Gson> getGsonProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<DashboardManager> dashboardManagerProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<ProductRepository> provideNewProductRepositoryProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<ModularFilterManager> provideModularFilterManagerProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<OlapicManager> olapicManagerProvider;

  private Provider<CategoryManager> provideCategoryManagerProvider;

  private Provider<ProductManager> provideProductManagerProvider;

  private Provider<PersonalDataContract.Presenter> providePersonalDataPresenterProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<GetWsUserAddressUC> getWsUserAddressUCProvider;

  private Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;

  private Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<CategoryListContract.Presenter> provideCategoryListPresenterProvider;

  /**
   * Each helper takes an instance that already exists, sets its members in the order written and
   * returns that same object so the caller can use it inline. If a get() throws partway, the
   * members set before it stay set and the rest stay unset.
   */
  private ModularFilterPresenter injectModularFilterPresenter(ModularFilterPresenter instance) {
    ModularFilterPresenter_MembersInjector.injectFilterManager(instance, provideModularFilterManagerProvider.get());
    return instance;
  }

  /**
   * The three Olapic use cases each take one getOlapicWs() result per injection. Changing how that
   * service is obtained affects all three alike.
   */
  private GetMediaByStreamUC injectGetMediaByStreamUC(GetMediaByStreamUC instance) {
    GetMediaByStreamUC_MembersInjector.injectOlapicWs(instance, getOlapicWs());
    return instance;
  }

  private OlapicGalleryPresenter injectOlapicGalleryPresenter(OlapicGalleryPresenter instance) {
    OlapicGalleryPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // This use case comes from getGetMediaByStreamUC() rather than a stored provider, so the
    // component keeps no field for it and calls that getter on every presenter injection.
    OlapicGalleryPresenter_MembersInjector.injectGetMediaByStreamUC(instance, getGetMediaByStreamUC());
    OlapicGalleryPresenter_MembersInjector.injectManager(instance, olapicManagerProvider.get());
    return instance;
  }

  private OlapicGalleryView injectOlapicGalleryView(OlapicGalleryView instance) {
    // The view's presenter is obtained through getOlapicGalleryPresenter(). A failure while
    // building the presenter therefore leaves the view without one.
    OlapicGalleryView_MembersInjector.injectPresenter(instance, getOlapicGalleryPresenter());
    return instance;
  }

  private SocialGalleryFragment injectSocialGalleryFragment(SocialGalleryFragment instance) {
    // The base QuaravoFragment member is set before the subclass members, following the
    // supertype-first order of members injection. Every fragment helper here keeps that order.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The adapter comes from calling the module factory on presenterModule at each injection, with
    // no stored Provider in between. Any reuse of one adapter across fragments therefore depends
    // on the module alone.
    SocialGalleryFragment_MembersInjector.injectAdapter(instance, PresenterModule_ProvideProductListAdapterFactory.provideProductListAdapter(presenterModule));
    return instance;
  }

  private OlapicUserGalleryView injectOlapicUserGalleryView(OlapicUserGalleryView instance) {
    OlapicUserGalleryView_MembersInjector.injectOlapicManager(instance, olapicManagerProvider.get());
    return instance;
  }

  private GetMediaByIdUC injectGetMediaByIdUC(GetMediaByIdUC instance) {
    GetMediaByIdUC_MembersInjector.injectOlapicWs(instance, getOlapicWs());
    return instance;
  }

  private GetStreamOfMediaUC injectGetStreamOfMediaUC(GetStreamOfMediaUC instance) {
    GetStreamOfMediaUC_MembersInjector.injectOlapicWs(instance, getOlapicWs());
    return instance;
  }

  private OlapicUserGalleryPresenter injectOlapicUserGalleryPresenter(
      OlapicUserGalleryPresenter instance) {
    // This presenter takes its managers and handler from stored providers and its three use cases
    // from getter methods. The order below is the order in which those lookups happen.
    OlapicUserGalleryPresenter_MembersInjector.injectCategoryManager(instance, provideCategoryManagerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectOlapicManager(instance, olapicManagerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    OlapicUserGalleryPresenter_MembersInjector.injectGetMediaByIdUC(instance, getGetMediaByIdUC());
    OlapicUserGalleryPresenter_MembersInjector.injectGetStreamOfMediaUC(instance, getGetStreamOfMediaUC());
    OlapicUserGalleryPresenter_MembersInjector.injectGetWsProductByPartNumberUC(instance, getGetWsProductByPartNumberUC());
    return instance;
  }

  private OlapicUserGalleryFragment injectOlapicUserGalleryFragment(
      OlapicUserGalleryFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    OlapicUserGalleryFragment_MembersInjector.injectPresenter(instance, getOlapicUserGalleryPresenter());
    return instance;
  }

  /**
   * Only the base class member is set, because this fragment gets nothing of its own from this
   * component.
   */
  private UserGalleryFragment injectUserGalleryFragment(UserGalleryFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  private CartView injectCartView(CartView instance) {
    CartView_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    CartView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PersonalDataFragment injectPersonalDataFragment(PersonalDataFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The presenter is typed as PersonalDataContract.Presenter and comes from a provider. The
    // widget views, by contrast, get concrete presenters through getters.
    PersonalDataFragment_MembersInjector.injectPresenter(instance, providePersonalDataPresenterProvider.get());
    PersonalDataFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PersonalDataPresenter injectPersonalDataPresenter(PersonalDataPresenter instance) {
    PersonalDataPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    PersonalDataPresenter_MembersInjector.injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    PersonalDataPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private PersonalEditDataPresenter injectPersonalEditDataPresenter(
      PersonalEditDataPresenter instance) {
    // This presenter draws its handler and address lookup use case from the same providers
    // PersonalDataPresenter uses. It adds the add-or-update use case and session data.
    PersonalEditDataPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    PersonalEditDataPresenter_MembersInjector.injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    PersonalEditDataPresenter_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    PersonalEditDataPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The image, text and banner presenters receive the same five WidgetBasePresenter members in the
   * same order. A member added to the base injector has to be added to all three helpers, or those
   * widgets are left without it.
   */
  private ImageWidgetPresenter injectImageWidgetPresenter(ImageWidgetPresenter instance) {
    WidgetBasePresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WidgetBasePresenter_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    WidgetBasePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private ImageWidgetView injectImageWidgetView(ImageWidgetView instance) {
    ImageWidgetView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // Session data is set before the presenter, so it is already in place if obtaining the
    // presenter throws.
    ImageWidgetView_MembersInjector.injectPresenter(instance, getImageWidgetPresenter());
    return instance;
  }

  private SlideProductWidgetPresenter injectSlideProductWidgetPresenter(
      SlideProductWidgetPresenter instance) {
    SlideProductWidgetPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SlideProductWidgetPresenter_MembersInjector.injectProductRepository(instance, provideNewProductRepositoryProvider.get());
    // The category manager slot is filled from dashboardManagerProvider. That is the same provider
    // that gives the widget base presenters their dashboard manager, so a change to that provider
    // reaches both uses.
    SlideProductWidgetPresenter_MembersInjector.injectCategoryManager(instance, dashboardManagerProvider.get());
    return instance;
  }

  private SlideProductWidgetView injectSlideProductWidgetView(SlideProductWidgetView instance) {
    // The presenter comes through getSlideProductWidgetPresenter(), so building the view also runs
    // all of that presenter's lookups first.
    SlideProductWidgetView_MembersInjector.injectPresenter(instance, getSlideProductWidgetPresenter());
    SlideProductWidgetView_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    SlideProductWidgetView_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    // The presenter slot takes a CategoryListContract.Presenter from
    // provideCategoryListPresenterProvider.
    HomeFragment_MembersInjector.injectPresenter(instance, provideCategoryListPresenterProvider.get());
    HomeFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    HomeFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    HomeFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    HomeFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  private GetHomeWidgetUC injectGetHomeWidgetUC(GetHomeWidgetUC instance) {
    GetHomeWidgetUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // The spot service comes from getSpotWs() on each injection, while Gson and session data come
    // from stored providers.
    GetHomeWidgetUC_MembersInjector.injectSpotWs(instance, getSpotWs());
    GetHomeWidgetUC_MembersInjector.injectGson(instance, getGsonProvider.get());
    return instance;
  }

  private WidgetListPresenter injectWidgetListPresenter(WidgetListPresenter instance) {
    WidgetListPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    // The home widget use case is obtained through getGetHomeWidgetUC() before analytics and
    // session data are set. A failure there leaves those later members unset.
    WidgetListPresenter_MembersInjector.injectGetHomeWidgetUC(instance, getGetHomeWidgetUC());
    WidgetListPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    WidgetListPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private WidgetListFragment injectWidgetListFragment(WidgetListFragment instance) {
    WidgetListFragment_MembersInjector.injectPresenter(instance, getWidgetListPresenter());
    // The home analytic manager is also produced by a direct DataModule factory call on every
    // injection, not through a stored provider.
    WidgetListFragment_MembersInjector.injectMHomeAnalyticManager(instance, DataModule_ProvideHomeAnalyticManagerFactory.provideHomeAnalyticManager(dataModule));
    return instance;
  }

  private TextWidgetPresenter injectTextWidgetPresenter(TextWidgetPresenter instance) {
    WidgetBasePresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WidgetBasePresenter_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    WidgetBasePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private TextWidgetView injectTextWidgetView(TextWidgetView instance) {
    TextWidgetView_MembersInjector.injectPresenter(instance, getTextWidgetPresenter());
    return instance;
  }

  private BannerWidgetPresenter injectBannerWidgetPresenter(BannerWidgetPresenter instance) {
    WidgetBasePresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    WidgetBasePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WidgetBasePresenter_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    WidgetBasePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private BannerWidgetView injectBannerWidgetView(BannerWidgetView instance) {
    BannerWidgetView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    BannerWidgetView_MembersInjector.injectPresenter(instance, getBannerWidgetPresenter());
    BannerWidgetView_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    return instance;
  }

  private LookbookAdapter injectLookbookAdapter(LookbookAdapter instance) {
    LookbookAdapter_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    LookbookAdapter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private WidgetCategoryPresenter injectWidgetCategoryPresenter(WidgetCategoryPresenter instance) {
    // As in the slide product presenter, the category manager here comes from
    // dashboardManagerProvider rather than provideCategoryManagerProvider.
    WidgetCategoryPresenter_MembersInjector.injectCategoryManager(instance, dashboardManagerProvider.get());
    WidgetCategoryPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WidgetCategoryPresenter_MembersInjector.injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
    return instance;
  }

  private WidgetCategoryFragment injectWidgetCategoryFragment(WidgetCategoryFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    WidgetCategoryFragment_MembersInjector.injectPresenter(instance, getWidgetCategoryPresenter());
    return instance;
  }
}
