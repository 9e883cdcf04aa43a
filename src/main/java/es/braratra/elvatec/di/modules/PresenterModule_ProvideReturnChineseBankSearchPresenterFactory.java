/*
 * Binds ReturnChineseBankSearchContract.Presenter. The factory remembers one PresenterModule,
 * get() hands it to the public static provider, and that provider calls
 * provideReturnChineseBankSearchPresenter and throws on a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.ReturnChineseBankSearchContract;

public final class PresenterModule_ProvideReturnChineseBankSearchPresenterFactory
    implements Factory<ReturnChineseBankSearchContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideReturnChineseBankSearchPresenterFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public ReturnChineseBankSearchContract.Presenter get() {
    // No value is kept between calls, so each get() asks the module anew.
    return provideReturnChineseBankSearchPresenter(module);
  }

  public static PresenterModule_ProvideReturnChineseBankSearchPresenterFactory
      create(PresenterModule module) {
    return new PresenterModule_ProvideReturnChineseBankSearchPresenterFactory(module);
  }

  public static ReturnChineseBankSearchContract.Presenter provideReturnChineseBankSearchPresenter(
      PresenterModule instance) {
    // When the module returns null, checkNotNull throws NullPointerException with the message
    // given here.
    return Preconditions.checkNotNull(
        instance.provideReturnChineseBankSearchPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
