package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.SelectDropBoxContract;

import javax.inject.Provider;

/**
 * Injects presenter into SelectDropBoxFragment, after the fields it inherits from QuaravoFragment.
 */
public final class SelectDropBoxFragment_MembersInjector
    implements MembersInjector<SelectDropBoxFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectDropBoxContract.Presenter> presenterProvider;

  public SelectDropBoxFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectDropBoxContract.Presenter> presenterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectDropBoxFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectDropBoxContract.Presenter> presenterProvider) {
    return new SelectDropBoxFragment_MembersInjector(tabsPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectDropBoxFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectDropBoxFragment instance,
      SelectDropBoxContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
