package es.braratra.elvatec.di.components;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.ShippingRepository_MembersInjector;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.order.OrderRepository;
import es.braratra.elvatec.data.repository.order.OrderRepository_MembersInjector;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetGuestOrderByBarcodeUC;
import es.braratra.elvatec.task.usecases.GetGuestOrderByBarcodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetKlarnaAuthoriseDataUC;
import es.braratra.elvatec.task.usecases.GetKlarnaAuthoriseDataUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetKlarnaSessionDataUC;
import es.braratra.elvatec.task.usecases.GetKlarnaSessionDataUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetOrderByBarcodeUC;
import es.braratra.elvatec.task.usecases.GetOrderByBarcodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsByProductIdUC;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsByProductIdUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsDefaultUC;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsDefaultUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsPromotionUC;
import es.braratra.elvatec.task.usecases.GetWsPromotionUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsTeenDetailUC;
import es.braratra.elvatec.task.usecases.GetWsTeenDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.WalletDeleteUserWalletDataUC;
import es.braratra.elvatec.task.usecases.base.WalletDeleteUserWalletDataUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPaySponsorUC;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPaySponsorUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPayTeenagerUC;
import es.braratra.elvatec.task.usecases.teenpay.DeleteTeenPayTeenagerUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPaySponsorListUC;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPaySponsorListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPayTeenagerListUC;
import es.braratra.elvatec.task.usecases.teenpay.GetTeenPayTeenagerListUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineSponsorVinculationUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineSponsorVinculationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineTeenagerVinculationUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayAcceptOrDeclineTeenagerVinculationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPaySponsorVinculationRequestUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPaySponsorVinculationRequestUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayTeenagerVinculationRequestUC;
import es.braratra.elvatec.task.usecases.teenpay.PostTeenPayTeenagerVinculationRequestUC_MembersInjector;
import es.braratra.elvatec.task.usecases.teenpay.UpdateTeenPayTeenagerUC;
import es.braratra.elvatec.task.usecases.teenpay.UpdateTeenPayTeenagerUC_MembersInjector;
import es.braratra.elvatec.ui.cms.CMSFragment;
import es.braratra.elvatec.ui.cms.CMSFragment_MembersInjector;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.RegisterViewModel;
import es.braratra.elvatec.ui.user.viewmodel.RegisterViewModel_MembersInjector;
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository;
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository_MembersInjector;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider per shared binding and a set of private helpers
 * that fill the injectable fields of objects that already exist. Every helper writes into the
 * instance it is given and returns that same reference, so a caller can construct, inject and use
 * the object in one expression.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these Provider fields has an initializer, so each one is null until it is assigned. If
   * any inject helper runs before then, the first get() on that field throws NullPointerException.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<CMSRepository> provideCMSRepositoryProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartManager> provideCartManagerProvider;

  /**
   * Almost every helper below pulls SessionData through this one provider, so changing its binding
   * changes the session that every use case and repository sees. Each helper calls get() afresh;
   * whether that returns a shared object is decided by the binding behind the provider, not in
   * this class.
   */
  private Provider<SessionData> provideSessionDataProvider;

  private Provider<GetWsUserAddressUC> getWsUserAddressUCProvider;

  private Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  /**
   * Field injection happens only after the object has been built, so the target's constructor must
   * not read any of these fields because they are still unset at that point. The same holds for
   * every helper in this class.
   */
  private GetOrderByBarcodeUC injectGetOrderByBarcodeUC(GetOrderByBarcodeUC instance) {
    GetOrderByBarcodeUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetOrderByBarcodeUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Five fields are set here. The nested GetOrderByBarcodeUC comes from getGetOrderByBarcodeUC()
   * rather than a provider field, so this use case depends on that getter as well as on the
   * handler, session and user-service bindings.
   */
  private GetGuestOrderByBarcodeUC injectGetGuestOrderByBarcodeUC(GetGuestOrderByBarcodeUC instance) {
    GetGuestOrderByBarcodeUC_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    GetGuestOrderByBarcodeUC_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    GetGuestOrderByBarcodeUC_MembersInjector.injectGetOrderByBarcodeUC(instance, getGetOrderByBarcodeUC());
    GetGuestOrderByBarcodeUC_MembersInjector.injectUserWs(instance, getUserWs());
    GetGuestOrderByBarcodeUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Only the order service is set. SessionData is not injected into this use case, unlike the
   * barcode lookups above.
   */
  private GetKlarnaSessionDataUC injectGetKlarnaSessionDataUC(GetKlarnaSessionDataUC instance) {
    GetKlarnaSessionDataUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Same single dependency as the session-data use case above, and likewise no SessionData.
   */
  private GetKlarnaAuthoriseDataUC injectGetKlarnaAuthoriseDataUC(GetKlarnaAuthoriseDataUC instance) {
    GetKlarnaAuthoriseDataUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * The repository gets four use cases and the handler. The handler comes from
   * provideUseCaseHandlerProvider, the same source the guest-order use case draws from.
   */
  private OrderRepository injectOrderRepository(OrderRepository instance) {
    // A new GenerateBarCodeUC is constructed on every call, so no two OrderRepository instances
    // share it, and it receives no injection of its own here.
    OrderRepository_MembersInjector.injectMGenerateBarCodeUC(instance, new GenerateBarCodeUC());
    OrderRepository_MembersInjector.injectGetGuestOrderByBarcodeUC(instance, getGetGuestOrderByBarcodeUC());
    OrderRepository_MembersInjector.injectGetKlarnaSessionDataUC(instance, getGetKlarnaSessionDataUC());
    OrderRepository_MembersInjector.injectGetKlarnaAuthoriseDataUC(instance, getGetKlarnaAuthoriseDataUC());
    OrderRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  /**
   * The view model gets analytics, session, address book, handler and cart manager through
   * provider fields, and only the register use case through a getter. All six bindings have to
   * resolve for the view model to be usable after injection.
   */
  private RegisterViewModel injectRegisterViewModel(RegisterViewModel instance) {
    RegisterViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    RegisterViewModel_MembersInjector.injectMCallWsRegisterUC(instance, getCallWsRegisterUC());
    RegisterViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    RegisterViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    RegisterViewModel_MembersInjector.injectMGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    RegisterViewModel_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    return instance;
  }

  /**
   * The fragment receives only the CMS repository, and that field stays unset until this helper
   * has run on the fragment.
   */
  private CMSFragment injectCMSFragment(CMSFragment instance) {
    CMSFragment_MembersInjector.injectCmsRepository(instance, provideCMSRepositoryProvider.get());
    return instance;
  }

  /**
   * Wallet deletion takes its WalletManager and SessionData from the same providers as
   * WalletUserCardRepository below, so both act on whatever objects those bindings hand out.
   */
  private WalletDeleteUserWalletDataUC injectWalletDeleteUserWalletDataUC(WalletDeleteUserWalletDataUC instance) {
    WalletDeleteUserWalletDataUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    WalletDeleteUserWalletDataUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    WalletDeleteUserWalletDataUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * When WalletDeleteUserWalletDataUC is filled by the helper above, it takes its WalletManager
   * from the same provider used here. A change to that binding therefore reaches both the
   * repository and its nested use case.
   */
  private WalletUserCardRepository injectWalletUserCardRepository(WalletUserCardRepository instance) {
    WalletUserCardRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WalletUserCardRepository_MembersInjector.injectWalletDeleteUserWalletDataUC(instance, getWalletDeleteUserWalletDataUC());
    WalletUserCardRepository_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    WalletUserCardRepository_MembersInjector.injectDeleteWsWalletCardByGuidUC(instance, getDeleteWsWalletCardByGuidUC());
    WalletUserCardRepository_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    WalletUserCardRepository_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Every TeenPay use case from here through UpdateTeenPayTeenagerUC takes exactly two things, the
   * TeenPay service and SessionData, set in that order.
   */
  private GetTeenPayTeenagerListUC injectGetTeenPayTeenagerListUC(
      GetTeenPayTeenagerListUC instance) {
    GetTeenPayTeenagerListUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    GetTeenPayTeenagerListUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetTeenPaySponsorListUC injectGetTeenPaySponsorListUC(
      GetTeenPaySponsorListUC instance) {
    GetTeenPaySponsorListUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    GetTeenPaySponsorListUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PostTeenPaySponsorVinculationRequestUC injectPostTeenPaySponsorVinculationRequestUC(
      PostTeenPaySponsorVinculationRequestUC instance) {
    PostTeenPaySponsorVinculationRequestUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPaySponsorVinculationRequestUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PostTeenPayTeenagerVinculationRequestUC injectPostTeenPayTeenagerVinculationRequestUC(
      PostTeenPayTeenagerVinculationRequestUC instance) {
    PostTeenPayTeenagerVinculationRequestUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPayTeenagerVinculationRequestUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PostTeenPayAcceptOrDeclineTeenagerVinculationUC injectPostTeenPayAcceptOrDeclineTeenagerVinculationUC(
      PostTeenPayAcceptOrDeclineTeenagerVinculationUC instance) {
    PostTeenPayAcceptOrDeclineTeenagerVinculationUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPayAcceptOrDeclineTeenagerVinculationUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private PostTeenPayAcceptOrDeclineSponsorVinculationUC injectPostTeenPayAcceptOrDeclineSponsorVinculationUC(
      PostTeenPayAcceptOrDeclineSponsorVinculationUC instance) {
    PostTeenPayAcceptOrDeclineSponsorVinculationUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    PostTeenPayAcceptOrDeclineSponsorVinculationUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private DeleteTeenPayTeenagerUC injectDeleteTeenPayTeenagerUC(DeleteTeenPayTeenagerUC instance) {
    DeleteTeenPayTeenagerUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    DeleteTeenPayTeenagerUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private DeleteTeenPaySponsorUC injectDeleteTeenPaySponsorUC(DeleteTeenPaySponsorUC instance) {
    DeleteTeenPaySponsorUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    DeleteTeenPaySponsorUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private UpdateTeenPayTeenagerUC injectUpdateTeenPayTeenagerUC(
      UpdateTeenPayTeenagerUC instance) {
    UpdateTeenPayTeenagerUC_MembersInjector.injectMTeenPayWs(instance, getTeenPayWs());
    UpdateTeenPayTeenagerUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Shared by ShippingRepository and GetWsTeenDetailUC, both of which obtain it through
   * getGetWsInfoShippingMethodsDefaultUC().
   */
  private GetWsInfoShippingMethodsDefaultUC injectGetWsInfoShippingMethodsDefaultUC(
      GetWsInfoShippingMethodsDefaultUC instance) {
    GetWsInfoShippingMethodsDefaultUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    GetWsInfoShippingMethodsDefaultUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Teen detail pulls from the wallet, address and order services plus the handler and five nested
   * use cases. It touches more bindings than any other use case here, and any one of them failing
   * to resolve breaks its injection.
   */
  private GetWsTeenDetailUC injectGetWsTeenDetailUC(GetWsTeenDetailUC instance) {
    GetWsTeenDetailUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    GetWsTeenDetailUC_MembersInjector.injectAddressWs(instance, getAddressWs());
    GetWsTeenDetailUC_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsCardsUC(instance, getGetWsCardsUC());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsShippingMethodsDefaultUC(instance, getGetWsInfoShippingMethodsDefaultUC());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsPhysicalStoreDetailUC(instance, getGetPhysicalStoreDetailUC());
    GetWsTeenDetailUC_MembersInjector.injectMGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    GetWsTeenDetailUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * Draws on all nine TeenPay use cases above, plus address, current-user, teen-detail,
   * complete-order, reject-payment and cart dependencies. The cart repository comes from the same
   * provider that ShippingRepository uses.
   */
  private TeenPayRepository injectTeenPayRepository(TeenPayRepository instance) {
    TeenPayRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    TeenPayRepository_MembersInjector.injectMTeenPayTeenagerListUC(instance, getGetTeenPayTeenagerListUC());
    TeenPayRepository_MembersInjector.injectMTeenPaySponsorListUC(instance, getGetTeenPaySponsorListUC());
    TeenPayRepository_MembersInjector.injectMTeenPaySponsorVinculationRequestUC(instance, getPostTeenPaySponsorVinculationRequestUC());
    TeenPayRepository_MembersInjector.injectMTeenPayTeenagerVinculationRequestUC(instance, getPostTeenPayTeenagerVinculationRequestUC());
    TeenPayRepository_MembersInjector.injectMTeenPayAcceptOrDeclineTeenagerVinculationUC(instance, getPostTeenPayAcceptOrDeclineTeenagerVinculationUC());
    TeenPayRepository_MembersInjector.injectMTeenPayAcceptOrDeclineSponsorVinculationUC(instance, getPostTeenPayAcceptOrDeclineSponsorVinculationUC());
    TeenPayRepository_MembersInjector.injectMDeleteTeenPayTeenagerUC(instance, getDeleteTeenPayTeenagerUC());
    TeenPayRepository_MembersInjector.injectMDeleteTeenPaySponsorUC(instance, getDeleteTeenPaySponsorUC());
    TeenPayRepository_MembersInjector.injectMUpdateTeenPayTeenagerUC(instance, getUpdateTeenPayTeenagerUC());
    TeenPayRepository_MembersInjector.injectMCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    TeenPayRepository_MembersInjector.injectMCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
    TeenPayRepository_MembersInjector.injectMGetWsTeenDetailUC(instance, getGetWsTeenDetailUC());
    TeenPayRepository_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
    TeenPayRepository_MembersInjector.injectMTeenPayRejectPaymentUC(instance, getPostTeenPayRejectPaymentUC());
    TeenPayRepository_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }

  /**
   * Both unique shipping-method use cases read from the cart service, not the order service used
   * by the info shipping-method use cases.
   */
  private GetWsShippingMethodsUniqueUC injectGetWsShippingMethodsUniqueUC(
      GetWsShippingMethodsUniqueUC instance) {
    GetWsShippingMethodsUniqueUC_MembersInjector.injectMCartWs(instance, getCartWs());
    GetWsShippingMethodsUniqueUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetWsNonGrouppedShippingMethodsUniqueUC injectGetWsNonGrouppedShippingMethodsUniqueUC(
      GetWsNonGrouppedShippingMethodsUniqueUC instance) {
    GetWsNonGrouppedShippingMethodsUniqueUC_MembersInjector.injectCartWs(instance, getCartWs());
    GetWsNonGrouppedShippingMethodsUniqueUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * Takes only the order service; like the Klarna use cases, it gets no SessionData.
   */
  private GetWsInfoShippingMethodsByProductIdUC injectGetWsInfoShippingMethodsByProductIdUC(
      GetWsInfoShippingMethodsByProductIdUC instance) {
    GetWsInfoShippingMethodsByProductIdUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    return instance;
  }

  /**
   * The promotion use case takes only the store service.
   */
  private GetWsPromotionUC injectGetWsPromotionUC(GetWsPromotionUC instance) {
    GetWsPromotionUC_MembersInjector.injectStoreWs(instance, getStoreWs());
    return instance;
  }

  /**
   * Combines every shipping-method use case with the cart repository, the MSpots manager and the
   * Cronos integration manager. Handler and cart come from the same providers as in
   * TeenPayRepository.
   */
  private ShippingRepository injectShippingRepository(ShippingRepository instance) {
    ShippingRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ShippingRepository_MembersInjector.injectGetWsInfoShippingMethodsDefaultUC(instance, getGetWsInfoShippingMethodsDefaultUC());
    ShippingRepository_MembersInjector.injectGetWsShippingMethodsUniqueUC(instance, getGetWsShippingMethodsUniqueUC());
    ShippingRepository_MembersInjector.injectGetWsNonGrouppedShippingMethodsUniqueUC(instance, getGetWsNonGrouppedShippingMethodsUniqueUC());
    ShippingRepository_MembersInjector.injectGetWsInfoShippingMethodsByProductIdUC(instance, getGetWsInfoShippingMethodsByProductIdUC());
    ShippingRepository_MembersInjector.injectGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
    ShippingRepository_MembersInjector.injectGetWsPromotionUC(instance, getGetWsPromotionUC());
    ShippingRepository_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
    ShippingRepository_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    ShippingRepository_MembersInjector.injectCronosIntegrationManager(instance, getCronosIntregationManager());
    return instance;
  }
}
