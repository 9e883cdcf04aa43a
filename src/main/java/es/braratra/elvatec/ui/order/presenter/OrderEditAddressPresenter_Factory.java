/*
 * Builds a fully injected OrderEditAddressPresenter for Dagger. It holds sixteen providers: the
 * first twelve feed fields declared on the parent EditAddressPresenter, and the last four feed the
 * fields that OrderEditAddressPresenter declares itself. get() constructs the presenter through
 * newInstance and then fills every field through the static setters of the two members injectors,
 * parent fields first. SessionData and NavigationManager each appear twice because parent and
 * subclass each declare their own field of that type, and each field is filled from its own
 * provider.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.internal.Factory;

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
 * Each get() call builds and injects a new presenter; nothing in this class caches the result.
 */
public final class OrderEditAddressPresenter_Factory implements Factory<OrderEditAddressPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  private final Provider<SaveOrUpdateMultipleAddressUC> saveOrUpdateMultipleAddressUCProvider;

  private final Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider;

  private final Provider<CallWsUpdateSectionNewsletterUC> mCallWsUpdateSectionNewsletterUCProvider;

  private final Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private final Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Feeds the parent's mSessionData field, while sessionDataProvider below feeds the subclass's
   * sessionData field. Whether the two yield the same object depends on how their bindings are
   * scoped.
   */
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * Feeds the subclass's mNavigationManager, which navigateOnUpdateAddress uses;
   * navigationManagerProvider above feeds the parent's navigationManager field.
   */
  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  /**
   * Parameter order matches create and the field order. Swapping the two SessionData providers or
   * the two NavigationManager providers would still compile, since each pair shares a type, but
   * would cross their fields.
   */
  public OrderEditAddressPresenter_Factory(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<SaveOrUpdateMultipleAddressUC> saveOrUpdateMultipleAddressUCProvider,
      Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider,
      Provider<CallWsUpdateSectionNewsletterUC> mCallWsUpdateSectionNewsletterUCProvider,
      Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> mSessionDataProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> sessionDataProvider, Provider<CartManager> cartManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
    this.saveOrUpdateMultipleAddressUCProvider = saveOrUpdateMultipleAddressUCProvider;
    this.deleteWsUserAddressUCProvider = deleteWsUserAddressUCProvider;
    this.mCallWsUpdateSectionNewsletterUCProvider = mCallWsUpdateSectionNewsletterUCProvider;
    this.mDeleteWsDropOutNewsletterUCProvider = mDeleteWsDropOutNewsletterUCProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
    this.mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider = mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
  }

  @Override
  public OrderEditAddressPresenter get() {
    // Construction comes first and runs the empty constructor, so no injected field can be used
    // there; every field is set only afterwards.
    OrderEditAddressPresenter instance = newInstance();
    // Parent fields are injected first, twelve in all, through the parent's static setters; they
    // include useCaseHandler and callWsAddOrUpdateUserAddressUC, which updateAddress uses.
    EditAddressPresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    EditAddressPresenter_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    EditAddressPresenter_MembersInjector.injectSaveOrUpdateMultipleAddressUC(instance, saveOrUpdateMultipleAddressUCProvider.get());
    EditAddressPresenter_MembersInjector.injectDeleteWsUserAddressUC(instance, deleteWsUserAddressUCProvider.get());
    EditAddressPresenter_MembersInjector.injectMCallWsUpdateSectionNewsletterUC(instance, mCallWsUpdateSectionNewsletterUCProvider.get());
    EditAddressPresenter_MembersInjector.injectMDeleteWsDropOutNewsletterUC(instance, mDeleteWsDropOutNewsletterUCProvider.get());
    EditAddressPresenter_MembersInjector.injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    EditAddressPresenter_MembersInjector.injectMCallWsSubscribeNewsletterWithSectionAndAddressUC(instance, mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider.get());
    EditAddressPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    EditAddressPresenter_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    EditAddressPresenter_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    EditAddressPresenter_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    // Subclass fields come last: these are the four that OrderEditAddressPresenter declares with
    // @Inject, set through its own injector's static setters.
    OrderEditAddressPresenter_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    OrderEditAddressPresenter_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    OrderEditAddressPresenter_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    OrderEditAddressPresenter_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    // Returned only after all sixteen setters have run; if any provider throws, no presenter is
    // returned.
    return instance;
  }

  /**
   * Static entry point that forwards the sixteen providers, unchanged and in order, to the
   * constructor.
   */
  public static OrderEditAddressPresenter_Factory create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider,
      Provider<SaveOrUpdateMultipleAddressUC> saveOrUpdateMultipleAddressUCProvider,
      Provider<DeleteWsUserAddressUC> deleteWsUserAddressUCProvider,
      Provider<CallWsUpdateSectionNewsletterUC> mCallWsUpdateSectionNewsletterUCProvider,
      Provider<DeleteWsDropOutNewsletterUC> mDeleteWsDropOutNewsletterUCProvider,
      Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider,
      Provider<CallWsSubscribeNewsletterWithSectionAndAddressUC> mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> sessionDataProvider, Provider<CartManager> cartManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    return new OrderEditAddressPresenter_Factory(useCaseHandlerProvider, callWsAddOrUpdateUserAddressUCProvider, saveOrUpdateMultipleAddressUCProvider, deleteWsUserAddressUCProvider, mCallWsUpdateSectionNewsletterUCProvider, mDeleteWsDropOutNewsletterUCProvider, setWsShippingMethodUCProvider, mCallWsSubscribeNewsletterWithSectionAndAddressUCProvider, analyticsManagerProvider, navigationManagerProvider, mSessionDataProvider, cartRepositoryProvider, sessionDataProvider, cartManagerProvider, mNavigationManagerProvider, getWsUserAddressBookUCProvider);
  }

  /**
   * Plain construction with no injection; a presenter created here has every injected field null
   * until the setters are called.
   */
  public static OrderEditAddressPresenter newInstance() {
    return new OrderEditAddressPresenter();
  }
}
