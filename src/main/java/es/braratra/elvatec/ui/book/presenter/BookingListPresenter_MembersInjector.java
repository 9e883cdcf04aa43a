/*
 * Fills the three injected fields of a BookingListPresenter from javax.inject providers,
 * implementing dagger's MembersInjector so that a component can inject a presenter it did not
 * construct itself. The providers are stored once at construction. Each injectMembers call then
 * asks every provider for a value and hands it to the matching static setter, which writes the
 * presenter's package-private field directly.
 */
package es.braratra.elvatec.ui.book.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.GetWsUserBookingsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class BookingListPresenter_MembersInjector implements MembersInjector<BookingListPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsUserBookingsUC> getWsUserBookingsUCProvider;

  private final Provider<GetWsProductDetailUC> getWsProductDetailUCProvider;

  public BookingListPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserBookingsUC> getWsUserBookingsUCProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsUserBookingsUCProvider = getWsUserBookingsUCProvider;
    this.getWsProductDetailUCProvider = getWsProductDetailUCProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers get the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<BookingListPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserBookingsUC> getWsUserBookingsUCProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider) {
    return new BookingListPresenter_MembersInjector(useCaseHandlerProvider, getWsUserBookingsUCProvider, getWsProductDetailUCProvider);
  }

  /**
   * Calls get() on each provider on every injection, so whether two presenters share a use case
   * instance depends on how each binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(BookingListPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsUserBookingsUC(instance, getWsUserBookingsUCProvider.get());
    injectGetWsProductDetailUC(instance, getWsProductDetailUCProvider.get());
  }

  /**
   * The static setters let code that already holds a dependency set one field without a provider;
   * each assigns whatever it is given.
   */
  public static void injectUseCaseHandler(BookingListPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsUserBookingsUC(BookingListPresenter instance,
      GetWsUserBookingsUC getWsUserBookingsUC) {
    instance.getWsUserBookingsUC = getWsUserBookingsUC;
  }

  public static void injectGetWsProductDetailUC(BookingListPresenter instance,
      GetWsProductDetailUC getWsProductDetailUC) {
    instance.getWsProductDetailUC = getWsProductDetailUC;
  }
}
