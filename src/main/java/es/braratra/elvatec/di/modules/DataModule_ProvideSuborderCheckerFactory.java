/*
 * Provides an ISuborderChecker by forwarding each get() to DataModule.provideSuborderChecker. The
 * result is checked for null before it is returned.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.util.purchase.ISuborderChecker;

public final class DataModule_ProvideSuborderCheckerFactory implements Factory<ISuborderChecker> {
  private final DataModule module;

  public DataModule_ProvideSuborderCheckerFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ISuborderChecker get() {
    return provideSuborderChecker(module);
  }

  public static DataModule_ProvideSuborderCheckerFactory create(DataModule module) {
    return new DataModule_ProvideSuborderCheckerFactory(module);
  }

  /**
   * The declared type is the interface, so whatever implementation the module returns is passed on
   * as it is. Only null is rejected, with a NullPointerException.
   */
  public static ISuborderChecker provideSuborderChecker(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideSuborderChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
