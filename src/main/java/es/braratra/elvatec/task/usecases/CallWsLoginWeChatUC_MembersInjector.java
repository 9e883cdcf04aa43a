/*
 * Fills the four injected fields of an existing CallWsLoginWeChatUC. injectMembers takes one value
 * from each stored Provider and passes it to the matching static setter.
 * CallWsLoginWeChatUC_Factory.get uses the same setters in the same order: user web service,
 * social-login use case, cart repository, then address-book use case. Each setter is a direct
 * field assignment, which compiles only because those fields are reachable from this package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsLoginWeChatUC_MembersInjector implements MembersInjector<CallWsLoginWeChatUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CallWsSocialLoginUC> socialLoginUCProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  public CallWsLoginWeChatUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<CallWsSocialLoginUC> socialLoginUCProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    this.userWsProvider = userWsProvider;
    this.socialLoginUCProvider = socialLoginUCProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
  }

  public static MembersInjector<CallWsLoginWeChatUC> create(
      Provider<UserWs> userWsProvider, Provider<CallWsSocialLoginUC> socialLoginUCProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    return new CallWsLoginWeChatUC_MembersInjector(userWsProvider, socialLoginUCProvider, cartRepositoryProvider, getWsUserAddressBookUCProvider);
  }

  /**
   * Every call asks all four providers again, so running it twice on one object replaces the
   * dependencies injected the first time.
   */
  @Override
  public void injectMembers(CallWsLoginWeChatUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectSocialLoginUC(instance, socialLoginUCProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
  }

  /**
   * No null check: a null argument leaves the field null, and an existing value is overwritten.
   */
  public static void injectUserWs(CallWsLoginWeChatUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  /**
   * The social-login use case arrives as an already-built object; this setter only stores the
   * reference.
   */
  public static void injectSocialLoginUC(CallWsLoginWeChatUC instance,
      CallWsSocialLoginUC socialLoginUC) {
    instance.socialLoginUC = socialLoginUC;
  }

  public static void injectCartRepository(CallWsLoginWeChatUC instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectGetWsUserAddressBookUC(CallWsLoginWeChatUC instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }
}
