/*
 * Exposes PresenterModule's wish cart presenter provider as a Dagger Factory. get() forwards the
 * stored module to the static helper, which calls the module method and rejects a null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.wishCart.contract.WishCartContract;

public final class PresenterModule_ProvideWishCartPresenterFactory implements Factory<WishCartContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideWishCartPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public WishCartContract.Presenter get() {
    return provideWishCartPresenter(module);
  }

  public static PresenterModule_ProvideWishCartPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideWishCartPresenterFactory(module);
  }

  public static WishCartContract.Presenter provideWishCartPresenter(PresenterModule instance) {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // injected class.
    return Preconditions.checkNotNull(
        instance.provideWishCartPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
