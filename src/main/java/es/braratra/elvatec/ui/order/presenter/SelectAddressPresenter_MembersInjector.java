/*
 * Fills the dependency fields of a SelectAddressPresenter from fifteen providers. The constructor
 * or the static create factory stores one Provider per dependency. injectMembers then pulls one
 * value from each provider and passes it to a matching static setter, which writes it straight
 * into the presenter's field. The setters are public and static, so code that already holds a
 * value can set a single field without building an injector. No argument is checked for null, and
 * the injector keeps only the providers, never the values they return.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsGetGoogleMapsAddressUC;
import es.braratra.elvatec.task.usecases.CheckPrimaryAddressByShippingMethodUC;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Holds providers, not values, so every injectMembers call asks each provider again. Whether that
 * yields a new object or a shared one depends on how the provider was bound elsewhere, not on this
 * class.
 */
public final class SelectAddressPresenter_MembersInjector implements MembersInjector<SelectAddressPresenter> {
  /**
   * Each provider field feeds exactly one presenter field of the same type. The declaration order
   * matches the positional parameter lists of the constructor and of create. Adding or removing a
   * dependency means changing the field, both parameter lists, injectMembers and a new setter
   * together.
   */
  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private final Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider;

  private final Provider<GetWsUserAddressUC> getWsUserAddressUCProvider;

  private final Provider<CheckPrimaryAddressByShippingMethodUC> mCheckPrimaryAddressByShippingMethodUCProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<ReturnManager> returnManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<CronosIntegrationManager> cronosManagerProvider;

  private final Provider<CallWsGetGoogleMapsAddressUC> callWsGetGoogleMapsAddressUCProvider;

