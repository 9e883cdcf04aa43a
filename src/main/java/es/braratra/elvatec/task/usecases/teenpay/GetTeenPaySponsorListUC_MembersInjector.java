/*
 * Writes TeenPayWs and SessionData into a GetTeenPaySponsorListUC built elsewhere. injectMembers
 * pulls both values from the providers given to the constructor or to create. The static setters
 * it calls are shared with GetTeenPaySponsorListUC_Factory.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class GetTeenPaySponsorListUC_MembersInjector implements MembersInjector<GetTeenPaySponsorListUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public GetTeenPaySponsorListUC_MembersInjector(Provider<TeenPayWs> mTeenPayWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<GetTeenPaySponsorListUC> create(
      Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {
    return new GetTeenPaySponsorListUC_MembersInjector(mTeenPayWsProvider, mSessionDataProvider);
  }

  /**
   * Nothing guards against a second call; the fields are simply reassigned with whatever the
   * providers return at that time.
   */
  @Override
  public void injectMembers(GetTeenPaySponsorListUC instance) {
    injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  /**
   * Direct assignment, so the target field must not be private; the argument is stored even if it
   * is null.
   */
  public static void injectMTeenPayWs(GetTeenPaySponsorListUC instance, TeenPayWs mTeenPayWs) {
    instance.mTeenPayWs = mTeenPayWs;
  }

  public static void injectMSessionData(GetTeenPaySponsorListUC instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
