/*
 * Fills the presenter field of a SelectEndpointAdapter from a provider. injectMembers asks the
 * provider for a presenter on each call and hands it to injectPresenter.
 */
package es.braratra.elvatec.ui.endpoint.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.endpoint.contract.SelectEndpointContract;

import javax.inject.Provider;

/**
 * Injects presenter into SelectEndpointAdapter.
 */
public final class SelectEndpointAdapter_MembersInjector
    implements MembersInjector<SelectEndpointAdapter> {
  /**
   * Stores the provider, not a presenter. Each injection fetches its own value, so how the
   * provider is scoped decides whether adapters share one presenter.
   */
  private final Provider<SelectEndpointContract.Presenter> presenterProvider;

  public SelectEndpointAdapter_MembersInjector(
      Provider<SelectEndpointContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectEndpointAdapter> create(
      Provider<SelectEndpointContract.Presenter> presenterProvider) {
    return new SelectEndpointAdapter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectEndpointAdapter instance) {
    // One get per injection call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectEndpointAdapter instance,
      SelectEndpointContract.Presenter presenter) {
    // Writes the package-private field directly, which is why this class lives in the adapter's
    // package.
    instance.presenter = presenter;
  }
}
