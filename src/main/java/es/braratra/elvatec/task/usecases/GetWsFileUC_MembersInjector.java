/*
 * Sets the two @Inject fields of an existing GetWsFileUC from their providers. injectMembers pulls
 * one value from each provider, and GetWsFileUC_Factory calls the same static methods when it
 * builds new instances.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.FileWs;

import javax.inject.Provider;

public final class GetWsFileUC_MembersInjector implements MembersInjector<GetWsFileUC> {
  private final Provider<FileWs> fileWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsFileUC_MembersInjector(Provider<FileWs> fileWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.fileWsProvider = fileWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsFileUC> create(Provider<FileWs> fileWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsFileUC_MembersInjector(fileWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsFileUC instance) {
    // The file service is set first and session data second. Each value comes from a new provider
    // call.
    injectFileWs(instance, fileWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectFileWs(GetWsFileUC instance, FileWs fileWs) {
    instance.fileWs = fileWs;
  }

  public static void injectSessionData(GetWsFileUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
