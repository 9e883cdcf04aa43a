/*
 * Dagger members injector that fills the presenter and multimedia manager fields of a
 * DropPointAdapter. injectMembers asks each provider for a value on every call and writes the
 * presenter first, then the multimedia manager. The static inject methods each set one field and
 * need no injector instance.
 */
package es.braratra.elvatec.ui.order.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;

import javax.inject.Provider;

public final class DropPointAdapter_MembersInjector implements MembersInjector<DropPointAdapter> {
  private final Provider<SelectDropPointContract.Presenter> presenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  public DropPointAdapter_MembersInjector(
      Provider<SelectDropPointContract.Presenter> presenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  /**
   * Static factory that wraps both providers in a new injector.
   */
  public static MembersInjector<DropPointAdapter> create(
      Provider<SelectDropPointContract.Presenter> presenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    return new DropPointAdapter_MembersInjector(presenterProvider, multimediaManagerProvider);
  }

  @Override
  public void injectMembers(DropPointAdapter instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
  }

  public static void injectPresenter(
      DropPointAdapter instance, SelectDropPointContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMultimediaManager(
      DropPointAdapter instance, MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }
}
