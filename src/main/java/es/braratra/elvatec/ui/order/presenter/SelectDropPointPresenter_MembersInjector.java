/*
 * Fills the ten dependency fields of a SelectDropPointPresenter that has already been built. Ten
 * providers are captured at construction, through either the constructor or the static create
 * method. Nothing is fetched from them until injectMembers runs. injectMembers then calls get on
 * each provider once, in the order the fields are declared, and hands each value to a matching
 * static inject method. That method writes the value straight into the presenter's package-visible
 * field. The static inject methods can also be called on their own, so a caller can set a single
 * field without building a full injector.
 */
package es.braratra.elvatec.ui.order.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.DroppointShippingManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class SelectDropPointPresenter_MembersInjector implements MembersInjector<SelectDropPointPresenter> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks for the
   * dependencies again. Whether it receives the same object each time is decided by the provider,
   * not here.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsDropPointsUC> getWsDropPointsUCProvider;

  private final Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider;

  private final Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<DroppointShippingManager> droppointShippingManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ReturnManager> returnManagerProvider;

  /**
   * Stores the ten providers with no null checks. A null provider only fails later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public SelectDropPointPresenter_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsDropPointsUC> getWsDropPointsUCProvider, Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider, Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider, Provider<CartManager> cartManagerProvider, Provider<DroppointShippingManager> droppointShippingManagerProvider, Provider<SessionData> sessionDataProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ReturnManager> returnManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsDropPointsUCProvider = getWsDropPointsUCProvider;
    this.getWsDropPointsListUCProvider = getWsDropPointsListUCProvider;
    this.setWsShippingMethodUCProvider = setWsShippingMethodUCProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.droppointShippingManagerProvider = droppointShippingManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.returnManagerProvider = returnManagerProvider;
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same ten
   * providers in the same order.
   */
  public static MembersInjector<SelectDropPointPresenter> create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsDropPointsUC> getWsDropPointsUCProvider, Provider<GetWsDropPointsListUC> getWsDropPointsListUCProvider, Provider<SetWsShippingMethodUC> setWsShippingMethodUCProvider, Provider<CartManager> cartManagerProvider, Provider<DroppointShippingManager> droppointShippingManagerProvider, Provider<SessionData> sessionDataProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ReturnManager> returnManagerProvider) {
    return new SelectDropPointPresenter_MembersInjector(analyticsManagerProvider, useCaseHandlerProvider, getWsDropPointsUCProvider, getWsDropPointsListUCProvider, setWsShippingMethodUCProvider, cartManagerProvider, droppointShippingManagerProvider, sessionDataProvider, navigationManagerProvider, returnManagerProvider);
  }

  @Override
  public void injectMembers(SelectDropPointPresenter instance) {
    // Fields are filled one at a time in this order. If a get call throws, the fields set before
    // it stay set, and the later ones keep whatever value they had before.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsDropPointsUC(instance, getWsDropPointsUCProvider.get());
    injectGetWsDropPointsListUC(instance, getWsDropPointsListUCProvider.get());
    injectSetWsShippingMethodUC(instance, setWsShippingMethodUCProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectDroppointShippingManager(instance, droppointShippingManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectReturnManager(instance, returnManagerProvider.get());
  }

  /**
   * Each static inject method is a plain field assignment with no check, so passing null leaves
   * the field null. The nine methods below follow the same pattern for their own field.
   */
  public static void injectAnalyticsManager(SelectDropPointPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUseCaseHandler(SelectDropPointPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsDropPointsUC(SelectDropPointPresenter instance,
      GetWsDropPointsUC getWsDropPointsUC) {
    instance.getWsDropPointsUC = getWsDropPointsUC;
  }

  public static void injectGetWsDropPointsListUC(SelectDropPointPresenter instance,
      GetWsDropPointsListUC getWsDropPointsListUC) {
    instance.getWsDropPointsListUC = getWsDropPointsListUC;
  }

  public static void injectSetWsShippingMethodUC(SelectDropPointPresenter instance,
      SetWsShippingMethodUC setWsShippingMethodUC) {
    instance.setWsShippingMethodUC = setWsShippingMethodUC;
  }

  public static void injectCartManager(SelectDropPointPresenter instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectDroppointShippingManager(SelectDropPointPresenter instance,
      DroppointShippingManager droppointShippingManager) {
    // Writes the drop point shipping manager into the presenter, replacing any value a previous
    // injection left there.
    instance.droppointShippingManager = droppointShippingManager;
  }

  public static void injectSessionData(SelectDropPointPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectNavigationManager(SelectDropPointPresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectReturnManager(SelectDropPointPresenter instance,
      ReturnManager returnManager) {
    // The last field injectMembers sets. Code that reads returnManager during injection would
    // still see its earlier value until this line runs.
    instance.returnManager = returnManager;
  }
}
