/*
 * Builds FileDownloadUseCase objects for dependency injection. get() takes a
 * FileDownloadRepository from the stored provider and passes it to newInstance, which calls the
 * constructor, so every get() call returns a separate use case.
 */
package es.braratra.android.project.features.fileDownload.domain;

import dagger.internal.Factory;

import es.braratra.android.project.repository.FileDownloadRepository;

import javax.inject.Provider;

public final class FileDownloadUseCase_Factory implements Factory<FileDownloadUseCase> {
  private final Provider<FileDownloadRepository> repositoryProvider;

  public FileDownloadUseCase_Factory(Provider<FileDownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FileDownloadUseCase get() {
    // The repository is requested from the provider at this point, not when the factory is built,
    // so each use case gets whatever the provider supplies at call time.
    return newInstance(repositoryProvider.get());
  }

  public static FileDownloadUseCase_Factory create(
      Provider<FileDownloadRepository> repositoryProvider) {
    return new FileDownloadUseCase_Factory(repositoryProvider);
  }

  public static FileDownloadUseCase newInstance(FileDownloadRepository repository) {
    return new FileDownloadUseCase(repository);
  }
}
