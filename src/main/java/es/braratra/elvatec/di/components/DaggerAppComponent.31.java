package es.braratra.elvatec.di.components;
import com.squareup.otto.Bus;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.PaymentMethodManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardByGuidUC;
import es.braratra.elvatec.task.usecases.DeleteWsWalletCardByGuidUC_MembersInjector;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.SetAsDefaultCardWsWalletUC;
import es.braratra.elvatec.task.usecases.SetAsDefaultCardWsWalletUC_MembersInjector;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.WalletCardUseCaseWS_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.book.activity.BookConfirmationActivity;
import es.braratra.elvatec.ui.book.contract.BookingConfirmationContract;
import es.braratra.elvatec.ui.book.fragment.BookingConfirmationFragment;
import es.braratra.elvatec.ui.book.fragment.BookingConfirmationFragment_MembersInjector;
import es.braratra.elvatec.ui.order.contract.DropPointFormContract;
import es.braratra.elvatec.ui.order.contract.SelectAddressContract;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;
import es.braratra.elvatec.ui.order.fragment.DroppointFormFragment;
import es.braratra.elvatec.ui.order.fragment.DroppointFormFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectAddressFragment;
import es.braratra.elvatec.ui.order.fragment.SelectAddressFragment_MembersInjector;
import es.braratra.elvatec.ui.order.fragment.SelectDroppointFragment;
import es.braratra.elvatec.ui.order.fragment.SelectDroppointFragment_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.DroppointFormPresenter;
import es.braratra.elvatec.ui.order.presenter.DroppointFormPresenter_MembersInjector;
import es.braratra.elvatec.ui.order.presenter.SelectDropPointPresenter;
import es.braratra.elvatec.ui.order.presenter.SelectDropPointPresenter_MembersInjector;
import es.braratra.elvatec.ui.user.contract.LoginHomeContract;
import es.braratra.elvatec.ui.user.contract.RegisterContract;
import es.braratra.elvatec.ui.user.fragment.LoginHomeFragment;
import es.braratra.elvatec.ui.user.fragment.LoginHomeFragment_MembersInjector;
import es.braratra.elvatec.ui.user.fragment.RegisterGenderFragment;
import es.braratra.elvatec.ui.user.fragment.RegisterGenderFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.MyWalletActivity;
import es.braratra.elvatec.ui.wallet.activity.MyWalletActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.WalletAddTicketActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentDataActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPaymentDataActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.activity.WalletPinActivity;
import es.braratra.elvatec.ui.wallet.activity.WalletPinActivity_MembersInjector;
import es.braratra.elvatec.ui.wallet.adapter.MyWalletAdapter;
import es.braratra.elvatec.ui.wallet.adapter.MyWalletAdapter_MembersInjector;
import es.braratra.elvatec.ui.wallet.adapter.WalletPaymentDataAdapter;
import es.braratra.elvatec.ui.wallet.adapter.WalletPaymentDataAdapter_MembersInjector;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;
import es.braratra.elvatec.ui.wallet.contract.WalletPaymentDataContract;
import es.braratra.elvatec.ui.wallet.contract.WalletPinContract;
import es.braratra.elvatec.ui.wallet.fragment.MyWalletFragment;
import es.braratra.elvatec.ui.wallet.fragment.MyWalletFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.WalletPaymentDataFragment;
import es.braratra.elvatec.ui.wallet.fragment.WalletPaymentDataFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.fragment.WalletPinFragment;
import es.braratra.elvatec.ui.wallet.fragment.WalletPinFragment_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentDataPresenter;
import es.braratra.elvatec.ui.wallet.presenter.WalletPaymentDataPresenter_MembersInjector;
import es.braratra.elvatec.ui.wallet.presenter.WalletPinPresenter;
import es.braratra.elvatec.ui.wallet.presenter.WalletPinPresenter_MembersInjector;

import javax.inject.Provider;

