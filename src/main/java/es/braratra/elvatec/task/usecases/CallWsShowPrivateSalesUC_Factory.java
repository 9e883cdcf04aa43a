/*
 * Builds CallWsShowPrivateSalesUC objects for Dagger. get() creates the object with its
 * no-argument constructor, then sets userWs and cmsRepository through the static setters of the
 * matching members injector. The two classes therefore have to agree on the field names. The
 * fields are filled only after construction, so the use case's constructor cannot rely on them.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class CallWsShowPrivateSalesUC_Factory implements Factory<CallWsShowPrivateSalesUC> {
  private final Provider<UserWs> userWsProvider;

  private final Provider<CMSRepository> cmsRepositoryProvider;

  public CallWsShowPrivateSalesUC_Factory(Provider<UserWs> userWsProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    this.userWsProvider = userWsProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  @Override
  public CallWsShowPrivateSalesUC get() {
    // Construction and injection are separate steps. A new instance is built and injected on every
    // get() unless a scoped provider wraps this factory.
    CallWsShowPrivateSalesUC instance = newInstance();
    CallWsShowPrivateSalesUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsShowPrivateSalesUC_MembersInjector.injectCmsRepository(instance, cmsRepositoryProvider.get());
    return instance;
  }

  public static CallWsShowPrivateSalesUC_Factory create(Provider<UserWs> userWsProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    return new CallWsShowPrivateSalesUC_Factory(userWsProvider, cmsRepositoryProvider);
  }

  public static CallWsShowPrivateSalesUC newInstance() {
    return new CallWsShowPrivateSalesUC();
  }
}
