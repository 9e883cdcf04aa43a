/*
 * Fills the package-private injected fields of an existing AddGiftCardPresenter. injectMembers
 * pulls one value from each of the five providers and assigns it through static per-field setters.
 * AddGiftCardPresenter_Factory calls these same setters directly after constructing a presenter,
 * so both paths fill the fields the same way. The setters write straight to the fields, which
 * requires this class to share the presenter's package.
 */
package es.braratra.elvatec.ui.gift.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.AddGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.AddGuestGiftCardToCartUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.gift.manager.GiftCardManager;

import javax.inject.Provider;

public final class AddGiftCardPresenter_MembersInjector implements MembersInjector<AddGiftCardPresenter> {
  private final Provider<GiftCardManager> giftCardManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<AddGiftCardToCartUC> addGiftCardToCartUCProvider;

  private final Provider<AddGuestGiftCardToCartUC> addGuestGiftCardToCartUCProvider;

  public AddGiftCardPresenter_MembersInjector(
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

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<AddGiftCardPresenter> create(
      Provider<GiftCardManager> giftCardManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<AddGiftCardToCartUC> addGiftCardToCartUCProvider,
      Provider<AddGuestGiftCardToCartUC> addGuestGiftCardToCartUCProvider) {
    return new AddGiftCardPresenter_MembersInjector(giftCardManagerProvider, sessionDataProvider, useCaseHandlerProvider, addGiftCardToCartUCProvider, addGuestGiftCardToCartUCProvider);
  }

  @Override
  public void injectMembers(AddGiftCardPresenter instance) {
    // Fields are set in declaration order; none of the setters reads another field, so the order
    // carries no dependency.
    injectGiftCardManager(instance, giftCardManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectAddGiftCardToCartUC(instance, addGiftCardToCartUCProvider.get());
    injectAddGuestGiftCardToCartUC(instance, addGuestGiftCardToCartUCProvider.get());
  }

  /**
   * Assigns the value as given, including null; nothing checks it.
   */
  public static void injectGiftCardManager(AddGiftCardPresenter instance,
      GiftCardManager giftCardManager) {
    instance.giftCardManager = giftCardManager;
  }

  public static void injectSessionData(AddGiftCardPresenter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(AddGiftCardPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectAddGiftCardToCartUC(AddGiftCardPresenter instance,
      AddGiftCardToCartUC addGiftCardToCartUC) {
    instance.addGiftCardToCartUC = addGiftCardToCartUC;
  }

  /**
   * Set last. AddGiftCardPresenter reads it only on the guest add path.
   */
  public static void injectAddGuestGiftCardToCartUC(AddGiftCardPresenter instance,
      AddGuestGiftCardToCartUC addGuestGiftCardToCartUC) {
    instance.addGuestGiftCardToCartUC = addGuestGiftCardToCartUC;
  }
}
