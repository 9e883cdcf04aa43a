package es.braratra.elvatec.di.components;

import com.google.gson.Gson;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideBookingListAdapterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideBookingListPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideFacebookBrandPolicyPresenterFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.QRManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.GenerateQRPaymentTextUC;
import es.braratra.elvatec.task.usecases.GenerateQRPaymentTextUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetAccountTypeSpotUC;
import es.braratra.elvatec.task.usecases.GetAccountTypeSpotUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.book.fragment.BookingListFragment;
import es.braratra.elvatec.ui.book.fragment.BookingListFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.fragment.AddGiftCardFormFragment;
import es.braratra.elvatec.ui.gift.fragment.AddGiftCardFormFragment_MembersInjector;
import es.braratra.elvatec.ui.gift.presenter.AddGiftCardPresenter;
import es.braratra.elvatec.ui.klarna.contract.KlarnaPaymentMethodContract;
import es.braratra.elvatec.ui.klarna.fragment.KlarnaPaymentMethodFragment;
import es.braratra.elvatec.ui.klarna.fragment.KlarnaPaymentMethodFragment_MembersInjector;
import es.braratra.elvatec.ui.newsletter.contract.NewsletterContract;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterFragment;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterFragment_MembersInjector;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterSubscribeFragment;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterSubscribeFragment_MembersInjector;
import es.braratra.elvatec.ui.newsletter.fragment.NewsletterUnsubscribeFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnJapanBankFormFragment;
import es.braratra.elvatec.ui.order.fragment.ReturnJapanBankFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectReturnDateFragment;
import es.braratra.elvatec.ui.order.fragment.SelectReturnDateFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectShippingDateFragment;
import es.braratra.elvatec.ui.order.fragment.SelectShippingDateFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.ReturnJapanBankFormPresenter;
import es.braratra.elvatec.ui.order.presenter.ReturnJapanBankFormPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectReturnDatePresenter;
import es.braratra.elvatec.ui.order.presenter.SelectReturnDatePresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectShippingDatePresenter;
import es.braratra.elvatec.ui.order.presenter.SelectShippingDatePresenter_MembersInjector;
import es.braratra.elvatec.ui.purchase.contract.CancelPurchaseConfirmationContract;
import es.braratra.elvatec.ui.purchase.contract.PurchaseStatusContract;
import es.braratra.elvatec.ui.purchase.fragment.CancelPurchaseConfirmationFragment;
import es.braratra.elvatec.ui.purchase.fragment.CancelPurchaseConfirmationFragment_MembersInjector;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseStatusFragment;
import es.braratra.elvatec.ui.purchase.fragment.PurchaseStatusFragment_MembersInjector;
import es.braratra.elvatec.ui.scan.fragment.ProductScanFragment;
import es.braratra.elvatec.ui.scan.fragment.ProductScanFragment_MembersInjector;
import es.braratra.elvatec.ui.scan.presenter.ProductScanPresenter;
import es.braratra.elvatec.ui.user.activity.FacebookEmailActivity;
import es.braratra.elvatec.ui.user.activity.FacebookEmailActivity_MembersInjector;
import es.braratra.elvatec.ui.user.activity.FacebookPasswordActivity;
import es.braratra.elvatec.ui.user.activity.FacebookPasswordActivity_MembersInjector;
import es.braratra.elvatec.ui.user.contract.FacebookEmailContract;
import es.braratra.elvatec.ui.user.contract.FacebookPasswordContract;
import es.braratra.elvatec.ui.user.contract.ValidateSMSCodeContract;
import es.braratra.elvatec.ui.user.fragment.FacebookBrandPolicyFragment;
import es.braratra.elvatec.ui.user.fragment.FacebookBrandPolicyFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.FacebookEmailFragment;
import es.braratra.elvatec.ui.user.fragment.FacebookEmailFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.FacebookPasswordFragment;
import es.braratra.elvatec.ui.user.fragment.FacebookPasswordFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.ValidateSMSCodeFragment;
import es.braratra.elvatec.ui.user.fragment.ValidateSMSCodeFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.QRCardFragment;
import es.braratra.elvatec.ui.wallet.fragment.QRPayFragment;
import es.braratra.elvatec.ui.wallet.fragment.QRPayFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.QRPayPresenter;
import es.braratra.elvatec.ui.wallet.presenter.QRPayPresenter_MembersInjector;
import es.braratra.elvatec.ui.widget.phone.AddPhoneFragment;
import es.braratra.elvatec.ui.widget.phone.AddPhoneFragment_MembersInjector;
import es.braratra.elvatec.ui.widget.warning.WarningFragment;

