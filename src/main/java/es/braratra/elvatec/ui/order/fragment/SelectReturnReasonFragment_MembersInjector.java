/*
 * Fills the injected fields of a SelectReturnReasonFragment from three providers: the tabs
 * presenter declared in the base fragment, then the screen's presenter, then the return manager.
 * Each injectMembers call asks every provider for a value; whether that is a fresh or a shared
 * instance depends on the provider. The static inject methods each write one field and can be used
 * on their own.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;

import javax.inject.Provider;

/**
 * Injects presenter and returnManager into SelectReturnReasonFragment, after the fields it inherits
 * from QuaravoFragment.
 */
public final class SelectReturnReasonFragment_MembersInjector
    implements MembersInjector<SelectReturnReasonFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectReturnReasonContract.Presenter> presenterProvider;

  private final Provider<ReturnManager> returnManagerProvider;

  public SelectReturnReasonFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectReturnReasonContract.Presenter> presenterProvider,
      Provider<ReturnManager> returnManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.returnManagerProvider = returnManagerProvider;
  }

  /**
   * Static factory taking the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<SelectReturnReasonFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectReturnReasonContract.Presenter> presenterProvider,
      Provider<ReturnManager> returnManagerProvider) {
    return new SelectReturnReasonFragment_MembersInjector(tabsPresenterProvider, presenterProvider,
        returnManagerProvider);
  }

  @Override
  public void injectMembers(SelectReturnReasonFragment instance) {
    // The base fragment's field is set through its own injector and before the subclass fields, so
    // base-class members are filled first.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectReturnManager(instance, returnManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why the fragment's injected fields cannot
   * be private.
   */
  public static void injectPresenter(SelectReturnReasonFragment instance,
      SelectReturnReasonContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReturnManager(SelectReturnReasonFragment instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }
}
