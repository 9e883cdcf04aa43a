/*
 * Fills the injected fields of an already built GetWsCategoryListUC. injectMembers asks each of
 * the five providers once and passes the values to the static setters, which the factory also
 * calls directly. The setters assign the fields directly, so those fields must stay non-private
 * and in this package.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CategoryWs;
import es.braratra.elvatec.data.ws.SpotWs;

import javax.inject.Provider;

public final class GetWsCategoryListUC_MembersInjector implements MembersInjector<GetWsCategoryListUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<SpotWs> spotWsProvider;

  private final Provider<CategoryWs> categoryWsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider;

  /**
   * Stores the providers, and values are fetched only when injectMembers runs.
   */
  public GetWsCategoryListUC_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider, Provider<CategoryWs> categoryWsProvider,
      Provider<Gson> gsonProvider, Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.spotWsProvider = spotWsProvider;
    this.categoryWsProvider = categoryWsProvider;
    this.gsonProvider = gsonProvider;
    this.getAkamaiTimeUCProvider = getAkamaiTimeUCProvider;
  }

  public static MembersInjector<GetWsCategoryListUC> create(Provider<SessionData> sessionDataProvider,
      Provider<SpotWs> spotWsProvider, Provider<CategoryWs> categoryWsProvider,
      Provider<Gson> gsonProvider, Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider) {
    return new GetWsCategoryListUC_MembersInjector(sessionDataProvider, spotWsProvider, categoryWsProvider, gsonProvider, getAkamaiTimeUCProvider);
  }

  /**
   * Overwrites all five fields on each call, so injecting the same instance again replaces its
   * dependencies with new provider values.
   */
  @Override
  public void injectMembers(GetWsCategoryListUC instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectSpotWs(instance, spotWsProvider.get());
    injectCategoryWs(instance, categoryWsProvider.get());
    injectGson(instance, gsonProvider.get());
    injectGetAkamaiTimeUC(instance, getAkamaiTimeUCProvider.get());
  }

  /**
   * Static so it can be used without an injector object, as the factory does for each of the five
   * fields.
   */
  public static void injectSessionData(GetWsCategoryListUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectSpotWs(GetWsCategoryListUC instance, SpotWs spotWs) {
    instance.spotWs = spotWs;
  }

  public static void injectCategoryWs(GetWsCategoryListUC instance, CategoryWs categoryWs) {
    instance.categoryWs = categoryWs;
  }

  public static void injectGson(GetWsCategoryListUC instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectGetAkamaiTimeUC(GetWsCategoryListUC instance,
      GetAkamaiTimeUC getAkamaiTimeUC) {
    instance.getAkamaiTimeUC = getAkamaiTimeUC;
  }
}