import javax.inject.Provider;

/**
 * Helper methods that inject dependencies into fragments, activities, presenters and use cases.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The booking list and brand policy presenters, and the booking list adapter, are built from
     * this module on every injection, not read from a stored Provider.
     */
    private final PresenterModule presenterModule;
    /**
     * Every Provider field below must be assigned before any inject method runs; a field still
     * null makes its get() call throw NullPointerException partway through, leaving the target
     * with some members set and others not.
     */
    private Provider<SessionData> provideSessionDataProvider;
    private Provider<MultimediaManager> provideMultimediaManagerProvider;
    private Provider<Gson> getGsonProvider;
    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;
    private Provider<CartManager> provideCartManagerProvider;
    private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;
    private Provider<FragmentProviderManager> provideFragmentProviderManagerProvider;
    private Provider<ReturnManager> provideReturnManagerProvider;
    private Provider<StockManager> provideStockManagerProvider;
    private Provider<NavigationManager> provideNavigationManagerProvider;
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
    private Provider<SocialLoginManager> provideFacebookManagerProvider;
    private Provider<ProductScanPresenter> productScanPresenterProvider;
    private Provider<AddGiftCardPresenter> provideAddGiftCardPresenterProvider;
    private Provider<CancelPurchaseConfirmationContract.Presenter> provideCancelPurchaseConfirmationContractPresenterProvider;
    private Provider<FacebookEmailContract.Presenter> provideFacebookEmailPresenterProvider;
    private Provider<FacebookPasswordContract.Presenter> provideFacebookPasswordPresenterProvider;
    private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;
    private Provider<KlarnaPaymentMethodContract.Presenter> provideKlarnaPaymentMethodPresenterProvider;
    private Provider<NewsletterContract.Presenter> provideNewsletterPresenterProvider;
    private Provider<PurchaseStatusContract.Presenter> providePurchaseStatusContractPresenterProvider;
    private Provider<TabsContract.Presenter> provideTabsPresenterProvider;
    private Provider<ValidateSMSCodeContract.Presenter> provideValidateSMSCodePresenterProvider;

    /**
     * Each inject method sets members on the instance it is given and returns that same instance,
     * so a caller can build and inject in one expression. The QuaravoFragment member is set before
     * the fragment's own members, following the class hierarchy; new fragment methods should keep
     * that order.
     */
    private PurchaseStatusFragment injectPurchaseStatusFragment(PurchaseStatusFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        PurchaseStatusFragment_MembersInjector.injectPresenter(instance, providePurchaseStatusContractPresenterProvider.get());
        PurchaseStatusFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        PurchaseStatusFragment_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        return instance;
    }

    /**
     * The use case has one dependency, and it is constructed here rather than taken from a
     * Provider, so each injected use case holds its own QRManager.
     */
    private GenerateQRPaymentTextUC injectGenerateQRPaymentTextUC(GenerateQRPaymentTextUC instance) {
        GenerateQRPaymentTextUC_MembersInjector.injectQrManager(instance, new QRManager());
        return instance;
    }

    /**
     * Needs the use case handler and a use case that has itself been injected through
     * getGenerateQRPaymentTextUC. A null use case handler provider fails here before the QR use
     * case is fetched.
     */
    private QRPayPresenter injectQRPayPresenter(QRPayPresenter instance) {
        // This QRManager is built separately from the one inside the injected
        // GenerateQRPaymentTextUC, so the presenter and its use case never hold the same QRManager
        // object.
        QRPayPresenter_MembersInjector.injectQrManager(instance, new QRManager());
        QRPayPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        QRPayPresenter_MembersInjector.injectGenerateQRPaymentTextUC(instance, getGenerateQRPaymentTextUC());
        return instance;
    }

    private QRPayFragment injectQRPayFragment(QRPayFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        // The presenter comes from getQRPayPresenter, not from a stored Provider, so it carries
        // the QRManager and use case set up in injectQRPayPresenter.
        QRPayFragment_MembersInjector.injectPresenter(instance, getQRPayPresenter());
        return instance;
    }

    /**
     * Only the QuaravoFragment member is set, but this method is still required so that the base
     * tabs presenter is not left null for this fragment.
     */
    private QRCardFragment injectQRCardFragment(QRCardFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    private AddPhoneFragment injectAddPhoneFragment(AddPhoneFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        AddPhoneFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * Same as the QR card fragment: only the base tabs presenter is set.
     */
    private WarningFragment injectWarningFragment(WarningFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    /**
     * The presenter, fragment provider manager and navigation manager come from three separate
     * providers. Whether they share state depends on those providers, not on this method.
     */
    private ProductScanFragment injectProductScanFragment(ProductScanFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        ProductScanFragment_MembersInjector.injectPresenter(instance, productScanPresenterProvider.get());
        ProductScanFragment_MembersInjector.injectFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
        ProductScanFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private KlarnaPaymentMethodFragment injectKlarnaPaymentMethodFragment(KlarnaPaymentMethodFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        KlarnaPaymentMethodFragment_MembersInjector.injectPresenter(instance, provideKlarnaPaymentMethodPresenterProvider.get());
        return instance;
    }

    private NewsletterFragment injectNewsletterFragment(NewsletterFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        NewsletterFragment_MembersInjector.injectPresenter(instance, provideNewsletterPresenterProvider.get());
        NewsletterFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private NewsletterSubscribeFragment injectNewsletterSubscribeFragment(NewsletterSubscribeFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        NewsletterSubscribeFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    private NewsletterUnsubscribeFragment injectNewsletterUnsubscribeFragment(NewsletterUnsubscribeFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    /**
     * The presenter and the adapter come from presenterModule factory calls, so presenterModule
     * must be set before this method runs.
     */
    private BookingListFragment injectBookingListFragment(BookingListFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        BookingListFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideBookingListPresenterFactory.provideBookingListPresenter(presenterModule));
        BookingListFragment_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
        // The adapter is requested after the presenter and the stock manager. Both factory calls
        // run on every injection, with no caching in this class.
        BookingListFragment_MembersInjector.injectMAdapter(instance, PresenterModule_ProvideBookingListAdapterFactory.provideBookingListAdapter(presenterModule));
        return instance;
    }

    private AddGiftCardFormFragment injectAddGiftCardFormFragment(AddGiftCardFormFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        AddGiftCardFormFragment_MembersInjector.injectPresenter(instance, provideAddGiftCardPresenterProvider.get());
        return instance;
    }

    /**
     * The cart manager and session data come from the same providers the fragments use, so whether
     * the presenter and its fragment share them depends on those providers' scope.
     */
    private SelectShippingDatePresenter injectSelectShippingDatePresenter(SelectShippingDatePresenter instance) {
        SelectShippingDatePresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // The shipping method use case is obtained through a method call rather than a Provider
        // field, so it is built per presenter injection.
        SelectShippingDatePresenter_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
        SelectShippingDatePresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        SelectShippingDatePresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * The fragment receives both the presenter built by getSelectShippingDatePresenter and its own
     * cart manager. Both must be set before the fragment uses either.
     */
    private SelectShippingDateFragment injectSelectShippingDateFragment(SelectShippingDateFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SelectShippingDateFragment_MembersInjector.injectPresenter(instance, getSelectShippingDatePresenter());
        SelectShippingDateFragment_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    /**
     * The return manager is the only member this presenter receives here.
     */
    private SelectReturnDatePresenter injectSelectReturnDatePresenter(SelectReturnDatePresenter instance) {
        SelectReturnDatePresenter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        return instance;
    }

    /**
     * Like the shipping date fragment, this fragment holds a return manager next to a presenter
     * that was given one from the same provider.
     */
    private SelectReturnDateFragment injectSelectReturnDateFragment(SelectReturnDateFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        SelectReturnDateFragment_MembersInjector.injectPresenter(instance, getSelectReturnDatePresenter());
        SelectReturnDateFragment_MembersInjector.injectMReturnManager(instance, provideReturnManagerProvider.get());
        return instance;
    }

    /**
     * Gson is taken from getGsonProvider. The spot web service comes from getSpotWs on every
     * injection.
     */
    private GetAccountTypeSpotUC injectGetAccountTypeSpotUC(GetAccountTypeSpotUC instance) {
        GetAccountTypeSpotUC_MembersInjector.injectGson(instance, getGsonProvider.get());
        GetAccountTypeSpotUC_MembersInjector.injectSpotWs(instance, getSpotWs());
        return instance;
    }

    /**
     * The account type use case is injected through getGetAccountTypeSpotUC, so building this
     * presenter also sets up that use case's Gson and spot web service.
     */
    private ReturnJapanBankFormPresenter injectReturnJapanBankFormPresenter(ReturnJapanBankFormPresenter instance) {
        ReturnJapanBankFormPresenter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
        ReturnJapanBankFormPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        ReturnJapanBankFormPresenter_MembersInjector.injectGetAccountTypeSpotUC(instance, getGetAccountTypeSpotUC());
        return instance;
    }

    /**
     * The presenter is built per call through getReturnJapanBankFormPresenter, with its return
     * manager, use case handler and account type use case already set.
     */
    private ReturnJapanBankFormFragment injectReturnJapanBankFormFragment(ReturnJapanBankFormFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        ReturnJapanBankFormFragment_MembersInjector.injectPresenter(instance, getReturnJapanBankFormPresenter());
        return instance;
    }

    private FacebookEmailFragment injectFacebookEmailFragment(FacebookEmailFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        FacebookEmailFragment_MembersInjector.injectPresenter(instance, provideFacebookEmailPresenterProvider.get());
        FacebookEmailFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The brand policy presenter comes directly from presenterModule, while the other presenters
     * in this class come from Provider fields.
     */
    private FacebookBrandPolicyFragment injectFacebookBrandPolicyFragment(FacebookBrandPolicyFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        FacebookBrandPolicyFragment_MembersInjector.injectMPresenter(instance, PresenterModule_ProvideFacebookBrandPolicyPresenterFactory.provideFacebookBrandPolicyPresenter(presenterModule));
        FacebookBrandPolicyFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        // The social login manager is read from provideFacebookManagerProvider, whose type is
        // SocialLoginManager.
        FacebookBrandPolicyFragment_MembersInjector.injectSocialLoginManager(instance, provideFacebookManagerProvider.get());
        return instance;
    }

    private FacebookPasswordFragment injectFacebookPasswordFragment(FacebookPasswordFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        FacebookPasswordFragment_MembersInjector.injectPresenter(instance, provideFacebookPasswordPresenterProvider.get());
        FacebookPasswordFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The six QuaravoActivity members are set before the activity's own presenter, following the
     * class hierarchy. Any of these providers that is still null stops injection before the
     * presenter is set.
     */
    private FacebookPasswordActivity injectFacebookPasswordActivity(FacebookPasswordActivity instance) {
        QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
        QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
        // This is the same presenter provider that FacebookPasswordFragment uses.
        FacebookPasswordActivity_MembersInjector.injectPresenter(instance, provideFacebookPasswordPresenterProvider.get());
        return instance;
    }

    /**
     * Same base members and order as FacebookPasswordActivity; only the presenter provider
     * differs.
     */
    private FacebookEmailActivity injectFacebookEmailActivity(FacebookEmailActivity instance) {
        QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
        QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
        // This is the same presenter provider that FacebookEmailFragment uses.
        FacebookEmailActivity_MembersInjector.injectPresenter(instance, provideFacebookEmailPresenterProvider.get());
        return instance;
    }

    /**
     * Session data is set last, after the presenter and navigation manager.
     */
    private ValidateSMSCodeFragment injectValidateSMSCodeFragment(ValidateSMSCodeFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        ValidateSMSCodeFragment_MembersInjector.injectPresenter(instance, provideValidateSMSCodePresenterProvider.get());
        ValidateSMSCodeFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        ValidateSMSCodeFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * Only the base tabs presenter and this fragment's presenter are set here.
     */
    private CancelPurchaseConfirmationFragment injectCancelPurchaseConfirmationFragment(CancelPurchaseConfirmationFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        CancelPurchaseConfirmationFragment_MembersInjector.injectPresenter(instance, provideCancelPurchaseConfirmationContractPresenterProvider.get());
        return instance;
    }
}
