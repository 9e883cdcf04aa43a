/*
 * Exposes PresenterModule.provideMyInfoPresenter() through Dagger's Factory interface, as an
 * instance get() or a static helper that takes the module.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.user.contract.MyInfoContract;

/**
 * Factory for MyInfoContract.Presenter; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class PresenterModule_ProvideMyInfoPresenterFactory
    implements Factory<MyInfoContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMyInfoPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public MyInfoContract.Presenter get() {
    // Hands the stored module to the static helper, which applies the null check.
    return provideMyInfoPresenter(module);
  }

  public static PresenterModule_ProvideMyInfoPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideMyInfoPresenterFactory(module);
  }

  public static MyInfoContract.Presenter provideMyInfoPresenter(PresenterModule instance) {
    // checkNotNull throws NullPointerException with this text if the module returns null; a
    // non-null presenter is returned as is.
    return Preconditions.checkNotNull(instance.provideMyInfoPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
