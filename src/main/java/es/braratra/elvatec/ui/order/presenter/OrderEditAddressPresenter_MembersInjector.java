/*
 * Fills the dependency fields of an existing OrderEditAddressPresenter from sixteen Dagger
 * Provider objects captured at construction. injectMembers asks each provider for a value and
 * hands it on. The first twelve values go through the static setters of
 * EditAddressPresenter_MembersInjector, and the last four go through this class's own static
 * setters, which assign the presenter's fields directly. The injector holds no state beyond its
 * final providers, so one instance can inject any number of presenters.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.CallWsSubscribeNewsletterWithSectionAndAddressUC;
import es.braratra.elvatec.task.usecases.CallWsUpdateSectionNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsDropOutNewsletterUC;
import es.braratra.elvatec.task.usecases.DeleteWsUserAddressUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.SaveOrUpdateMultipleAddressUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.user.presenter.EditAddressPresenter_MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector contract: the presenter is built elsewhere and passed in,
 * and this type only sets fields on it.
 */
public final class OrderEditAddressPresenter_MembersInjector
    implements MembersInjector<OrderEditAddressPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private final Provider<SaveOrUpdateMultipleAddressUC> saveOrUpdateMultipleAddressUCProvider;

  private final Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider;

  private final Provider<CallWsUpdateSectionNewsletterUC>
      mCallWsUpdateSectionNewsletterUCProvider;

  private final Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private final Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC>
      mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Feeds the mSessionData field set through EditAddressPresenter_MembersInjector.
   * sessionDataProvider below is a separate provider of the same type that feeds this presenter's
   * own sessionData field, so the two fields may receive different instances unless both providers
   * hand out the same object.
   */
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * Kept apart from navigationManagerProvider: this one fills mNavigationManager, while the other
   * goes through injectNavigationManager.
   */
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until injectMembers runs.
   * Argument order matters because several parameters share a type (two SessionData, two
   * NavigationManager), and swapping them would still compile.
   */
  public OrderEditAddressPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<SaveOrUpdateMultipleAddressUC> saveOrUpdateMultipleAddressUCProvider,
      Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider,
      Provider<CallWsUpdateSectionNewsletterUC> mCallWsUpdateSectionNewsletterUCProvider,
      Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC>
          mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
    this.saveOrUpdateMultipleAddressUCProvider = saveOrUpdateMultipleAddressUCProvider;
    this.deleteWsUserAddressUCProvider = deleteWsUserAddressUCProvider;
    this.mCallWsUpdateSectionNewsletterUCProvider = mCallWsUpdateSectionNewsletterUCProvider;
    this.mDeleteWsDropOutNewsletterUCProvider = mDeleteWsDropOutNewsletterUCProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
    this.mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider =
        mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
  }

  /**
   * Static factory that returns the injector under its MembersInjector interface, passing the
   * sixteen providers through in the constructor's order.
   */
  public static MembersInjector<OrderEditAddressPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<SaveOrUpdateMultipleAddressUC> saveOrUpdateMultipleAddressUCProvider,
      Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider,
      Provider<CallWsUpdateSectionNewsletterUC> mCallWsUpdateSectionNewsletterUCProvider,
      Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC>
          mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    return new OrderEditAddressPresenter_MembersInjector(
        useCaseHandlerProvider,
        callWsAddOrUpdateUserAddressUCProvider,
        saveOrUpdateMultipleAddressUCProvider,
        deleteWsUserAddressUCProvider,
        mCallWsUpdateSectionNewsletterUCProvider,
        mDeleteWsDropOutNewsletterUCProvider,
        setWsShippingMethodUCProvider,
        mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider,
        analyticsManagerProvider,
        navigationManagerProvider,
        mSessionDataProvider,
        cartRepositoryProvider,
        sessionDataProvider,
        cartManagerProvider,
        mNavigationManagerProvider,
        getWsUserAddressBookUCProvider);
  }

  /**
   * Calls get() on every provider once per call, in field order, so a presenter injected twice
   * receives values from a second round of get() calls; whether those are new objects depends on
   * each provider. The twelve setters from EditAddressPresenter_MembersInjector run before the
   * four own-field setters.
   */
  @Override
  public void injectMembers(OrderEditAddressPresenter instance) {
    // Each setter receives the provider's value at once. If a provider throws, injection stops
    // part way, leaving earlier fields set and later ones untouched.
    EditAddressPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    EditAddressPresenter_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(
        instance, callWsAddOrUpdateUserAddressUCProvider.get());
    EditAddressPresenter_MembersInjector.injectSaveOrUpdateMultipleAddressUC(
        instance, saveOrUpdateMultipleAddressUCProvider.get());
    EditAddressPresenter_MembersInjector.injectDeleteWsUserAddressUC(instance, deleteWsUserAddressUCProvider.get());
    EditAddressPresenter_MembersInjector.injectMCallWsUpdateSectionNewsletterUC(
        instance, mCallWsUpdateSectionNewsletterUCProvider.get());
    EditAddressPresenter_MembersInjector.injectMDeleteWsDropOutNewsletterUC(
        instance, mDeleteWsDropOutNewsletterUCProvider.get());
    EditAddressPresenter_MembersInjector.injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    EditAddressPresenter_MembersInjector.injectMCallWsSubscribeNewsletterWithSectionAndAddressUC(
        instance, mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider.get());
    EditAddressPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    EditAddressPresenter_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    EditAddressPresenter_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    EditAddressPresenter_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    // From here the targets are fields reachable on OrderEditAddressPresenter itself, set by the
    // static methods below.
    injectSessionData(instance, sessionDataProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null sessionData is stored as is. The field must
   * be visible to this package for the assignment to compile.
   */
  public static void injectSessionData(OrderEditAddressPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Overwrites any cartManager already on the instance; a later injectMembers call replaces it
   * with the provider's next value.
   */
  public static void injectCartManager(OrderEditAddressPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectMNavigationManager(OrderEditAddressPresenter instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  /**
   * Same pattern as the other setters. getWsUserAddressBookUC is the only use case set through
   * this class's own setters rather than through the EditAddressPresenter_MembersInjector setters.
   */
  public static void injectGetWsUserAddressBookUC(OrderEditAddressPresenter instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }
}
