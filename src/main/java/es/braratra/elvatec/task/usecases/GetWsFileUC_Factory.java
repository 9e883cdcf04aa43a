/*
 * Creates GetWsFileUC instances for Dagger: it calls the no-arg constructor, then sets the file
 * service and session data through GetWsFileUC_MembersInjector, using a fresh provider value for
 * each.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.FileWs;

import javax.inject.Provider;

public final class GetWsFileUC_Factory implements Factory<GetWsFileUC> {
  private final Provider<FileWs> fileWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsFileUC_Factory(Provider<FileWs> fileWsProvider, Provider<SessionData> sessionDataProvider) {
    this.fileWsProvider = fileWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsFileUC get() {
    // Fields are set after construction because the constructor takes no arguments.
    GetWsFileUC instance = newInstance();
    GetWsFileUC_MembersInjector.injectFileWs(instance, fileWsProvider.get());
    GetWsFileUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsFileUC_Factory create(Provider<FileWs> fileWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsFileUC_Factory(fileWsProvider, sessionDataProvider);
  }

  public static GetWsFileUC newInstance() {
    return new GetWsFileUC();
  }
}
