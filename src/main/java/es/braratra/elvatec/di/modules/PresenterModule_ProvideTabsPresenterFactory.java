/*
 * Provides TabsContract.Presenter through Dagger's Factory interface by delegating each get() to
 * the PresenterModule stored at construction.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.base.TabsContract;

public final class PresenterModule_ProvideTabsPresenterFactory implements Factory<TabsContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideTabsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public TabsContract.Presenter get() {
    return provideTabsPresenter(module);
  }

  public static PresenterModule_ProvideTabsPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideTabsPresenterFactory(module);
  }

  /**
   * Invokes provideTabsPresenter on the given module and returns the result only if non-null;
   * otherwise Preconditions throws NullPointerException with the message shown, and no presenter
   * reaches the caller.
   */
  public static TabsContract.Presenter provideTabsPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideTabsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
