/*
 * Fills SelectDropBoxFragment's dependency fields from three providers. The tabs presenter
 * inherited from QuaravoFragment is set first through that class's injector, then the drop box
 * presenter, then the drop point presenter. The fragment returns the first of its own presenters
 * from getPresenter and hands itself to the second in onViewCreated, so both must be set before
 * its view is created.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.SelectDropBoxContract;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;

import javax.inject.Provider;

/**
 * Injects presenter and dropPointPresenter into SelectDropBoxFragment, after the fields it inherits from QuaravoFragment.
 */
public final class SelectDropBoxFragment_MembersInjector
    implements MembersInjector<SelectDropBoxFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectDropBoxContract.Presenter> presenterProvider;

  private final Provider<SelectDropPointContract.Presenter> dropPointPresenterProvider;

  public SelectDropBoxFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectDropBoxContract.Presenter> presenterProvider,
      Provider<SelectDropPointContract.Presenter> dropPointPresenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.dropPointPresenterProvider = dropPointPresenterProvider;
  }

  /**
   * Providers are taken in the order tabs, drop box, drop point; the two presenter providers have
   * different types, so a swap would not compile.
   */
  public static MembersInjector<SelectDropBoxFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectDropBoxContract.Presenter> presenterProvider,
      Provider<SelectDropPointContract.Presenter> dropPointPresenterProvider) {
    return new SelectDropBoxFragment_MembersInjector(tabsPresenterProvider, presenterProvider, dropPointPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDropBoxFragment instance) {
    // Every injection calls each get again, and the three fields are assigned in the order of
    // these calls.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDropPointPresenter(instance, dropPointPresenterProvider.get());
  }

  public static void injectPresenter(SelectDropBoxFragment instance,
      SelectDropBoxContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The fragment calls initializeView on this field in onViewCreated, so leaving it null makes
   * that call throw a NullPointerException.
   */
  public static void injectDropPointPresenter(SelectDropBoxFragment instance,
      SelectDropPointContract.Presenter dropPointPresenter) {
    instance.dropPointPresenter = dropPointPresenter;
  }
}
