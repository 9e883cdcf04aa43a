package es.braratra.elvatec.di.components;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PdfManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.ActivateGiftCardUC;
import es.braratra.elvatec.task.usecases.ActivateGiftCardUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsPasswordResetUC;
import es.braratra.elvatec.task.usecases.CallWsPasswordResetUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC;
import es.braratra.elvatec.task.usecases.CallWsReturnOrderUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetGiftCardBalanceUC;
import es.braratra.elvatec.task.usecases.GetGiftCardBalanceUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetMassimoSizeGuideUC;
import es.braratra.elvatec.task.usecases.GetMassimoSizeGuideUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCaptchaWithVerificationUC;
import es.braratra.elvatec.task.usecases.GetWsCaptchaWithVerificationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductBundleColorsByPartNumberUC;
import es.braratra.elvatec.task.usecases.GetWsProductBundleColorsByPartNumberUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsValueMSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.book.presenter.BookingListPresenter;
import es.braratra.elvatec.ui.book.presenter.BookingListPresenter_MembersInjector;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;
import es.braratra.elvatec.ui.gift.presenter.AddGiftCardPresenter;
import es.braratra.elvatec.ui.gift.presenter.AddGiftCardPresenter_MembersInjector;
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBalancePresenter;
import es.braratra.elvatec.ui.gift.presenter.GiftCardDetailBalancePresenter_MembersInjector;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity;
import es.braratra.elvatec.ui.order.activity.OrderSummaryActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.SelectDroppointActivity;
import es.braratra.elvatec.ui.order.activity.SelectDroppointActivity_MembersInjector;
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity;
import es.braratra.elvatec.ui.order.activity.SelectPhysicalStoreActivity_MembersInjector;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;
import es.braratra.elvatec.ui.order.presenter.SelectReturnProductsPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectReturnProductsPresenter_MembersInjector;
import es.braratra.elvatec.ui.product.view.adapter.presenter.RelatedPopupPresenter;
import es.braratra.elvatec.ui.product.view.adapter.presenter.RelatedPopupPresenter_MembersInjector;
import es.braratra.elvatec.ui.purchase.presenter.CancelPurchaseConfirmationPresenter;
import es.braratra.elvatec.ui.purchase.presenter.CancelPurchaseConfirmationPresenter_MembersInjector;
import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;
import es.braratra.elvatec.ui.sizeguide.presenter.MassimoSizeGuidePresenter;
import es.braratra.elvatec.ui.sizeguide.presenter.MassimoSizeGuidePresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.FacebookBrandPolicyPresenter;
import es.braratra.elvatec.ui.user.presenter.FacebookBrandPolicyPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.FacebookEmailPresenter;
import es.braratra.elvatec.ui.user.presenter.FacebookEmailPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.FacebookPasswordPresenter;
import es.braratra.elvatec.ui.user.presenter.FacebookPasswordPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.LoginHomePresenter;
import es.braratra.elvatec.ui.user.presenter.LoginHomePresenter_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.ValidateSMSCodePresenter;
import es.braratra.elvatec.ui.user.presenter.ValidateSMSCodePresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Generated dependency injection component. Its members-injection helpers wire
 * the shared providers and use cases into presenters, use cases and activities.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These Provider fields are not final, unlike dataModule, so every one of them must be assigned
   * before any inject method runs. An unassigned field throws NullPointerException at its first
   * get() call, not when the component is created.
   */
  private Provider<GiftCardManager> giftCardManagerProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<SocialLoginManager> provideFacebookManagerProvider;

  private Provider<ILoginRepository> provideLoginRepositoryProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<WishCartManager> provideWishCartManagerProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<ReturnManager> provideReturnManagerProvider;

  private Provider<PdfManager> providePdfManagerProvider;

  private Provider<GetWsValueMSpotUC> getWsValueMSpotUCProvider;

  private Provider<MyPurchaseRepository> provideMyPurchaseRepositoryProvider;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<SelectDropPointContract.Presenter> provideSelectDroppointPresenterProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  /**
   * The module is final and read directly when this component provides the format manager. It must
   * therefore be set when the component is built, not later.
   */
  private final DataModule dataModule;

  /**
   * Each inject method fills members on the instance it is given and returns that same instance,
   * so a caller can inject and use the result in one expression. A get() call happens for each
   * member on each injection. Whether two injections share an object is decided by the provider,
   * not by this method.
   */
  private AddGiftCardPresenter injectAddGiftCardPresenter(AddGiftCardPresenter instance) {
    AddGiftCardPresenter_MembersInjector.injectGiftCardManager(instance, giftCardManagerProvider.get());
    AddGiftCardPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    AddGiftCardPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    AddGiftCardPresenter_MembersInjector.injectAddGiftCardToCartUC(instance, getAddGiftCardToCartUC());
    AddGiftCardPresenter_MembersInjector.injectAddGuestGiftCardToCartUC(instance, getAddGuestGiftCardToCartUC());
    return instance;
  }

  private RelatedPopupPresenter injectRelatedPopupPresenter(RelatedPopupPresenter instance) {
    RelatedPopupPresenter_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    RelatedPopupPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  private GetWsProductBundleColorsByPartNumberUC injectGetWsProductBundleColorsByPartNumberUC(
      GetWsProductBundleColorsByPartNumberUC instance) {
    GetWsProductBundleColorsByPartNumberUC_MembersInjector.injectProductWs(instance, getProductWs());
    return instance;
  }

  private GetWsProductDetailUC injectGetWsProductDetailUC(GetWsProductDetailUC instance) {
    GetWsProductDetailUC_MembersInjector.injectProductWs(instance, getProductWs());
    GetWsProductDetailUC_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
    // A product detail use case holds three other use cases, and each is requested through its own
    // getter during this call. Any cost or failure in obtaining them therefore shows up when the
    // detail use case is injected.
    GetWsProductDetailUC_MembersInjector.injectGetWsProductBundleColorsByPartNumberUC(instance, getGetWsProductBundleColorsByPartNumberUC());
    GetWsProductDetailUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getGetWsProductListWithDetailUC());
    return instance;
  }

  private BookingListPresenter injectBookingListPresenter(BookingListPresenter instance) {
    BookingListPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    BookingListPresenter_MembersInjector.injectGetWsUserBookingsUC(instance, getGetWsUserBookingsUC());
    BookingListPresenter_MembersInjector.injectGetWsProductDetailUC(instance, getGetWsProductDetailUC());
    return instance;
  }

  private LoginHomePresenter injectLoginHomePresenter(LoginHomePresenter instance) {
    // The provider field is named for Facebook, but its declared type is SocialLoginManager, and
    // that type is what the presenter receives. The same provider feeds all four login presenters
    // below.
    LoginHomePresenter_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
    LoginHomePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    LoginHomePresenter_MembersInjector.injectCallWsSocialLoginUC(instance, getCallWsSocialLoginUC());
    LoginHomePresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    LoginHomePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    LoginHomePresenter_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
    LoginHomePresenter_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
    return instance;
  }

  private FacebookEmailPresenter injectFacebookEmailPresenter(FacebookEmailPresenter instance) {
    FacebookEmailPresenter_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
    FacebookEmailPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    FacebookEmailPresenter_MembersInjector.injectCallWsSocialLoginUC(instance, getCallWsSocialLoginUC());
    FacebookEmailPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    FacebookEmailPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private FacebookBrandPolicyPresenter injectFacebookBrandPolicyPresenter(
      FacebookBrandPolicyPresenter instance) {
    FacebookBrandPolicyPresenter_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
    // This presenter's injector methods carry an M prefix, unlike the other Facebook presenters.
    // The dependencies are the same, but the setter names differ, so a search for one naming
    // pattern will miss these calls.
    FacebookBrandPolicyPresenter_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    FacebookBrandPolicyPresenter_MembersInjector.injectMCallWsSocialLoginUC(instance, getCallWsSocialLoginUC());
    FacebookBrandPolicyPresenter_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
    FacebookBrandPolicyPresenter_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private FacebookPasswordPresenter injectFacebookPasswordPresenter(
      FacebookPasswordPresenter instance) {
    FacebookPasswordPresenter_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
    FacebookPasswordPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    FacebookPasswordPresenter_MembersInjector.injectCallWsSocialLoginUC(instance, getCallWsSocialLoginUC());
    FacebookPasswordPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    FacebookPasswordPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private CallWsPasswordResetUC injectCallWsPasswordResetUC(CallWsPasswordResetUC instance) {
    CallWsPasswordResetUC_MembersInjector.injectUserWs(instance, getUserWs());
    return instance;
  }

  private ValidateSMSCodePresenter injectValidateSMSCodePresenter(
      ValidateSMSCodePresenter instance) {
    ValidateSMSCodePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    ValidateSMSCodePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    ValidateSMSCodePresenter_MembersInjector.injectCallWsSMSValidationCodeUC(instance, getCallWsSMSValidationCodeUC());
    // The recover-password member receives the CallWs recover password use case. The injector
    // method and the getter are named differently, so trace this dependency by the getter rather
    // than by the member name.
    ValidateSMSCodePresenter_MembersInjector.injectRecoverPasswordUC(instance, getCallWsRecoverPasswordUC());
    ValidateSMSCodePresenter_MembersInjector.injectCallWsPasswordResetUC(instance, getCallWsPasswordResetUC());
    return instance;
  }

  private CancelPurchaseConfirmationPresenter injectCancelPurchaseConfirmationPresenter(
      CancelPurchaseConfirmationPresenter instance) {
    CancelPurchaseConfirmationPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectGetWsCompleteOrderUC(instance, getWsCompleteOrderUC());
    // Unlike the other use cases in this method, the MSpot value use case comes from a Provider
    // field rather than a getter. It follows the provider's rules for instance reuse, not the
    // getter path.
    CancelPurchaseConfirmationPresenter_MembersInjector.injectGetWsValueMSpotUC(instance, getWsValueMSpotUCProvider.get());
    CancelPurchaseConfirmationPresenter_MembersInjector.injectMyPurchaseRepository(instance, provideMyPurchaseRepositoryProvider.get());
    return instance;
  }

  private GetMassimoSizeGuideUC injectGetMassimoSizeGuideUC(GetMassimoSizeGuideUC instance) {
    GetMassimoSizeGuideUC_MembersInjector.injectSizeGuideWs(instance, getSizeGuideWs());
    return instance;
  }

  private MassimoSizeGuidePresenter injectMassimoSizeGuidePresenter(
      MassimoSizeGuidePresenter instance) {
    MassimoSizeGuidePresenter_MembersInjector.injectGetMassimoSizeGuideUC(instance, getGetMassimoSizeGuideUC());
    MassimoSizeGuidePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    return instance;
  }

  private GetWsCaptchaWithVerificationUC injectGetWsCaptchaWithVerificationUC(
      GetWsCaptchaWithVerificationUC instance) {
    GetWsCaptchaWithVerificationUC_MembersInjector.injectCaptchaWs(instance, getCaptchaWs());
    return instance;
  }

  private ActivateGiftCardUC injectActivateGiftCardUC(ActivateGiftCardUC instance) {
    ActivateGiftCardUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
    ActivateGiftCardUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GetGiftCardBalanceUC injectGetGiftCardBalanceUC(GetGiftCardBalanceUC instance) {
    GetGiftCardBalanceUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
    GetGiftCardBalanceUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private GiftCardDetailBalancePresenter injectGiftCardDetailBalancePresenter(
      GiftCardDetailBalancePresenter instance) {
    GiftCardDetailBalancePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    GiftCardDetailBalancePresenter_MembersInjector.injectGetWsCatpchaUC(instance, getGetWsCatpchaUC());
    // The member named for the gift card captcha receives the captcha-with-verification use case,
    // while the line above supplies the plain captcha use case. Keep this pairing when editing,
    // because the member names alone do not show which use case each one gets.
    GiftCardDetailBalancePresenter_MembersInjector.injectGetWsCatpchaGiftcardUC(instance, getGetWsCaptchaWithVerificationUC());
    GiftCardDetailBalancePresenter_MembersInjector.injectUpdateWsPasswordUC(instance, getUpdateWsPasswordUC());
    GiftCardDetailBalancePresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    GiftCardDetailBalancePresenter_MembersInjector.injectActivateGuestGiftCardUC(instance, getActivateGuestGiftCardUC());
    // The format manager has no Provider field. The module is asked directly on every injection of
    // this presenter, so nothing in this component keeps its result between presenter instances.
    GiftCardDetailBalancePresenter_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
    GiftCardDetailBalancePresenter_MembersInjector.injectGetGuestGiftCardBalanceUC(instance, getGetGuestGiftCardBalanceUC());
    return instance;
  }

  private CallWsReturnOrderUC injectCallWsReturnOrderUC(CallWsReturnOrderUC instance) {
    CallWsReturnOrderUC_MembersInjector.injectOrderWs(instance, getOrderWs());
    CallWsReturnOrderUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private SelectReturnProductsPresenter injectSelectReturnProductsPresenter(
      SelectReturnProductsPresenter instance) {
    SelectReturnProductsPresenter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    SelectReturnProductsPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SelectReturnProductsPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    SelectReturnProductsPresenter_MembersInjector.injectCallWsReturnOrderUC(instance, getCallWsReturnOrderUC());
    return instance;
  }

  private SelectDroppointActivity injectSelectDroppointActivity(SelectDroppointActivity instance) {
    // The base QuaravoActivity members are set before the subclass member, so every shared
    // activity dependency is already in place when the subclass one is assigned. The same six base
    // calls open each activity injector below, so keep them in step when one of them changes.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // The drop point presenter is set last, after the base members, from the
    // SelectDropPointContract.Presenter provider.
    SelectDroppointActivity_MembersInjector.injectPresenter(instance, provideSelectDroppointPresenterProvider.get());
    return instance;
  }

  private SelectPhysicalStoreActivity injectSelectPhysicalStoreActivity(
      SelectPhysicalStoreActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // The analytics manager is injected twice on this activity: once into the base QuaravoActivity
    // member above and once into this subclass member. The provider is asked separately for each,
    // so both members hold the same object only if that provider returns the same instance on
    // every get().
    SelectPhysicalStoreActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    return instance;
  }

  private OrderSummaryActivity injectOrderSummaryActivity(OrderSummaryActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // This activity gets the shared QuaravoActivity members plus the cart repository. Unlike
    // SelectDroppointActivity, it receives no presenter of its own here.
    OrderSummaryActivity_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
    return instance;
  }
}
