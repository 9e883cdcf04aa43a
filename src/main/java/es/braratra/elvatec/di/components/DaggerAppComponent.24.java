package es.braratra.elvatec.di.components;

import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.AddressRepository;
import es.braratra.elvatec.di.modules.DataModule;
import es.braratra.elvatec.di.modules.DataModule_ProvideFormatManagerFactory;
import es.braratra.elvatec.di.modules.PresenterModule;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideAddCardPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideAddressFormPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideChangePassPresemterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideLoginPresenterFactory;
import es.braratra.elvatec.di.modules.PresenterModule_ProvideProductListAdapterFactory;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.cart.fragment.CartFragment;
import es.braratra.elvatec.ui.cart.fragment.CartFragment_MembersInjector;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.ui.lock.fragment.LockFragment;
import es.braratra.elvatec.ui.lock.fragment.LockFragment_MembersInjector;
import es.braratra.elvatec.ui.order.contract.GiftContract;
import es.braratra.elvatec.ui.order.contract.PaymentSummaryContract;
import es.braratra.elvatec.ui.order.fragment.AddCardBaseFragment;
import es.braratra.elvatec.ui.order.fragment.AddCardBaseFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.GiftOptionsFragment;
import es.braratra.elvatec.ui.order.fragment.GiftOptionsFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.OrderSummaryFragment;
import es.braratra.elvatec.ui.order.fragment.OrderSummaryFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.PaymentMethodSummaryFragment;
import es.braratra.elvatec.ui.order.fragment.PaymentMethodSummaryFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SummaryCartFragment;
import es.braratra.elvatec.ui.order.fragment.SummaryCartFragment_MembersInjector;
import es.braratra.elvatec.ui.product.contract.ProductDetailNavigatorRelatedContract;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.product.fragment.ProductDetailOtherColorsFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailOtherColorsFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRelatedFragment;
import es.braratra.elvatec.ui.product.fragment.ProductDetailRelatedFragment_MembersInjector;
import es.braratra.elvatec.ui.product.fragment.ProductListFragment;
import es.braratra.elvatec.ui.product.fragment.ProductListFragment_MembersInjector;
import es.braratra.elvatec.ui.scan.contract.RecentlyScannedContract;
import es.braratra.elvatec.ui.scan.contract.ScanProductContract;
import es.braratra.elvatec.ui.scan.fragment.KeyboardProductFragment;
import es.braratra.elvatec.ui.scan.fragment.KeyboardProductFragment_MembersInjector;
import es.braratra.elvatec.ui.scan.fragment.RecentlyScannedFragment;
import es.braratra.elvatec.ui.scan.fragment.RecentlyScannedFragment_MembersInjector;
import es.braratra.elvatec.ui.scan.fragment.ScanProductFragment;
import es.braratra.elvatec.ui.scan.fragment.ScanProductFragment_MembersInjector;
import es.braratra.elvatec.ui.user.contract.ContactQuestionContract;
import es.braratra.elvatec.ui.user.contract.MyAccountContract;
import es.braratra.elvatec.ui.user.contract.MyInfoContract;
import es.braratra.elvatec.ui.user.contract.RecoverPasswordContract;
import es.braratra.elvatec.ui.user.contract.RegisterContract;
import es.braratra.elvatec.ui.user.contract.UpdateEmailContract;
import es.braratra.elvatec.ui.user.fragment.AddressFormBaseFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.AddressFormFragment;
import es.braratra.elvatec.ui.user.fragment.ChangePasswordFragment;
import es.braratra.elvatec.ui.user.fragment.ChangePasswordFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.ContactFragment;
import es.braratra.elvatec.ui.user.fragment.ContactFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.ContactQuestionFragment;
import es.braratra.elvatec.ui.user.fragment.ContactQuestionFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.LoginFragment;
import es.braratra.elvatec.ui.user.fragment.LoginFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.MassimoContactQuestionFragment;
import es.braratra.elvatec.ui.user.fragment.MyAccountFragment;
import es.braratra.elvatec.ui.user.fragment.MyAccountFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.MyInfoFragment;
import es.braratra.elvatec.ui.user.fragment.MyInfoFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RecoverPasswordFragment;
import es.braratra.elvatec.ui.user.fragment.RecoverPasswordFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RegisterFragment;
import es.braratra.elvatec.ui.user.fragment.RegisterFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.ResetPasswordByHashFragment;
import es.braratra.elvatec.ui.user.fragment.ResetPasswordByHashFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.UpdateEmailFragment;
import es.braratra.elvatec.ui.user.fragment.UpdateEmailFragment_MembersInjector;
import es.braratra.elvatec.ui.user.presenter.ContactPresenter;
import es.braratra.elvatec.ui.widget.filter.manager.ModularFilterManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Fills the dependency fields of already-created fragments for AppComponent. Each inject method
 * sets the fields on the passed instance in place and returns that same instance, so a caller may
 * chain on the result or ignore it. The fragment must already exist; nothing here creates one.
 */
