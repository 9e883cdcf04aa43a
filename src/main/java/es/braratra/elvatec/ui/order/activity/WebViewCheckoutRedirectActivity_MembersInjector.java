/*
 * Builds a WebViewCheckoutRedirectActivity's dependency fields from eleven Dagger providers, using
 * the MembersInjector interface. Nothing is resolved when the injector is built. Each call to
 * injectMembers asks every provider for a value and writes it to the activity. The six fields
 * declared on the base activity are written first, through QuaravoActivity_MembersInjector. The
 * five fields declared on this activity follow, through the static setters at the end of the
 * class. SessionData and AnalyticsManager each come from two separate providers, one for the
 * base-class field and one for the activity's own field.
 */
package es.braratra.elvatec.ui.order.activity;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.config.AppConfigRepository;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsPunchoutUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.QuaravoActivity_MembersInjector;
import es.braratra.elvatec.ui.base.QuaravoContract;

import javax.inject.Provider;

public final class WebViewCheckoutRedirectActivity_MembersInjector implements MembersInjector<WebViewCheckoutRedirectActivity> {
  /**
   * This provider and the next five supply the base-class fields. The last five providers supply
   * fields declared on the activity itself.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<QuaravoContract.Presenter> quaravoPresenterProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  /**
   * This provider fills the base field mSessionData, while sessionDataProvider fills the
   * activity's sessionData. Each is queried on its own, so the two fields get whatever their own
   * provider returns.
   */
  private final Provider<SessionData> mSessionDataProvider;

  /**
   * This provider feeds the base field mAnalyticsManager, while analyticsManagerProvider feeds the
   * activity's analyticsManager. They are kept apart in the same way as the two SessionData
   * providers.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsPunchoutUC> getWsPunchoutUCProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency is created until an activity is
   * injected.
   */
  public WebViewCheckoutRedirectActivity_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPunchoutUC> getWsPunchoutUCProvider, Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.quaravoPresenterProvider = quaravoPresenterProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsPunchoutUCProvider = getWsPunchoutUCProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Arguments are passed by position. Swapping the two SessionData providers, or the two
   * AnalyticsManager providers, would still compile but would fill the wrong fields.
   */
  public static MembersInjector<WebViewCheckoutRedirectActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<QuaravoContract.Presenter> quaravoPresenterProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<SessionData> mSessionDataProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsPunchoutUC> getWsPunchoutUCProvider, Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WebViewCheckoutRedirectActivity_MembersInjector(navigationManagerProvider, quaravoPresenterProvider, multimediaManagerProvider, mSessionDataProvider, mAnalyticsManagerProvider, appConfigRepositoryProvider, sessionDataProvider, useCaseHandlerProvider, getWsPunchoutUCProvider, cartManagerProvider, analyticsManagerProvider);
  }

  /**
   * Calls get() on each provider every time it runs. Whether two injected activities share an
   * instance therefore depends only on how each provider is set up.
   */
  @Override
  public void injectMembers(WebViewCheckoutRedirectActivity instance) {
    QuaravoActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    QuaravoActivity_MembersInjector.injectQuaravoPresenter(instance, quaravoPresenterProvider.get());
    QuaravoActivity_MembersInjector.injectMultimediaManager(instance, multimediaManagerProvider.get());
    QuaravoActivity_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    QuaravoActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    QuaravoActivity_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    // From here on the fields belong to WebViewCheckoutRedirectActivity itself. They are set after
    // the base-class fields.
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsPunchoutUC(instance, getWsPunchoutUCProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * These static setters assign one field directly, with no null check. They let the field be set
   * without running the whole injection. Because the field is written directly, it must be visible
   * from this package.
   */
  public static void injectSessionData(WebViewCheckoutRedirectActivity instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(WebViewCheckoutRedirectActivity instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsPunchoutUC(WebViewCheckoutRedirectActivity instance,
      GetWsPunchoutUC getWsPunchoutUC) {
    instance.getWsPunchoutUC = getWsPunchoutUC;
  }

  public static void injectCartManager(WebViewCheckoutRedirectActivity instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectAnalyticsManager(WebViewCheckoutRedirectActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
