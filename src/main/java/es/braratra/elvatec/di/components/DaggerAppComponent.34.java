package es.braratra.elvatec.di.components;
import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideLoginPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideModularFilterPresenterFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.AppsFlyerManager_MembersInjector;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.push.GetNotificationUC;
import es.braratra.elvatec.task.usecases.push.GetNotificationUC_MembersInjector;
import es.braratra.elvatec.ui.base.ARVideoActivity;
import es.braratra.elvatec.ui.base.ARVideoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.cms.CMSFragmentWithBottomBar;
import es.braratra.elvatec.ui.cms.CMSFragmentWithBottomBar_MembersInjector;
import es.braratra.elvatec.ui.crm.ActivateClubFeelActivity;
import es.braratra.elvatec.ui.crm.ClubFeelCMSFragment;
import es.braratra.elvatec.ui.crm.ClubFeelCMSFragment_MembersInjector;
import es.braratra.elvatec.ui.filter.adapter.SlideFilterAdapter;
import es.braratra.elvatec.ui.filter.adapter.SlideFilterAdapter_MembersInjector;
import es.braratra.elvatec.ui.filter.contract.FilterContract;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBuyPresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBuyPresenter_MembersInjector;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager;
import es.braratra.elvatec.ui.order.fragment.OpeningHoursDropOffFilterFragment;
import es.braratra.elvatec.ui.order.fragment.OpeningHoursDropOffFilterFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectReturnDropOffPointFragment;
import es.braratra.elvatec.ui.order.fragment.SelectReturnDropOffPointFragment_MembersInjector;
import es.braratra.elvatec.ui.product.controller.BaseProductDetailActivityController;
import es.braratra.elvatec.ui.product.controller.BaseProductDetailActivityController_MembersInjector;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailAlternativeFragment;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseDetailAlternativeFragment_MembersInjector;
import es.braratra.elvatec.ui.user.activity.AdvantagesPaginatorClubFeelActivity;
import es.braratra.elvatec.ui.user.activity.SettingsProfileClubFeelActivity;
import es.braratra.elvatec.ui.user.contract.ConfigurationContract;
import es.braratra.elvatec.ui.user.contract.MyInfoContract;
import es.braratra.elvatec.ui.user.fragment.AddressBookFragment;
import es.braratra.elvatec.ui.user.fragment.AddressBookFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.ConfigurationFragment;
import es.braratra.elvatec.ui.user.fragment.ConfigurationFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.MyQrFeelFragment;
import es.braratra.elvatec.ui.user.fragment.MyQrFeelFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RequestPhoneSmsForLoginFragment;
import es.braratra.elvatec.ui.user.fragment.RequestPhoneSmsForLoginFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RequestPhoneSmsForRegisterFragment;
import es.braratra.elvatec.ui.user.fragment.SettingsProfileClubFeelFragment;
import es.braratra.elvatec.ui.user.fragment.SettingsProfileClubFeelFragment_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.ContactPresenter;
import es.braratra.elvatec.ui.user.presenter.ContactPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.filter.fragment.ModularFilterFragment;
import es.braratra.elvatec.ui.widget.filter.fragment.ModularFilterFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.notifications.MyFcmListenerService;
import es.braratra.elvatec.ui.widget.notifications.MyFcmListenerService_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.date.presenter.ShippingDateSelectorPresenter;
import es.braratra.elvatec.ui.widget.shippingselector.date.presenter.ShippingDateSelectorPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.date.usecase.GetShippingDateUC;
import es.braratra.elvatec.ui.widget.shippingselector.date.usecase.GetShippingDateUC_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.date.view.ShippingDateSelectorView;
import es.braratra.elvatec.ui.widget.shippingselector.date.view.ShippingDateSelectorView_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.range.presenter.ShippingRangeSelectorPresenter;
import es.braratra.elvatec.ui.widget.shippingselector.range.presenter.ShippingRangeSelectorPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.range.usecase.GetShippingRangeUC;
import es.braratra.elvatec.ui.widget.shippingselector.range.usecase.GetShippingRangeUC_MembersInjector;
import es.braratra.elvatec.ui.widget.shippingselector.range.view.ShippingRangeSelectorView;
import es.braratra.elvatec.ui.widget.shippingselector.range.view.ShippingRangeSelectorView_MembersInjector;

import javax.inject.Provider;