public final class DaggerAppComponent implements AppComponent {

	/**
	 * These provider fields are not final, so each must be assigned before any inject method runs,
	 * or the matching get() throws NullPointerException. Whether get() returns one shared object
	 * or a new one per call is up to the provider, not to this class.
	 */
	private Provider<AddressRepository> provideAddressRepositoryProvider;
	private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
	private Provider<Bus> provideBusProvider;
	private Provider<CartManager> provideCartManagerProvider;
	private Provider<ContactPresenter> provideContactPresenterProvider;
	private Provider<ContactQuestionContract.Presenter> provideContactQuestionPresenterProvider;
	private Provider<FragmentProviderManager> provideFragmentProviderManagerProvider;
	private Provider<GiftContract.Presenter> provideGiftPresenterProvider;
	private Provider<LockContract.Presenter> provideLockPresenterProvider;
	private Provider<MSpotsManager> provideMSpotManagerProvider;
	private Provider<ModularFilterManager> provideModularFilterManagerProvider;
	private Provider<MyAccountContract.Presenter> provideMyAccountPresenterProvider;
	private Provider<MyInfoContract.Presenter> provideMyInfoPresenterProvider;
	private Provider<NavigationManager> provideNavigationManagerProvider;
	private Provider<PaymentSummaryContract.Presenter> providePaymentSummaryPresenterProvider;
	private Provider<ProductDetailNavigatorRelatedContract.Presenter> provideProductDetailNavigatorRelatedProvider;
	private Provider<ProductManager> provideProductManagerProvider;
	private Provider<RecentlyScannedContract.Presenter> provideRecentlyScannedPresenterProvider;
	private Provider<RecoverPasswordContract.Presenter> provideRecoverPasswordPresenterProvider;
	private Provider<RegisterContract.Presenter> provideRegisterPresenterProvider;
	/**
	 * This field and providesKeyboardProductPresenterProvider have the same type,
	 * ScanProductContract.ScanProductPresenter, so the compiler cannot catch a swap.
	 * ScanProductFragment must read this one and KeyboardProductFragment the other.
	 */
	private Provider<ScanProductContract.ScanProductPresenter> provideScanPresenterProvider;
	private Provider<SessionData> provideSessionDataProvider;
	private Provider<TabsContract.Presenter> provideTabsPresenterProvider;
	private Provider<UpdateEmailContract.Presenter> provideUpdateEmailPresenterProvider;
	private Provider<WalletManager> provideWalletManagerProvider;
	private Provider<WishCartManager> provideWishCartManagerProvider;
	private Provider<ScanProductContract.ScanProductPresenter> providesKeyboardProductPresenterProvider;
	/**
	 * Bindings that come from these two modules and have no provider field are fetched by calling
	 * the static factory with the module on every injection. Each fragment injected therefore
	 * triggers its own module call.
	 */
	private final PresenterModule presenterModule;
	private final DataModule dataModule;

	/**
	 * The tabs presenter declared on the QuaravoFragment base is set first, then the
	 * ProductListFragment fields. The adapter is taken straight from presenterModule, so every
	 * ProductListFragment gets the result of a separate provideProductListAdapter call.
	 */
	private ProductListFragment injectProductListFragment(ProductListFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ProductListFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
		ProductListFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		ProductListFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
		ProductListFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
		// This is a direct module call rather than a provider, so adding caching to a provider
		// field has no effect here.
		ProductListFragment_MembersInjector.injectAdapter(instance, PresenterModule_ProvideProductListAdapterFactory.provideProductListAdapter(presenterModule));
		ProductListFragment_MembersInjector.injectWishCartManager(instance, provideWishCartManagerProvider.get());
		ProductListFragment_MembersInjector.injectMFragmentProviderManager(instance, provideFragmentProviderManagerProvider.get());
		ProductListFragment_MembersInjector.injectMFilterManager(instance, provideModularFilterManagerProvider.get());
		return instance;
	}

