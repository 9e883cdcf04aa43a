/*
 * Supplies PurchaseTabsTypesFactory by calling the module's providePurchaseTabsTypesProvider on
 * every get() and rejecting null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.purchase.util.PurchaseTabsTypesFactory;

/**
 * The provided type is a factory class itself; the provide method's name differs from the type's
 * name.
 */
public final class DataModule_ProvidePurchaseTabsTypesProviderFactory implements Factory<PurchaseTabsTypesFactory> {
  private final DataModule module;

  public DataModule_ProvidePurchaseTabsTypesProviderFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PurchaseTabsTypesFactory get() {
    // Each call goes back to the module, with no caching in between.
    return providePurchaseTabsTypesProvider(module);
  }

  public static DataModule_ProvidePurchaseTabsTypesProviderFactory create(DataModule module) {
    return new DataModule_ProvidePurchaseTabsTypesProviderFactory(module);
  }

  public static PurchaseTabsTypesFactory providePurchaseTabsTypesProvider(DataModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePurchaseTabsTypesProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
