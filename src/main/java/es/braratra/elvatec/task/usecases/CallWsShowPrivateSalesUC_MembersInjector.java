/*
 * Sets the userWs and cmsRepository fields of an existing CallWsShowPrivateSalesUC. injectMembers
 * draws one value from each provider, userWs first, and passes it to the static setters. The
 * factory reuses those same setters to avoid a second copy of the assignment code. The setters
 * assign the fields directly, so the fields cannot be made private without changing both classes.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsShowPrivateSalesUC_MembersInjector implements MembersInjector<CallWsShowPrivateSalesUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CMSRepository> cmsRepositoryProvider;

  public CallWsShowPrivateSalesUC_MembersInjector(Provider<UserWs> userWsProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    this.userWsProvider = userWsProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  public static MembersInjector<CallWsShowPrivateSalesUC> create(Provider<UserWs> userWsProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    return new CallWsShowPrivateSalesUC_MembersInjector(userWsProvider, cmsRepositoryProvider);
  }

  @Override
  public void injectMembers(CallWsShowPrivateSalesUC instance) {
    // Provider order only matters if one provider's get() has side effects the other depends on;
    // the values themselves are independent.
    injectUserWs(instance, userWsProvider.get());
    injectCmsRepository(instance, cmsRepositoryProvider.get());
  }

  public static void injectUserWs(CallWsShowPrivateSalesUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectCmsRepository(CallWsShowPrivateSalesUC instance,
      CMSRepository cmsRepository) {
    instance.cmsRepository = cmsRepository;
  }
}