/**
 * Component that fills the dependencies of already-built objects. Each inject method writes fields
 * on the instance it is given and returns that same instance, so callers can chain it. Every
 * provider field below must be assigned before any inject method runs; otherwise the first get()
 * on it throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Used directly for the login and modular filter presenters. Those factory calls run again on
   * every injection, and nothing in this class caches their result.
   */
  private final PresenterModule presenterModule;

  /**
   * Source of the format manager, which is likewise fetched from the module on every injection
   * rather than through a stored provider.
   */
  private final DataModule dataModule;

  /**
   * Each provider below is asked with get() once per field injected. Whether two injections share
   * one object depends on the provider's own scope, not on this class.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<Bus> provideBusProvider;

  private Provider<ReturnManager> provideReturnManagerProvider;

  private Provider<CmsNavigationManager> provideCmsNavigationManagerProvider;

  private Provider<GiftCardManager> giftCardManagerProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<ProductManager> provideProductManagerProvider;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<ConfigurationContract.Presenter> provideConfigurationPresenterProvider;

  private Provider<MyInfoContract.Presenter> provideMyInfoPresenterProvider;

  private Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private Provider<FilterContract.Presenter> provideFilterPresenterProvider;

  private Provider<PurchaseDetailContract.Presenter> providePurchaseDetailContractPresenterProvider;

  private Provider<ModularFilterManager> provideModularFilterManagerProvider;

  /**
   * Sets the product detail controller's managers, session and action controller. The action
   * controller comes from a method call rather than a stored provider, so it is resolved anew on
   * each injection.
   */
  private BaseProductDetailActivityController injectBaseProductDetailActivityController(BaseProductDetailActivityController instance) {
    BaseProductDetailActivityController_MembersInjector.injectMGiftCardManager(instance, giftCardManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // The navigation manager goes into two separate fields through two get() calls. Both fields
    // hold the same object only if the provider returns a shared one.
    BaseProductDetailActivityController_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectProductActionController(instance, getProductActionController());
    return instance;
  }

  /**
   * Fragment members are set in two layers: the tabs presenter declared by the shared fragment
   * base first, then the fragment's own members. Keep this order if fields are added.
   */
  private AddressBookFragment injectAddressBookFragment(AddressBookFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    AddressBookFragment_MembersInjector.injectPresenter(instance, provideMyInfoPresenterProvider.get());
    return instance;
  }

  private ConfigurationFragment injectConfigurationFragment(ConfigurationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    ConfigurationFragment_MembersInjector.injectPresenter(instance, provideConfigurationPresenterProvider.get());
    ConfigurationFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * The format manager comes straight from the data module, so each AppsFlyerManager gets whatever
   * that module call returns at this moment.
   */
  private AppsFlyerManager injectAppsFlyerManager(AppsFlyerManager instance) {
    AppsFlyerManager_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AppsFlyerManager_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  /**
   * The filter adapter needs both the filter presenter and the event bus. If the bus provider is
   * scoped, the adapter can exchange events with other holders of the same bus.
   */
  private SlideFilterAdapter injectSlideFilterAdapter(SlideFilterAdapter instance) {
    SlideFilterAdapter_MembersInjector.injectPresenter(instance, provideFilterPresenterProvider.get());
    SlideFilterAdapter_MembersInjector.injectBus(instance, provideBusProvider.get());
    SlideFilterAdapter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    SlideFilterAdapter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  /**
   * Both the web-value use case and the handler that runs it are set here. The presenter needs
   * both before it can run the use case.
   */
  private ContactPresenter injectContactPresenter(ContactPresenter instance) {
    ContactPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    ContactPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ContactPresenter_MembersInjector.injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    ContactPresenter_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The two gift card use cases are built by method calls at injection time. Only the managers and
   * the handler come from stored providers.
   */
  private GiftCardDetailBuyPresenter injectGiftCardDetailBuyPresenter(GiftCardDetailBuyPresenter instance) {
    GiftCardDetailBuyPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    GiftCardDetailBuyPresenter_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
    GiftCardDetailBuyPresenter_MembersInjector.injectAddGuestGiftCardToCartUC(instance, getAddGuestGiftCardToCartUC());
    GiftCardDetailBuyPresenter_MembersInjector.injectGetGiftCardDetailUC(instance, getGetGiftCardDetailUC());
    GiftCardDetailBuyPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    GiftCardDetailBuyPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The login presenter comes from the presenter module factory on each injection, unlike the
   * register fragment below, which receives only the tabs presenter.
   */
  private RequestPhoneSmsForLoginFragment injectRequestPhoneSmsForLoginFragment(RequestPhoneSmsForLoginFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    RequestPhoneSmsForLoginFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideLoginPresenterFactory.provideLoginPresenter(presenterModule));
    RequestPhoneSmsForLoginFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Only the base fragment's tabs presenter is set, since this fragment has no injector of its own
   * here.
   */
  private RequestPhoneSmsForRegisterFragment injectRequestPhoneSmsForRegisterFragment(RequestPhoneSmsForRegisterFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  /**
   * The shared activity base receives six members, always in the same order: navigation,
   * presenter, multimedia, session, analytics, app config. The CMS navigation manager specific to
   * this activity is set after them.
   */
  private ARVideoActivity injectARVideoActivity(ARVideoActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    ARVideoActivity_MembersInjector.injectCmsNavigationManager(instance, provideCmsNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Receives only the six shared activity members. The same block is repeated for each activity
   * type below, so a change to the base members must be made in every copy.
   */
  private ActivateClubFeelActivity injectActivateClubFeelActivity(ActivateClubFeelActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  private SettingsProfileClubFeelActivity injectSettingsProfileClubFeelActivity(SettingsProfileClubFeelActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * This fragment receives only session data and does not pass through the shared fragment base
   * injector.
   */
  private SettingsProfileClubFeelFragment injectSettingsProfileClubFeelFragment(SettingsProfileClubFeelFragment instance) {
    SettingsProfileClubFeelFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private AdvantagesPaginatorClubFeelActivity injectAdvantagesPaginatorClubFeelActivity(AdvantagesPaginatorClubFeelActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the navigation manager is set here. No tabs presenter is injected into this fragment.
   */
  private ClubFeelCMSFragment injectClubFeelCMSFragment(ClubFeelCMSFragment instance) {
    ClubFeelCMSFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * The two drop-off fragments below each receive a return manager from the same provider. They
   * see the same return state only if that provider returns a shared object.
   */
  private SelectReturnDropOffPointFragment injectSelectReturnDropOffPointFragment(SelectReturnDropOffPointFragment instance) {
    SelectReturnDropOffPointFragment_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    return instance;
  }

  private OpeningHoursDropOffFilterFragment injectOpeningHoursDropOffFilterFragment(OpeningHoursDropOffFilterFragment instance) {
    OpeningHoursDropOffFilterFragment_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    return instance;
  }

  private MyQrFeelFragment injectMyQrFeelFragment(MyQrFeelFragment instance) {
    MyQrFeelFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The tabs presenter goes through this class's own injector, not the shared fragment base
   * injector used elsewhere.
   */
  private CMSFragmentWithBottomBar injectCMSFragmentWithBottomBar(CMSFragmentWithBottomBar instance) {
    CMSFragmentWithBottomBar_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    return instance;
  }

  /**
   * The tabs presenter is set first, through the base, and the purchase detail presenter after it.
   */
  private PurchaseDetailAlternativeFragment injectPurchaseDetailAlternativeFragment(PurchaseDetailAlternativeFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    PurchaseDetailAlternativeFragment_MembersInjector.injectPresenter(instance, providePurchaseDetailContractPresenterProvider.get());
    return instance;
  }

  /**
   * Both shipping use cases, date and range, receive their order service from the same
   * getOrderWs() call made at injection time.
   */
  private GetShippingDateUC injectGetShippingDateUC(GetShippingDateUC instance) {
    GetShippingDateUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * The date use case is built by a method call while the presenter is injected, so each injection
   * requests a fresh resolution of it.
   */
  private ShippingDateSelectorPresenter injectShippingDateSelectorPresenter(ShippingDateSelectorPresenter instance) {
    ShippingDateSelectorPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ShippingDateSelectorPresenter_MembersInjector.injectShippingDateUC(instance, getGetShippingDateUC());
    return instance;
  }

  /**
   * The view's presenter is resolved through a method call. That in turn resolves its use case and
   * order service, so one view injection builds the whole chain.
   */
  private ShippingDateSelectorView injectShippingDateSelectorView(ShippingDateSelectorView instance) {
    ShippingDateSelectorView_MembersInjector.injectPresenter(instance, getShippingDateSelectorPresenter());
    return instance;
  }

  /**
   * Session data and the push service are both set before the use case is handed to the listener
   * service below.
   */
  private GetNotificationUC injectGetNotificationUC(GetNotificationUC instance) {
    GetNotificationUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    GetNotificationUC_MembersInjector.injectPushWs(instance, getPushWs());
    return instance;
  }

  /**
   * The notification use case is resolved at injection time along with its own members. The
   * handler that runs it comes from the shared provider.
   */
  private MyFcmListenerService injectMyFcmListenerService(MyFcmListenerService instance) {
    MyFcmListenerService_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    MyFcmListenerService_MembersInjector.injectGetNotificationUC(instance, getGetNotificationUC());
    MyFcmListenerService_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetShippingRangeUC injectGetShippingRangeUC(GetShippingRangeUC instance) {
    GetShippingRangeUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Mirrors the date selector chain: handler from the provider, range use case from a method call
   * made during injection.
   */
  private ShippingRangeSelectorPresenter injectShippingRangeSelectorPresenter(ShippingRangeSelectorPresenter instance) {
    ShippingRangeSelectorPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ShippingRangeSelectorPresenter_MembersInjector.injectShippingRangeUC(instance, getGetShippingRangeUC());
    return instance;
  }

  /**
   * As with the date view, injecting this view resolves the presenter, the use case and the order
   * service in one pass.
   */
  private ShippingRangeSelectorView injectShippingRangeSelectorView(ShippingRangeSelectorView instance) {
    ShippingRangeSelectorView_MembersInjector.injectPresenter(instance, getShippingRangeSelectorPresenter());
    return instance;
  }

  /**
   * The filter presenter is taken from the presenter module on each injection, while the manager
   * and the bus come from stored providers. The fragment and any bus subscribers share events only
   * through the object that the bus provider returns.
   */
  private ModularFilterFragment injectModularFilterFragment(ModularFilterFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    ModularFilterFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideModularFilterPresenterFactory.provideModularFilterPresenter(presenterModule));
    ModularFilterFragment_MembersInjector.injectModularFilterManager(instance, provideModularFilterManagerProvider.get());
    ModularFilterFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

}
