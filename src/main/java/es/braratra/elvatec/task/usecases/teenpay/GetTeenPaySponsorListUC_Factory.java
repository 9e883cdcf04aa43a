/*
 * Creates GetTeenPaySponsorListUC objects for Dagger. A new object comes from the no-argument
 * constructor. The factory then reads both providers and writes the results into the object's
 * fields through GetTeenPaySponsorListUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class GetTeenPaySponsorListUC_Factory implements Factory<GetTeenPaySponsorListUC> {
  /**
   * Kept unread at construction; get is the only place that calls it.
   */
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public GetTeenPaySponsorListUC_Factory(Provider<TeenPayWs> mTeenPayWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  /**
   * One new use case per call, with one provider read per dependency: web service first, then
   * session.
   */
  @Override
  public GetTeenPaySponsorListUC get() {
    GetTeenPaySponsorListUC instance = newInstance();
    GetTeenPaySponsorListUC_MembersInjector.injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    GetTeenPaySponsorListUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  public static GetTeenPaySponsorListUC_Factory create(Provider<TeenPayWs> mTeenPayWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new GetTeenPaySponsorListUC_Factory(mTeenPayWsProvider, mSessionDataProvider);
  }

  public static GetTeenPaySponsorListUC newInstance() {
    return new GetTeenPaySponsorListUC();
  }
}
