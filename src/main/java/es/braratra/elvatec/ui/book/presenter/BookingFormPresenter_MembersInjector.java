/*
 * Fills the six injected fields of a BookingFormPresenter from Dagger providers. The constructor
 * and create only keep one provider per dependency. injectMembers asks each provider for a value
 * on every call and passes it to the matching static setter. The order is use case handler,
 * captcha use case, address book use case, add booking use case, stock manager, then session data.
 * Each setter assigns a package-visible field directly, so the presenter's fields must stay
 * non-private.
 */
package es.braratra.elvatec.ui.book.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.AddBookingItemUC;
import es.braratra.elvatec.task.usecases.GetWsCatpchaUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class BookingFormPresenter_MembersInjector implements MembersInjector<BookingFormPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsCatpchaUC> getWsCatpchaUCProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<AddBookingItemUC> addBookingItemUCProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public BookingFormPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCatpchaUC> getWsCatpchaUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<AddBookingItemUC> addBookingItemUCProvider,
      Provider<StockManager> stockManagerProvider, Provider<SessionData> sessionDataProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsCatpchaUCProvider = getWsCatpchaUCProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.addBookingItemUCProvider = addBookingItemUCProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<BookingFormPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCatpchaUC> getWsCatpchaUCProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<AddBookingItemUC> addBookingItemUCProvider,
      Provider<StockManager> stockManagerProvider, Provider<SessionData> sessionDataProvider) {
    return new BookingFormPresenter_MembersInjector(useCaseHandlerProvider, getWsCatpchaUCProvider, getWsUserAddressBookUCProvider, addBookingItemUCProvider, stockManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(BookingFormPresenter instance) {
    // Every provider is read once per injection, so a provider with no scope gives each presenter
    // its own instance.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsCatpchaUC(instance, getWsCatpchaUCProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    injectAddBookingItemUC(instance, addBookingItemUCProvider.get());
    // The stock manager must be set before the presenter's initializeView runs, because that
    // method reads it at once.
    injectStockManager(instance, stockManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectUseCaseHandler(BookingFormPresenter instance,
      UseCaseHandler useCaseHandler) {
    // The static setters assign without checks, so a null from a provider is stored as null.
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsCatpchaUC(BookingFormPresenter instance,
      GetWsCatpchaUC getWsCatpchaUC) {
    instance.getWsCatpchaUC = getWsCatpchaUC;
  }

  public static void injectGetWsUserAddressBookUC(BookingFormPresenter instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectAddBookingItemUC(BookingFormPresenter instance,
      AddBookingItemUC addBookingItemUC) {
    instance.addBookingItemUC = addBookingItemUC;
  }

  public static void injectStockManager(BookingFormPresenter instance, StockManager stockManager) {
    instance.stockManager = stockManager;
  }

  public static void injectSessionData(BookingFormPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
