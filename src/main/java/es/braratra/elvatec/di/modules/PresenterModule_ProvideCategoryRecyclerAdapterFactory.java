/*
 * Provides CategoryRecyclerAdapter for injection; each get() runs provideCategoryRecyclerAdapter
 * on the bound PresenterModule, and that method null-checks what the module returns.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.category.adapter.CategoryRecyclerAdapter;

/**
 * Factory for CategoryRecyclerAdapter; it keeps no instance, so each get() returns what the module
 * returns on that call.
 */
public final class PresenterModule_ProvideCategoryRecyclerAdapterFactory
    implements Factory<CategoryRecyclerAdapter> {
  /**
   * Set once by the constructor and read by every get().
   */
  private final PresenterModule module;

  public PresenterModule_ProvideCategoryRecyclerAdapterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public CategoryRecyclerAdapter get() {
    return provideCategoryRecyclerAdapter(module);
  }

  /**
   * Same as calling the constructor.
   */
  public static PresenterModule_ProvideCategoryRecyclerAdapterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideCategoryRecyclerAdapterFactory(module);
  }

  /**
   * Static form of get(), taking the module as an argument.
   */
  public static CategoryRecyclerAdapter provideCategoryRecyclerAdapter(PresenterModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideCategoryRecyclerAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
