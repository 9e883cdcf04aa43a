/*
 * Sets the presenter, session data and event bus fields of a PaymentMethodsGroupAdapter from
 * Dagger providers. injectMembers queries each stored provider once per call. A static setter then
 * writes each value straight into the adapter's package-visible field.
 */
package es.braratra.elvatec.ui.order.adapter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.order.contract.PaymentListContract;

import javax.inject.Provider;

public final class PaymentMethodsGroupAdapter_MembersInjector implements MembersInjector<PaymentMethodsGroupAdapter> {
  private final Provider<PaymentListContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Bus> busProvider;

  public PaymentMethodsGroupAdapter_MembersInjector(
      Provider<PaymentListContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Bus> busProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PaymentMethodsGroupAdapter> create(
      Provider<PaymentListContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Bus> busProvider) {
    return new PaymentMethodsGroupAdapter_MembersInjector(presenterProvider, sessionDataProvider, busProvider);
  }

  /**
   * If a provider returns null, the matching field stays null. For sessionData, the adapter's
   * constructor then fails when it reads the store right after injection.
   */
  @Override
  public void injectMembers(PaymentMethodsGroupAdapter instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static void injectPresenter(PaymentMethodsGroupAdapter instance,
      PaymentListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(PaymentMethodsGroupAdapter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectBus(PaymentMethodsGroupAdapter instance, Bus bus) {
    instance.bus = bus;
  }
}