/*
 * Generated component. The private helpers below inject dependencies into screens,
 * fragments, presenters, adapters and use cases from the provider fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field must be assigned before any inject method below runs. A field left null
   * makes its get() throw NullPointerException partway through an injection, leaving the target
   * half filled.
   */
  private Provider<Bus> provideBusProvider;

  private Provider<UseCaseHandler> provideUseCaseHandlerProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<PaymentMethodManager> paymentMethodManagerProvider;

  private Provider<WalletManager> provideWalletManagerProvider;

  private Provider<NavigationManager> provideNavigationManagerProvider;

  private Provider<ReturnManager> provideReturnManagerProvider;

  private Provider<StockManager> provideStockManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<MultimediaManager> provideMultimediaManagerProvider;

  private Provider<GetWsDropPointsUC> getWsDropPointsUCProvider;

  private Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider;

  private Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  private Provider<SessionData> provideSessionDataProvider;

  private Provider<DropPointFormContract.Presenter> provideDroppointFormPresenterProvider;

  private Provider<QuaravoContract.Presenter> provideQuaravoPresenterProvider;

  /**
   * The wallet fragment, activity and adapter, and the payment data activity, all draw from this
   * provider. Each call site calls get() on its own, so they share one presenter object only if
   * its binding is scoped.
   */
  private Provider<MyWalletContract.Presenter> provideMyWalletPresenterProvider;

  private Provider<RegisterContract.Presenter> provideRegisterPresenterProvider;

  private Provider<WalletPaymentDataContract.Presenter> provideWalletPaymentDataPresenterProvider;

  private Provider<BookingConfirmationContract.Presenter> provideBookingConfirmationContractPresenterProvider;

  /**
   * Every fragment injector here starts with this provider. A change to its binding therefore
   * reaches all of these fragments at once.
   */
  private Provider<TabsContract.Presenter> provideTabsPresenterProvider;

  private Provider<SelectAddressContract.Presenter> provideSelectAddressPresenterProvider;

  private Provider<SelectDropPointContract.Presenter> provideSelectDroppointPresenterProvider;

  private Provider<LoginHomeContract.Presenter> provideLoginHomePresenterProvider;

  private Provider<WalletPinContract.Presenter> provideWalletPinPresenterProvider;

  /**
   * Injects the address selection fragment and returns the same instance it was given. Base
   * fragment members are set first, then the fragment's own.
   */
  private SelectAddressFragment injectSelectAddressFragment(SelectAddressFragment instance) {
    // Supertype members are set before subclass members, so a subclass setter never sees base
    // fields unset. Keep this order when adding members.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SelectAddressFragment_MembersInjector.injectPresenter(instance, provideSelectAddressPresenterProvider.get());
    SelectAddressFragment_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    SelectAddressFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private SelectDroppointFragment injectSelectDroppointFragment(
      SelectDroppointFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    SelectDroppointFragment_MembersInjector.injectPresenter(instance, provideSelectDroppointPresenterProvider.get());
    SelectDroppointFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Injects ten members into the drop point presenter. The shipping method use case and the drop
   * point shipping manager come from component methods, not provider fields.
   */
  private SelectDropPointPresenter injectSelectDropPointPresenter(
      SelectDropPointPresenter instance) {
    // Calls run top to bottom. If one get() throws, members above it are already set and those
    // below stay null.
    SelectDropPointPresenter_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    SelectDropPointPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    SelectDropPointPresenter_MembersInjector.injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    SelectDropPointPresenter_MembersInjector.injectGetWsDropPointsListUC(instance, getWsDropPointsListUCProvider.get());
    SelectDropPointPresenter_MembersInjector.injectSetWsShippingMethodUC(instance, getSetWsShippingMethodUC());
    SelectDropPointPresenter_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    SelectDropPointPresenter_MembersInjector.injectDroppointShippingManager(instance, getDroppointShippingManager());
    SelectDropPointPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    SelectDropPointPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    SelectDropPointPresenter_MembersInjector.injectReturnManager(instance, provideReturnManagerProvider.get());
    return instance;
  }

  private DroppointFormFragment injectDroppointFormFragment(DroppointFormFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    DroppointFormFragment_MembersInjector.injectPresenter(instance, provideDroppointFormPresenterProvider.get());
    DroppointFormFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The drop point shipping manager is the only member this component sets on the form presenter.
   */
  private DroppointFormPresenter injectDroppointFormPresenter(
      DroppointFormPresenter instance) {
    DroppointFormPresenter_MembersInjector.injectDroppointShippingManager(instance, getDroppointShippingManager());
    return instance;
  }

  /**
   * The login fragment also receives the event bus and the wallet manager, along with its
   * presenter, navigation and session data.
   */
  private LoginHomeFragment injectLoginHomeFragment(LoginHomeFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    LoginHomeFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    LoginHomeFragment_MembersInjector.injectPresenter(instance, provideLoginHomePresenterProvider.get());
    LoginHomeFragment_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    LoginHomeFragment_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    LoginHomeFragment_MembersInjector.injectBus(instance, provideBusProvider.get());
    return instance;
  }

  private MyWalletFragment injectMyWalletFragment(MyWalletFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    MyWalletFragment_MembersInjector.injectPresenter(instance, provideMyWalletPresenterProvider.get());
    return instance;
  }

  /**
   * Activity injectors set the same six base activity members in the same order before any
   * subclass member.
   */
  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    // Session data reaches this activity twice: once through the base field and once through its
    // own. Each comes from a separate get() call, so both point to one object only if the session
    // binding is scoped.
    MyWalletActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    MyWalletActivity_MembersInjector.injectPresenter(instance, provideMyWalletPresenterProvider.get());
    return instance;
  }

  /**
   * The adapter receives the same kind of presenter as the wallet fragment and activity, from the
   * same provider.
   */
  private MyWalletAdapter injectMyWalletAdapter(MyWalletAdapter instance) {
    MyWalletAdapter_MembersInjector.injectPresenter(instance, provideMyWalletPresenterProvider.get());
    MyWalletAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private WalletPinActivity injectWalletPinActivity(WalletPinActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    WalletPinActivity_MembersInjector.injectPresenter(instance, provideWalletPinPresenterProvider.get());
    WalletPinActivity_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  private WalletPinFragment injectWalletPinFragment(WalletPinFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    WalletPinFragment_MembersInjector.injectPresenter(instance, provideWalletPinPresenterProvider.get());
    WalletPinFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The logout use case comes from a component method rather than a provider field. The other four
   * members come from providers.
   */
  private WalletPinPresenter injectWalletPinPresenter(WalletPinPresenter instance) {
    WalletPinPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WalletPinPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    WalletPinPresenter_MembersInjector.injectCallWsLogoutUC(instance, getCallWsLogoutUC());
    WalletPinPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WalletPinPresenter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * The wallet web service comes from a component method, and the wallet manager comes from its
   * provider.
   */
  private DeleteWsWalletCardByGuidUC injectDeleteWsWalletCardByGuidUC(
      DeleteWsWalletCardByGuidUC instance) {
    DeleteWsWalletCardByGuidUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    DeleteWsWalletCardByGuidUC_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    return instance;
  }

  /**
   * Base use case fields are set first through the base injector. Then the subclass injector sets
   * its own wallet service, cart manager and session data.
   */
  private SetAsDefaultCardWsWalletUC injectSetAsDefaultCardWsWalletUC(
      SetAsDefaultCardWsWalletUC instance) {
    WalletCardUseCaseWS_MembersInjector.injectWalletWs(instance, getWalletWs());
    WalletCardUseCaseWS_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    WalletCardUseCaseWS_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    // This calls getWalletWs() and the two providers a second time. The subclass fields match the
    // base ones only if those sources return a shared instance.
    SetAsDefaultCardWsWalletUC_MembersInjector.injectWalletWs(instance, getWalletWs());
    SetAsDefaultCardWsWalletUC_MembersInjector.injectCartManager(instance, provideCartManagerProvider.get());
    SetAsDefaultCardWsWalletUC_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    return instance;
  }

  /**
   * The delete-card, set-default-card and get-cards use cases come from component methods. The
   * address book use case comes from its provider.
   */
  private WalletPaymentDataPresenter injectWalletPaymentDataPresenter(
      WalletPaymentDataPresenter instance) {
    WalletPaymentDataPresenter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WalletPaymentDataPresenter_MembersInjector.injectWalletManager(instance, provideWalletManagerProvider.get());
    WalletPaymentDataPresenter_MembersInjector.injectUseCaseHandler(instance, provideUseCaseHandlerProvider.get());
    WalletPaymentDataPresenter_MembersInjector.injectDeleteWsWalletCardByGuidUC(instance, getDeleteWsWalletCardByGuidUC());
    WalletPaymentDataPresenter_MembersInjector.injectSetAsDefaultCardWsWalletUC(instance, getSetAsDefaultCardWsWalletUC());
    WalletPaymentDataPresenter_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    WalletPaymentDataPresenter_MembersInjector.injectGetWsCardsUC(instance, getGetWsCardsUC());
    // The payment method manager provider is the only field here without the "provide" prefix. It
    // still supplies its value through get().
    WalletPaymentDataPresenter_MembersInjector.injectMPaymentMethodManager(instance, paymentMethodManagerProvider.get());
    return instance;
  }

  private WalletPaymentDataAdapter injectWalletPaymentDataAdapter(
      WalletPaymentDataAdapter instance) {
    // The adapter takes its presenter from the same provider as the payment data fragment and
    // activity.
    WalletPaymentDataAdapter_MembersInjector.injectPresenter(instance, provideWalletPaymentDataPresenterProvider.get());
    WalletPaymentDataAdapter_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    WalletPaymentDataAdapter_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  private WalletPaymentDataFragment injectWalletPaymentDataFragment(
      WalletPaymentDataFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    WalletPaymentDataFragment_MembersInjector.injectPresenter(instance, provideWalletPaymentDataPresenterProvider.get());
    return instance;
  }

  /**
   * Besides the base members, this activity receives two presenters: the payment data one and the
   * wallet one. Each is fetched with its own get() call.
   */
  private WalletPaymentDataActivity injectWalletPaymentDataActivity(
      WalletPaymentDataActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    WalletPaymentDataActivity_MembersInjector.injectPresenter(instance, provideWalletPaymentDataPresenterProvider.get());
    WalletPaymentDataActivity_MembersInjector.injectMyWalletPresenter(instance, provideMyWalletPresenterProvider.get());
    return instance;
  }

  /**
   * The registration fragment receives the register presenter, session data and navigation after
   * the base fragment member.
   */
  private RegisterGenderFragment injectRegisterGenderFragment(RegisterGenderFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    RegisterGenderFragment_MembersInjector.injectPresenter(instance, provideRegisterPresenterProvider.get());
    RegisterGenderFragment_MembersInjector.injectSessionData(instance, provideSessionDataProvider.get());
    RegisterGenderFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }

  /**
   * Only the six base activity members are set for this screen.
   */
  private WalletAddTicketActivity injectWalletAddTicketActivity(
      WalletAddTicketActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * Only the six base activity members are set for this screen, the same as for the add ticket
   * activity.
   */
  private BookConfirmationActivity injectBookConfirmationActivity(
      BookConfirmationActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, provideQuaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, provideSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, provideAppConfigRepositoryProvider.get());
    return instance;
  }

  /**
   * The booking fragment receives multimedia, stock and navigation managers besides its presenter.
   * It takes the multimedia manager from the same provider the activities use.
   */
  private BookingConfirmationFragment injectBookingConfirmationFragment(
      BookingConfirmationFragment instance) {
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, provideTabsPresenterProvider.get());
    BookingConfirmationFragment_MembersInjector.injectPresenter(instance, provideBookingConfirmationContractPresenterProvider.get());
    BookingConfirmationFragment_MembersInjector.injectMultimediaManager(instance, provideMultimediaManagerProvider.get());
    BookingConfirmationFragment_MembersInjector.injectStockManager(instance, provideStockManagerProvider.get());
    BookingConfirmationFragment_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
    return instance;
  }
}
