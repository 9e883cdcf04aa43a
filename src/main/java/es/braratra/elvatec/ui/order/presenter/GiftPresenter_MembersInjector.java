/*
 * Dagger members injector for GiftPresenter: it holds one Provider per @Inject field and, in
 * injectMembers, asks each provider for a value and assigns it directly to the presenter's
 * package-visible field. The static inject methods let a caller set any one field on its own
 * without building the injector. The presenter's fields are only usable after injectMembers has
 * run, since none of them is set by the presenter itself.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.UpdateWsGiftUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Field-to-provider pairing is by position in the constructor and create arguments, so their order
 * must match.
 */
public final class GiftPresenter_MembersInjector implements MembersInjector<GiftPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<UpdateWsGiftUC> updateWsGiftUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CartRepository> mCartRepositoryProvider;

  public GiftPresenter_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<UpdateWsGiftUC> updateWsGiftUCProvider, Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.updateWsGiftUCProvider = updateWsGiftUCProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mCartRepositoryProvider = mCartRepositoryProvider;
  }

  /**
   * Static factory taking the same six providers in the same order as the constructor.
   */
  public static MembersInjector<GiftPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<UpdateWsGiftUC> updateWsGiftUCProvider,
      Provider<SessionData> sessionDataProvider, Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CartRepository> mCartRepositoryProvider) {
    return new GiftPresenter_MembersInjector(useCaseHandlerProvider, updateWsGiftUCProvider, sessionDataProvider, cartManagerProvider, analyticsManagerProvider, mCartRepositoryProvider);
  }

  @Override
  public void injectMembers(GiftPresenter instance) {
    // Assigns in the fixed order handler, use case, session, cart manager, analytics manager,
    // repository; each provider is called once per injection.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectUpdateWsGiftUC(instance, updateWsGiftUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMCartRepository(instance, mCartRepositoryProvider.get());
  }

  /**
   * Writes straight to the field, which works only because the field is not private and this class
   * shares the presenter's package.
   */
  public static void injectUseCaseHandler(GiftPresenter instance, UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectUpdateWsGiftUC(GiftPresenter instance,
      UpdateWsGiftUC updateWsGiftUC) {
    instance.updateWsGiftUC = updateWsGiftUC;
  }

  public static void injectSessionData(GiftPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCartManager(GiftPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectAnalyticsManager(GiftPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMCartRepository(GiftPresenter instance,
      CartRepository mCartRepository) {
    instance.mCartRepository = mCartRepository;
  }
}
