/*
 * Fills the injected fields of an OrderConfirmationFragment from six providers. The tabs presenter
 * declared on the base fragment is set through the base class's injector. The fragment's
 * presenter, FormatManager, SessionData, CronosIntegrationManager and SuborderAdapter follow in
 * that order. Providers are queried on every injectMembers call rather than at construction, so
 * provider scoping decides whether instances are shared. Each static inject method sets one field
 * and can be used without an injector instance.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.ui.base.QuaravoFragment_MembersInjector;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.order.contract.OrderConfirmationContract;
import es.braratra.elvatec.ui.purchase.adapter.SuborderAdapter;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class OrderConfirmationFragment_MembersInjector
    implements MembersInjector<OrderConfirmationFragment> {
  /**
   * Each provider is stored as given and is only called inside injectMembers.
   */
  private final Provider<TabsContract.Presenter> tabsPresenterProvider;

  private final Provider<OrderConfirmationContract.Presenter> presenterProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CronosIntegrationManager> cronosIntegrationManagerProvider;

  private final Provider<SuborderAdapter> suborderAdapterProvider;

  public OrderConfirmationFragment_MembersInjector(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<OrderConfirmationContract.Presenter> presenterProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider,
      Provider<SuborderAdapter> suborderAdapterProvider) {
    this.tabsPresenterProvider = tabsPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cronosIntegrationManagerProvider = cronosIntegrationManagerProvider;
    this.suborderAdapterProvider = suborderAdapterProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<OrderConfirmationFragment> create(
      Provider<TabsContract.Presenter> tabsPresenterProvider,
      Provider<OrderConfirmationContract.Presenter> presenterProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider,
      Provider<SuborderAdapter> suborderAdapterProvider) {
    return new OrderConfirmationFragment_MembersInjector(tabsPresenterProvider, presenterProvider, formatManagerProvider, sessionDataProvider, cronosIntegrationManagerProvider, suborderAdapterProvider);
  }

  @Override
  public void injectMembers(OrderConfirmationFragment instance) {
    // The base-class field is set before the subclass fields, and the five calls below follow the
    // constructor's provider order.
    QuaravoFragment_MembersInjector.injectTabsPresenter(instance, tabsPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCronosIntegrationManager(instance, cronosIntegrationManagerProvider.get());
    // Each provider's get runs once per injection, so injecting two fragments gives separate
    // adapters unless the provider returns a shared instance.
    injectSuborderAdapter(instance, suborderAdapterProvider.get());
  }

  /**
   * Each static setter writes a package-visible field directly, so these fragment fields cannot be
   * private.
   */
  public static void injectPresenter(OrderConfirmationFragment instance,
      OrderConfirmationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFormatManager(OrderConfirmationFragment instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectSessionData(OrderConfirmationFragment instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCronosIntegrationManager(OrderConfirmationFragment instance,
      CronosIntegrationManager cronosIntegrationManager) {
    instance.cronosIntegrationManager = cronosIntegrationManager;
  }

  public static void injectSuborderAdapter(OrderConfirmationFragment instance,
      SuborderAdapter suborderAdapter) {
    instance.suborderAdapter = suborderAdapter;
  }
}
