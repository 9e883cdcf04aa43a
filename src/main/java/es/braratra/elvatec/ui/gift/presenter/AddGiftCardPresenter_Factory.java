/*
 * Dagger factory that builds AddGiftCardPresenter. get() creates the presenter through its
 * no-argument constructor, then fills its five injected fields from the matching providers via the
 * static setters of AddGiftCardPresenter_MembersInjector. The providers are kept from construction
 * and queried again on every get(). Each call therefore yields a new presenter, whose dependencies
 * are shared or new as each provider decides.
 */
package es.braratra.elvatec.ui.gift.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.AddGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.AddGuestGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;

import javax.inject.Provider;

public final class AddGiftCardPresenter_Factory implements Factory<AddGiftCardPresenter> {
  private final Provider<GiftCardManager> giftCardManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<AddGiftCardToCartUC> addGiftCardToCartUCProvider;

  private final Provider<AddGuestGiftCardToCartUC> addGuestGiftCardToCartUCProvider;

  public AddGiftCardPresenter_Factory(
      Provider<GiftCardManager> giftCardManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AddGiftCardToCartUC> addGiftCardToCartUCProvider,
      Provider<AddGuestGiftCardToCartUC> addGuestGiftCardToCartUCProvider) {
    this.giftCardManagerProvider = giftCardManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.addGiftCardToCartUCProvider = addGiftCardToCartUCProvider;
    this.addGuestGiftCardToCartUCProvider = addGuestGiftCardToCartUCProvider;
  }

  @Override
  public AddGiftCardPresenter get() {
    // The constructor takes no arguments, so every injected field is null until the setters below
    // run.
    AddGiftCardPresenter instance = newInstance();
    // One value is pulled per provider per get(), in the same order that injectMembers uses.
    AddGiftCardPresenter_MembersInjector.injectGiftCardManager(instance, giftCardManagerProvider.get());
    AddGiftCardPresenter_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    AddGiftCardPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    AddGiftCardPresenter_MembersInjector.injectAddGiftCardToCartUC(instance, addGiftCardToCartUCProvider.get());
    AddGiftCardPresenter_MembersInjector.injectAddGuestGiftCardToCartUC(instance, addGuestGiftCardToCartUCProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static AddGiftCardPresenter_Factory create(
      Provider<GiftCardManager> giftCardManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AddGiftCardToCartUC> addGiftCardToCartUCProvider,
      Provider<AddGuestGiftCardToCartUC> addGuestGiftCardToCartUCProvider) {
    return new AddGiftCardPresenter_Factory(giftCardManagerProvider, sessionDataProvider, useCaseHandlerProvider, addGiftCardToCartUCProvider, addGuestGiftCardToCartUCProvider);
  }

  /**
   * Returns a presenter with no fields set. It must be injected before initializeView, which
   * dereferences giftCardManager.
   */
  public static AddGiftCardPresenter newInstance() {
    return new AddGiftCardPresenter();
  }
}
