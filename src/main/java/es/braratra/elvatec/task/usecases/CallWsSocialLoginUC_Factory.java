/*
 * Builds CallWsSocialLoginUC objects for Dagger. get() calls the no-argument constructor, then
 * sets userWs, cartRepository and getWsUserAddressBookUC through the static setters of
 * CallWsSocialLoginUC_MembersInjector. A use case obtained this way is ready for createCall, which
 * reads userWs. onSuccess, which reads all three fields, becomes usable once a call has been made.
 * create() only stores the providers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsSocialLoginUC_Factory implements Factory<CallWsSocialLoginUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  public CallWsSocialLoginUC_Factory(Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    this.userWsProvider = userWsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
  }

  @Override
  public CallWsSocialLoginUC get() {
    // A new use case is made on every get(). This matters because each instance keeps the request
    // values of its last createCall in a field.
    CallWsSocialLoginUC instance = newInstance();
    CallWsSocialLoginUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsSocialLoginUC_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    CallWsSocialLoginUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    return instance;
  }

  public static CallWsSocialLoginUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    return new CallWsSocialLoginUC_Factory(userWsProvider, cartRepositoryProvider, getWsUserAddressBookUCProvider);
  }

  public static CallWsSocialLoginUC newInstance() {
    return new CallWsSocialLoginUC();
  }
}
