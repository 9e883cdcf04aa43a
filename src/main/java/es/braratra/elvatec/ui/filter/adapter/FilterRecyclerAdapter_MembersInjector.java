/*
 * Dagger members injector for the adapter. injectMembers gets a presenter from the provider and
 * writes it into the adapter's package-visible presenter field through the static injectPresenter.
 */
package es.braratra.elvatec.ui.filter.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.filter.contract.FilterContract;

import javax.inject.Provider;

public final class FilterRecyclerAdapter_MembersInjector implements MembersInjector<FilterRecyclerAdapter> {
  private final Provider<FilterContract.Presenter> presenterProvider;

  public FilterRecyclerAdapter_MembersInjector(Provider<FilterContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterRecyclerAdapter> create(
      Provider<FilterContract.Presenter> presenterProvider) {
    return new FilterRecyclerAdapter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilterRecyclerAdapter instance) {
    // A provider lookup happens on every injection; whether the same presenter comes back each
    // time depends on how it is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FilterRecyclerAdapter instance,
      FilterContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
