/*
 * Sets the two injected fields of a SearchGiftlistEventViewModel, the dispatchers and the gift
 * list search use case, from providers captured when this injector is built through the
 * constructor or create. injectMembers reads each provider once and writes the field through a
 * static setter, which needs that field to be visible within this package.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel;

import dagger.MembersInjector;

import es.braratra.android.project.features.wishlist.domain.SearchGiftlistUseCase;
import es.braratra.android.project.repository.AppDispatchers;

import javax.inject.Provider;

public final class SearchGiftlistEventViewModel_MembersInjector implements MembersInjector<SearchGiftlistEventViewModel> {
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<SearchGiftlistUseCase> searchGiftlistUseCaseProvider;

  public SearchGiftlistEventViewModel_MembersInjector(Provider<AppDispatchers> dispatchersProvider,
      Provider<SearchGiftlistUseCase> searchGiftlistUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.searchGiftlistUseCaseProvider = searchGiftlistUseCaseProvider;
  }

  public static MembersInjector<SearchGiftlistEventViewModel> create(
      Provider<AppDispatchers> dispatchersProvider,
      Provider<SearchGiftlistUseCase> searchGiftlistUseCaseProvider) {
    return new SearchGiftlistEventViewModel_MembersInjector(dispatchersProvider, searchGiftlistUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchGiftlistEventViewModel instance) {
    // Dispatchers are set before the search use case. Neither setter reads the other field, so the
    // order only matters when a provider throws.
    injectDispatchers(instance, dispatchersProvider.get());
    injectSearchGiftlistUseCase(instance, searchGiftlistUseCaseProvider.get());
  }

  public static void injectDispatchers(SearchGiftlistEventViewModel instance,
      AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectSearchGiftlistUseCase(SearchGiftlistEventViewModel instance,
      SearchGiftlistUseCase searchGiftlistUseCase) {
    instance.searchGiftlistUseCase = searchGiftlistUseCase;
  }
}
