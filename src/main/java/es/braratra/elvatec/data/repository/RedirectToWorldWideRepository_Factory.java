/*
 * Creates RedirectToWorldWideRepository through constructor injection, unlike the field-injected
 * repositories beside it. The factory keeps four providers: a use-case handler, the logout and
 * store-detail use cases, and a CMSRepository. On each get it resolves them and passes the results
 * straight to the constructor, so the repository is complete as soon as it exists.
 */
package es.braratra.elvatec.data.repository;

import dagger.internal.Factory;

import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.GetWsStoreDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class RedirectToWorldWideRepository_Factory implements Factory<RedirectToWorldWideRepository> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsLogoutUC> callWsLogoutUCProvider;

  private final Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider;

  private final Provider<CMSRepository> cmsRepositoryProvider;

  public RedirectToWorldWideRepository_Factory(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsLogoutUCProvider = callWsLogoutUCProvider;
    this.getWsStoreDetailUCProvider = getWsStoreDetailUCProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
  }

  @Override
  public RedirectToWorldWideRepository get() {
    // Providers are resolved left to right in constructor parameter order. Each call yields a new
    // repository, even when the providers return shared objects.
    return newInstance(useCaseHandlerProvider.get(), callWsLogoutUCProvider.get(), getWsStoreDetailUCProvider.get(), cmsRepositoryProvider.get());
  }

  public static RedirectToWorldWideRepository_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<GetWsStoreDetailUC> getWsStoreDetailUCProvider,
      Provider<CMSRepository> cmsRepositoryProvider) {
    return new RedirectToWorldWideRepository_Factory(useCaseHandlerProvider, callWsLogoutUCProvider, getWsStoreDetailUCProvider, cmsRepositoryProvider);
  }

  /**
   * Lets callers build the repository from ready objects without providers, using the same
   * argument order as the constructor.
   */
  public static RedirectToWorldWideRepository newInstance(UseCaseHandler useCaseHandler,
      CallWsLogoutUC callWsLogoutUC, GetWsStoreDetailUC getWsStoreDetailUC,
      CMSRepository cmsRepository) {
    return new RedirectToWorldWideRepository(useCaseHandler, callWsLogoutUC, getWsStoreDetailUC, cmsRepository);
  }
}
