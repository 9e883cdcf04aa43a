/*
 * Gives a ScanViewModel its ScanRepository. injectMembers takes one value from the stored
 * provider, and the static injectScanRepository assigns it to the field directly, so that field
 * must be visible within this package.
 */
package es.braratra.elvatec.ui.scan.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.scan.repository.ScanRepository;

import javax.inject.Provider;

public final class ScanViewModel_MembersInjector implements MembersInjector<ScanViewModel> {
  private final Provider<ScanRepository> scanRepositoryProvider;

  public ScanViewModel_MembersInjector(Provider<ScanRepository> scanRepositoryProvider) {
    this.scanRepositoryProvider = scanRepositoryProvider;
  }

  public static MembersInjector<ScanViewModel> create(
      Provider<ScanRepository> scanRepositoryProvider) {
    return new ScanViewModel_MembersInjector(scanRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanViewModel instance) {
    // The provider is asked again on every call, once per injected instance.
    injectScanRepository(instance, scanRepositoryProvider.get());
  }

  public static void injectScanRepository(ScanViewModel instance, ScanRepository scanRepository) {
    instance.scanRepository = scanRepository;
  }
}
