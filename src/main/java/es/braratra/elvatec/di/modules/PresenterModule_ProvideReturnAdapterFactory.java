/*
 * Makes ReturnAdapter injectable by calling the module's provideReturnAdapter method on each get()
 * and refusing null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.order.adapter.ReturnAdapter;

public final class PresenterModule_ProvideReturnAdapterFactory
    implements Factory<ReturnAdapter> {
  private final PresenterModule module;

  public PresenterModule_ProvideReturnAdapterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ReturnAdapter get() {
    return provideReturnAdapter(module);
  }

  public static PresenterModule_ProvideReturnAdapterFactory create(PresenterModule module) {
    // Static counterpart of the constructor, which only stores the module.
    return new PresenterModule_ProvideReturnAdapterFactory(module);
  }

  public static ReturnAdapter provideReturnAdapter(PresenterModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideReturnAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
