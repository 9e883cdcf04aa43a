/*
 * Wraps PresenterModule.provideRecentlyScannedPresenter as a Factory so that a
 * RecentlyScannedContract.Presenter can be requested, and passes the module's result through a
 * null check before returning it.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.scan.contract.RecentlyScannedContract;

public final class PresenterModule_ProvideRecentlyScannedPresenterFactory
    implements Factory<RecentlyScannedContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideRecentlyScannedPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public RecentlyScannedContract.Presenter get() {
    // Delegates to the static method so the null check lives in one place for both instance and
    // static use.
    return provideRecentlyScannedPresenter(module);
  }

  public static PresenterModule_ProvideRecentlyScannedPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideRecentlyScannedPresenterFactory(module);
  }

  public static RecentlyScannedContract.Presenter provideRecentlyScannedPresenter(PresenterModule instance) {
    // A null from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRecentlyScannedPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
