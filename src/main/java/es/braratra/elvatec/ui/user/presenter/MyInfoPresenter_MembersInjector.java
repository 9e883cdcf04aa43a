/*
 * Fills a MyInfoPresenter's dependency fields for Dagger. The eight Providers given to the
 * constructor or to create are held until injectMembers runs. It then asks each Provider for a
 * value and passes it to the matching static setter, which writes straight into the presenter's
 * field. Because of that, those fields must be visible from this package. The setters can also be
 * called alone to set one dependency. Nothing is cached here: every injectMembers call runs get()
 * on all eight Providers again.
 */
package es.braratra.elvatec.ui.user.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsUserBookingsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Keeps no state besides the Providers, so one injector can serve any number of presenters.
 * Whether those presenters share a use case or manager instance is decided by each Provider's
 * scope, not here.
 */
public final class MyInfoPresenter_MembersInjector implements MembersInjector<MyInfoPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsUserBookingsUC> getWsUserBookingsUCProvider;

  private final Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider;

  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Every parameter has its own type, so passing the Providers in the wrong order is a compile
   * error rather than a wrong injection.
   */
  public MyInfoPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsUserBookingsUC> getWsUserBookingsUCProvider,
      Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsUserBookingsUCProvider = getWsUserBookingsUCProvider;
    this.deleteWsUserAddressUCProvider = deleteWsUserAddressUCProvider;
    this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the result as the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<MyInfoPresenter> create(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsUserBookingsUC> getWsUserBookingsUCProvider,
      Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MyInfoPresenter_MembersInjector(useCaseHandlerProvider, getWsUserAddressBookUCProvider, sessionDataProvider, getWsUserBookingsUCProvider, deleteWsUserAddressUCProvider, callWsAddOrUpdateUserAddressUCProvider, stockManagerProvider, analyticsManagerProvider);
  }

  /**
   * Fields are set in the order listed, and no setter reads another field, so the order carries no
   * dependency. A Provider that throws in get() stops the run partway, and the fields after it are
   * not assigned by this call.
   */
  @Override
  public void injectMembers(MyInfoPresenter instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectGetWsUserBookingsUC(instance, getWsUserBookingsUCProvider.get());
    injectDeleteWsUserAddressUC(instance, deleteWsUserAddressUCProvider.get());
    injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    injectStockManager(instance, stockManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * A plain assignment with no null check: a null argument is stored as given, and the same holds
   * for the other static setters below.
   */
  public static void injectUseCaseHandler(MyInfoPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsUserAddressBookUC(MyInfoPresenter instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectSessionData(MyInfoPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectGetWsUserBookingsUC(MyInfoPresenter instance,
      GetWsUserBookingsUC getWsUserBookingsUC) {
    instance.getWsUserBookingsUC = getWsUserBookingsUC;
  }

  public static void injectDeleteWsUserAddressUC(MyInfoPresenter instance,
      DeleteWsUserAddressUC deleteWsUserAddressUC) {
    instance.deleteWsUserAddressUC = deleteWsUserAddressUC;
  }

  public static void injectCallWsAddOrUpdateUserAddressUC(MyInfoPresenter instance,
      CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC) {
    instance.callWsAddOrUpdateUserAddressUC = callWsAddOrUpdateUserAddressUC;
  }

  public static void injectStockManager(MyInfoPresenter instance, StockManager stockManager) {
    instance.stockManager = stockManager;
  }

  public static void injectAnalyticsManager(MyInfoPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
