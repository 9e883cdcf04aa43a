/*
 * Produces the category menu adapter that PresenterModule builds, for dependency injection; calls
 * flow from get() to the static provider and on to the module method.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.category.adapter.UterqueCategoryMenuAdapter;

public final class PresenterModule_ProvideUterqueCategoryMenuAdapterFactory implements Factory<UterqueCategoryMenuAdapter> {
  /**
   * The only state; set once by the constructor or create and read on every get().
   */
  private final PresenterModule module;

  public PresenterModule_ProvideUterqueCategoryMenuAdapterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public UterqueCategoryMenuAdapter get() {
    return provideUterqueCategoryMenuAdapter(module);
  }

  public static PresenterModule_ProvideUterqueCategoryMenuAdapterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideUterqueCategoryMenuAdapterFactory(module);
  }

  public static UterqueCategoryMenuAdapter provideUterqueCategoryMenuAdapter(
      PresenterModule instance) {
    // Null from the module throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(instance.provideUterqueCategoryMenuAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
