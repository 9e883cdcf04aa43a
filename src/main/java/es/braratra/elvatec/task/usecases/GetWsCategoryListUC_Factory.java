/*
 * Builds GetWsCategoryListUC objects for Dagger's object graph. get() calls the no-argument
 * constructor and then sets the five dependencies through the members injector's static methods,
 * asking each provider for a value on every call. newInstance only constructs, leaving every field
 * unset, and create wraps the providers in a new factory.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CategoryWs;
import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetWsCategoryListUC_Factory implements Factory<GetWsCategoryListUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SpotWs> spotWsProvider;

  private final Provider<CategoryWs> categoryWsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider;

  /**
   * Providers are kept rather than their values, so each get() asks them afresh.
   */
  public GetWsCategoryListUC_Factory(Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider, Provider<CategoryWs> categoryWsProvider,
      Provider<Gson> gsonProvider, Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.spotWsProvider = spotWsProvider;
    this.categoryWsProvider = categoryWsProvider;
    this.gsonProvider = gsonProvider;
    this.getAkamaiTimeUCProvider = getAkamaiTimeUCProvider;
  }

  @Override
  public GetWsCategoryListUC get() {
    // Construction comes first and injection after, in the same field order the members injector
    // uses. Each call returns a new object, and any sharing is up to the component that holds this
    // factory.
    GetWsCategoryListUC instance = newInstance();
    GetWsCategoryListUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsCategoryListUC_MembersInjector.injectSpotWs(instance, spotWsProvider.get());
    GetWsCategoryListUC_MembersInjector.injectCategoryWs(instance, categoryWsProvider.get());
    GetWsCategoryListUC_MembersInjector.injectGson(instance, gsonProvider.get());
    GetWsCategoryListUC_MembersInjector.injectGetAkamaiTimeUC(instance, getAkamaiTimeUCProvider.get());
    return instance;
  }

  public static GetWsCategoryListUC_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider, Provider<CategoryWs> categoryWsProvider,
      Provider<Gson> gsonProvider, Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider) {
    return new GetWsCategoryListUC_Factory(sessionDataProvider, spotWsProvider, categoryWsProvider, gsonProvider, getAkamaiTimeUCProvider);
  }

  public static GetWsCategoryListUC newInstance() {
    return new GetWsCategoryListUC();
  }
}
