package es.braratra.elvatec.di.components;
import com.squareup.otto.Bus;
import es.braratra.android.project.common.android.data.SessionLiveData;
import es.braratra.android.project.repository.di.RepositoryModule;
import es.braratra.android.project.repository.di.RepositoryModule_AppDispatchersProviderFactory;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.CartRepository_MembersInjector;
import es.braratra.elvatec.data.repository.ShippingRepository;
import es.braratra.elvatec.data.repository.order.PaymentRepository;
import es.braratra.elvatec.data.repository.order.PaymentRepository_MembersInjector;
import es.braratra.elvatec.data.repository.order.PromotionRepository;
import es.braratra.elvatec.data.repository.order.PromotionRepository_MembersInjector;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository_MembersInjector;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.AppsFlyerManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.task.usecases.AddWsPromoCodeUC;
import es.braratra.elvatec.task.usecases.AddWsPromoCodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.CallWsChekoutUnboundPaymentUC;
import es.braratra.elvatec.task.usecases.CallWsChekoutUnboundPaymentUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsOrderAdjustmentUC;
import es.braratra.elvatec.task.usecases.DeleteWsOrderAdjustmentUC_MembersInjector;
import es.braratra.elvatec.task.usecases.DeleteWsPromoCodeUC;
import es.braratra.elvatec.task.usecases.DeleteWsPromoCodeUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailByIdUC;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailByIdUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetPaymentBanksUC;
import es.braratra.elvatec.task.usecases.GetPaymentBanksUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.PostClickToCallUC;
import es.braratra.elvatec.task.usecases.PostClickToCallUC_MembersInjector;
import es.braratra.elvatec.task.usecases.PutItemsSafeCartUC;
import es.braratra.elvatec.task.usecases.PutItemsSafeCartUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateCartItemSkuUC;
import es.braratra.elvatec.task.usecases.UpdateCartItemSkuUC_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateDefaultWalletCardWsUc;
import es.braratra.elvatec.task.usecases.UpdateDefaultWalletCardWsUc_MembersInjector;
import es.braratra.elvatec.task.usecases.UpdateWsSafeCart;
import es.braratra.elvatec.task.usecases.UpdateWsSafeCart_MembersInjector;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.wl.PostWsGiftListCheckoutUC;
import es.braratra.elvatec.task.usecases.wl.PostWsGiftListCheckoutUC_MembersInjector;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;
import es.braratra.elvatec.ui.cart.viewmodel.CartBuyLaterViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartBuyLaterViewModel_MembersInjector;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel;
import es.braratra.elvatec.ui.cart.viewmodel.CartViewModel_MembersInjector;
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository;
import es.braratra.elvatec.ui.order.viewmodel.NfcPaymentMethodViewModel;
import es.braratra.elvatec.ui.order.viewmodel.NfcPaymentMethodViewModel_MembersInjector;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;
import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository;
import es.braratra.elvatec.ui.wishCart.repository.LegacyWishlistRepository_MembersInjector;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Implements AppComponent. The stored providers and the two modules supply every dependency, and
 * each inject method below fills the fields of an object that already exists. Because of that,
 * none of these fields can be read from that object's constructor; they are only set once its
 * inject method has run.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<SessionData> provideSessionDataProvider;
    private Provider<UseCaseHandler> provideUseCaseHandlerProvider;
    private Provider<Bus> provideBusProvider;
    private Provider<CartManager> provideCartManagerProvider;
    private Provider<PaymentRepository> providePaymentRepositoryProvider;
    private Provider<CartRepository> provideCartRepositoryProvider;
    private Provider<MSpotsManager> provideMSpotManagerProvider;
    private Provider<ShippingRepository> provideShippingRepositoryProvider;
    private Provider<PromotionRepository> providePromotionRepositoryProvider;
    private Provider<TeenPayRepository> provideTeenPayRepositoryProvider;
    private Provider<WishlistRepository> provideWishlistRepositoryProvider;
    private Provider<SafeCartRepository> provideSafeCartRepositoryProvider;
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
    private Provider<WishCartManager> provideWishCartManagerProvider;
    private Provider<AppsFlyerManager> provideAdFlyerManagerProvider;
    private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;
    private Provider<WalletUserCardRepository> provideWalletUserRepositoryProvider;
    private Provider<PaymentMethodBaseContract.Presenter> providePaymentMethodPresenterProvider;
    private Provider<FastSintCheckoutRepository> provideFastSintCheckoutRepositoryProvider;
    private Provider<NavigationManager> provideNavigationManagerProvider;
    private Provider<SessionLiveData> provideSessionLiveDataProvider;
    /**
     * These two modules are final and are called directly by some inject methods (format manager,
     * dispatchers) rather than through a stored provider, so they must be set before any injection
     * happens.
     */
    private final RepositoryModule repositoryModule;
    private final DataModule dataModule;

    /**
     * Every dependency is resolved now, at injection time, and not when the view model first uses
     * it. A failing get() or get...() call therefore aborts the whole injection and leaves the
     * fields up to that point set. Each call assigns one field only, so the order of the lines has
     * no effect on the result apart from the side effects of the get calls. The same instance that
     * was passed in is returned, not a copy.
     */
    private CartViewModel injectCartViewModel(CartViewModel instance) {
        CartViewModel_MembersInjector.injectMCartRepository(instance, provideCartRepositoryProvider.get());
        CartViewModel_MembersInjector.injectShippingRepository(instance, provideShippingRepositoryProvider.get());
        CartViewModel_MembersInjector.injectMTeenPayRepository(instance, provideTeenPayRepositoryProvider.get());
        CartViewModel_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        CartViewModel_MembersInjector.injectMWishCartManager(instance, provideWishCartManagerProvider.get());
        CartViewModel_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        CartViewModel_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CartViewModel_MembersInjector.injectMCheckLimitForTotalUC(instance, getCheckLimitForTotalUC());
        CartViewModel_MembersInjector.injectMGetWsOrderPreviewUC(instance, getGetWsOrderPreviewUC());
        CartViewModel_MembersInjector.injectMGetWsShippingMethodsUC(instance, getGetWsShippingMethodsUC());
        CartViewModel_MembersInjector.injectMSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
        CartViewModel_MembersInjector.injectMUpdateWsWishlistUC(instance, getUpdateWsWishlistUC());
        CartViewModel_MembersInjector.injectMPostTeenPayRequestPaymentUC(instance, getPostTeenPayRequestPaymentUC());
        CartViewModel_MembersInjector.injectFillShippingInfoUC(instance, getFillShippingInfoUC());
        CartViewModel_MembersInjector.injectMBus(instance, provideBusProvider.get());
        CartViewModel_MembersInjector.injectMPromotionRepository(instance, providePromotionRepositoryProvider.get());
        CartViewModel_MembersInjector.injectCronosManager(instance, getCronosIntregationManager());
        CartViewModel_MembersInjector.injectAppsFlyerManager(instance, provideAdFlyerManagerProvider.get());
        // The format manager comes straight from the module method on every injection instead of
        // from a stored provider. Each injected object gets whatever that single call returns, and
        // the same holds for the NFC payment view model.
        CartViewModel_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        CartViewModel_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        CartViewModel_MembersInjector.injectFastSintCheckoutRepository(instance, provideFastSintCheckoutRepositoryProvider.get());
        CartViewModel_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
        CartViewModel_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        return instance;
    }

    private CartBuyLaterViewModel injectCartBuyLaterViewModel(CartBuyLaterViewModel instance) {
        CartBuyLaterViewModel_MembersInjector.injectGetWishlistByNameUseCase(instance, getGetWishlistByNameUseCase());
        CartBuyLaterViewModel_MembersInjector.injectAddItemsToWishlistBuyLaterUseCase(instance, getAddItemsToWishlistBuyLaterUseCase());
        CartBuyLaterViewModel_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        // The dispatchers are taken from the repository module directly on each injection, in the
        // same way as the format manager above.
        CartBuyLaterViewModel_MembersInjector.injectDispatchers(instance, RepositoryModule_AppDispatchersProviderFactory.appDispatchersProvider(repositoryModule));
        CartBuyLaterViewModel_MembersInjector.injectSessionLiveData(instance, provideSessionLiveDataProvider.get());
        CartBuyLaterViewModel_MembersInjector.injectUpdateWishlistUseCase(instance, getUpdateWishlistUseCase());
        // This field is filled from the same WishlistRepository provider used for CartViewModel
        // and SafeCartRepository. Whether they share one object depends on that provider.
        CartBuyLaterViewModel_MembersInjector.injectOldWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        CartBuyLaterViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        return instance;
    }

    private PostClickToCallUC injectPostClickToCallUC(PostClickToCallUC instance) {
        PostClickToCallUC_MembersInjector.injectMCartWs(instance, getCartWs());
        PostClickToCallUC_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    private CallWsChekoutUnboundPaymentUC injectCallWsChekoutUnboundPaymentUC(CallWsChekoutUnboundPaymentUC instance) {
        CallWsChekoutUnboundPaymentUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        CallWsChekoutUnboundPaymentUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * This sets a single field. GetGiftCardDetailByIdUC and UpdateCartItemSkuUC both get their
     * gift card client from getGiftCardWs(), with one call per injection.
     */
    private GetGiftCardDetailByIdUC injectGetGiftCardDetailByIdUC(GetGiftCardDetailByIdUC instance) {
        GetGiftCardDetailByIdUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
        return instance;
    }

    private PostWsGiftListCheckoutUC injectPostWsGiftListCheckoutUC(PostWsGiftListCheckoutUC instance) {
        PostWsGiftListCheckoutUC_MembersInjector.injectGiftListWs(instance, getGiftListWs());
        return instance;
    }

    private UpdateCartItemSkuUC injectUpdateCartItemSkuUC(UpdateCartItemSkuUC instance) {
        UpdateCartItemSkuUC_MembersInjector.injectGiftCardWs(instance, getGiftCardWs());
        return instance;
    }

    /**
     * Use cases come from this component's get methods, so they are produced anew for each
     * CartRepository injection. Repositories and managers come through stored providers.
     */
    private CartRepository injectCartRepository(CartRepository instance) {
        CartRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        CartRepository_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        CartRepository_MembersInjector.injectUpdateWsGiftUC(instance, getUpdateWsGiftUC());
        CartRepository_MembersInjector.injectMUpdateWsShoppingCartUC(instance, getUpdateWsShoppingCartUC());
        CartRepository_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
        CartRepository_MembersInjector.injectMPostClickToCallUC(instance, getPostClickToCallUC());
        CartRepository_MembersInjector.injectCallWsChekoutUnboundPaymentUC(instance, getCallWsChekoutUnboundPaymentUC());
        CartRepository_MembersInjector.injectGetGiftCardDetailByIdUC(instance, getGetGiftCardDetailByIdUC());
        CartRepository_MembersInjector.injectMSpotsManager(instance, provideMSpotManagerProvider.get());
        // Fetching the safe cart repository here means a CartRepository injection also pulls in
        // whatever that provider needs to build its value.
        CartRepository_MembersInjector.injectSafeCartRepository(instance, provideSafeCartRepositoryProvider.get());
        CartRepository_MembersInjector.injectPostWsGiftListCheckoutUC(instance, getPostWsGiftListCheckoutUC());
        CartRepository_MembersInjector.injectCallWsCurrentUserUC(instance, getCallWsCurrentUserUC());
        CartRepository_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
        CartRepository_MembersInjector.injectAddWsProductListToCartUC(instance, getAddWsProductListToCartUC());
        CartRepository_MembersInjector.injectUpdateCartItemSkuUC(instance, getUpdateCartItemSkuUC());
        return instance;
    }

    /**
     * Both safe cart use cases take their client from getSafeCartWs(), called once per injection.
     */
    private PutItemsSafeCartUC injectPutItemsSafeCartUC(PutItemsSafeCartUC instance) {
        PutItemsSafeCartUC_MembersInjector.injectSafeCartWs(instance, getSafeCartWs());
        return instance;
    }

    private UpdateWsSafeCart injectUpdateWsSafeCart(UpdateWsSafeCart instance) {
        UpdateWsSafeCart_MembersInjector.injectSafeCartWs(instance, getSafeCartWs());
        return instance;
    }

    /**
     * The add-product-list use case is also injected into CartRepository, in both cases through
     * its get method, so each repository gets the result of a separate call.
     */
    private SafeCartRepository injectSafeCartRepository(SafeCartRepository instance) {
        SafeCartRepository_MembersInjector.injectGetWsShoppingCartUC(instance, getGetWsShoppingCartUC());
        SafeCartRepository_MembersInjector.injectGetWsSafeCartUC(instance, getGetWsSafeCartUC());
        SafeCartRepository_MembersInjector.injectPutItemsSafeCartUC(instance, getPutItemsSafeCartUC());
        SafeCartRepository_MembersInjector.injectAddWsProductListToCartUC(instance, getAddWsProductListToCartUC());
        SafeCartRepository_MembersInjector.injectGetWsWishCartUC(instance, getGetWsWishCartUC());
        SafeCartRepository_MembersInjector.injectUpdateWsSafeCart(instance, getUpdateWsSafeCart());
        SafeCartRepository_MembersInjector.injectWishlistRepository(instance, provideWishlistRepositoryProvider.get());
        SafeCartRepository_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
        return instance;
    }

    /**
     * The stock list use case comes from the same getter that fills the stock list field of the
     * ShopCartUseCaseWS subclasses.
     */
    private LegacyWishlistRepository injectLegacyWishlistRepository(LegacyWishlistRepository instance) {
        LegacyWishlistRepository_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        LegacyWishlistRepository_MembersInjector.injectStockListUC(instance, getGetWsProductStockListUC());
        return instance;
    }

    /**
     * Base fields first, then this use case's own order client and cart manager. Unlike the promo
     * code use cases, there is no second session data field here.
     */
    private DeleteWsOrderAdjustmentUC injectDeleteWsOrderAdjustmentUC(DeleteWsOrderAdjustmentUC instance) {
        ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
        ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
        ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
        DeleteWsOrderAdjustmentUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        DeleteWsOrderAdjustmentUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        return instance;
    }

    private UpdateDefaultWalletCardWsUc injectUpdateDefaultWalletCardWsUc(UpdateDefaultWalletCardWsUc instance) {
        UpdateDefaultWalletCardWsUc_MembersInjector.injectWalletWs(instance, getWalletWs());
        return instance;
    }

    /**
     * The order client is obtained per injection, as in the other use cases that take one.
     */
    private GetPaymentBanksUC injectGetPaymentBanksUC(GetPaymentBanksUC instance) {
        GetPaymentBanksUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        return instance;
    }

    /**
     * The address book use case is the only one here taken from a stored provider; the rest come
     * from get methods.
     */
    private PaymentRepository injectPaymentRepository(PaymentRepository instance) {
        PaymentRepository_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        // PaymentRepository receives its own CartRepository from the shared provider. Other
        // objects that take both, such as the NFC payment view model, see the same cart repository
        // only if that provider returns a shared instance.
        PaymentRepository_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        PaymentRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        PaymentRepository_MembersInjector.injectMRestricctionCODUC(instance, getRestricctionCODUC());
        PaymentRepository_MembersInjector.injectMBus(instance, provideBusProvider.get());
        PaymentRepository_MembersInjector.injectMDeleteWsOrderAdjustmentUC(instance, getDeleteWsOrderAdjustmentUC());
        PaymentRepository_MembersInjector.injectGetWsCardsUC(instance, getGetWsCardsUC());
        PaymentRepository_MembersInjector.injectSetAsDefaultCardWsWalletUC(instance, getSetAsDefaultCardWsWalletUC());
        PaymentRepository_MembersInjector.injectUpdateDefaultWalletCardWsUc(instance, getUpdateDefaultWalletCardWsUc());
        PaymentRepository_MembersInjector.injectDeleteWsWalletCardUC(instance, getDeleteWsWalletCardUC());
        PaymentRepository_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
        PaymentRepository_MembersInjector.injectGetWsPaymentModeUC(instance, getGetWsPaymentModeUC());
        PaymentRepository_MembersInjector.injectGetPaymentBanksUC(instance, getGetPaymentBanksUC());
        return instance;
    }

    /**
     * The base-class fields from ShopCartUseCaseWS are set first and the AddWsPromoCodeUC fields
     * after them. Any new subclass of ShopCartUseCaseWS needs all four base calls as well, or
     * those fields keep their default null. Session data is fetched twice, once for the base field
     * and once for the subclass field. The two are the same object only if the session binding
     * returns a shared instance.
     */
    private AddWsPromoCodeUC injectAddWsPromoCodeUC(AddWsPromoCodeUC instance) {
        ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
        ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
        ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
        AddWsPromoCodeUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        AddWsPromoCodeUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        AddWsPromoCodeUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * Same layout as the promo code add path: the four base fields first, then the subclass
     * fields, with session data again fetched separately for the base and the subclass field.
     */
    private DeleteWsPromoCodeUC injectDeleteWsPromoCodeUC(DeleteWsPromoCodeUC instance) {
        ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, getCartWs());
        ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getGetWsTeenPayCompleteOrderUC());
        ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getGetWsProductStockListUC());
        DeleteWsPromoCodeUC_MembersInjector.injectOrderWs(instance, getOrderWs());
        DeleteWsPromoCodeUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
        DeleteWsPromoCodeUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
        return instance;
    }

    /**
     * The add and delete promo code use cases injected here are each built by their own inject
     * methods, with the base-class fields set first.
     */
    private PromotionRepository injectPromotionRepository(PromotionRepository instance) {
        PromotionRepository_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
        PromotionRepository_MembersInjector.injectMBus(instance, provideBusProvider.get());
        PromotionRepository_MembersInjector.injectMAddWsPromoCodeUC(instance, getAddWsPromoCodeUC());
        PromotionRepository_MembersInjector.injectMDeleteWsPromoCodeUC(instance, getDeleteWsPromoCodeUC());
        PromotionRepository_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
        PromotionRepository_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        PromotionRepository_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        PromotionRepository_MembersInjector.injectMUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
        return instance;
    }

    /**
     * Both the payment repository and the cart repository are requested here, and the payment
     * repository also receives a cart repository when it is injected. Whether the two references
     * match depends on the cart repository provider.
     */
    private NfcPaymentMethodViewModel injectNfcPaymentMethodViewModel(NfcPaymentMethodViewModel instance) {
        NfcPaymentMethodViewModel_MembersInjector.injectMCartManager(instance, provideCartManagerProvider.get());
        NfcPaymentMethodViewModel_MembersInjector.injectMWalletUserCardRepository(instance, provideWalletUserRepositoryProvider.get());
        NfcPaymentMethodViewModel_MembersInjector.injectPaymentRepository(instance, providePaymentRepositoryProvider.get());
        NfcPaymentMethodViewModel_MembersInjector.injectPresenter(instance, providePaymentMethodPresenterProvider.get());
        NfcPaymentMethodViewModel_MembersInjector.injectCartRepository(instance, provideCartRepositoryProvider.get());
        NfcPaymentMethodViewModel_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
        return instance;
    }
}
