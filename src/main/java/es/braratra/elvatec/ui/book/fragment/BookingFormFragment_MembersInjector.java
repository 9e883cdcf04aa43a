/*
 * Injects a BookingFormFragment's presenter, session data and multimedia manager, plus the base
 * class tabs presenter, from four Providers captured by create or the constructor. injectMembers
 * calls get() on each provider at that moment and hands the result to a static setter that writes
 * the fragment's package-visible field. Because of this, the fragment's @Inject fields must stay
 * non-private, and the setters can also set a single field directly with a known value.
 */
package es.braratra.elvatec.ui.book.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.book.contract.BookingFormContract;

import javax.inject.Provider;

public final class BookingFormFragment_MembersInjector implements MembersInjector<BookingFormFragment> {
  /**
   * Provider references are stored instead of values, so each injectMembers call resolves the
   * dependencies again.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<BookingFormContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  public BookingFormFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<BookingFormContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  public static MembersInjector<BookingFormFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<BookingFormContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    return new BookingFormFragment_MembersInjector(tabsPresenterProvider, presenterProvider, sessionDataProvider, multimediaManagerProvider);
  }

  @Override
  public void injectMembers(BookingFormFragment instance) {
    // The base class field is set through the QuaravoFragment injector so the base injection stays
    // in one place.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    // Runs after the base class field is set, in the same order the providers were passed in.
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
  }

  public static void injectPresenter(BookingFormFragment instance,
      BookingFormContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the given value as is; no null check is made here.
   */
  public static void injectSessionData(BookingFormFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMultimediaManager(BookingFormFragment instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }
}
