/*
 * Supplies a FileDownloadWs. A Retrofit, resolved from its provider on every get(), is passed to
 * the held DataApiModule's provideFileDownloadWs through the static method of the same name, which
 * rejects a null result.
 */
package es.braratra.android.project.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.api.filedownload.FileDownloadWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataApiModule_ProvideFileDownloadWsFactory implements Factory<FileDownloadWs> {
  private final DataApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataApiModule_ProvideFileDownloadWsFactory(DataApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileDownloadWs get() {
    // Nothing is cached here, so repeated get() calls ask the module again each time.
    return provideFileDownloadWs(module, retrofitProvider.get());
  }

  public static DataApiModule_ProvideFileDownloadWsFactory create(DataApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataApiModule_ProvideFileDownloadWsFactory(module, retrofitProvider);
  }

  public static FileDownloadWs provideFileDownloadWs(DataApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFileDownloadWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
