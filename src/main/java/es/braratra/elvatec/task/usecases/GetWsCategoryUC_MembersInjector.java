/*
 * Sets the three injected fields of an existing GetWsCategoryUC. injectMembers sets them all at
 * once with values pulled from the held providers; the static setters set one field at a time and
 * are also what the factory calls. The setters write the package-private fields directly, which
 * requires this class to be in the same package as the use case.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CategoryWs;

import javax.inject.Provider;

public final class GetWsCategoryUC_MembersInjector implements MembersInjector<GetWsCategoryUC> {
  private final Provider<CategoryWs> categoryWsProvider;

  private final Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsCategoryUC_MembersInjector(Provider<CategoryWs> categoryWsProvider,
      Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider, Provider<SessionData> sessionDataProvider) {
    this.categoryWsProvider = categoryWsProvider;
    this.getAkamaiTimeUCProvider = getAkamaiTimeUCProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsCategoryUC> create(Provider<CategoryWs> categoryWsProvider,
      Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider, Provider<SessionData> sessionDataProvider) {
    return new GetWsCategoryUC_MembersInjector(categoryWsProvider, getAkamaiTimeUCProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsCategoryUC instance) {
    // Order is web service, time use case, then session. Each provider is queried once per call,
    // so a second injectMembers call overwrites all three fields with fresh values.
    injectCategoryWs(instance, categoryWsProvider.get());
    injectGetAkamaiTimeUC(instance, getAkamaiTimeUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectCategoryWs(GetWsCategoryUC instance, CategoryWs categoryWs) {
    instance.categoryWs = categoryWs;
  }

  public static void injectGetAkamaiTimeUC(GetWsCategoryUC instance, GetAkamaiTimeUC getAkamaiTimeUC) {
    instance.getAkamaiTimeUC = getAkamaiTimeUC;
  }

  public static void injectSessionData(GetWsCategoryUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
