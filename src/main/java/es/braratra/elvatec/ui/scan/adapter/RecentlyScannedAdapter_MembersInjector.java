/*
 * Sets the presenter field of a RecentlyScannedAdapter from a stored provider, asking the provider
 * once per injectMembers call; the static injectPresenter can also set the field without a
 * provider.
 */
package es.braratra.elvatec.ui.scan.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.scan.contract.RecentlyScannedContract;

import javax.inject.Provider;

public final class RecentlyScannedAdapter_MembersInjector implements MembersInjector<RecentlyScannedAdapter> {
  private final Provider<RecentlyScannedContract.Presenter> presenterProvider;

  public RecentlyScannedAdapter_MembersInjector(
      Provider<RecentlyScannedContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecentlyScannedAdapter> create(
      Provider<RecentlyScannedContract.Presenter> presenterProvider) {
    return new RecentlyScannedAdapter_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecentlyScannedAdapter instance) {
    // One get per call, so each injected adapter receives whatever the provider returns at that
    // moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecentlyScannedAdapter instance,
      RecentlyScannedContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
