/*
 * Fills the dependency fields of an already constructed CartRepository using Dagger's
 * MembersInjector contract. It keeps one javax.inject Provider per field. injectMembers asks each
 * provider for a value and writes it into the matching field through a static setter. The setters
 * assign CartRepository fields directly, so those fields must not be private, and they stay
 * reachable because this class shares CartRepository's package. Whether two repositories receive
 * the same object or fresh ones depends on how each Provider is bound.
 */
package es.braratra.elvatec.data.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.safecart.SafeCartRepository;
import es.braratra.elvatec.task.usecases.AddWsProductListToCartUC;
import es.braratra.elvatec.task.usecases.CallWsChekoutUnboundPaymentUC;
import es.braratra.elvatec.task.usecases.CallWsCurrentUserUC;
import es.braratra.elvatec.task.usecases.GetGiftCardDetailByIdUC;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC;
import es.braratra.elvatec.task.usecases.PostClickToCallUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.UpdateCartItemSkuUC;
import es.braratra.elvatec.task.usecases.UpdateWsGiftUC;
import es.braratra.elvatec.task.usecases.UpdateWsShoppingCartUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.wl.PostWsGiftListCheckoutUC;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * The class only fills fields on an instance handed to it and never creates a CartRepository
 * itself; constructing the object is left to the caller.
 */
