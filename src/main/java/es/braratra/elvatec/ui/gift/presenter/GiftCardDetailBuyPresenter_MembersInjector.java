/*
 * Fills the six dependency fields of a GiftCardDetailBuyPresenter, implementing Dagger's
 * MembersInjector. The constructor, or the static create factory, keeps one Provider per
 * dependency. injectMembers then calls get() on each provider and hands the value to a static
 * setter that assigns the field directly. The order is cart manager, product manager, the two gift
 * card use cases, use case handler and analytics manager. Because the setters write the fields by
 * plain assignment, those presenter fields must stay visible to this package.
 */
package es.braratra.elvatec.ui.gift.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.AddGuestGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.product.controller.ProductManager;

import javax.inject.Provider;

public final class GiftCardDetailBuyPresenter_MembersInjector implements MembersInjector<GiftCardDetailBuyPresenter> {
  /**
   * Providers are kept instead of resolved objects, so nothing is fetched until injectMembers runs
   * for a particular presenter instance.
   */
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<AddGuestGiftCardToCartUC> addGuestGiftCardToCartUCProvider;

  private final Provider<GetGiftCardDetailUC> getGiftCardDetailUCProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The parameter order is cart, product, add-guest use case, detail use case, handler, analytics,
   * and each argument lands in the field of the same name.
   */
  public GiftCardDetailBuyPresenter_MembersInjector(
      Provider<CartManager> cartManagerProvider, Provider<ProductManager> productManagerProvider,
      Provider<AddGuestGiftCardToCartUC> addGuestGiftCardToCartUCProvider,
      Provider<GetGiftCardDetailUC> getGiftCardDetailUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.addGuestGiftCardToCartUCProvider = addGuestGiftCardToCartUCProvider;
    this.getGiftCardDetailUCProvider = getGiftCardDetailUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that returns a new injector built from the same six providers, in the same
   * argument order as the constructor.
   */
  public static MembersInjector<GiftCardDetailBuyPresenter> create(
      Provider<CartManager> cartManagerProvider, Provider<ProductManager> productManagerProvider,
      Provider<AddGuestGiftCardToCartUC> addGuestGiftCardToCartUCProvider,
      Provider<GetGiftCardDetailUC> getGiftCardDetailUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GiftCardDetailBuyPresenter_MembersInjector(cartManagerProvider, productManagerProvider, addGuestGiftCardToCartUCProvider, getGiftCardDetailUCProvider, useCaseHandlerProvider, analyticsManagerProvider);
  }

  /**
   * Each call resolves every provider again and overwrites all six fields. Injecting the same
   * presenter twice replaces its dependencies with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(GiftCardDetailBuyPresenter instance) {
    // If a provider's get() throws, the fields after it in this sequence are left unset.
    injectCartManager(instance, cartManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectAddGuestGiftCardToCartUC(instance, addGuestGiftCardToCartUCProvider.get());
    injectGetGiftCardDetailUC(instance, getGiftCardDetailUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Static setters can also be called on their own to set one field. No null check is made, so
   * passing null leaves the field null.
   */
  public static void injectCartManager(GiftCardDetailBuyPresenter instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectProductManager(GiftCardDetailBuyPresenter instance,
      ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectAddGuestGiftCardToCartUC(GiftCardDetailBuyPresenter instance,
      AddGuestGiftCardToCartUC addGuestGiftCardToCartUC) {
    instance.addGuestGiftCardToCartUC = addGuestGiftCardToCartUC;
  }

  public static void injectGetGiftCardDetailUC(GiftCardDetailBuyPresenter instance,
      GetGiftCardDetailUC getGiftCardDetailUC) {
    instance.getGiftCardDetailUC = getGiftCardDetailUC;
  }

  public static void injectUseCaseHandler(GiftCardDetailBuyPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectAnalyticsManager(GiftCardDetailBuyPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
