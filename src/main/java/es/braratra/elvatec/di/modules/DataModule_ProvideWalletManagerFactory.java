/*
 * Provides a WalletManager by forwarding each get() to DataModule.provideWalletManager. A null
 * result is rejected before it is returned.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.manager.WalletManager;

public final class DataModule_ProvideWalletManagerFactory implements Factory<WalletManager> {
  private final DataModule module;

  public DataModule_ProvideWalletManagerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public WalletManager get() {
    return provideWalletManager(module);
  }

  public static DataModule_ProvideWalletManagerFactory create(DataModule module) {
    return new DataModule_ProvideWalletManagerFactory(module);
  }

  /**
   * get() reaches the module only through this method. A null WalletManager therefore always ends
   * in NullPointerException with the fixed message.
   */
  public static WalletManager provideWalletManager(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideWalletManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
