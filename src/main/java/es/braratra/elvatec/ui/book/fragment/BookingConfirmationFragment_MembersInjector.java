/*
 * Fills the injectable fields of a BookingConfirmationFragment from five javax.inject Providers.
 * create and the constructor only capture the providers. injectMembers asks each provider for a
 * value at call time and passes it to a setter: first the base class tabs presenter, then the
 * fragment's presenter and its multimedia, stock and navigation managers. The static setters write
 * the fragment's package-visible fields directly, so each can also be called alone with a ready
 * value.
 */
package es.braratra.elvatec.ui.book.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.book.contract.BookingConfirmationContract;

import javax.inject.Provider;

public final class BookingConfirmationFragment_MembersInjector implements MembersInjector<BookingConfirmationFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call resolves its values again;
   * whether that yields new objects depends on how each binding is scoped.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<BookingConfirmationContract.Presenter> presenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public BookingConfirmationFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<BookingConfirmationContract.Presenter> presenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<BookingConfirmationFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<BookingConfirmationContract.Presenter> presenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new BookingConfirmationFragment_MembersInjector(tabsPresenterProvider, presenterProvider, multimediaManagerProvider, stockManagerProvider, navigationManagerProvider);
  }

  /**
   * The order of the get() calls matches the order of the setters, so a provider that fails stops
   * injection with the earlier fields already set.
   */
  @Override
  public void injectMembers(BookingConfirmationFragment instance) {
    // The tabs presenter belongs to the QuaravoFragment base class, so its setter is delegated to
    // the base injector rather than assigned here.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's presenter field must stay non-private and in
   * this package, and renaming it means changing this setter too.
   */
  public static void injectPresenter(BookingConfirmationFragment instance,
      BookingConfirmationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like the other setters, it stores whatever it is given, null included, without any check.
   */
  public static void injectMultimediaManager(BookingConfirmationFragment instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectStockManager(BookingConfirmationFragment instance,
      StockManager stockManager) {
    instance.stockManager = stockManager;
  }

  public static void injectNavigationManager(BookingConfirmationFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