public final class CartRepository_MembersInjector
    implements MembersInjector<CartRepository> {
  /**
   * There are fifteen final provider fields, one for each CartRepository field. They are read only
   * in injectMembers, where each is asked for a value once per call.
   */
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<UpdateWsGiftUC> updateWsGiftUCProvider;

  private final Provider<UpdateWsShoppingCartUC> mUpdateWsShoppingCartUCProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<PostClickToCallUC> mPostClickToCallUCProvider;

  private final Provider<CallWsChekoutUnboundPaymentUC> callWsChekoutUnboundPaymentUCProvider;

  private final Provider<GetGiftCardDetailByIdUC> getGiftCardDetailByIdUCProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<SafeCartRepository> safeCartRepositoryProvider;

  private final Provider<PostWsGiftListCheckoutUC> postWsGiftListCheckoutUCProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private final Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider;

  private final Provider<UpdateCartItemSkuUC> updateCartItemSkuUCProvider;

  /**
   * Only stores the providers and calls get() on none of them, so no dependency is built until
   * injectMembers runs. A null provider is not rejected here; it fails later with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public CartRepository_MembersInjector(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<UpdateWsGiftUC> updateWsGiftUCProvider,
      Provider<UpdateWsShoppingCartUC> mUpdateWsShoppingCartUCProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<PostClickToCallUC> mPostClickToCallUCProvider,
      Provider<CallWsChekoutUnboundPaymentUC> callWsChekoutUnboundPaymentUCProvider,
      Provider<GetGiftCardDetailByIdUC> getGiftCardDetailByIdUCProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<SafeCartRepository> safeCartRepositoryProvider,
      Provider<PostWsGiftListCheckoutUC> postWsGiftListCheckoutUCProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<UpdateCartItemSkuUC> updateCartItemSkuUCProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.updateWsGiftUCProvider = updateWsGiftUCProvider;
    this.mUpdateWsShoppingCartUCProvider = mUpdateWsShoppingCartUCProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.mPostClickToCallUCProvider = mPostClickToCallUCProvider;
    this.callWsChekoutUnboundPaymentUCProvider = callWsChekoutUnboundPaymentUCProvider;
    this.getGiftCardDetailByIdUCProvider = getGiftCardDetailByIdUCProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.safeCartRepositoryProvider = safeCartRepositoryProvider;
    this.postWsGiftListCheckoutUCProvider = postWsGiftListCheckoutUCProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
    this.addWsProductListToCartUCProvider = addWsProductListToCartUCProvider;
    this.updateCartItemSkuUCProvider = updateCartItemSkuUCProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Every parameter has a
   * different Provider type argument, so passing two providers in swapped positions fails to
   * compile.
   */
  public static MembersInjector<CartRepository> create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<UpdateWsGiftUC> updateWsGiftUCProvider,
      Provider<UpdateWsShoppingCartUC> mUpdateWsShoppingCartUCProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<PostClickToCallUC> mPostClickToCallUCProvider,
      Provider<CallWsChekoutUnboundPaymentUC> callWsChekoutUnboundPaymentUCProvider,
      Provider<GetGiftCardDetailByIdUC> getGiftCardDetailByIdUCProvider,
      Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<SafeCartRepository> safeCartRepositoryProvider,
      Provider<PostWsGiftListCheckoutUC> postWsGiftListCheckoutUCProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<AddWsProductListToCartUC> addWsProductListToCartUCProvider,
      Provider<UpdateCartItemSkuUC> updateCartItemSkuUCProvider) {
    return new CartRepository_MembersInjector(mUseCaseHandlerProvider, mSessionDataProvider, updateWsGiftUCProvider, mUpdateWsShoppingCartUCProvider, mGetWsTeenPayCompleteOrderUCProvider, mPostClickToCallUCProvider, callWsChekoutUnboundPaymentUCProvider, getGiftCardDetailByIdUCProvider, mSpotsManagerProvider, safeCartRepositoryProvider, postWsGiftListCheckoutUCProvider, callWsCurrentUserUCProvider, setWsShippingMethodUCProvider, addWsProductListToCartUCProvider, updateCartItemSkuUCProvider);
  }

  /**
   * Called once per instance to complete it. Calling it again on the same instance overwrites
   * every field with values from fresh get() calls.
   */
  @Override
  public void injectMembers(CartRepository instance) {
    // Fields are filled in a fixed order, one get() call followed by one write per line. If a
    // get() throws, the fields already written keep their new values and the remaining ones keep
    // whatever they held before. A null instance fails here with a NullPointerException, but only
    // after mUseCaseHandlerProvider.get() has run.
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectUpdateWsGiftUC(instance, updateWsGiftUCProvider.get());
    injectMUpdateWsShoppingCartUC(instance, mUpdateWsShoppingCartUCProvider.get());
    injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    injectMPostClickToCallUC(instance, mPostClickToCallUCProvider.get());
    injectCallWsChekoutUnboundPaymentUC(instance, callWsChekoutUnboundPaymentUCProvider.get());
    injectGetGiftCardDetailByIdUC(instance, getGiftCardDetailByIdUCProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectSafeCartRepository(instance, safeCartRepositoryProvider.get());
    injectPostWsGiftListCheckoutUC(instance, postWsGiftListCheckoutUCProvider.get());
    injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    injectAddWsProductListToCartUC(instance, addWsProductListToCartUCProvider.get());
    // updateCartItemSkuUC is written last, so it is set only when all fourteen earlier get() calls
    // succeeded.
    injectUpdateCartItemSkuUC(instance, updateCartItemSkuUCProvider.get());
  }

  /**
   * Each static setter can be called alone to place one value the caller already holds. None of
   * them checks for null, so a null argument is stored as given.
   */
  public static void injectMUseCaseHandler(CartRepository instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMSessionData(CartRepository instance, SessionData mSessionData) {
    // The SessionData value is whatever mSessionDataProvider returned at this call; no later
    // change to the provider's binding reaches an instance filled earlier.
    instance.mSessionData = mSessionData;
  }

  public static void injectUpdateWsGiftUC(CartRepository instance,
      UpdateWsGiftUC updateWsGiftUC) {
    instance.updateWsGiftUC = updateWsGiftUC;
  }

  public static void injectMUpdateWsShoppingCartUC(CartRepository instance,
      UpdateWsShoppingCartUC mUpdateWsShoppingCartUC) {
    // The value comes from mUpdateWsShoppingCartUCProvider and is stored as given.
    instance.mUpdateWsShoppingCartUC = mUpdateWsShoppingCartUC;
  }

  public static void injectMGetWsTeenPayCompleteOrderUC(CartRepository instance,
      GetWsTeenPayCompleteOrderUC mGetWsTeenPayCompleteOrderUC) {
    instance.mGetWsTeenPayCompleteOrderUC = mGetWsTeenPayCompleteOrderUC;
  }

  public static void injectMPostClickToCallUC(CartRepository instance,
      PostClickToCallUC mPostClickToCallUC) {
    // Assigns the value exactly as passed in.
    instance.mPostClickToCallUC = mPostClickToCallUC;
  }

  public static void injectCallWsChekoutUnboundPaymentUC(CartRepository instance,
      CallWsChekoutUnboundPaymentUC callWsChekoutUnboundPaymentUC) {
    // The field name and the injected type share the spelling used by
    // CallWsChekoutUnboundPaymentUC, and this line depends on that exact field name existing in
    // CartRepository.
    instance.callWsChekoutUnboundPaymentUC = callWsChekoutUnboundPaymentUC;
  }

  public static void injectGetGiftCardDetailByIdUC(CartRepository instance,
      GetGiftCardDetailByIdUC getGiftCardDetailByIdUC) {
    instance.getGiftCardDetailByIdUC = getGiftCardDetailByIdUC;
  }

  public static void injectMSpotsManager(CartRepository instance, MSpotsManager mSpotsManager) {
    // Assigns the MSpotsManager value as given.
    instance.mSpotsManager = mSpotsManager;
  }

  public static void injectSafeCartRepository(CartRepository instance,
      SafeCartRepository safeCartRepository) {
    // Sets the SafeCartRepository field from safeCartRepositoryProvider.get(), or from the
    // caller's value when used directly. No copy is made; the repository holds the reference
    // itself.
    instance.safeCartRepository = safeCartRepository;
  }

  public static void injectPostWsGiftListCheckoutUC(CartRepository instance,
      PostWsGiftListCheckoutUC postWsGiftListCheckoutUC) {
    // Assigns the PostWsGiftListCheckoutUC value exactly as passed in.
    instance.postWsGiftListCheckoutUC = postWsGiftListCheckoutUC;
  }

  public static void injectCallWsCurrentUserUC(CartRepository instance,
      CallWsCurrentUserUC callWsCurrentUserUC) {
    instance.callWsCurrentUserUC = callWsCurrentUserUC;
  }

  public static void injectSetWsShippingMethodUC(CartRepository instance,
      SetWsShippingMethodUC setWsShippingMethodUC) {
    // Assigns the SetWsShippingMethodUC value exactly as passed in.
    instance.setWsShippingMethodUC = setWsShippingMethodUC;
  }

  public static void injectAddWsProductListToCartUC(CartRepository instance,
      AddWsProductListToCartUC addWsProductListToCartUC) {
    // Assigns the AddWsProductListToCartUC value exactly as passed in.
    instance.addWsProductListToCartUC = addWsProductListToCartUC;
  }

  public static void injectUpdateCartItemSkuUC(CartRepository instance,
      UpdateCartItemSkuUC updateCartItemSkuUC) {
    // Last setter. Like the others, it writes the reference directly, so a field renamed or made
    // private in CartRepository breaks compilation of this line.
    instance.updateCartItemSkuUC = updateCartItemSkuUC;
  }
}
