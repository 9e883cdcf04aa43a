/*
 * Supplies PostTeenPaySponsorVinculationRequestUC objects to Dagger in two steps. newInstance()
 * runs the no-argument constructor. get() then fills the TeenPayWs and SessionData fields by
 * calling the static setters of PostTeenPaySponsorVinculationRequestUC_MembersInjector, using
 * values from the two providers stored at construction.
 */
package es.braratra.elvatec.task.usecases.teenpay;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.TeenPayWs;

import javax.inject.Provider;

public final class PostTeenPaySponsorVinculationRequestUC_Factory implements Factory<PostTeenPaySponsorVinculationRequestUC> {
  private final Provider<TeenPayWs> mTeenPayWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  /**
   * The providers are stored without any check, so a null one surfaces as a NullPointerException
   * in get(), not here.
   */
  public PostTeenPaySponsorVinculationRequestUC_Factory(Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {  
    this.mTeenPayWsProvider = mTeenPayWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  @Override
  public PostTeenPaySponsorVinculationRequestUC get() {  
    // Each get() builds a separate object, because newInstance() always calls the constructor.
    PostTeenPaySponsorVinculationRequestUC instance = newInstance();
    PostTeenPaySponsorVinculationRequestUC_MembersInjector.injectMTeenPayWs(instance, mTeenPayWsProvider.get());
    PostTeenPaySponsorVinculationRequestUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  public static PostTeenPaySponsorVinculationRequestUC_Factory create(Provider<TeenPayWs> mTeenPayWsProvider, Provider<SessionData> mSessionDataProvider) {  
    return new PostTeenPaySponsorVinculationRequestUC_Factory(mTeenPayWsProvider, mSessionDataProvider);
  }

  public static PostTeenPaySponsorVinculationRequestUC newInstance() {  
    return new PostTeenPaySponsorVinculationRequestUC();
  }
}
