/*
 * Hands out ProductListAdapter values for injection by forwarding to the module's
 * provideProductListAdapter method, with a null check on what comes back.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.product.adapter.ProductListAdapter;

public final class PresenterModule_ProvideProductListAdapterFactory
    implements Factory<ProductListAdapter> {
  private final PresenterModule module;

  public PresenterModule_ProvideProductListAdapterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProductListAdapter get() {
    // The module method runs on every get(), and this factory keeps no instance of its own between
    // calls.
    return provideProductListAdapter(module);
  }

  public static PresenterModule_ProvideProductListAdapterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideProductListAdapterFactory(module);
  }

  public static ProductListAdapter provideProductListAdapter(PresenterModule instance) {
    // A null return from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideProductListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
