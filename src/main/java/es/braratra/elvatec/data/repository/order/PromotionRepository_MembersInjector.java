/*
 * Sets each @Inject field of a PromotionRepository from its own Provider. The constructor and
 * create only store the eight providers. injectMembers then calls get() on each provider in turn
 * and passes the result to a static per-field setter, which assigns the field directly. Because
 * get() runs at injection time, the repository keeps whatever each provider returns at that
 * moment. The static setters can also be called on their own to set a single field.
 */
package es.braratra.elvatec.data.repository.order;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.AddWsPromoCodeUC;
import es.braratra.elvatec.task.usecases.DeleteWsPromoCodeUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Providers are held instead of values, so no dependency is obtained until injectMembers runs.
 */
public final class PromotionRepository_MembersInjector implements MembersInjector<PromotionRepository> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<AddWsPromoCodeUC> mAddWsPromoCodeUCProvider;

  private final Provider<DeleteWsPromoCodeUC> mDeleteWsPromoCodeUCProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  /**
   * Each provider is stored as given, with no null check; a null provider fails only when
   * injectMembers calls get() on it.
   */
  public PromotionRepository_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Bus> mBusProvider, Provider<AddWsPromoCodeUC> mAddWsPromoCodeUCProvider,
      Provider<DeleteWsPromoCodeUC> mDeleteWsPromoCodeUCProvider,
      Provider<SessionData> mSessionDataProvider, Provider<CartManager> mCartManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mAddWsPromoCodeUCProvider = mAddWsPromoCodeUCProvider;
    this.mDeleteWsPromoCodeUCProvider = mDeleteWsPromoCodeUCProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor. The eight provider types are all
   * different, so passing them in the wrong order does not compile.
   */
  public static MembersInjector<PromotionRepository> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Bus> mBusProvider,
      Provider<AddWsPromoCodeUC> mAddWsPromoCodeUCProvider,
      Provider<DeleteWsPromoCodeUC> mDeleteWsPromoCodeUCProvider,
      Provider<SessionData> mSessionDataProvider, Provider<CartManager> mCartManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider) {
    return new PromotionRepository_MembersInjector(mAnalyticsManagerProvider, mBusProvider, mAddWsPromoCodeUCProvider, mDeleteWsPromoCodeUCProvider, mSessionDataProvider, mCartManagerProvider, cartRepositoryProvider, mUseCaseHandlerProvider);
  }

  @Override
  public void injectMembers(PromotionRepository instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMAddWsPromoCodeUC(instance, mAddWsPromoCodeUCProvider.get());
    injectMDeleteWsPromoCodeUC(instance, mDeleteWsPromoCodeUCProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMCartManager(instance, mCartManagerProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
  }

  /**
   * Each setter writes the field directly, which needs PromotionRepository's fields to stay
   * non-private and in this package; making one private would break its setter.
   */
  public static void injectMAnalyticsManager(PromotionRepository instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMBus(PromotionRepository instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMAddWsPromoCodeUC(PromotionRepository instance,
      AddWsPromoCodeUC mAddWsPromoCodeUC) {
    instance.mAddWsPromoCodeUC = mAddWsPromoCodeUC;
  }

  public static void injectMDeleteWsPromoCodeUC(PromotionRepository instance,
      DeleteWsPromoCodeUC mDeleteWsPromoCodeUC) {
    instance.mDeleteWsPromoCodeUC = mDeleteWsPromoCodeUC;
  }

  public static void injectMSessionData(PromotionRepository instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMCartManager(PromotionRepository instance, CartManager mCartManager) {
    instance.mCartManager = mCartManager;
  }

  public static void injectCartRepository(PromotionRepository instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectMUseCaseHandler(PromotionRepository instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }
}
