/*
 * Dagger members injector that sets TrendTopicsRecyclerAdapter's presenter field from a Provider;
 * the static injectPresenter lets a component assign the field directly without creating an
 * injector instance.
 */
package es.braratra.elvatec.ui.widget.searchengine.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.widget.searchengine.contract.SearchContract;

import javax.inject.Provider;

public final class TrendTopicsRecyclerAdapter_MembersInjector implements MembersInjector<TrendTopicsRecyclerAdapter> {
  private final Provider<SearchContract.Presenter> presenterProvider;

  public TrendTopicsRecyclerAdapter_MembersInjector(
      Provider<SearchContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrendTopicsRecyclerAdapter> create(
      Provider<SearchContract.Presenter> presenterProvider) {
    return new TrendTopicsRecyclerAdapter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrendTopicsRecyclerAdapter instance) {
    // Asks the provider on every injection, so whether adapters share one presenter depends on the
    // binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TrendTopicsRecyclerAdapter instance,
      SearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
