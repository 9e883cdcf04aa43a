/*
 * Dagger members injector that assigns CMSWs and SessionData straight into GetCMSDataUC's
 * package-visible fields, which is why it sits in the use case's package.
 */
package es.braratra.elvatec.task.usecases.cms;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CMSWs;

import javax.inject.Provider;

public final class GetCMSDataUC_MembersInjector implements MembersInjector<GetCMSDataUC> {
  private final Provider<CMSWs> mCMSWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public GetCMSDataUC_MembersInjector(Provider<CMSWs> mCMSWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.mCMSWsProvider = mCMSWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<GetCMSDataUC> create(Provider<CMSWs> mCMSWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new GetCMSDataUC_MembersInjector(mCMSWsProvider, mSessionDataProvider);
  }

  @Override
  public void injectMembers(GetCMSDataUC instance) {
    // Serves instances not created by the factory; both providers are asked again on every call.
    injectMCMSWs(instance, mCMSWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  public static void injectMCMSWs(
      GetCMSDataUC instance,
      CMSWs mCMSWs) {
    // Writes the field directly, after any constructor or initializer logic has already run.
    instance.mCMSWs = mCMSWs;
  }

  public static void injectMSessionData(
      GetCMSDataUC instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
