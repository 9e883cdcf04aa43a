package es.braratra.android.project.features.zaldenex.ui.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.zaldenex.ZaldeNexRepository;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the repository field on an already constructed
 * ZaldeNexButtonViewModel. The field must stay visible to this package for the direct assignment to
 * compile.
 */
public final class ZaldeNexButtonViewModel_MembersInjector implements MembersInjector<ZaldeNexButtonViewModel> {
  private final Provider<ZaldeNexRepository> zaldeNexRepositoryProvider;

  public ZaldeNexButtonViewModel_MembersInjector(
      Provider<ZaldeNexRepository> zaldeNexRepositoryProvider) {
    this.zaldeNexRepositoryProvider = zaldeNexRepositoryProvider;
  }

  public static MembersInjector<ZaldeNexButtonViewModel> create(
      Provider<ZaldeNexRepository> zaldeNexRepositoryProvider) {
    return new ZaldeNexButtonViewModel_MembersInjector(zaldeNexRepositoryProvider);
  }

  @Override
  public void injectMembers(ZaldeNexButtonViewModel instance) {
    // A new repository value is requested from the provider on every injection.
    injectZaldeNexRepository(instance, zaldeNexRepositoryProvider.get());
  }

  public static void injectZaldeNexRepository(ZaldeNexButtonViewModel instance,
      ZaldeNexRepository zaldeNexRepository) {
    // Overwrites any value already in the field. No null check is made.
    instance.zaldeNexRepository = zaldeNexRepository;
  }
}