	private ProductDetailRelatedFragment injectProductDetailRelatedFragment(ProductDetailRelatedFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ProductDetailRelatedFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
		ProductDetailRelatedFragment_MembersInjector.injectPresenterTracker(instance, provideProductDetailNavigatorRelatedProvider.get());
		return instance;
	}

	private ProductDetailOtherColorsFragment injectProductDetailOtherColorsFragment(ProductDetailOtherColorsFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ProductDetailOtherColorsFragment_MembersInjector.injectProductManager(instance, provideProductManagerProvider.get());
		return instance;
	}

	private ScanProductFragment injectScanProductFragment(ScanProductFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ScanProductFragment_MembersInjector.injectPresenter(instance, provideScanPresenterProvider.get());
		ScanProductFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	/**
	 * Same shape as injectScanProductFragment, but the presenter comes from the keyboard-specific
	 * provider. Using provideScanPresenterProvider here would still compile.
	 */
	private KeyboardProductFragment injectKeyboardProductFragment(KeyboardProductFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		KeyboardProductFragment_MembersInjector.injectPresenter(instance, providesKeyboardProductPresenterProvider.get());
		KeyboardProductFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	private LoginFragment injectLoginFragment(LoginFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		LoginFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		// The login presenter comes from presenterModule on each injection and does not pass
		// through a provider field, unlike most presenters in this class.
		LoginFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideLoginPresenterFactory.provideLoginPresenter(presenterModule));
		LoginFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
		LoginFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}

	private RecoverPasswordFragment injectRecoverPasswordFragment(RecoverPasswordFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		RecoverPasswordFragment_MembersInjector.injectPresenter(instance, provideRecoverPasswordPresenterProvider.get());
		RecoverPasswordFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		MyAccountFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		MyAccountFragment_MembersInjector.injectPresenter(instance, provideMyAccountPresenterProvider.get());
		MyAccountFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
		MyAccountFragment_MembersInjector.injectAddressRepository(instance, provideAddressRepositoryProvider.get());
		MyAccountFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
		MyAccountFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}

	private ContactFragment injectContactFragment(ContactFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ContactFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		ContactFragment_MembersInjector.injectPresenter(instance, provideContactPresenterProvider.get());
		ContactFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	private ContactQuestionFragment injectContactQuestionFragment(ContactQuestionFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ContactQuestionFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		ContactQuestionFragment_MembersInjector.injectMPresenter(instance, provideContactQuestionPresenterProvider.get());
		return instance;
	}

	/**
	 * This fragment is filled through the ContactQuestionFragment injectors, so it receives the
	 * same navigation manager and contact-question presenter bindings as ContactQuestionFragment.
	 * A field added to ContactQuestionFragment injection must be added here as well.
	 */
	private MassimoContactQuestionFragment injectMassimoContactQuestionFragment(MassimoContactQuestionFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ContactQuestionFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		ContactQuestionFragment_MembersInjector.injectMPresenter(instance, provideContactQuestionPresenterProvider.get());
		return instance;
	}

	private RecentlyScannedFragment injectRecentlyScannedFragment(RecentlyScannedFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		RecentlyScannedFragment_MembersInjector.injectPresenter(instance, provideRecentlyScannedPresenterProvider.get());
		return instance;
	}

	private LockFragment injectLockFragment(LockFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		LockFragment_MembersInjector.injectPresenter(instance, provideLockPresenterProvider.get());
		LockFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}

	/**
	 * The session data and presenter belong to the AddressFormBaseFragment level, so they are set
	 * through that class's injectors. The presenter is a fresh call to provideAddressFormPresenter
	 * on each injection.
	 */
	private AddressFormFragment injectAddressFormFragment(AddressFormFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		AddressFormBaseFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		AddressFormBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddressFormPresenterFactory.provideAddressFormPresenter(presenterModule));
		return instance;
	}

	private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		RegisterFragment_MembersInjector.injectPresenter(instance, provideRegisterPresenterProvider.get());
		RegisterFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		RegisterFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}

