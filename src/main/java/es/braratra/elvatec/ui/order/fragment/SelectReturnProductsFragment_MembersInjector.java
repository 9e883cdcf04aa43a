/*
 * Fills an already created SelectReturnProductsFragment with its dependencies by assigning its
 * injected fields from providers. injectMembers first sets the base fragment's tabs presenter
 * through the base class's own helper. It then sets the presenter, reason presenter, return
 * manager and adapter, each from its provider's get(). The static inject methods assign a single
 * field directly and can also be called on their own.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.adapter.ReturnAdapter;
import es.braratra.elvatec.ui.order.contract.ReturnReasonListContract;
import es.braratra.elvatec.ui.order.contract.SelectReturnProductContract;

import javax.inject.Provider;

public final class SelectReturnProductsFragment_MembersInjector implements MembersInjector<SelectReturnProductsFragment> {
  /**
   * One provider per injected field; this one feeds a field declared on QuaravoFragment, not on
   * the fragment itself.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectReturnProductContract.Presenter> presenterProvider;

  private final Provider<ReturnReasonListContract.Presenter> reasonPresenterProvider;

  private final Provider<ReturnManager> mReturnManagerProvider;

  private final Provider<ReturnAdapter> adapterProvider;

  public SelectReturnProductsFragment_MembersInjector(Provider<TabsContract.Presenter> tabsPresenterProvider, Provider<SelectReturnProductContract.Presenter> presenterProvider, Provider<ReturnReasonListContract.Presenter> reasonPresenterProvider, Provider<ReturnManager> mReturnManagerProvider, Provider<ReturnAdapter> adapterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.reasonPresenterProvider = reasonPresenterProvider;
    this.mReturnManagerProvider = mReturnManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that takes the same five providers and passes them to the constructor in the
   * same order.
   */
  public static MembersInjector<SelectReturnProductsFragment> create(Provider<TabsContract.Presenter> tabsPresenterProvider, Provider<SelectReturnProductContract.Presenter> presenterProvider, Provider<ReturnReasonListContract.Presenter> reasonPresenterProvider, Provider<ReturnManager> mReturnManagerProvider, Provider<ReturnAdapter> adapterProvider) {
    return new SelectReturnProductsFragment_MembersInjector(tabsPresenterProvider, presenterProvider, reasonPresenterProvider, mReturnManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SelectReturnProductsFragment instance) {
    // The base class field is set before the fields this fragment declares.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReasonPresenter(instance, reasonPresenterProvider.get());
    injectMReturnManager(instance, mReturnManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Each static helper does a plain field assignment with no null check and no provider lookup.
   */
  public static void injectPresenter(SelectReturnProductsFragment instance,
      SelectReturnProductContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReasonPresenter(SelectReturnProductsFragment instance,
      ReturnReasonListContract.Presenter reasonPresenter) {
    instance.reasonPresenter = reasonPresenter;
  }

  public static void injectMReturnManager(SelectReturnProductsFragment instance,
      ReturnManager mReturnManager) {
    instance.mReturnManager = mReturnManager;
  }

  public static void injectAdapter(SelectReturnProductsFragment instance, ReturnAdapter adapter) {
    instance.adapter = adapter;
  }
}
