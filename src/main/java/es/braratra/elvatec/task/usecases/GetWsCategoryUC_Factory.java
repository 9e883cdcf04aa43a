/*
 * Builds a GetWsCategoryUC by calling its no-argument constructor, then fills its three injected
 * fields from providers through the members injector's static setters. Each get() call creates a
 * new use case and asks every provider for a value again.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CategoryWs;

import javax.inject.Provider;

public final class GetWsCategoryUC_Factory implements Factory<GetWsCategoryUC> {
  private final Provider<CategoryWs> categoryWsProvider;

  private final Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsCategoryUC_Factory(Provider<CategoryWs> categoryWsProvider,
      Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider, Provider<SessionData> sessionDataProvider) {
    this.categoryWsProvider = categoryWsProvider;
    this.getAkamaiTimeUCProvider = getAkamaiTimeUCProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsCategoryUC get() {
    // Fields are assigned only after construction, so the constructor cannot rely on any of the
    // injected fields.
    GetWsCategoryUC instance = newInstance();
    GetWsCategoryUC_MembersInjector.injectCategoryWs(instance, categoryWsProvider.get());
    GetWsCategoryUC_MembersInjector.injectGetAkamaiTimeUC(instance, getAkamaiTimeUCProvider.get());
    GetWsCategoryUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static GetWsCategoryUC_Factory create(Provider<CategoryWs> categoryWsProvider,
      Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsCategoryUC_Factory(categoryWsProvider, getAkamaiTimeUCProvider, sessionDataProvider);
  }

  public static GetWsCategoryUC newInstance() {
    return new GetWsCategoryUC();
  }
}
