/*
 * Fills the six dependency fields of a GiftCardFormPresenter, implementing Dagger's
 * MembersInjector. The constructor, or the static create factory, stores one Provider per
 * dependency. injectMembers resolves each provider in turn: analytics, cart, use case handler,
 * order adjustment use case, wallet card use case, payment method manager. It passes each value to
 * a static setter that assigns the package-visible field directly.
 */
package es.braratra.elvatec.ui.gift.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.task.usecases.AddWsOrderAdjustmentUC;
import es.braratra.elvatec.task.usecases.AddWsWalletCardUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class GiftCardFormPresenter_MembersInjector
    implements MembersInjector<GiftCardFormPresenter> {
  /**
   * Providers are held rather than resolved objects, so get() is deferred until injectMembers runs
   * for a specific presenter.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<AddWsOrderAdjustmentUC> addWsOrderAdjustmentUCProvider;

  private final Provider<AddWsWalletCardUC> addWsWalletCardUCProvider;

  private final Provider<PaymentMethodManager> paymentMethodManagerProvider;

  /**
   * The argument order must match the order used by create; each provider is stored in the field
   * of the same name.
   */
  public GiftCardFormPresenter_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AddWsOrderAdjustmentUC> addWsOrderAdjustmentUCProvider,
      Provider<AddWsWalletCardUC> addWsWalletCardUCProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.addWsOrderAdjustmentUCProvider = addWsOrderAdjustmentUCProvider;
    this.addWsWalletCardUCProvider = addWsWalletCardUCProvider;
    this.paymentMethodManagerProvider = paymentMethodManagerProvider;
  }

  /**
   * Static factory returning a fresh injector over the given providers, without checking them for
   * null.
   */
  public static MembersInjector<GiftCardFormPresenter> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AddWsOrderAdjustmentUC> addWsOrderAdjustmentUCProvider,
      Provider<AddWsWalletCardUC> addWsWalletCardUCProvider,
      Provider<PaymentMethodManager> paymentMethodManagerProvider) {
    return new GiftCardFormPresenter_MembersInjector(analyticsManagerProvider, cartManagerProvider, useCaseHandlerProvider, addWsOrderAdjustmentUCProvider, addWsWalletCardUCProvider, paymentMethodManagerProvider);
  }

  /**
   * Every call resolves all six providers again and overwrites the fields, so re-injecting a
   * presenter replaces every dependency.
   */
  @Override
  public void injectMembers(GiftCardFormPresenter instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectAddWsOrderAdjustmentUC(instance, addWsOrderAdjustmentUCProvider.get());
    injectAddWsWalletCardUC(instance, addWsWalletCardUCProvider.get());
    // The payment method manager is assigned last. onOkButtonClick and the tracking methods read
    // it, so they need a completed injection.
    injectPaymentMethodManager(instance, paymentMethodManagerProvider.get());
  }

  /**
   * Each static setter can be used alone to set one field. No null check is made, so null values
   * are stored as given.
   */
  public static void injectAnalyticsManager(GiftCardFormPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCartManager(GiftCardFormPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectUseCaseHandler(GiftCardFormPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectAddWsOrderAdjustmentUC(GiftCardFormPresenter instance,
      AddWsOrderAdjustmentUC addWsOrderAdjustmentUC) {
    instance.addWsOrderAdjustmentUC = addWsOrderAdjustmentUC;
  }

  public static void injectAddWsWalletCardUC(GiftCardFormPresenter instance,
      AddWsWalletCardUC addWsWalletCardUC) {
    instance.addWsWalletCardUC = addWsWalletCardUC;
  }

  public static void injectPaymentMethodManager(GiftCardFormPresenter instance,
      PaymentMethodManager paymentMethodManager) {
    instance.paymentMethodManager = paymentMethodManager;
  }
}
