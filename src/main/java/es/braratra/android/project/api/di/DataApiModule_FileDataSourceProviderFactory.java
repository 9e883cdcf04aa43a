/*
 * Builds a FileRemoteDataSource each time get() is called. It fetches a FileDownloadWs from its
 * provider and passes it to the held DataApiModule's fileDataSourceProvider through the static
 * method of the same name. That static method can also be called directly with a ready
 * FileDownloadWs, which skips the provider.
 */
package es.braratra.android.project.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.api.filedownload.FileDownloadWs;
import es.braratra.android.project.data.datasource.filedownload.FileRemoteDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataApiModule_FileDataSourceProviderFactory implements Factory<FileRemoteDataSource> {
  private final DataApiModule module;

  private final Provider<FileDownloadWs> fileDownloadWsProvider;

  public DataApiModule_FileDataSourceProviderFactory(DataApiModule module,
      Provider<FileDownloadWs> fileDownloadWsProvider) {
    this.module = module;
    this.fileDownloadWsProvider = fileDownloadWsProvider;
  }

  @Override
  public FileRemoteDataSource get() {
    return fileDataSourceProvider(module, fileDownloadWsProvider.get());
  }

  public static DataApiModule_FileDataSourceProviderFactory create(DataApiModule module,
      Provider<FileDownloadWs> fileDownloadWsProvider) {
    return new DataApiModule_FileDataSourceProviderFactory(module, fileDownloadWsProvider);
  }

  public static FileRemoteDataSource fileDataSourceProvider(DataApiModule instance,
      FileDownloadWs fileDownloadWS) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null data source.
    return Preconditions.checkNotNull(instance.fileDataSourceProvider(fileDownloadWS), "Cannot return null from a non-@Nullable @Provides method");
  }
}
