/*
 * Sets the three injectable fields of an existing CallWsCurrentUserUC by direct assignment.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * setter. CallWsCurrentUserUC_Factory also calls those static setters directly, so both paths
 * assign the fields the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsCurrentUserUC_MembersInjector implements MembersInjector<CallWsCurrentUserUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<CMSRepository> cmsRepositoryProvider;

  public CallWsCurrentUserUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    this.userWsProvider = userWsProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  public static MembersInjector<CallWsCurrentUserUC> create(Provider<UserWs> userWsProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    return new CallWsCurrentUserUC_MembersInjector(userWsProvider, getWsUserAddressBookUCProvider, cmsRepositoryProvider);
  }

  @Override
  public void injectMembers(CallWsCurrentUserUC instance) {
    injectUserWs(instance, userWsProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    injectCmsRepository(instance, cmsRepositoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this injector must stay in the same package as
   * CallWsCurrentUserUC. The value is stored as given, null included.
   */
  public static void injectUserWs(CallWsCurrentUserUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectGetWsUserAddressBookUC(CallWsCurrentUserUC instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectCmsRepository(CallWsCurrentUserUC instance, CMSRepository cmsRepository) {
    instance.cmsRepository = cmsRepository;
  }
}
