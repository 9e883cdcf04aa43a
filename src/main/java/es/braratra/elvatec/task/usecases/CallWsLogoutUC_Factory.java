/*
 * Builds ready-to-use CallWsLogoutUC objects for Dagger. The factory keeps one javax.inject
 * Provider per dependency and, on each get(), creates the use case with its no-argument
 * constructor. It then pulls one value from each of the nineteen providers and assigns it through
 * the static setters of CallWsLogoutUC_MembersInjector, in a fixed order. No dependency is
 * requested until get() runs, so building the factory itself costs nothing. Because the fields are
 * set only after construction, CallWsLogoutUC cannot use any of them inside its own constructor;
 * they are still null at that point.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.android.project.common.android.data.SessionLiveData;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.RecentSearchRepository;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.interfaces.chat.repository.ChatRepository;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.scan.controller.ScanManager;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;
import es.braratra.elvatec.util.mspots.MSpotsManager;
import es.braratra.elvatec.util.notification.ScheduledNotifications;

import java.net.CookieManager;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings across the class so the Provider-typed fields and
 * parameters compile without noise; it has no effect at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsLogoutUC_Factory implements Factory<CallWsLogoutUC> {
  // Each of the nineteen provider fields is final and set once in the constructor. None is read
  // until get() is called, and every get() asks each provider again. Whether two logout use cases
  // share a dependency therefore depends on how that Provider is bound, not on this class.
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ScanManager> scanManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<MyWalletContract.Presenter> myWalletPresenterProvider;

  // Supplies java.net.CookieManager, the standard JDK cookie store, so the logout use case gets
  // that type rather than any Android-specific cookie class.
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  private final Provider<CategoryRepository> mCategoryRepositoryProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<ScheduledNotifications> scheduledNotificationsProvider;

  private final Provider<RecentProductRepository> mRecentProductRepositoryProvider;

  private final Provider<ChatRepository> mChatRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  // Supplies another use case from this package, so obtaining a CallWsLogoutUC also makes
  // GetWsSafeCartUC's provider run, in seventeenth place, during get().
  private final Provider<GetWsSafeCartUC> getWsSafeCartUCProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<SessionLiveData> sessionLiveDataProvider;

  // Only stores the providers and calls none of them. It does not check for null, so a null
  // provider is not noticed here; it fails with a NullPointerException only when get() reaches it.
  public CallWsLogoutUC_Factory(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<ScanManager> scanManagerProvider,
      Provider<CartManager> cartManagerProvider, Provider<WishCartManager> wishCartManagerProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<MyWalletContract.Presenter> myWalletPresenterProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<CategoryRepository> mCategoryRepositoryProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<ScheduledNotifications> scheduledNotificationsProvider,
      Provider<RecentProductRepository> mRecentProductRepositoryProvider,
      Provider<ChatRepository> mChatRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsSafeCartUC> getWsSafeCartUCProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SessionLiveData> sessionLiveDataProvider) {
    // The order of these assignments has no effect on behavior; only the order of the calls inside
    // get() decides when each dependency is created.
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.scanManagerProvider = scanManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.myWalletPresenterProvider = myWalletPresenterProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.dashboardManagerProvider = dashboardManagerProvider;
    this.mCategoryRepositoryProvider = mCategoryRepositoryProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.scheduledNotificationsProvider = scheduledNotificationsProvider;
    this.mRecentProductRepositoryProvider = mRecentProductRepositoryProvider;
    this.mChatRepositoryProvider = mChatRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.getWsSafeCartUCProvider = getWsSafeCartUCProvider;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.sessionLiveDataProvider = sessionLiveDataProvider;
  }

  // Returns a new CallWsLogoutUC on every call; the factory does no caching of its own.
  @Override
  public CallWsLogoutUC get() {
    // Starts from a bare instance whose nineteen fields are all unset, then fills them one by one
    // below.
    CallWsLogoutUC instance = newInstance();
    // Each line calls its provider first and then assigns the result. If a provider throws, the
    // exception leaves get(): the fields already set stay on an instance that is never returned,
    // and no later provider is called. For example, a failure in cookieManagerProvider (eighth)
    // means the seven providers before it have run and the eleven after it have not.
    CallWsLogoutUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsLogoutUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    CallWsLogoutUC_MembersInjector.injectScanManager(instance, scanManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectWishCartManager(instance, wishCartManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectWalletManager(instance, walletManagerProvider.get());
    // The field takes the MyWalletContract.Presenter nested type, so any implementation bound to
    // that interface is accepted.
    CallWsLogoutUC_MembersInjector.injectMyWalletPresenter(instance, myWalletPresenterProvider.get());
    CallWsLogoutUC_MembersInjector.injectCookieManager(instance, cookieManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectDashboardManager(instance, dashboardManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectMCategoryRepository(instance, mCategoryRepositoryProvider.get());
    CallWsLogoutUC_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectMSpotsManager(instance, mSpotsManagerProvider.get());
    CallWsLogoutUC_MembersInjector.injectScheduledNotifications(instance, scheduledNotificationsProvider.get());
    CallWsLogoutUC_MembersInjector.injectMRecentProductRepository(instance, mRecentProductRepositoryProvider.get());
    CallWsLogoutUC_MembersInjector.injectMChatRepository(instance, mChatRepositoryProvider.get());
    CallWsLogoutUC_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    // Requesting GetWsSafeCartUC here may in turn run that use case's own injection, so its
    // dependencies are built in the middle of this sequence.
    CallWsLogoutUC_MembersInjector.injectGetWsSafeCartUC(instance, getWsSafeCartUCProvider.get());
    CallWsLogoutUC_MembersInjector.injectRecentSearchRepository(instance, recentSearchRepositoryProvider.get());
    // The last assignment; after it all nineteen fields hold whatever their providers returned,
    // null included, since no value is checked.
    CallWsLogoutUC_MembersInjector.injectSessionLiveData(instance, sessionLiveDataProvider.get());
    // The caller receives a fully injected object, and the factory holds no reference to it.
    return instance;
  }

  // Static entry point that does exactly what the constructor does, taking the providers in the
  // same nineteen-argument order. Swapping two providers of the same type would compile and wire
  // the wrong value.
  public static CallWsLogoutUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<ScanManager> scanManagerProvider,
      Provider<CartManager> cartManagerProvider, Provider<WishCartManager> wishCartManagerProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<MyWalletContract.Presenter> myWalletPresenterProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<DashboardManager> dashboardManagerProvider,
      Provider<CategoryRepository> mCategoryRepositoryProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<ScheduledNotifications> scheduledNotificationsProvider,
      Provider<RecentProductRepository> mRecentProductRepositoryProvider,
      Provider<ChatRepository> mChatRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsSafeCartUC> getWsSafeCartUCProvider,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SessionLiveData> sessionLiveDataProvider) {
    return new CallWsLogoutUC_Factory(userWsProvider, sessionDataProvider, scanManagerProvider, cartManagerProvider, wishCartManagerProvider, walletManagerProvider, myWalletPresenterProvider, cookieManagerProvider, dashboardManagerProvider, mCategoryRepositoryProvider, multimediaManagerProvider, mSpotsManagerProvider, scheduledNotificationsProvider, mRecentProductRepositoryProvider, mChatRepositoryProvider, cartRepositoryProvider, getWsSafeCartUCProvider, recentSearchRepositoryProvider, sessionLiveDataProvider);
  }

  // Exposed separately so callers can get a bare CallWsLogoutUC with no dependencies set, for
  // example to inject it later with CallWsLogoutUC_MembersInjector.injectMembers.
  public static CallWsLogoutUC newInstance() {
    return new CallWsLogoutUC();
  }
}
