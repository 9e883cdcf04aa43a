/*
 * Sets the single repository field of a VisualSearchViewModel. The constructor and create only
 * keep the Provider, and each injectMembers call draws one value from it and passes it to the
 * static setter, which can also be used alone.
 */
package es.braratra.elvatec.ui.visual_search.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.visual_search.repository.VisualSearchRepository;

import javax.inject.Provider;

public final class VisualSearchViewModel_MembersInjector implements MembersInjector<VisualSearchViewModel> {
  private final Provider<VisualSearchRepository> visualSearchRepositoryProvider;

  public VisualSearchViewModel_MembersInjector(
      Provider<VisualSearchRepository> visualSearchRepositoryProvider) {
    this.visualSearchRepositoryProvider = visualSearchRepositoryProvider;
  }

  public static MembersInjector<VisualSearchViewModel> create(
      Provider<VisualSearchRepository> visualSearchRepositoryProvider) {
    return new VisualSearchViewModel_MembersInjector(visualSearchRepositoryProvider);
  }

  @Override
  public void injectMembers(VisualSearchViewModel instance) {
    // Calling injectMembers again replaces the field with whatever the provider returns at that
    // moment.
    injectVisualSearchRepository(instance, visualSearchRepositoryProvider.get());
  }

  public static void injectVisualSearchRepository(VisualSearchViewModel instance,
      VisualSearchRepository visualSearchRepository) {
    instance.visualSearchRepository = visualSearchRepository;
  }
}
