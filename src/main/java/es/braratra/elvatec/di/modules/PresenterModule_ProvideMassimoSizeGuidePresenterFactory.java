/*
 * Exposes PresenterModule.provideMassimoSizeGuidePresenter() through Dagger's Factory interface,
 * so the graph can request a MassimoSizeGuideContract.Presenter by instance or through the static
 * helper.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.sizeguide.contract.MassimoSizeGuideContract;

/**
 * Factory for MassimoSizeGuideContract.Presenter; it keeps no instance, so each get() returns what
 * the module returns on that call.
 */
public final class PresenterModule_ProvideMassimoSizeGuidePresenterFactory
    implements Factory<MassimoSizeGuideContract.Presenter> {
  /**
   * The module each get() reads from for its presenter.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideMassimoSizeGuidePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MassimoSizeGuideContract.Presenter get() {
    // Reuses the static helper, keeping one null check for both entry points.
    return provideMassimoSizeGuidePresenter(module);
  }

  public static PresenterModule_ProvideMassimoSizeGuidePresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideMassimoSizeGuidePresenterFactory(module);
  }

  public static MassimoSizeGuideContract.Presenter provideMassimoSizeGuidePresenter(
      PresenterModule instance) {
    // Throws NullPointerException with this message if the module returns null; otherwise the
    // module's presenter is returned as is.
    return Preconditions.checkNotNull(instance.provideMassimoSizeGuidePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
