/*
 * Fills the injected fields of a SelectReturnDateFragment from three providers: the tabs presenter
 * declared in the base fragment, then the screen's presenter, then the return manager. Each
 * injectMembers call asks every provider for a value; whether that is a fresh or a shared instance
 * depends on the provider, not on this class. The static inject methods each write one field and
 * can be called on their own.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.presenter.SelectReturnDatePresenter;

import javax.inject.Provider;

/**
 * Injects presenter and mReturnManager into SelectReturnDateFragment, after the fields it inherits
 * from QuaravoFragment.
 */
public final class SelectReturnDateFragment_MembersInjector
    implements MembersInjector<SelectReturnDateFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<SelectReturnDatePresenter> presenterProvider;

  private final Provider<ReturnManager> mReturnManagerProvider;

  public SelectReturnDateFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectReturnDatePresenter> presenterProvider,
      Provider<ReturnManager> mReturnManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.mReturnManagerProvider = mReturnManagerProvider;
  }

  /**
   * Static factory taking the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<SelectReturnDateFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<SelectReturnDatePresenter> presenterProvider,
      Provider<ReturnManager> mReturnManagerProvider) {
    return new SelectReturnDateFragment_MembersInjector(tabsPresenterProvider, presenterProvider,
        mReturnManagerProvider);
  }

  @Override
  public void injectMembers(SelectReturnDateFragment instance) {
    // The base fragment's field is set through its own injector and before the subclass fields, so
    // base-class members are filled first.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMReturnManager(instance, mReturnManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why the fragment's injected fields cannot
   * be private.
   */
  public static void injectPresenter(SelectReturnDateFragment instance,
      SelectReturnDatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMReturnManager(SelectReturnDateFragment instance,
      ReturnManager mReturnManager) {
    instance.mReturnManager = mReturnManager;
  }
}
