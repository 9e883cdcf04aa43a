/*
 * Provides DeepLinkContract.Presenter for injection; get() calls provideDeepLinkPresenter with the
 * bound PresenterModule, which invokes the module and stops on null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.deeplink.contract.DeepLinkContract;

/**
 * Factory for DeepLinkContract.Presenter; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideDeepLinkPresenterFactory
    implements Factory<DeepLinkContract.Presenter> {
  /**
   * Fixed at construction; a null value makes get() throw NullPointerException.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideDeepLinkPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkContract.Presenter get() {
    return provideDeepLinkPresenter(module);
  }

  public static PresenterModule_ProvideDeepLinkPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideDeepLinkPresenterFactory(module);
  }

  /**
   * Static, taking the module directly, so no factory is needed.
   */
  public static DeepLinkContract.Presenter provideDeepLinkPresenter(PresenterModule instance) {
    // A null presenter becomes NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeepLinkPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
