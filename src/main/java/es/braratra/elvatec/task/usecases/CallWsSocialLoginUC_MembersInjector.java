/*
 * Fills the userWs, cartRepository and getWsUserAddressBookUC fields of an existing
 * CallWsSocialLoginUC. injectMembers draws one value from each provider and passes it to the
 * static setters. The factory also uses those setters right after construction. The setters assign
 * package-visible fields directly, so renaming or hiding a field means changing this class, the
 * factory and the use case together. Nothing here checks for null, so a provider returning null
 * leaves that field null.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsSocialLoginUC_MembersInjector implements MembersInjector<CallWsSocialLoginUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  public CallWsSocialLoginUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    this.userWsProvider = userWsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
  }

  public static MembersInjector<CallWsSocialLoginUC> create(Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    return new CallWsSocialLoginUC_MembersInjector(userWsProvider, cartRepositoryProvider, getWsUserAddressBookUCProvider);
  }

  @Override
  public void injectMembers(CallWsSocialLoginUC instance) {
    // All three fields must be set before onSuccess runs. onSuccess uses cartRepository and,
    // through requestAddress, both userWs and getWsUserAddressBookUC.
    injectUserWs(instance, userWsProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
  }

  public static void injectUserWs(CallWsSocialLoginUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectCartRepository(CallWsSocialLoginUC instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectGetWsUserAddressBookUC(CallWsSocialLoginUC instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }
}
