/*
 * Fills the four injected fields of a PaymentModesPresenter from Dagger providers: analytics,
 * event bus, use-case handler and the payment-mode web-service use case. The providers are stored
 * once at construction. Each injectMembers call pulls a value from every provider and hands it to
 * the matching static setter. The setters write straight to package-visible fields, so the
 * presenter must stay in this package and keep those fields non-private.
 */
package es.braratra.elvatec.ui.order.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsPaymentModeUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Holds only the providers and caches no injected value, so whether instances are shared depends
 * on how each provider is bound.
 */
public final class PaymentModesPresenter_MembersInjector implements MembersInjector<PaymentModesPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsPaymentModeUC> getWsPaymentModeUCProvider;

  public PaymentModesPresenter_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Bus> busProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPaymentModeUC> getWsPaymentModeUCProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.busProvider = busProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsPaymentModeUCProvider = getWsPaymentModeUCProvider;
  }

  /**
   * Static factory that is the same as calling the constructor, but returns the MembersInjector
   * interface type so callers need not depend on this class.
   */
  public static MembersInjector<PaymentModesPresenter> create(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Bus> busProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPaymentModeUC> getWsPaymentModeUCProvider) {
    return new PaymentModesPresenter_MembersInjector(analyticsManagerProvider, busProvider, useCaseHandlerProvider, getWsPaymentModeUCProvider);
  }

  /**
   * Calls get() on each provider in field order. A presenter injected twice receives whatever the
   * providers return on the second call, which can be new instances for unscoped bindings.
   */
  @Override
  public void injectMembers(PaymentModesPresenter instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectBus(instance, busProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsPaymentModeUC(instance, getWsPaymentModeUCProvider.get());
  }

  public static void injectAnalyticsManager(PaymentModesPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBus(PaymentModesPresenter instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectUseCaseHandler(PaymentModesPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsPaymentModeUC(PaymentModesPresenter instance,
      GetWsPaymentModeUC getWsPaymentModeUC) {
    instance.getWsPaymentModeUC = getWsPaymentModeUC;
  }
}
