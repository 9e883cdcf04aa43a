/*
 * Fills the injectable fields of BookingListFragment from four Dagger providers. A component calls
 * injectMembers with a fragment instance. It first passes the tabs presenter to the base
 * fragment's injector. It then writes the list presenter, stock manager and adapter through the
 * static inject methods, which assign the fields directly.
 */
package es.braratra.elvatec.ui.book.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.book.adapter.BookingListAdapter;
import es.braratra.elvatec.ui.book.contract.BookingListContract;

import javax.inject.Provider;

public final class BookingListFragment_MembersInjector implements MembersInjector<BookingListFragment> {
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<BookingListContract.Presenter> presenterProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<BookingListAdapter> mAdapterProvider;

  public BookingListFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<BookingListContract.Presenter> presenterProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<BookingListAdapter> mAdapterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor. The injector keeps only the four
   * providers, so one instance can inject any number of fragments.
   */
  public static MembersInjector<BookingListFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<BookingListContract.Presenter> presenterProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<BookingListAdapter> mAdapterProvider) {
    return new BookingListFragment_MembersInjector(
        tabsPresenterProvider, presenterProvider, stockManagerProvider, mAdapterProvider);
  }

  /**
   * Each call asks every provider for a value with get(), so whether fragments share instances
   * depends on each provider's scope. The base-class field is set before this class's own fields.
   */
  @Override
  public void injectMembers(BookingListFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Being public and static, these setters can be called without an injector instance. Each one
   * overwrites the field with whatever it is given, null included.
   */
  public static void injectPresenter(
      BookingListFragment instance, BookingListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStockManager(BookingListFragment instance, StockManager stockManager) {
    instance.stockManager = stockManager;
  }

  public static void injectMAdapter(BookingListFragment instance, BookingListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
