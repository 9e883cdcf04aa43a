/*
 * Delivers CommonTeenpayPresenterSTDPull objects to the dependency graph by sending each get()
 * through the static provideCommonTeenpayPresenterSTDPull, which calls the stored PresenterModule
 * and refuses null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.purchase.presenter.CommonTeenpayPresenterSTDPull;

/**
 * Factory for CommonTeenpayPresenterSTDPull; it keeps no instance, so each get() returns what the
 * module returns on that call.
 */
public final class PresenterModule_ProvideCommonTeenpayPresenterSTDPullFactory
    implements Factory<CommonTeenpayPresenterSTDPull> {
  /**
   * The single module this factory calls; null makes get() throw NullPointerException.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideCommonTeenpayPresenterSTDPullFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public CommonTeenpayPresenterSTDPull get() {
    return provideCommonTeenpayPresenterSTDPull(module);
  }

  /**
   * Same result as the constructor.
   */
  public static PresenterModule_ProvideCommonTeenpayPresenterSTDPullFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideCommonTeenpayPresenterSTDPullFactory(module);
  }

  /**
   * Usable with a module alone, without constructing the factory.
   */
  public static CommonTeenpayPresenterSTDPull provideCommonTeenpayPresenterSTDPull(
      PresenterModule instance) {
    // A null result is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommonTeenpayPresenterSTDPull(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
