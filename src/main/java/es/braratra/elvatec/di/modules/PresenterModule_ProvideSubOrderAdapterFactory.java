/*
 * Provides a SuborderAdapter from PresenterModule.provideSubOrderAdapter whenever get() is called;
 * construction only stores the module, so the module is first touched at get().
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.purchase.adapter.SuborderAdapter;

public final class PresenterModule_ProvideSubOrderAdapterFactory implements Factory<SuborderAdapter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSubOrderAdapterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SuborderAdapter get() {
    return provideSubOrderAdapter(module);
  }

  public static PresenterModule_ProvideSubOrderAdapterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideSubOrderAdapterFactory(module);
  }

  /**
   * A null adapter from the module is rejected with a NullPointerException carrying the message
   * below.
   */
  public static SuborderAdapter provideSubOrderAdapter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideSubOrderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
