/*
 * Dagger members injector that sets the repository field of an ARActivityViewModel. The provider
 * is kept at construction, and each injectMembers call assigns one value from it through the
 * static injectMVideoFitRepository, which can also be called directly with any repository
 * instance.
 */
package es.braratra.elvatec.ui.augmentedreality.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.videofit.IVideoFitRepository;

import javax.inject.Provider;

public final class ARActivityViewModel_MembersInjector implements MembersInjector<ARActivityViewModel> {
  private final Provider<IVideoFitRepository> mVideoFitRepositoryProvider;

  public ARActivityViewModel_MembersInjector(
      Provider<IVideoFitRepository> mVideoFitRepositoryProvider) {
    this.mVideoFitRepositoryProvider = mVideoFitRepositoryProvider;
  }

  public static MembersInjector<ARActivityViewModel> create(
      Provider<IVideoFitRepository> mVideoFitRepositoryProvider) {
    return new ARActivityViewModel_MembersInjector(mVideoFitRepositoryProvider);
  }

  @Override
  public void injectMembers(ARActivityViewModel instance) {
    // Each injected instance takes exactly one get() from the provider.
    injectMVideoFitRepository(instance, mVideoFitRepositoryProvider.get());
  }

  public static void injectMVideoFitRepository(ARActivityViewModel instance,
      IVideoFitRepository mVideoFitRepository) {
    instance.mVideoFitRepository = mVideoFitRepository;
  }
}
