/*
 * Fills the injected fields of an existing CallWsLoginUC. injectMembers pulls one value from each
 * of its five Providers and hands it to the matching static setter, which assigns the field
 * directly. CallWsLoginUC_Factory.get calls the same static setters, so both paths set the same
 * five fields in the same order: user web service, cart repository, address-book use case,
 * wishlists use case and session data. The direct assignments compile only because those fields on
 * CallWsLoginUC are visible from this package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.GetWishlistsUseCase;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsLoginUC_MembersInjector implements MembersInjector<CallWsLoginUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<GetWishlistsUseCase> getWishlistsUseCaseProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsLoginUC_MembersInjector(Provider<UserWs> userWsProvider,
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

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this concrete
   * class.
   */
  public static MembersInjector<CallWsLoginUC> create(Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<GetWishlistsUseCase> getWishlistsUseCaseProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsLoginUC_MembersInjector(userWsProvider, cartRepositoryProvider, getWsUserAddressBookUCProvider, getWishlistsUseCaseProvider, sessionDataProvider);
  }

  /**
   * Each call asks every provider again and overwrites whatever the fields already hold, so
   * injecting the same object twice replaces its dependencies rather than keeping the first set.
   */
  @Override
  public void injectMembers(CallWsLoginUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    injectGetWishlistsUseCase(instance, getWishlistsUseCaseProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Plain field assignment with no check: passing null leaves the field null, and an existing
   * value is replaced.
   */
  public static void injectUserWs(CallWsLoginUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectCartRepository(CallWsLoginUC instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * The address-book use case is another use case from this package, injected as a ready object;
   * this setter only stores it.
   */
  public static void injectGetWsUserAddressBookUC(CallWsLoginUC instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectGetWishlistsUseCase(CallWsLoginUC instance,
      GetWishlistsUseCase getWishlistsUseCase) {
    instance.getWishlistsUseCase = getWishlistsUseCase;
  }

  /**
   * The session data is stored as given; the setter neither copies nor clears it.
   */
  public static void injectSessionData(CallWsLoginUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
