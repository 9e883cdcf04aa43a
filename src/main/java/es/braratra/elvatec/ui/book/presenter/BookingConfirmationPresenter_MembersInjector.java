/*
 * Fills the five injected fields of a BookingConfirmationPresenter from Dagger providers. create
 * and the constructor store one provider per dependency. injectMembers asks every provider for a
 * value on each call and passes it to the matching static setter. The order is use case handler,
 * confirmation use case, delete use case, session data, then format manager. Each setter writes a
 * package-visible field directly, so those presenter fields must not become private. Nothing is
 * cached here, so whether instances are shared depends on how each provider was built.
 */
package es.braratra.elvatec.ui.book.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CallWsBookingConfirmationUC;
import es.braratra.elvatec.task.usecases.DeleteWsBookingUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class BookingConfirmationPresenter_MembersInjector implements MembersInjector<BookingConfirmationPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsBookingConfirmationUC> callWsBookingConfirmationUCProvider;

  private final Provider<DeleteWsBookingUC> deleteWsBookingUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public BookingConfirmationPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsBookingConfirmationUC> callWsBookingConfirmationUCProvider,
      Provider<DeleteWsBookingUC> deleteWsBookingUCProvider,
      Provider<SessionData> sessionDataProvider, Provider<FormatManager> formatManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsBookingConfirmationUCProvider = callWsBookingConfirmationUCProvider;
    this.deleteWsBookingUCProvider = deleteWsBookingUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<BookingConfirmationPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsBookingConfirmationUC> callWsBookingConfirmationUCProvider,
      Provider<DeleteWsBookingUC> deleteWsBookingUCProvider,
      Provider<SessionData> sessionDataProvider, Provider<FormatManager> formatManagerProvider) {
    return new BookingConfirmationPresenter_MembersInjector(useCaseHandlerProvider, callWsBookingConfirmationUCProvider, deleteWsBookingUCProvider, sessionDataProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(BookingConfirmationPresenter instance) {
    // Each get() happens here, once per injection, so the presenter holds whatever each provider
    // returns at that moment.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsBookingConfirmationUC(instance, callWsBookingConfirmationUCProvider.get());
    injectDeleteWsBookingUC(instance, deleteWsBookingUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectUseCaseHandler(BookingConfirmationPresenter instance,
      UseCaseHandler useCaseHandler) {
    // The static setters assign without checks, so a null from a provider is stored as null.
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWsBookingConfirmationUC(BookingConfirmationPresenter instance,
      CallWsBookingConfirmationUC callWsBookingConfirmationUC) {
    instance.callWsBookingConfirmationUC = callWsBookingConfirmationUC;
  }

  public static void injectDeleteWsBookingUC(BookingConfirmationPresenter instance,
      DeleteWsBookingUC deleteWsBookingUC) {
    instance.deleteWsBookingUC = deleteWsBookingUC;
  }

  public static void injectSessionData(BookingConfirmationPresenter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectFormatManager(BookingConfirmationPresenter instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
