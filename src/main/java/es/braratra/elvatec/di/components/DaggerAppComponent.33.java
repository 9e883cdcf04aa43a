package es.braratra.elvatec.di.components;

import com.google.gson.Gson;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideAddressFormPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideProductDetailColorAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideReturnSumaryPresenterFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.GetWsChineseBanksUC;
import es.braratra.elvatec.task.usecases.GetWsChineseBanksUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsReturnReasonsListUC;
import es.braratra.elvatec.task.usecases.GetWsReturnReasonsListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsUserRmaReqByOrderUC;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;
import es.braratra.elvatec.ui.newsletter.contract.NewsletterContract;
import es.braratra.elvatec.ui.order.activity.ReturnBankFormActivity;
import es.braratra.elvatec.ui.order.activity.ReturnChineseBankSearchActivity;
import es.braratra.elvatec.ui.order.activity.ReturnWireTransferActivity;
import es.braratra.elvatec.ui.order.adapter.ReturnSumaryAdapter;
import es.braratra.elvatec.ui.order.adapter.ReturnSumaryAdapter_MembersInjector;
import es.braratra.elvatec.ui.order.contract.ReturnChineseBankSearchContract;
import es.braratra.elvatec.ui.order.contract.ReturnWireTransferContract;
import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;
import es.braratra.elvatec.ui.order.fragment.OrderEditVatinAddressFragment;
import es.braratra.elvatec.ui.order.fragment.OrderEditVatinAddressFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.OrderVatinAddressFormFragment;
import es.braratra.elvatec.ui.order.fragment.ReturWireTransferFragment;
import es.braratra.elvatec.ui.order.fragment.ReturWireTransferFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ReturnBankFormFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnBankFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ReturnChineseBankSearchFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnChineseBankSearchFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.ReturnSumaryFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnSumaryFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.OrderEditAddressPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnBankFormPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnBankFormPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.ReturnChineseBankSearchPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnChineseBankSearchPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.ReturnReasonListPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnReasonListPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.ReturnSumaryPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnSumaryPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.ReturnWireTransferPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnWireTransferPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.controller.BaseProductDetailActivityController_MembersInjector;
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityController;
import es.braratra.elvatec.ui.product.controller.ProductDetailActivityController_MembersInjector;
import es.braratra.elvatec.ui.product.view.RelatedPopupView;
import es.braratra.elvatec.ui.product.view.RelatedPopupView_MembersInjector;
import es.braratra.elvatec.ui.product.view.adapter.contract.RelatedPopupContract;
import es.braratra.elvatec.ui.rgpd.fragment.RgpdPopUpDialogFragment;
import es.braratra.elvatec.ui.rgpd.fragment.RgpdPopUpDialogFragment_MembersInjector;
import es.braratra.elvatec.ui.user.contract.EditAddressContract;
import es.braratra.elvatec.ui.user.fragment.AddressFormBaseFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.EditAddressFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.cart.CartDisplayView;
import es.braratra.elvatec.ui.widget.cart.CartDisplayView_MembersInjector;
import es.braratra.elvatec.ui.widget.cart.CartExpandedDisplayView;
import es.braratra.elvatec.ui.widget.cart.CartExpandedDisplayView_MembersInjector;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.mspots.specific.MspotNewsletterDialogView;
import es.braratra.elvatec.util.mspots.specific.MspotNewsletterDialogView_MembersInjector;

import javax.inject.Provider;

