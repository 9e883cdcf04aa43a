/*
 * Dagger factory that creates GetCMSDataUC with its empty constructor and then fills the CMSWs and
 * SessionData fields through GetCMSDataUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases.cms;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CMSWs;

import javax.inject.Provider;

public final class GetCMSDataUC_Factory implements Factory<GetCMSDataUC> {
  private final Provider<CMSWs> mCMSWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public GetCMSDataUC_Factory(Provider<CMSWs> mCMSWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mCMSWsProvider = mCMSWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  @Override
  public GetCMSDataUC get() {
    // Each get builds a new use case and asks both providers again; the fields are set only after
    // the constructor returns, so the constructor cannot use them.
    GetCMSDataUC instance = newInstance();
    GetCMSDataUC_MembersInjector.injectMCMSWs(instance, mCMSWsProvider.get());
    GetCMSDataUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  public static GetCMSDataUC_Factory create(Provider<CMSWs> mCMSWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new GetCMSDataUC_Factory(mCMSWsProvider, mSessionDataProvider);
  }

  /**
   * Returns an instance whose injected fields are still unset.
   */
  public static GetCMSDataUC newInstance() {
    return new GetCMSDataUC();
  }
}
