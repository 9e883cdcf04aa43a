/*
 * Builds CallWsLoginWeChatUC objects in the same way as the plain login factory, but with four
 * dependencies: the user web service, the social-login use case, the cart repository and the
 * address-book use case. get() creates the object with its no-argument constructor, then writes
 * each dependency through the static setters of CallWsLoginWeChatUC_MembersInjector, asking each
 * provider again on every call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsLoginWeChatUC_Factory implements Factory<CallWsLoginWeChatUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CallWsSocialLoginUC> socialLoginUCProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  public CallWsLoginWeChatUC_Factory(Provider<UserWs> userWsProvider,
      Provider<CallWsSocialLoginUC> socialLoginUCProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    this.userWsProvider = userWsProvider;
    this.socialLoginUCProvider = socialLoginUCProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
  }

  @Override
  public CallWsLoginWeChatUC get() {
    // Injection follows construction, so these four fields are not set by this factory while
    // CallWsLoginWeChatUC's constructor runs.
    CallWsLoginWeChatUC instance = newInstance();
    CallWsLoginWeChatUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsLoginWeChatUC_MembersInjector.injectSocialLoginUC(instance, socialLoginUCProvider.get());
    CallWsLoginWeChatUC_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    CallWsLoginWeChatUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static CallWsLoginWeChatUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<CallWsSocialLoginUC> socialLoginUCProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    return new CallWsLoginWeChatUC_Factory(userWsProvider, socialLoginUCProvider, cartRepositoryProvider, getWsUserAddressBookUCProvider);
  }

  /**
   * Returns an object whose four injected fields are not set here.
   */
  public static CallWsLoginWeChatUC newInstance() {
    return new CallWsLoginWeChatUC();
  }
}
