/*
 * Supplies BaseCategoryMenuAdapter: get() hands the held DataModule to the static
 * provideBaseCategoryMenuAdapter, which calls the module's method and rejects null with a
 * NullPointerException carrying the message below.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.category.adapter.BaseCategoryMenuAdapter;

public final class DataModule_ProvideBaseCategoryMenuAdapterFactory implements Factory<BaseCategoryMenuAdapter> {
  private final DataModule module;

  public DataModule_ProvideBaseCategoryMenuAdapterFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BaseCategoryMenuAdapter get() {
    // The factory has no other dependencies and keeps no instance, so each call reaches the module
    // afresh.
    return provideBaseCategoryMenuAdapter(module);
  }

  public static DataModule_ProvideBaseCategoryMenuAdapterFactory create(DataModule module) {
    return new DataModule_ProvideBaseCategoryMenuAdapterFactory(module);
  }

  public static BaseCategoryMenuAdapter provideBaseCategoryMenuAdapter(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseCategoryMenuAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
