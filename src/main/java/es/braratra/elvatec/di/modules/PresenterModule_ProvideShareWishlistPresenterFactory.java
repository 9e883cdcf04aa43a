/*
 * Provides ShareWishlistContract.Presenter to the injector by calling the module stored at
 * construction each time get() runs; the factory itself creates no presenter.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.wishCart.contract.ShareWishlistContract;

public final class PresenterModule_ProvideShareWishlistPresenterFactory implements Factory<ShareWishlistContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideShareWishlistPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ShareWishlistContract.Presenter get() {
    return provideShareWishlistPresenter(module);
  }

  public static PresenterModule_ProvideShareWishlistPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideShareWishlistPresenterFactory(module);
  }

  /**
   * Usable without a factory instance; null from the module raises NullPointerException with the
   * message below instead of being injected.
   */
  public static ShareWishlistContract.Presenter provideShareWishlistPresenter(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideShareWishlistPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
