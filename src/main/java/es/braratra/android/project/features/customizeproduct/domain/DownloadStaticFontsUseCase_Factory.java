/*
 * Supplies DownloadStaticFontsUseCase objects to Dagger. get() resolves the FileDownloadUseCase
 * provider and hands the result to newInstance, which calls the constructor directly, while
 * create() only wraps a provider.
 */
package es.braratra.android.project.features.customizeproduct.domain;

import dagger.internal.Factory;

import es.braratra.android.project.features.fileDownload.domain.FileDownloadUseCase;

import javax.inject.Provider;

public final class DownloadStaticFontsUseCase_Factory implements Factory<DownloadStaticFontsUseCase> {
  private final Provider<FileDownloadUseCase> fileDownloadUseCaseProvider;

  public DownloadStaticFontsUseCase_Factory(Provider<FileDownloadUseCase> fileDownloadUseCaseProvider) {
    this.fileDownloadUseCaseProvider = fileDownloadUseCaseProvider;
  }

  @Override
  public DownloadStaticFontsUseCase get() {
    // Every call builds a fresh use case. Whether the FileDownloadUseCase inside it is shared
    // depends on how the provider is bound, not on this class.
    return newInstance(fileDownloadUseCaseProvider.get());
  }

  public static DownloadStaticFontsUseCase_Factory create(Provider<FileDownloadUseCase> fileDownloadUseCaseProvider) {
    return new DownloadStaticFontsUseCase_Factory(fileDownloadUseCaseProvider);
  }

  public static DownloadStaticFontsUseCase newInstance(FileDownloadUseCase fileDownloadUseCase) {
    return new DownloadStaticFontsUseCase(fileDownloadUseCase);
  }
}
