package es.braratra.elvatec.di.components;
import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.chinese_login.SmsRepository;
import es.braratra.elvatec.data.repository.chinese_login.SmsRepository_MembersInjector;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.data.repository.login.LoginRepository;
import es.braratra.elvatec.data.repository.login.LoginRepository_MembersInjector;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideBaseCategoryMenuAdapterFactory;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideLoginPresenterFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.CallWsLoginInstagramUC;
import es.braratra.elvatec.task.usecases.CallWsLoginInstagramUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsLoginWeChatUC;
import es.braratra.elvatec.task.usecases.CallWsLoginWeChatUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetAddressConfigUC;
import es.braratra.elvatec.task.usecases.GetAddressConfigUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetCountriesByAgrupationUC;
import es.braratra.elvatec.task.usecases.GetCountriesByAgrupationUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.NaverLoginUC;
import es.braratra.elvatec.task.usecases.NaverLogoutUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseUpdatePhoneValidationRequestUC;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseUpdatePhoneValidationRequestUC_MembersInjector;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseValidationCodeForLoginRequestUC;
import es.braratra.elvatec.task.usecases.chinese_login_phone.ChineseValidationCodeForLoginRequestUC_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.bundle.adapter.BundleAdapter;
import es.braratra.elvatec.ui.bundle.adapter.BundleAdapter_MembersInjector;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.category.CategoryRepository_MembersInjector;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardDetailBalanceContract;
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBalanceActivationFragment;
import es.braratra.elvatec.ui.gift.fragment.GiftCardDetailBalanceActivationFragment_MembersInjector;
import es.braratra.elvatec.ui.home.fragment.CMSMainHomeFragmentWithSearchView;
import es.braratra.elvatec.ui.home.fragment.CMSMainHomeFragmentWithSearchView_MembersInjector;
import es.braratra.elvatec.ui.menu.fragment.MenuFragment;
import es.braratra.elvatec.ui.menu.fragment.MenuPageFragment;
import es.braratra.elvatec.ui.menu.fragment.MenuPageFragment_MembersInjector;
import es.braratra.elvatec.ui.menu.fragment.TabPaginatorFragment;
import es.braratra.elvatec.ui.menu.fragment.TabPaginatorFragment_MembersInjector;
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel;
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel_MembersInjector;
import es.braratra.elvatec.ui.product.controller.CategoryIndexController;
import es.braratra.elvatec.ui.product.controller.CategoryIndexController_MembersInjector;
import es.braratra.elvatec.ui.product.presenter.AnalyticsTemp;
import es.braratra.elvatec.ui.product.presenter.AnalyticsTemp_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RecoveryCodePasswordFragment;
import es.braratra.elvatec.ui.user.fragment.RecoveryCodePasswordFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.UnsubscribeCsbsFragment;
import es.braratra.elvatec.ui.user.fragment.UnsubscribeCsbsFragment_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel;
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.LoginViewModel;
import es.braratra.elvatec.ui.user.viewmodel.LoginViewModel_MembersInjector;
import es.braratra.elvatec.ui.user.viewmodel.RecoveryCodePasswordViewModel;
import es.braratra.elvatec.ui.user.viewmodel.RecoveryCodePasswordViewModel_MembersInjector;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager;
import es.braratra.elvatec.util.ChatUnloaderImage;
import es.braratra.elvatec.util.ChatUnloaderImage_MembersInjector;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by writing dependencies into objects that already exist. Each inject
 * method sets fields in a fixed order and returns the instance it was given, so a caller can
 * inject and use the object in one expression.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * None of these Provider fields is final. Each must be assigned before any inject method reads
     * it; otherwise get() throws NullPointerException.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<CartManager> provideCartManagerProvider;
    private Provider<CartRepository> provideCartRepositoryProvider;
    private Provider<SessionData> provideSessionDataProvider;
    private Provider<SearchManager> provideSearchManagerProvider;
    private Provider<CategoryListContract.Presenter> provideCategoryListPresenterProvider;
    private Provider<NavigationManager> provideNavigationManagerProvider;
    private Provider<TabsContract.Presenter> provideTabsPresenterProvider;
    private Provider<Bus> provideBusProvider;
    private Provider<WalletManager> provideWalletManagerProvider;
    private Provider<WishCartManager> provideWishCartManagerProvider;
    private Provider<CategoryRepository> provideCategoryRepositoryProvider;
    private Provider<ILoginRepository> provideLoginRepositoryProvider;
    private Provider<SmsRepository> provideSmsChineseRepositoryProvider;
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
    private Provider<AppsFlyerManager> provideAdFlyerManagerProvider;
    private Provider<ProductRepository> provideNewProductRepositoryProvider;
    private Provider<ModularFilterManager> provideModularFilterManagerProvider;
    private Provider<MultimediaManager> provideMultimediaManagerProvider;
    private Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;
    private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;
    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;
    private Provider<GiftCardDetailBalanceContract.Presenter> provideGiftCardDetailBalancePresenterProvider;
    /**
     * These module instances are passed straight into static factory calls below, so they are read
     * on every injection instead of once.
     */
    private final DataModule dataModule;
    private final PresenterModule presenterModule;

    /**
     * The base-fragment member is written first and the subclass members after it. A later write
     * to a field wins, so keep this order when adding members.
     */
    private GiftCardDetailBalanceActivationFragment injectGiftCardDetailBalanceActivationFragment(GiftCardDetailBalanceActivationFragment instance) {
        // Each get() is a separate call. Unless the provider is scoped, this fragment and another
        // fragment injected later may receive different tabs presenters.
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        GiftCardDetailBalanceActivationFragment_MembersInjector.injectPresenter(instance, provideGiftCardDetailBalancePresenterProvider.get());
        GiftCardDetailBalanceActivationFragment_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // This factory is called directly instead of through a cached provider, so every fragment
        // injected here triggers a fresh provideFormatManager call on dataModule.
        GiftCardDetailBalanceActivationFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        GiftCardDetailBalanceActivationFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * The login repository and session data each come from their own provider on every call. Two
     * view models share an instance only if that provider returns the same object.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
        LoginViewModel_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
        LoginViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private BundleAdapter injectBundleAdapter(BundleAdapter instance) {
        BundleAdapter_MembersInjector.injectMMultimediaManager(instance, provideMultimediaManagerProvider.get());
        return instance;
    }

    /**
     * The user web service comes from a getter call made on every injection; no Provider field
     * holds it here.
     */
    private CallWsLoginInstagramUC injectCallWsLoginInstagramUC(CallWsLoginInstagramUC instance) {
        CallWsLoginInstagramUC_MembersInjector.injectUserWs(instance, getUserWs());
        return instance;
    }

    /**
     * This is the only login use case that also receives a cart repository and an address-book use
     * case. A WeChat login therefore depends on both of those providers being assigned.
     */
    private CallWsLoginWeChatUC injectCallWsLoginWeChatUC(CallWsLoginWeChatUC instance) {
        CallWsLoginWeChatUC_MembersInjector.injectUserWs(instance, getUserWs());
        // The social-login use case is built through its getter on each call, so this use case
        // never shares one with another caller of getCallWsSocialLoginUC.
        CallWsLoginWeChatUC_MembersInjector.injectSocialLoginUC(instance, getCallWsSocialLoginUC());
        CallWsLoginWeChatUC_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        CallWsLoginWeChatUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        return instance;
    }

    /**
     * Six use cases are injected here, and every one of them is created or fetched anew for each
     * repository instance.
     */
    private LoginRepository injectLoginRepository(LoginRepository instance) {
        LoginRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        // The same recover-password getter also feeds SmsRepository below. Changing how it builds
        // its result affects both repositories.
        LoginRepository_MembersInjector.injectMCallWsRecoverPassword(instance, getCallWsRecoverPasswordUC());
        LoginRepository_MembersInjector.injectMCallWsSMSValidationCodeUC(instance, getCallWsSMSValidationCodeUC());
        LoginRepository_MembersInjector.injectMCallWsPasswordResetUC(instance, getCallWsPasswordResetUC());
        LoginRepository_MembersInjector.injectCallWsLoginInstagramUC(instance, getCallWsLoginInstagramUC());
        LoginRepository_MembersInjector.injectCallWsLoginWeChatUC(instance, getCallWsLoginWeChatUC());
        // The Naver login and logout use cases are created with new, so each injected repository
        // always gets its own pair and none is shared.
        LoginRepository_MembersInjector.injectNaverLoginUC(instance, new NaverLoginUC());
        LoginRepository_MembersInjector.injectDeleteNaverTokenUC(instance, new NaverLogoutUC());
        return instance;
    }

    private RecoveryCodePasswordViewModel injectRecoveryCodePasswordViewModel(RecoveryCodePasswordViewModel instance) {
        RecoveryCodePasswordViewModel_MembersInjector.injectMLoginRepository(instance, provideLoginRepositoryProvider.get());
        return instance;
    }

    /**
     * The login presenter comes from a direct module call, not a Provider field. Every injection
     * of this fragment asks presenterModule again.
     */
    private RecoveryCodePasswordFragment injectRecoveryCodePasswordFragment(RecoveryCodePasswordFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        RecoveryCodePasswordFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        // Whether two fragments share this presenter depends only on what provideLoginPresenter
        // returns. Nothing in this class caches it.
        RecoveryCodePasswordFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideLoginPresenterFactory.provideLoginPresenter(presenterModule));
        return instance;
    }

    private CategoryViewModel injectCategoryViewModel(CategoryViewModel instance) {
        CategoryViewModel_MembersInjector.injectCategoryRepository(instance, provideCategoryRepositoryProvider.get());
        CategoryViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        CategoryViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        CategoryViewModel_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
        return instance;
    }

    private LoginChineseValidationViewModel injectLoginChineseValidationViewModel(LoginChineseValidationViewModel instance) {
        LoginChineseValidationViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        LoginChineseValidationViewModel_MembersInjector.injectMSmsChineseRepository(instance, provideSmsChineseRepositoryProvider.get());
        LoginChineseValidationViewModel_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        LoginChineseValidationViewModel_MembersInjector.injectLoginRepository(instance, provideLoginRepositoryProvider.get());
        return instance;
    }

    /**
     * This must stay identical to injectTabPaginatorFragment: MenuFragment receives the same five
     * TabPaginatorFragment members plus the base tabs presenter. A member added to one method and
     * not the other leaves that field null.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        TabPaginatorFragment_MembersInjector.injectMWalletManager(instance, provideWalletManagerProvider.get());
        // The tabs presenter is written twice, once into the base-fragment field and once into the
        // paginator's own field. Each write uses a separate get(), so the two fields hold the same
        // object only if the provider returns one.
        TabPaginatorFragment_MembersInjector.injectMTabsPresenter(instance, provideTabsPresenterProvider.get());
        TabPaginatorFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        TabPaginatorFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        TabPaginatorFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The paginator members are applied after the base-fragment member, matching the order used
     * for every other fragment.
     */
    private TabPaginatorFragment injectTabPaginatorFragment(TabPaginatorFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        TabPaginatorFragment_MembersInjector.injectMWalletManager(instance, provideWalletManagerProvider.get());
        TabPaginatorFragment_MembersInjector.injectMTabsPresenter(instance, provideTabsPresenterProvider.get());
        TabPaginatorFragment_MembersInjector.injectMBus(instance, provideBusProvider.get());
        TabPaginatorFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        TabPaginatorFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The tabs presenter is injected at the start for the base fragment and again at the end for
     * this class's own field. Removing either call leaves one of the two fields null.
     */
    private CMSMainHomeFragmentWithSearchView injectCMSMainHomeFragmentWithSearchView(CMSMainHomeFragmentWithSearchView instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        CMSMainHomeFragmentWithSearchView_MembersInjector.injectMSearchManager(instance, provideSearchManagerProvider.get());
        CMSMainHomeFragmentWithSearchView_MembersInjector.injectMPresenter(instance, provideCategoryListPresenterProvider.get());
        CMSMainHomeFragmentWithSearchView_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        CMSMainHomeFragmentWithSearchView_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        // This second write comes from its own get() call, so it can differ from the first unless
        // the provider is scoped.
        CMSMainHomeFragmentWithSearchView_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        return instance;
    }

    /**
     * Unlike the other fragment methods, this one writes no QuaravoFragment member; only the four
     * fields listed here are set.
     */
    private MenuPageFragment injectMenuPageFragment(MenuPageFragment instance) {
        MenuPageFragment_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        MenuPageFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        // The category menu adapter comes from a direct dataModule call, so each page fragment
        // receives whatever a fresh call returns.
        MenuPageFragment_MembersInjector.injectMCategoryMenuAdapter(instance, DataModule_ProvideBaseCategoryMenuAdapterFactory.provideBaseCategoryMenuAdapter(dataModule));
        MenuPageFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
        return instance;
    }

    /**
     * The HTTP client comes from the shared provider, so image unloading uses whatever client that
     * provider hands out. This class builds no new one.
     */
    private ChatUnloaderImage injectChatUnloaderImage(ChatUnloaderImage instance) {
        ChatUnloaderImage_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
        return instance;
    }

    /**
     * The subscription manager comes from a getter called on every injection; no Provider field
     * holds it.
     */
    private UnsubscribeCsbsFragment injectUnsubscribeCsbsFragment(UnsubscribeCsbsFragment instance) {
        QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
        UnsubscribeCsbsFragment_MembersInjector.injectMComingSoonBackSoonSubscriptionManager(instance, getComingSoonBackSoonSubscriptionManager());
        return instance;
    }

    /**
     * Both repositories and the filter and multimedia managers come from providers, so this
     * controller uses whatever instances those providers hand out.
     */
    private CategoryIndexController injectCategoryIndexController(CategoryIndexController instance) {
        CategoryIndexController_MembersInjector.injectMCategoryRepository(instance, provideCategoryRepositoryProvider.get());
        CategoryIndexController_MembersInjector.injectMProductRepository(instance, provideNewProductRepositoryProvider.get());
        CategoryIndexController_MembersInjector.injectMFilterManager(instance, provideModularFilterManagerProvider.get());
        CategoryIndexController_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
        return instance;
    }

    /**
     * The category list use case comes from a provider field, while the single-category and time
     * use cases come from getter calls, so only the first can be shared across repositories.
     */
    private CategoryRepository injectCategoryRepository(CategoryRepository instance) {
        CategoryRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CategoryRepository_MembersInjector.injectMGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
        CategoryRepository_MembersInjector.injectMGetWsCategoryUC(instance, getGetWsCategoryUC());
        CategoryRepository_MembersInjector.injectGetAkamaiTimeUC(instance, getGetAkamaiTimeUC());
        return instance;
    }

    /**
     * The phone-login web service is fetched through the same getter as the update-phone use case
     * below. Any change to that getter affects both.
     */
    private ChineseValidationCodeForLoginRequestUC injectChineseValidationCodeForLoginRequestUC(ChineseValidationCodeForLoginRequestUC instance) {
        ChineseValidationCodeForLoginRequestUC_MembersInjector.injectMChinesePhoneLoginWs(instance, getChinesePhoneLoginWs());
        return instance;
    }

    private ChineseUpdatePhoneValidationRequestUC injectChineseUpdatePhoneValidationRequestUC(ChineseUpdatePhoneValidationRequestUC instance) {
        ChineseUpdatePhoneValidationRequestUC_MembersInjector.injectMChinesePhoneLoginWs(instance, getChinesePhoneLoginWs());
        return instance;
    }

    /**
     * Three of these five use cases come from getter calls. Only the use case handler comes from a
     * Provider field.
     */
    private SmsRepository injectSmsRepository(SmsRepository instance) {
        SmsRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        SmsRepository_MembersInjector.injectMChineseValidationCodeForLoginRequestUC(instance, getChineseValidationCodeForLoginRequestUC());
        SmsRepository_MembersInjector.injectMChineseUpdatePhoneValidationRequestUC(instance, getChineseUpdatePhoneValidationRequestUC());
        SmsRepository_MembersInjector.injectUpdatePhoneLogonUC(instance, getCallWsUpdatePhoneLogonUC());
        // The recover-password use case comes from the same getter used in injectLoginRepository.
        // Each call produces its own result, so the SMS and login repositories do not share it.
        SmsRepository_MembersInjector.injectRecoverPasswordUC(instance, getCallWsRecoverPasswordUC());
        return instance;
    }

    /**
     * Seven members are set here, so this object needs every listed provider assigned, plus
     * dataModule, before it is injected.
     */
    private AnalyticsTemp injectAnalyticsTemp(AnalyticsTemp instance) {
        AnalyticsTemp_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        AnalyticsTemp_MembersInjector.injectMAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
        AnalyticsTemp_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        // The format manager comes from the same direct factory call used for the gift-card
        // fragment, so each injection asks the module again.
        AnalyticsTemp_MembersInjector.injectMFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        AnalyticsTemp_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        AnalyticsTemp_MembersInjector.injectMSearchManager(instance, provideSearchManagerProvider.get());
        AnalyticsTemp_MembersInjector.injectMCategoryRepository(instance, provideCategoryRepositoryProvider.get());
        return instance;
    }

    /**
     * The store web service comes from a getter call on each injection. Session data comes from
     * the shared provider.
     */
    private GetCountriesByAgrupationUC injectGetCountriesByAgrupationUC(GetCountriesByAgrupationUC instance) {
        GetCountriesByAgrupationUC_MembersInjector.injectStoreWs(instance, getStoreWs());
        GetCountriesByAgrupationUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * This follows the same pattern as the countries use case: a freshly fetched web service plus
     * session data from the provider.
     */
    private GetAddressConfigUC injectGetAddressConfigUC(GetAddressConfigUC instance) {
        GetAddressConfigUC_MembersInjector.injectAddressWs(instance, getAddressWs());
        GetAddressConfigUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }
}
