/*
 * Fills the TeenPayWs and SessionData fields of a GetTeenPayTeenagerListUC after construction. The
 * instance path reads the stored providers. The static setters take ready values and are the ones
 * GetTeenPayTeenagerListUC_Factory uses, so both paths share one assignment per field.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class GetTeenPayTeenagerListUC_MembersInjector implements MembersInjector<GetTeenPayTeenagerListUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public GetTeenPayTeenagerListUC_MembersInjector(Provider<TeenPayWs> mTeenPayWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<GetTeenPayTeenagerListUC> create(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new GetTeenPayTeenagerListUC_MembersInjector(mTeenPayWsProvider, mSessionDataProvider);
  }

  /**
   * Session data is injected after the web service; repeated calls overwrite both fields with
   * fresh provider results.
   */
  @Override
  public void injectMembers(GetTeenPayTeenagerListUC instance) {
    injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  public static void injectMTeenPayWs(GetTeenPayTeenagerListUC instance, TeenPayWs mTeenPayWs) {
    instance.mTeenPayWs = mTeenPayWs;
  }

  /**
   * Stores the given value without checking it; the use case's field must be accessible within
   * this package.
   */
  public static void injectMSessionData(GetTeenPayTeenagerListUC instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
