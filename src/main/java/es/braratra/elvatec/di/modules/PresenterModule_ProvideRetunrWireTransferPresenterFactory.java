/*
 * Provides ReturnWireTransferContract.Presenter from the module method
 * provideRetunrWireTransferPresenter. The factory stores the module, get() calls the static
 * provider, and that provider null-checks the module's answer.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.contract.ReturnWireTransferContract;

public final class PresenterModule_ProvideRetunrWireTransferPresenterFactory
    implements Factory<ReturnWireTransferContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideRetunrWireTransferPresenterFactory(
      PresenterModule module) {
    this.module = module;
  }

  @Override
  public ReturnWireTransferContract.Presenter get() {
    return provideRetunrWireTransferPresenter(module);
  }

  public static PresenterModule_ProvideRetunrWireTransferPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideRetunrWireTransferPresenterFactory(module);
  }

  public static ReturnWireTransferContract.Presenter provideRetunrWireTransferPresenter(
      PresenterModule instance) {
    // A null result ends in a NullPointerException with this message, so the value is non-null
    // whenever this method returns normally.
    return Preconditions.checkNotNull(
        instance.provideRetunrWireTransferPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
