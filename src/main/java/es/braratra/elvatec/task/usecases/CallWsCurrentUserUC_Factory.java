/*
 * Builds CallWsCurrentUserUC objects for Dagger. newInstance calls the no-argument constructor.
 * get then fills the userWs, getWsUserAddressBookUC and cmsRepository fields through the static
 * setters of CallWsCurrentUserUC_MembersInjector. The three providers are kept from construction
 * and are queried only inside get.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsCurrentUserUC_Factory implements Factory<CallWsCurrentUserUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<CMSRepository> cmsRepositoryProvider;

  public CallWsCurrentUserUC_Factory(Provider<UserWs> userWsProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    this.userWsProvider = userWsProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  @Override
  public CallWsCurrentUserUC get() {
    // Each call to get builds a fresh instance and asks every provider again. The fields are set
    // only after the constructor has returned, so the constructor must not read them.
    CallWsCurrentUserUC instance = newInstance();
    CallWsCurrentUserUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsCurrentUserUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    CallWsCurrentUserUC_MembersInjector.injectCmsRepository(instance, cmsRepositoryProvider.get());
    return instance;
  }

  public static CallWsCurrentUserUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    return new CallWsCurrentUserUC_Factory(userWsProvider, getWsUserAddressBookUCProvider, cmsRepositoryProvider);
  }

  public static CallWsCurrentUserUC newInstance() {
    return new CallWsCurrentUserUC();
  }
}
