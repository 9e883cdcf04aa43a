/*
 * Assigns dependencies into an existing CallWsLogoutUC. The injector holds nineteen javax.inject
 * Providers and, in injectMembers, asks each one for a value in turn. It passes each value to a
 * static setter that writes the matching field on the instance. The same static setters are also
 * called directly by CallWsLogoutUC_Factory, which then needs no injector object, so both paths
 * share one place where each field is written. Because the setters write fields directly from this
 * package, CallWsLogoutUC's injected fields must not be private.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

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
 * Suppresses unchecked and raw-type compiler warnings for the generic Provider fields; runtime
 * behavior is unchanged.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsLogoutUC_MembersInjector implements MembersInjector<CallWsLogoutUC> {
  // Provider fields are used only by injectMembers. The static inject methods below ignore them
  // and take the value as an argument instead.
  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ScanManager> scanManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<WalletManager> walletManagerProvider;

  // Carries the nested MyWalletContract.Presenter interface type, so whatever implementation is
  // bound to it is what the use case receives.
  private final Provider<MyWalletContract.Presenter> myWalletPresenterProvider;

  // Holds a provider for java.net.CookieManager, the JDK cookie handler type, matching the field
  // type on CallWsLogoutUC.
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<DashboardManager> dashboardManagerProvider;

  private final Provider<CategoryRepository> mCategoryRepositoryProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<ScheduledNotifications> scheduledNotificationsProvider;

  private final Provider<RecentProductRepository> mRecentProductRepositoryProvider;

  private final Provider<ChatRepository> mChatRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  // GetWsSafeCartUC is itself a use case, so each injectMembers call asks this provider for one
  // while filling the logout use case.
  private final Provider<GetWsSafeCartUC> getWsSafeCartUCProvider;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<SessionLiveData> sessionLiveDataProvider;

  // Stores the providers without calling them or checking for null. Any null provider surfaces
  // only as a NullPointerException when injectMembers reaches it.
  public CallWsLogoutUC_MembersInjector(Provider<UserWs> userWsProvider,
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
    // The assignment order here does not matter; creation order is fixed only by the sequence in
    // injectMembers.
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

  // Returns the injector typed as the MembersInjector interface and takes the providers in the
  // same order as the constructor. Two providers of the same type passed in swapped positions
  // would still compile and would inject the wrong fields.
  public static MembersInjector<CallWsLogoutUC> create(Provider<UserWs> userWsProvider,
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
    // Creates a new injector on each call; the instances share nothing except the providers passed
    // in.
    return new CallWsLogoutUC_MembersInjector(userWsProvider, sessionDataProvider, scanManagerProvider, cartManagerProvider, wishCartManagerProvider, walletManagerProvider, myWalletPresenterProvider, cookieManagerProvider, dashboardManagerProvider, mCategoryRepositoryProvider, multimediaManagerProvider, mSpotsManagerProvider, scheduledNotificationsProvider, mRecentProductRepositoryProvider, mChatRepositoryProvider, cartRepositoryProvider, getWsSafeCartUCProvider, recentSearchRepositoryProvider, sessionLiveDataProvider);
  }

  // Can be used on a CallWsLogoutUC that was built elsewhere, for example through
  // CallWsLogoutUC_Factory.newInstance. Calling it again on the same instance asks all nineteen
  // providers again and overwrites every field.
  @Override
  public void injectMembers(CallWsLogoutUC instance) {
    // The provider is called before its setter, one field at a time. If any provider throws,
    // injection stops there: for example, a failure in dashboardManagerProvider (ninth) leaves the
    // first eight fields set and the last ten unchanged.
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectScanManager(instance, scanManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    // Uses the same call order as CallWsLogoutUC_Factory.get(), so a dependency is created at the
    // same point whichever path builds the use case.
    injectMyWalletPresenter(instance, myWalletPresenterProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectDashboardManager(instance, dashboardManagerProvider.get());
    injectMCategoryRepository(instance, mCategoryRepositoryProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectScheduledNotifications(instance, scheduledNotificationsProvider.get());
    injectMRecentProductRepository(instance, mRecentProductRepositoryProvider.get());
    injectMChatRepository(instance, mChatRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectGetWsSafeCartUC(instance, getWsSafeCartUCProvider.get());
    injectRecentSearchRepository(instance, recentSearchRepositoryProvider.get());
    // The final assignment; once it returns, every injected field on the instance has been
    // overwritten with a fresh provider result.
    injectSessionLiveData(instance, sessionLiveDataProvider.get());
  }

  // Writes the field directly and nothing else. Null is accepted and stored as it is, and any
  // earlier value is replaced.
  public static void injectUserWs(CallWsLogoutUC instance, UserWs userWs) {
    // This direct write needs CallWsLogoutUC.userWs to be visible within this package.
    instance.userWs = userWs;
  }

  // Used both by injectMembers and by the factory; changing how the field is set here changes both
  // paths.
  public static void injectSessionData(CallWsLogoutUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectScanManager(CallWsLogoutUC instance, ScanManager scanManager) {
    instance.scanManager = scanManager;
  }

  public static void injectCartManager(CallWsLogoutUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectWishCartManager(CallWsLogoutUC instance, WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  public static void injectWalletManager(CallWsLogoutUC instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  // The only setter whose parameter is a nested interface type; its argument comes from
  // myWalletPresenterProvider in both paths.
  public static void injectMyWalletPresenter(CallWsLogoutUC instance,
      MyWalletContract.Presenter myWalletPresenter) {
    instance.myWalletPresenter = myWalletPresenter;
  }

  // Takes a java.net.CookieManager, so the field on CallWsLogoutUC must be declared with that type
  // or a supertype for this assignment to compile.
  public static void injectCookieManager(CallWsLogoutUC instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectDashboardManager(CallWsLogoutUC instance,
      DashboardManager dashboardManager) {
    instance.dashboardManager = dashboardManager;
  }

  // The m prefix comes from the field name on CallWsLogoutUC and is kept in the method name, so
  // renaming that field also renames this setter.
  public static void injectMCategoryRepository(CallWsLogoutUC instance,
      CategoryRepository mCategoryRepository) {
    instance.mCategoryRepository = mCategoryRepository;
  }

  public static void injectMultimediaManager(CallWsLogoutUC instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectMSpotsManager(CallWsLogoutUC instance, MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }

  public static void injectScheduledNotifications(CallWsLogoutUC instance,
      ScheduledNotifications scheduledNotifications) {
    instance.scheduledNotifications = scheduledNotifications;
  }

  // Follows the same prefixed naming as injectMCategoryRepository and injectMChatRepository,
  // mirroring the field names on the use case.
  public static void injectMRecentProductRepository(CallWsLogoutUC instance,
      RecentProductRepository mRecentProductRepository) {
    instance.mRecentProductRepository = mRecentProductRepository;
  }

  public static void injectMChatRepository(CallWsLogoutUC instance,
      ChatRepository mChatRepository) {
    instance.mChatRepository = mChatRepository;
  }

  public static void injectCartRepository(CallWsLogoutUC instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  // Stores another use case inside this one. Nothing here runs GetWsSafeCartUC; this method only
  // keeps the reference.
  public static void injectGetWsSafeCartUC(CallWsLogoutUC instance,
      GetWsSafeCartUC getWsSafeCartUC) {
    instance.getWsSafeCartUC = getWsSafeCartUC;
  }

  public static void injectRecentSearchRepository(CallWsLogoutUC instance,
      RecentSearchRepository recentSearchRepository) {
    instance.recentSearchRepository = recentSearchRepository;
  }

  // The last of the nineteen setters, and the last field written in both injection paths.
  public static void injectSessionLiveData(CallWsLogoutUC instance,
      SessionLiveData sessionLiveData) {
    // After this write, injection of the instance is complete; the injector keeps no reference to
    // it.
    instance.sessionLiveData = sessionLiveData;
  }
}