	/**
	 * CartFragment gets no tabs presenter, unlike the QuaravoFragment-based screens. Any code in
	 * it that reads that field would see it unset.
	 */
	private CartFragment injectCartFragment(CartFragment instance) {
		CartFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		CartFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
		// The format manager is obtained by calling the dataModule factory directly, so every
		// injection calls provideFormatManager again.
		CartFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
		return instance;
	}

	/**
	 * Like CartFragment, this fragment receives no tabs presenter. It takes its cart state from
	 * the cart manager provider instead.
	 */
	private SummaryCartFragment injectSummaryCartFragment(SummaryCartFragment instance) {
		SummaryCartFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		SummaryCartFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
		SummaryCartFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
		return instance;
	}

	/**
	 * The presenter is set before the navigation manager and session data. Each is a plain field
	 * assignment, so the order only matters if a provider's get() has side effects on the others.
	 */
	private MyInfoFragment injectMyInfoFragment(MyInfoFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		MyInfoFragment_MembersInjector.injectPresenter(instance, provideMyInfoPresenterProvider.get());
		MyInfoFragment_MembersInjector.injectMNavigationManager(instance, provideNavigationManagerProvider.get());
		MyInfoFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		return instance;
	}

	private UpdateEmailFragment injectUpdateEmailFragment(UpdateEmailFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		UpdateEmailFragment_MembersInjector.injectPresenter(instance, provideUpdateEmailPresenterProvider.get());
		UpdateEmailFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		// The change-password presenter is built through presenterModule on every injection. It is
		// not shared with any other screen through a provider field.
		ChangePasswordFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideChangePassPresemterFactory.provideChangePassPresemter(presenterModule));
		ChangePasswordFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	/**
	 * Only the tabs presenter and the navigation manager are set. This fragment receives no
	 * presenter from this class.
	 */
	private ResetPasswordByHashFragment injectResetPasswordByHashFragment(ResetPasswordByHashFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		ResetPasswordByHashFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	/**
	 * Order summary is the third fragment without a tabs presenter. It is the only one here that
	 * receives the spots manager, taken from provideMSpotManagerProvider.
	 */
	private OrderSummaryFragment injectOrderSummaryFragment(OrderSummaryFragment instance) {
		OrderSummaryFragment_MembersInjector.injectSpotsManager(instance, provideMSpotManagerProvider.get());
		OrderSummaryFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
		OrderSummaryFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
		// The same direct dataModule call is used for the format manager in the cart, summary-cart
		// and payment-summary fragments. Each one gets the result of its own call.
		OrderSummaryFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
		OrderSummaryFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
		return instance;
	}

	private GiftOptionsFragment injectGiftOptionsFragment(GiftOptionsFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		GiftOptionsFragment_MembersInjector.injectPresenter(instance, provideGiftPresenterProvider.get());
		return instance;
	}

	/**
	 * The payment summary presenter comes from a provider field, while the format manager is a
	 * direct module call. The two can therefore differ in whether they are shared between
	 * fragments.
	 */
	private PaymentMethodSummaryFragment injectPaymentMethodSummaryFragment(PaymentMethodSummaryFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		PaymentMethodSummaryFragment_MembersInjector.injectPresenter(instance, providePaymentSummaryPresenterProvider.get());
		PaymentMethodSummaryFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
		PaymentMethodSummaryFragment_MembersInjector.injectFormatManager(instance, DataModule_ProvideFormatManagerFactory.provideFormatManager(dataModule));
		return instance;
	}

	/**
	 * The add-card presenter is a direct presenterModule call, while the bus comes from the same
	 * provideBusProvider used by the product list, my-account and payment summary screens.
	 */
	private AddCardBaseFragment injectAddCardBaseFragment(AddCardBaseFragment instance) {
		QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
		AddCardBaseFragment_MembersInjector.injectPresenter(instance, PresenterModule_ProvideAddCardPresenterFactory.provideAddCardPresenter(presenterModule));
		AddCardBaseFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
		return instance;
	}
}