  /**
   * Stores the providers exactly as given, with no null check. A null provider is accepted here
   * and only fails with a NullPointerException later, when injectMembers calls get on it.
   */
  public SelectAddressPresenter_MembersInjector(
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider,
      Provider<GetWsUserAddressUC> getWsUserAddressUCProvider,
      Provider<CheckPrimaryAddressByShippingMethodUC> mCheckPrimaryAddressByShippingMethodUCProvider,
      Provider<CartManager> cartManagerProvider, Provider<ReturnManager> returnManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider,
      Provider<CallWsGetGoogleMapsAddressUC> callWsGetGoogleMapsAddressUCProvider) {
    this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
    this.deleteWsUserAddressUCProvider = deleteWsUserAddressUCProvider;
    this.getWsUserAddressUCProvider = getWsUserAddressUCProvider;
    this.mCheckPrimaryAddressByShippingMethodUCProvider = mCheckPrimaryAddressByShippingMethodUCProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.returnManagerProvider = returnManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cronosManagerProvider = cronosManagerProvider;
    this.callWsGetGoogleMapsAddressUCProvider = callWsGetGoogleMapsAddressUCProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend on that
   * interface rather than this class. It forwards all fifteen providers unchanged and in the same
   * order as the constructor.
   */
  public static MembersInjector<SelectAddressPresenter> create(
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider,
      Provider<GetWsUserAddressUC> getWsUserAddressUCProvider,
      Provider<CheckPrimaryAddressByShippingMethodUC> mCheckPrimaryAddressByShippingMethodUCProvider,
      Provider<CartManager> cartManagerProvider, Provider<ReturnManager> returnManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<CronosIntegrationManager> cronosManagerProvider,
      Provider<CallWsGetGoogleMapsAddressUC> callWsGetGoogleMapsAddressUCProvider) {
    return new SelectAddressPresenter_MembersInjector(callWsAddOrUpdateUserAddressUCProvider,
        analyticsManagerProvider, useCaseHandlerProvider, getWsUserAddressBookUCProvider, setWsShippingMethodUCProvider, deleteWsUserAddressUCProvider, getWsUserAddressUCProvider, mCheckPrimaryAddressByShippingMethodUCProvider, cartManagerProvider, returnManagerProvider, sessionDataProvider, mSpotsManagerProvider, cartRepositoryProvider, cronosManagerProvider, callWsGetGoogleMapsAddressUCProvider);
  }

  /**
   * Calls get on each provider once per call, in declaration order, and writes each result into
   * the presenter. If a provider throws part way, the fields set before it stay written and the
   * ones after it stay untouched. Calling this twice on the same presenter overwrites every field
   * with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(SelectAddressPresenter instance) {
    injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    injectDeleteWsUserAddressUC(instance, deleteWsUserAddressUCProvider.get());
    injectGetWsUserAddressUC(instance, getWsUserAddressUCProvider.get());
    // The setter name keeps the field's m prefix, so it reads
    // injectMCheckPrimaryAddressByShippingMethodUC rather than following the pattern of the other
    // setters.
    injectMCheckPrimaryAddressByShippingMethodUC(instance, mCheckPrimaryAddressByShippingMethodUCProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectReturnManager(instance, returnManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectCronosManager(instance, cronosManagerProvider.get());
    injectCallWsGetGoogleMapsAddressUC(instance, callWsGetGoogleMapsAddressUCProvider.get());
  }

  /**
   * Each static setter assigns the field directly rather than through a presenter method. This
   * only compiles while the presenter field stays reachable from this package, so making any of
   * these fields private breaks this class.
   */
  public static void injectCallWsAddOrUpdateUserAddressUC(
      SelectAddressPresenter instance,
      CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC) {
    // A null value is stored as is; nothing here rejects it.
    instance.callWsAddOrUpdateUserAddressUC = callWsAddOrUpdateUserAddressUC;
  }

  public static void injectAnalyticsManager(SelectAddressPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUseCaseHandler(SelectAddressPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsUserAddressBookUC(SelectAddressPresenter instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }

  public static void injectSetWsShippingMethodUC(SelectAddressPresenter instance,
      SetWsShippingMethodUC setWsShippingMethodUC) {
    instance.setWsShippingMethodUC = setWsShippingMethodUC;
  }

  public static void injectDeleteWsUserAddressUC(SelectAddressPresenter instance,
      DeleteWsUserAddressUC deleteWsUserAddressUC) {
    instance.deleteWsUserAddressUC = deleteWsUserAddressUC;
  }

  public static void injectGetWsUserAddressUC(SelectAddressPresenter instance,
      GetWsUserAddressUC getWsUserAddressUC) {
    instance.getWsUserAddressUC = getWsUserAddressUC;
  }

  public static void injectMCheckPrimaryAddressByShippingMethodUC(
      SelectAddressPresenter instance,
      CheckPrimaryAddressByShippingMethodUC mCheckPrimaryAddressByShippingMethodUC) {
    instance.mCheckPrimaryAddressByShippingMethodUC = mCheckPrimaryAddressByShippingMethodUC;
  }

  /**
   * The same direct assignment applies to the manager fields, so the presenter's cartManager field
   * must not be made private either.
   */
  public static void injectCartManager(SelectAddressPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectReturnManager(SelectAddressPresenter instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }

  /**
   * The session object reaches the presenter only through this field; injectMembers supplies it
   * from sessionDataProvider.
   */
  public static void injectSessionData(SelectAddressPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMSpotsManager(SelectAddressPresenter instance,
      MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }

  public static void injectCartRepository(SelectAddressPresenter instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * The presenter field is named cronosManager while its type is CronosIntegrationManager. The
   * setter and provider follow the field name, not the type name.
   */
  public static void injectCronosManager(SelectAddressPresenter instance,
      CronosIntegrationManager cronosManager) {
    instance.cronosManager = cronosManager;
  }

  /**
   * This setter is the last one injectMembers calls, so this field is the last to be filled in
   * each injection pass.
   */
  public static void injectCallWsGetGoogleMapsAddressUC(SelectAddressPresenter instance,
      CallWsGetGoogleMapsAddressUC callWsGetGoogleMapsAddressUC) {
    instance.callWsGetGoogleMapsAddressUC = callWsGetGoogleMapsAddressUC;
  }
}
