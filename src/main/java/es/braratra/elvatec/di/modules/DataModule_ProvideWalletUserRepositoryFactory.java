/*
 * Supplies a WalletUserCardRepository by calling DataModule.provideWalletUserRepository on each
 * get(). The type that is bound is WalletUserCardRepository, even though the factory and method
 * names say WalletUserRepository.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.wallet.repository.WalletUserCardRepository;

public final class DataModule_ProvideWalletUserRepositoryFactory implements Factory<WalletUserCardRepository> {
  private final DataModule module;

  public DataModule_ProvideWalletUserRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public WalletUserCardRepository get() {
    return provideWalletUserRepository(module);
  }

  public static DataModule_ProvideWalletUserRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideWalletUserRepositoryFactory(module);
  }

  /**
   * Same null guard as the other module factories. A non-null repository is returned unchanged,
   * and null throws NullPointerException.
   */
  public static WalletUserCardRepository provideWalletUserRepository(
      DataModule instance) {
    return Preconditions.checkNotNull(instance.provideWalletUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