/**
 * Component that fills in the injected members of objects it did not create. Each injectX method
 * takes an existing instance, sets its members in place and returns that same instance, so a
 * caller can inject and use it in one expression.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are asked on every injection. Whether repeated get() calls return one shared object
   * or a new one each time depends on how each provider was built, not on anything in this class.
   */
  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<ReturnManager> provideReturnManagerProvider;

  private Provider<SelectReturnReasonContract.Presenter>
      provideSelectReturnReasonPresenterProvider;

  private Provider<GiftCardManager> giftCardManagerProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private Provider<PdfManager> providePdfManagerProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<StockManager> provideStockManagerProvider;

  private Provider<RecentProductRepository> RecentProductRepositoryProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<EditAddressContract.Presenter> provideEditAddressPresenterProvider;

  private Provider<OrderEditAddressPresenter> orderEditAddressPresenterProvider;

  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<ReturnWireTransferContract.Presenter>
      provideRetunrWireTransferPresenterProvider;

  private Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  private Provider<ReturnChineseBankSearchContract.Presenter>
      provideReturnChineseBankSearchPresenterProvider;

  private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private Provider<RelatedPopupContract.Presenter> provideRelatedPopupPresenterProvider;

  private Provider<NewsletterContract.Presenter> provideNewsletterPresenterProvider;

  /**
   * The modules are kept so their provide methods can be called directly for bindings that have no
   * provider field here. Those bindings are not cached and are asked again on every injection.
   */
  private final PresenterModule presenterModule;
  private final DataModule dataModule;

  /**
   * Injects the store web service and session data into a reasons-list use case and returns the
   * same instance.
   */
  private GetWsReturnReasonsListUC injectGetWsReturnReasonsListUC(
      GetWsReturnReasonsListUC instance) {
    GetWsReturnReasonsListUC_MembersInjector.injectStoreWs(instance, getStoreWs());
    GetWsReturnReasonsListUC_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The reasons-list use case comes from getGetWsReturnReasonsListUC() rather than a provider
   * field, so it is built for each presenter injected here.
   */
  private ReturnReasonListPresenter injectReturnReasonListPresenter(
      ReturnReasonListPresenter instance) {
    ReturnReasonListPresenter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    ReturnReasonListPresenter_MembersInjector.injectGetWsReturnReasonsListUC(
        instance, getGetWsReturnReasonsListUC());
    ReturnReasonListPresenter_MembersInjector.injectUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  /**
   * Six members, all set before the presenter is returned. The return-order use case comes from
   * getCallWsReturnOrderUC(), the same source used by the bank-form presenter below.
   */
  private ReturnSumaryPresenter injectReturnSumaryPresenter(ReturnSumaryPresenter instance) {
    ReturnSumaryPresenter_MembersInjector.injectUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    ReturnSumaryPresenter_MembersInjector.injectGetWsUserAddressBookUC(
        instance, getWsUserAddressBookUCProvider.get());
    ReturnSumaryPresenter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    ReturnSumaryPresenter_MembersInjector.injectCallWsReturnOrderUC(
        instance, getCallWsReturnOrderUC());
    ReturnSumaryPresenter_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    ReturnSumaryPresenter_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  /**
   * The tab presenter belongs to the base fragment and is set before the fragment's own presenter.
   * The summary presenter is taken straight from the module on each call, not from a provider
   * field.
   */
  private ReturnSumaryFragment injectReturnSumaryFragment(ReturnSumaryFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance,
        provideTabsPresenterProvider.get());
    ReturnSumaryFragment_MembersInjector.injectPresenter(instance,
        PresenterModule_ProvideReturnSumaryPresenterFactory.provideReturnSumaryPresenter(presenterModule));
    return instance;
  }

  /**
   * The adapter's presenter is the select-return-reason presenter, not the summary presenter given
   * to the summary fragment.
   */
  private ReturnSumaryAdapter injectReturnSumaryAdapter(ReturnSumaryAdapter instance) {
    ReturnSumaryAdapter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    ReturnSumaryAdapter_MembersInjector.injectPresenter(
        instance, provideSelectReturnReasonPresenterProvider.get());
    ReturnSumaryAdapter_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    ReturnSumaryAdapter_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    return instance;
  }

  /**
   * Sets the newsletter presenter and the session data on the dialog view.
   */
  private MspotNewsletterDialogView injectMspotNewsletterDialogView(
      MspotNewsletterDialogView instance) {
    MspotNewsletterDialogView_MembersInjector.injectPresenter(instance,
        provideNewsletterPresenterProvider.get());
    MspotNewsletterDialogView_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the session data is injected here.
   */
  private RgpdPopUpDialogFragment injectRgpdPopUpDialogFragment(RgpdPopUpDialogFragment instance) {
    RgpdPopUpDialogFragment_MembersInjector.injectMSessionData(
        instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The format manager is asked from the data module on each injection, while the multimedia,
   * spots and presenter members come from provider fields.
   */
  private RelatedPopupView injectRelatedPopupView(RelatedPopupView instance) {
    RelatedPopupView_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    RelatedPopupView_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    RelatedPopupView_MembersInjector.injectMSpotsManager(
        instance, provideMSpotManagerProvider.get());
    RelatedPopupView_MembersInjector.injectPresenter(instance,
        provideRelatedPopupPresenterProvider.get());
    return instance;
  }

  /**
   * Same two members, from the same sources, as the expanded cart view below. A change to one
   * usually belongs in both.
   */
  private CartDisplayView injectCartDisplayView(CartDisplayView instance) {
    CartDisplayView_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    CartDisplayView_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  private CartExpandedDisplayView injectCartExpandedDisplayView(
      CartExpandedDisplayView instance) {
    CartExpandedDisplayView_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    CartExpandedDisplayView_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    return instance;
  }

  /**
   * The base-fragment tab presenter goes in first, then the wire-transfer presenter.
   */
  private ReturWireTransferFragment injectReturWireTransferFragment(
      ReturWireTransferFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance,
        provideTabsPresenterProvider.get());
    ReturWireTransferFragment_MembersInjector.injectPresenter(instance,
        provideRetunrWireTransferPresenterProvider.get());
    return instance;
  }

  /**
   * The six base-activity members, in the same order as in the bank-form and bank-search
   * activities. A member added to the base activity has to be added to all three methods.
   */
  private ReturnWireTransferActivity injectReturnWireTransferActivity(
      ReturnWireTransferActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the return manager is injected into this presenter.
   */
  private ReturnWireTransferPresenter injectReturnWireTransferPresenter(
      ReturnWireTransferPresenter instance) {
    ReturnWireTransferPresenter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    return instance;
  }

  /**
   * Same six base-activity members as the wire-transfer activity.
   */
  private ReturnBankFormActivity injectReturnBankFormActivity(ReturnBankFormActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The fragment gets only the return manager, with no tab presenter, unlike the other return
   * fragments here.
   */
  private ReturnBankFormFragment injectReturnBankFormFragment(ReturnBankFormFragment instance) {
    ReturnBankFormFragment_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    return instance;
  }

  /**
   * Each call to getCallWsReturnOrderUC() is separate from the one made for the summary presenter.
   * The two presenters share an instance only if that method returns a shared one.
   */
  private ReturnBankFormPresenter injectReturnBankFormPresenter(ReturnBankFormPresenter instance) {
    ReturnBankFormPresenter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    ReturnBankFormPresenter_MembersInjector.injectMSessionData(
        instance, provideSessionDataProvider.get());
    ReturnBankFormPresenter_MembersInjector.injectMUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    ReturnBankFormPresenter_MembersInjector.injectMCallWsReturnOrderUC(
        instance, getCallWsReturnOrderUC());
    ReturnBankFormPresenter_MembersInjector.injectGetWsUserRmaReqByOrderUC(
        instance, getWsUserRmaReqByOrderUCProvider.get());
    return instance;
  }

  private ReturnChineseBankSearchFragment injectReturnChineseBankSearchFragment(
      ReturnChineseBankSearchFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance,
        provideTabsPresenterProvider.get());
    ReturnChineseBankSearchFragment_MembersInjector.injectPresenter(instance,
        provideReturnChineseBankSearchPresenterProvider.get());
    return instance;
  }

  private ReturnChineseBankSearchActivity injectReturnChineseBankSearchActivity(
      ReturnChineseBankSearchActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(
        instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(
        instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(
        instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The order web service comes from getOrderWs() and Gson from its provider. The use case is
   * injected by getGetWsChineseBanksUC(), which the bank-search presenter calls.
   */
  private GetWsChineseBanksUC injectGetWsChineseBanksUC(GetWsChineseBanksUC instance) {
    GetWsChineseBanksUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetWsChineseBanksUC_MembersInjector.injectGson(instance, getGsonProvider.get());
    return instance;
  }

  /**
   * The use case handler, the bank-search use case and the return manager are all set before the
   * presenter is returned.
   */
  private ReturnChineseBankSearchPresenter injectReturnChineseBankSearchPresenter(
      ReturnChineseBankSearchPresenter instance) {
    ReturnChineseBankSearchPresenter_MembersInjector.injectUseCaseHandler(
        instance, provideUseCaseHandlerProvider.get());
    ReturnChineseBankSearchPresenter_MembersInjector.injectGetWsChineseBanksUC(
        instance, getGetWsChineseBanksUC());
    ReturnChineseBankSearchPresenter_MembersInjector.injectReturnManager(
        instance, provideReturnManagerProvider.get());
    return instance;
  }

  /**
   * Three injector layers run from the most general class down: the base fragment, then the
   * edit-address fragment, then this fragment. That way the subclass's own members are set last.
   */
  private OrderEditVatinAddressFragment injectOrderEditVatinAddressFragment(
      OrderEditVatinAddressFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance,
        provideTabsPresenterProvider.get());
    EditAddressFragment_MembersInjector.injectPresenter(instance,
        provideEditAddressPresenterProvider.get());
    EditAddressFragment_MembersInjector.injectMSessionData(instance,
        provideSessionDataProvider.get());
    OrderEditVatinAddressFragment_MembersInjector.injectOrderEditAddressPresenter(instance,
        orderEditAddressPresenterProvider.get());
    return instance;
  }

  /**
   * The address-form presenter is taken straight from the presenter module on each injection,
   * after the base-fragment and address-form session data.
   */
  private OrderVatinAddressFormFragment injectOrderVatinAddressFormFragment(
      OrderVatinAddressFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance,
        provideTabsPresenterProvider.get());
    AddressFormBaseFragment_MembersInjector.injectSessionData(instance,
        provideSessionDataProvider.get());
    AddressFormBaseFragment_MembersInjector.injectPresenter(instance,
        PresenterModule_ProvideAddressFormPresenterFactory.provideAddressFormPresenter(presenterModule));
    return instance;
  }

  /**
   * Base controller members are set first, then the subclass's members. The navigation, session,
   * analytics and wish-cart providers are each asked more than once, through both base and
   * subclass injectors, with a separate get() per call.
   */
  private ProductDetailActivityController injectProductDetailActivityController(
      ProductDetailActivityController instance) {
    BaseProductDetailActivityController_MembersInjector.injectMGiftCardManager(
        instance, giftCardManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMNavigationManager(
        instance, provideNavigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectMWishCartManager(
        instance, provideWishCartManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    BaseProductDetailActivityController_MembersInjector.injectProductActionController(
        instance, getProductActionController());
    // The format manager and the colour adapter come straight from the modules on each injection.
    // They are not held in provider fields like the other members.
    ProductDetailActivityController_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    ProductDetailActivityController_MembersInjector.injectSpotsManager(
        instance, provideMSpotManagerProvider.get());
    ProductDetailActivityController_MembersInjector.injectPdfManager(
        instance, providePdfManagerProvider.get());
    ProductDetailActivityController_MembersInjector.injectGetWsValueMSpotUC(
        instance, getWsValueMSpotUCProvider.get());
    ProductDetailActivityController_MembersInjector.injectSessionData(
        instance, provideSessionDataProvider.get());
    // The colour adapter is the only member here taken from the presenter module.
    ProductDetailActivityController_MembersInjector.injectColorAdapter(instance, PresenterModule_ProvideProductDetailColorAdapterFactory.provideProductDetailColorAdapter(presenterModule));
    ProductDetailActivityController_MembersInjector.injectWishCartManager(
        instance, provideWishCartManagerProvider.get());
    ProductDetailActivityController_MembersInjector.injectAnalyticsManager(
        instance, provideAnalyticsManagerProvider.get());
    ProductDetailActivityController_MembersInjector.injectStockManager(
        instance, provideStockManagerProvider.get());
    ProductDetailActivityController_MembersInjector.injectNavigationManager(
        instance, provideNavigationManagerProvider.get());
    // The recent-product repository is the last member set before the controller is returned.
    ProductDetailActivityController_MembersInjector.injectRecentProductRepository(
        instance, RecentProductRepositoryProvider.get());
    return instance;
  }
}
