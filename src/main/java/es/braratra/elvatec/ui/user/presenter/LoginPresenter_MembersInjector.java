/*
 * Fills the dependency fields of an existing LoginPresenter from thirteen javax.inject Providers,
 * following Dagger's MembersInjector contract. The constructor, or the static create factory,
 * stores the providers once. injectMembers then calls get() on each provider and passes the result
 * to the matching static inject method, which writes it straight into the presenter's field.
 * Nothing here builds the presenter, so it must exist before injection, and its fields must be
 * reachable from this package. The static inject methods can also be called alone to set a single
 * field without building the whole injector.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.SocialLoginManager;
import es.braratra.elvatec.task.usecases.AddWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.CallWsLoginUC;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;

import javax.inject.Provider;

/**
 * Keeps no state other than the providers, so one instance can inject any number of presenters.
 * Every call asks the providers again, so whether presenters share objects depends on how those
 * providers were set up.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until injectMembers
   * runs.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SocialLoginManager> socialLoginManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CallWsLoginUC> callWsLoginUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AddWsFavouritePhysicalStoreUC> addWsFavouritePhysicalStoreUCProvider;

  private final Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider;

  private final Provider<TeenPayRepository> teenPayRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ILoginRepository> loginRepositoryProvider;

  private final Provider<CMSRepository> cmsRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  /**
   * Only stores the providers. Each parameter has a distinct type, so a call with arguments in the
   * wrong order fails to compile. No null check is made here, so a null provider fails only when
   * injectMembers calls get() on it.
   */
  public LoginPresenter_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<SocialLoginManager> socialLoginManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<CallWsLoginUC> callWsLoginUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AddWsFavouritePhysicalStoreUC> addWsFavouritePhysicalStoreUCProvider,
      Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider,
      Provider<TeenPayRepository> teenPayRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ILoginRepository> loginRepositoryProvider,
      Provider<CMSRepository> cmsRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.socialLoginManagerProvider = socialLoginManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.callWsLoginUCProvider = callWsLoginUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.addWsFavouritePhysicalStoreUCProvider = addWsFavouritePhysicalStoreUCProvider;
    this.callWsSocialLoginUCProvider = callWsSocialLoginUCProvider;
    this.teenPayRepositoryProvider = teenPayRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  /**
   * Passes its arguments through unchanged and returns the interface type, so callers depend on
   * MembersInjector rather than on this class.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SocialLoginManager> socialLoginManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<CallWsLoginUC> callWsLoginUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AddWsFavouritePhysicalStoreUC> addWsFavouritePhysicalStoreUCProvider,
      Provider<CallWsSocialLoginUC> callWsSocialLoginUCProvider,
      Provider<TeenPayRepository> teenPayRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ILoginRepository> loginRepositoryProvider,
      Provider<CMSRepository> cmsRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new LoginPresenter_MembersInjector(navigationManagerProvider, socialLoginManagerProvider, sessionDataProvider, callWsLoginUCProvider, useCaseHandlerProvider, analyticsManagerProvider, addWsFavouritePhysicalStoreUCProvider, callWsSocialLoginUCProvider, teenPayRepositoryProvider, cartRepositoryProvider, loginRepositoryProvider, cmsRepositoryProvider, categoryRepositoryProvider);
  }

  /**
   * Resolves and assigns the fields in a fixed order, from the navigation manager to the category
   * repository. If a provider's get() throws, the sequence stops: earlier fields stay set and
   * later ones are left as they were.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    // get() runs now, at injection time, so the presenter receives whatever the provider yields at
    // this moment.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSocialLoginManager(instance, socialLoginManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCallWsLoginUC(instance, callWsLoginUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAddWsFavouritePhysicalStoreUC(instance, addWsFavouritePhysicalStoreUCProvider.get());
    injectCallWsSocialLoginUC(instance, callWsSocialLoginUCProvider.get());
    injectTeenPayRepository(instance, teenPayRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectCmsRepository(instance, cmsRepositoryProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no check, so passing null leaves the presenter's field null.
   * The same holds for every static inject method below.
   */
  public static void injectNavigationManager(LoginPresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSocialLoginManager(LoginPresenter instance,
      SocialLoginManager socialLoginManager) {
    instance.socialLoginManager = socialLoginManager;
  }

  /**
   * The session object is shared with other presenters only if its provider hands out the same
   * instance.
   */
  public static void injectSessionData(LoginPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCallWsLoginUC(LoginPresenter instance, CallWsLoginUC callWsLoginUC) {
    instance.callWsLoginUC = callWsLoginUC;
  }

  public static void injectUseCaseHandler(LoginPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectAnalyticsManager(LoginPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAddWsFavouritePhysicalStoreUC(LoginPresenter instance,
      AddWsFavouritePhysicalStoreUC addWsFavouritePhysicalStoreUC) {
    instance.addWsFavouritePhysicalStoreUC = addWsFavouritePhysicalStoreUC;
  }

  public static void injectCallWsSocialLoginUC(LoginPresenter instance,
      CallWsSocialLoginUC callWsSocialLoginUC) {
    instance.callWsSocialLoginUC = callWsSocialLoginUC;
  }

  public static void injectTeenPayRepository(LoginPresenter instance,
      TeenPayRepository teenPayRepository) {
    instance.teenPayRepository = teenPayRepository;
  }

  /**
   * Like the other setters, it replaces any value already in the field, so calling injectMembers
   * twice overwrites all thirteen fields.
   */
  public static void injectCartRepository(LoginPresenter instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectLoginRepository(LoginPresenter instance,
      ILoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectCmsRepository(LoginPresenter instance, CMSRepository cmsRepository) {
    instance.cmsRepository = cmsRepository;
  }

  /**
   * The category repository is the last field set by injectMembers.
   */
  public static void injectCategoryRepository(LoginPresenter instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }
}
