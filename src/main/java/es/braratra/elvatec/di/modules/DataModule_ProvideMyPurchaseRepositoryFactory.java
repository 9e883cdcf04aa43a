/*
 * Provides a MyPurchaseRepository by delegating each get() to DataModule and failing with a
 * NullPointerException when the module supplies null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.purchase.repository.MyPurchaseRepository;

public final class DataModule_ProvideMyPurchaseRepositoryFactory
    implements Factory<MyPurchaseRepository> {
  private final DataModule module;

  public DataModule_ProvideMyPurchaseRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public MyPurchaseRepository get() {
    return provideMyPurchaseRepository(module);
  }

  /**
   * Same as calling the constructor; no work happens until get(), so creating the factory never
   * touches the repository.
   */
  public static DataModule_ProvideMyPurchaseRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideMyPurchaseRepositoryFactory(module);
  }

  /**
   * Returns the module's value unchanged when it is non-null.
   */
  public static MyPurchaseRepository provideMyPurchaseRepository(DataModule module) {
    return Preconditions.checkNotNull(module.provideMyPurchaseRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
