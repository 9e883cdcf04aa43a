/*
 * Supplies the physical-store book-detail presenter to the Dagger graph. Each get() passes the
 * held PresenterModule to the static provide method below, so no presenter is kept between calls.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.ui.book.contract.PhysicalStoreBookDetailContract;

/**
 * Factory for PhysicalStoreBookDetailContract.Presenter; it keeps no instance, so each get()
 * returns what the module returns on that call.
 */
public final class PresenterModule_ProvidePhysicalStoreBookDetailPresenterFactory
    implements Factory<PhysicalStoreBookDetailContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePhysicalStoreBookDetailPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PhysicalStoreBookDetailContract.Presenter get() {
    return providePhysicalStoreBookDetailPresenter(module);
  }

  public static PresenterModule_ProvidePhysicalStoreBookDetailPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvidePhysicalStoreBookDetailPresenterFactory(module);
  }

  /**
   * Static so callers can provide the presenter from a module without building a factory. get()
   * goes through here too, so both paths share the null check, which throws with the message below
   * if the module returns null.
   */
  public static PhysicalStoreBookDetailContract.Presenter providePhysicalStoreBookDetailPresenter(
      PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providePhysicalStoreBookDetailPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
