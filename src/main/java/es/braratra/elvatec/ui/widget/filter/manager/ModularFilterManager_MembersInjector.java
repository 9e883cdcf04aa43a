/*
 * Sets four fields of a ModularFilterManager from providers held since construction: a use case
 * handler, a runnable use case, a format manager and a spots manager. injectMembers takes one
 * value from each provider, in field order, and passes it to the matching static setter. Each
 * setter writes the field directly, so the manager's fields must be visible to this package. The
 * setters can also be called alone to replace a single dependency.
 */
package es.braratra.elvatec.ui.widget.filter.manager;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.ExecuteRunnableUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class ModularFilterManager_MembersInjector implements MembersInjector<ModularFilterManager> {
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<ExecuteRunnableUC> mExecuteRunnableUCProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  /**
   * Providers are only stored here. Nothing is fetched until injectMembers runs.
   */
  public ModularFilterManager_MembersInjector(Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<ExecuteRunnableUC> mExecuteRunnableUCProvider,
      Provider<FormatManager> formatManagerProvider, Provider<MSpotsManager> mSpotsManagerProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mExecuteRunnableUCProvider = mExecuteRunnableUCProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
  }

  public static MembersInjector<ModularFilterManager> create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<ExecuteRunnableUC> mExecuteRunnableUCProvider,
      Provider<FormatManager> formatManagerProvider, Provider<MSpotsManager> mSpotsManagerProvider) {
    return new ModularFilterManager_MembersInjector(mUseCaseHandlerProvider, mExecuteRunnableUCProvider, formatManagerProvider, mSpotsManagerProvider);
  }

  /**
   * Each call fetches fresh values, so whether two injected managers share an instance depends on
   * each provider's scoping.
   */
  @Override
  public void injectMembers(ModularFilterManager instance) {
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMExecuteRunnableUC(instance, mExecuteRunnableUCProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
  }

  /**
   * Overwrites any value already in the field, without checks.
   */
  public static void injectMUseCaseHandler(ModularFilterManager instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMExecuteRunnableUC(ModularFilterManager instance,
      ExecuteRunnableUC mExecuteRunnableUC) {
    instance.mExecuteRunnableUC = mExecuteRunnableUC;
  }

  public static void injectFormatManager(ModularFilterManager instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectMSpotsManager(ModularFilterManager instance,
      MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }
}
