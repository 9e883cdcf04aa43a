/*
 * Lets the injector obtain SelectPhysicalStoreBookContract.Presenter through the Factory
 * interface, forwarding each get() to PresenterModule.provideSelectPhysicalStoreBookPresenter via
 * a static helper.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.book.contract.SelectPhysicalStoreBookContract;

public final class PresenterModule_ProvideSelectPhysicalStoreBookPresenterFactory implements Factory<SelectPhysicalStoreBookContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSelectPhysicalStoreBookPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * The injector may call get() many times; whether those calls yield the same presenter is
   * decided by the module method, since this class stores only the module and never the presenter.
   */
  @Override
  public SelectPhysicalStoreBookContract.Presenter get() {
    return provideSelectPhysicalStoreBookPresenter(module);
  }

  public static PresenterModule_ProvideSelectPhysicalStoreBookPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSelectPhysicalStoreBookPresenterFactory(module);
  }

  public static SelectPhysicalStoreBookContract.Presenter provideSelectPhysicalStoreBookPresenter(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideSelectPhysicalStoreBookPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
