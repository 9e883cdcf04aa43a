/*
 * Produces a FileDownloadRepository from a remote file data source and the AppDispatchers binding,
 * both obtained through Providers when get() is called. The dispatchers come from the graph rather
 * than being built here, so the repository uses whatever AppDispatchers binding the graph
 * supplies. The static helper runs the module method and rejects a null result.
 */
package es.braratra.android.project.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.data.datasource.filedownload.FileRemoteDataSource;
import es.braratra.android.project.repository.AppDispatchers;
import es.braratra.android.project.repository.FileDownloadRepository;

import javax.inject.Provider;

public final class RepositoryModule_FileDownloadRepositoryProviderFactory implements Factory<FileDownloadRepository> {
  private final RepositoryModule module;

  private final Provider<FileRemoteDataSource> datasourceProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public RepositoryModule_FileDownloadRepositoryProviderFactory(RepositoryModule module,
      Provider<FileRemoteDataSource> datasourceProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.module = module;
    this.datasourceProvider = datasourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FileDownloadRepository get() {
    // Both providers are asked on every call. This factory holds no instance of its own, so any
    // reuse depends on how the graph scopes these bindings.
    return fileDownloadRepositoryProvider(module, datasourceProvider.get(), dispatchersProvider.get());
  }

  public static RepositoryModule_FileDownloadRepositoryProviderFactory create(RepositoryModule module,
      Provider<FileRemoteDataSource> datasourceProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new RepositoryModule_FileDownloadRepositoryProviderFactory(module, datasourceProvider, dispatchersProvider);
  }

  public static FileDownloadRepository fileDownloadRepositoryProvider(RepositoryModule instance,
      FileRemoteDataSource datasource, AppDispatchers dispatchers) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.fileDownloadRepositoryProvider(datasource, dispatchers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
