package es.braratra.elvatec.di.components;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.activity.MicrositeActivity;
import es.braratra.elvatec.ui.base.activity.MicrositeActivity_MembersInjector;
import es.braratra.elvatec.ui.base.activity.PaymentMethodBaseActivity_MembersInjector;
import es.braratra.elvatec.ui.base.contract.MicrositeContract;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.gift.activity.AddGiftCardFormActivity;
import es.braratra.elvatec.ui.newsletter.activity.NewsletterActivity;
import es.braratra.elvatec.ui.newsletter.activity.NewsletterActivity_MembersInjector;
import es.braratra.elvatec.ui.newsletter.activity.NewsletterStepperSubscriptionActivity;
import es.braratra.elvatec.ui.order.activity.AddGiftActivity;
import es.braratra.elvatec.ui.order.activity.AddGiftActivity_MembersInjector;
import es.braratra.elvatec.ui.order.contract.MassimoGiftContract;
import es.braratra.elvatec.ui.product.activity.ProductStockSizeActivity;
import es.braratra.elvatec.ui.purchase.activity.CancelPurchaseConfirmationActivity;
import es.braratra.elvatec.ui.purchase.activity.CancelPurchaseConfirmationActivity_MembersInjector;
import es.braratra.elvatec.ui.purchase.activity.MyPurchasesActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity_MembersInjector;
import es.braratra.elvatec.ui.purchase.contract.CancelPurchaseConfirmationContract;
import es.braratra.elvatec.ui.purchase.contract.PurchaseDetailContract;
import es.braratra.elvatec.ui.social.activity.UserGalleryActivity;
import es.braratra.elvatec.ui.social.activity.UserGalleryActivity_MembersInjector;
import es.braratra.elvatec.ui.termsandconditions.activity.WebViewTermsAndConditionsActivity;
import es.braratra.elvatec.ui.termsandconditions.activity.WebViewTermsAndConditionsActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.LoginHomeActivity;
import es.braratra.elvatec.ui.user.activity.LoginHomeActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.PaymentDataActivity;
import es.braratra.elvatec.ui.user.activity.UserPaymentMethodActivity;
import es.braratra.elvatec.ui.user.activity.UserPaymentMethodActivity_MembersInjector;
import es.braratra.elvatec.ui.user.contract.LoginHomeContract;
import es.braratra.elvatec.ui.wallet.activity.ActivateCardActivity;
import es.braratra.elvatec.ui.wallet.activity.ActivateCardActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.QRPayActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletAddPhoneActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletAddPhoneActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentMethodActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentMethodActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.ActivateCardPresenter;
import es.braratra.elvatec.ui.wallet.presenter.WalletAddPhonePresenter;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Dagger component that injects the provided dependencies into the activities.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field must be assigned before any inject method runs, because each method calls
   * get() on its fields without a null check, and a null field throws NullPointerException partway
   * through injection.
   */
  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<MSpotsManager> provideMSpotManagerProvider;

  private Provider<ActivateCardPresenter> activateCardPresenterProvider;

  private Provider<WalletAddPhonePresenter> walletAddPhonePresenterProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<PurchaseDetailContract.Presenter> providePurchaseDetailContractPresenterProvider;

  private Provider<FragmentProviderManager> provideFragmentProviderManagerProvider;

  private Provider<MicrositeContract.Presenter> provideMicrositePresenterProvider;

  private Provider<MassimoGiftContract.Presenter> provideMassimoGiftPresenterProvider;

  private Provider<LoginHomeContract.Presenter> provideLoginHomePresenterProvider;

  private Provider<CancelPurchaseConfirmationContract.Presenter> provideCancelPurchaseConfirmationContractPresenterProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<PaymentMethodBaseContract.Presenter> provideWalletPaymentMethodPresenterProvider;

  /**
   * Only the six QuaravoActivity members are set here. No PaymentDataActivity-specific member is
   * injected. The same instance that was passed in is returned.
   */
  private PaymentDataActivity injectPaymentDataActivity(PaymentDataActivity instance) {
    // Base QuaravoActivity members are always injected first and subclass members after, following
    // the class hierarchy. Every inject method below keeps this order. If a provider throws
    // partway, the instance is left with only the earlier fields set.
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The wallet payment screen receives the base members, then the payment-method base members,
   * then its own presenter.
   */
  private WalletPaymentMethodActivity injectWalletPaymentMethodActivity(
      WalletPaymentMethodActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // The payment-method base members come after the QuaravoActivity ones and before the subclass
    // presenter.
    PaymentMethodBaseActivity_MembersInjector.injectFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
    // The presenter is typed as PaymentMethodBaseContract.Presenter, so any implementation bound
    // to that provider is accepted here.
    WalletPaymentMethodActivity_MembersInjector.injectPresenter(instance, provideWalletPaymentMethodPresenterProvider.get());
    return instance;
  }

  /**
   * The user payment screen receives the base members and the payment-method base members. Unlike
   * the wallet variant it gets no presenter, only an extra FragmentProviderManager.
   */
  private UserPaymentMethodActivity injectUserPaymentMethodActivity(
      UserPaymentMethodActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
    PaymentMethodBaseActivity_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
    // The FragmentProviderManager provider is queried again here for this activity's own field,
    // after the payment base field was filled two lines up. Each get() is independent.
    UserPaymentMethodActivity_MembersInjector.injectProviderManager(instance, provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * This injects the base members plus the ActivateCardPresenter, which is bound by its concrete
   * type rather than through a contract interface.
   */
  private ActivateCardActivity injectActivateCardActivity(ActivateCardActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    ActivateCardActivity_MembersInjector.injectPresenter(instance, activateCardPresenterProvider.get());
    return instance;
  }

  /**
   * Only the base members are injected for this activity.
   */
  private ProductStockSizeActivity injectProductStockSizeActivity(
      ProductStockSizeActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the base members are injected for the QR pay screen.
   */
  private QRPayActivity injectQRPayActivity(QRPayActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * This injects the base members plus the WalletAddPhonePresenter, which is bound by its concrete
   * type.
   */
  private WalletAddPhoneActivity injectWalletAddPhoneActivity(WalletAddPhoneActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    WalletAddPhoneActivity_MembersInjector.injectPresenter(instance, walletAddPhonePresenterProvider.get());
    return instance;
  }

  /**
   * The purchases list gets only the base members.
   */
  private MyPurchasesActivity injectMyPurchasesActivity(MyPurchasesActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The purchase detail screen gets the base members, then its presenter, then its own
   * FragmentProviderManager field.
   */
  private PurchaseDetailActivity injectPurchaseDetailActivity(PurchaseDetailActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    PurchaseDetailActivity_MembersInjector.injectPresenter(instance, providePurchaseDetailContractPresenterProvider.get());
    PurchaseDetailActivity_MembersInjector.injectMFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * The terms screen gets the base members, then the MSpotsManager, and then SessionData again for
   * its own field.
   */
  private WebViewTermsAndConditionsActivity injectWebViewTermsAndConditionsActivity(
      WebViewTermsAndConditionsActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    WebViewTermsAndConditionsActivity_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
    // SessionData is requested a second time for this activity's own field. That is a separate
    // get() call, so it holds the same object as the base field only if the provider returns a
    // shared instance.
    WebViewTermsAndConditionsActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The newsletter screen adds only a FragmentProviderManager to the base members.
   */
  private NewsletterActivity injectNewsletterActivity(NewsletterActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    NewsletterActivity_MembersInjector.injectProviderManager(instance, provideFragmentProviderManagerProvider.get());
    return instance;
  }

  /**
   * The stepper subscription screen gets only the base members.
   */
  private NewsletterStepperSubscriptionActivity injectNewsletterStepperSubscriptionActivity(
      NewsletterStepperSubscriptionActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The gift screen receives the presenter bound to MassimoGiftContract.Presenter.
   */
  private AddGiftActivity injectAddGiftActivity(AddGiftActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    AddGiftActivity_MembersInjector.injectPresenter(instance, provideMassimoGiftPresenterProvider.get());
    return instance;
  }

  /**
   * The microsite screen gets the base members, then its presenter and its own SessionData field.
   */
  private MicrositeActivity injectMicrositeActivity(MicrositeActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    MicrositeActivity_MembersInjector.injectPresenter(instance, provideMicrositePresenterProvider.get());
    // This is a second get() on the SessionData provider, for the field MicrositeActivity declares
    // itself. Both fields refer to one object only if that provider is scoped.
    MicrositeActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The gift card form gets only the base members.
   */
  private AddGiftCardFormActivity injectAddGiftCardFormActivity(AddGiftCardFormActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The gallery adds a CartManager and its own SessionData field to the base members.
   */
  private UserGalleryActivity injectUserGalleryActivity(UserGalleryActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    UserGalleryActivity_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    // This is a separate SessionData request for the gallery's own field, alongside the base-class
    // field set above. The two match only when the provider hands out a shared instance.
    UserGalleryActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The login home screen adds only its presenter to the base members.
   */
  private LoginHomeActivity injectLoginHomeActivity(LoginHomeActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    LoginHomeActivity_MembersInjector.injectPresenter(instance, provideLoginHomePresenterProvider.get());
    return instance;
  }

  /**
   * The cancel confirmation screen adds only its presenter to the base members.
   */
  private CancelPurchaseConfirmationActivity injectCancelPurchaseConfirmationActivity(
      CancelPurchaseConfirmationActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    CancelPurchaseConfirmationActivity_MembersInjector.injectPresenter(instance, provideCancelPurchaseConfirmationContractPresenterProvider.get());
    return instance;
  }
}
