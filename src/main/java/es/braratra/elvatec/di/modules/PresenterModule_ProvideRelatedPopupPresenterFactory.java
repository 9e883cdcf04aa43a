/*
 * Supplies RelatedPopupContract.Presenter for injection by forwarding to the module's
 * provideRelatedPopupPresenter method and checking that the value is not null before returning it.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.product.view.adapter.contract.RelatedPopupContract;

public final class PresenterModule_ProvideRelatedPopupPresenterFactory
    implements Factory<RelatedPopupContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideRelatedPopupPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public RelatedPopupContract.Presenter get() {
    // Each call reaches the module again, so any sharing of one presenter across calls depends on
    // the module method, not on this class.
    return provideRelatedPopupPresenter(module);
  }

  public static PresenterModule_ProvideRelatedPopupPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideRelatedPopupPresenterFactory(module);
  }

  public static RelatedPopupContract.Presenter provideRelatedPopupPresenter(
      PresenterModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRelatedPopupPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
