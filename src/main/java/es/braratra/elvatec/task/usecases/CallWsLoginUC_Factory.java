/*
 * Builds CallWsLoginUC objects for Dagger. A no-argument constructor creates the object, then each
 * of its five dependencies is taken from its own Provider and written into a field through the
 * static setters of CallWsLoginUC_MembersInjector. The providers are handed in once, through
 * create or the constructor, and kept for the factory's lifetime, so every get() call asks all
 * five again.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.android.project.features.wishlist.domain.GetWishlistsUseCase;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsLoginUC_Factory implements Factory<CallWsLoginUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<GetWishlistsUseCase> getWishlistsUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsLoginUC_Factory(Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<GetWishlistsUseCase> getWishlistsUseCaseProvider,
      Provider<SessionData> sessionDataProvider) {
    this.userWsProvider = userWsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.getWishlistsUseCaseProvider = getWishlistsUseCaseProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CallWsLoginUC get() {
    // The object is built first and filled afterwards, so none of the five fields is set by this
    // factory while CallWsLoginUC's constructor runs.
    CallWsLoginUC instance = newInstance();
    // Dependencies are written through the injector's static setters rather than an injector
    // instance, so no MembersInjector object is created per call.
    CallWsLoginUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsLoginUC_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    CallWsLoginUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    CallWsLoginUC_MembersInjector.injectGetWishlistsUseCase(instance, getWishlistsUseCaseProvider.get());
    CallWsLoginUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Works the same as the constructor: it only stores the providers and calls none of them, so no
   * dependency is resolved until get().
   */
  public static CallWsLoginUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<GetWishlistsUseCase> getWishlistsUseCaseProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsLoginUC_Factory(userWsProvider, cartRepositoryProvider, getWsUserAddressBookUCProvider, getWishlistsUseCaseProvider, sessionDataProvider);
  }

  /**
   * Returns a bare object with none of the five injected fields set here; code that uses it
   * directly must fill them itself, for example through the injector's static setters.
   */
  public static CallWsLoginUC newInstance() {
    return new CallWsLoginUC();
  }
}
