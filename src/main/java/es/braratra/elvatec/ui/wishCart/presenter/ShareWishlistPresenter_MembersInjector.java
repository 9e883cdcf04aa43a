/*
 * Sets the three @Inject fields of ShareWishlistPresenter with Dagger: the use case handler, the
 * share use case and the analytics manager. It holds one javax.inject Provider for each field.
 * injectMembers asks each provider for a value on every call and writes the fields in a fixed
 * order. The static inject methods assign the package-private fields directly, which is why this
 * class sits in the presenter's package.
 */
package es.braratra.elvatec.ui.wishCart.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.CallWsShareWishlistUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class ShareWishlistPresenter_MembersInjector implements MembersInjector<ShareWishlistPresenter> {
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsShareWishlistUC> callWsShareWishlistUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ShareWishlistPresenter_MembersInjector(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsShareWishlistUC> callWsShareWishlistUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsShareWishlistUCProvider = callWsShareWishlistUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * This is a static factory that gives the same result as the constructor, for callers that hold
   * only the three providers.
   */
  public static MembersInjector<ShareWishlistPresenter> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsShareWishlistUC> callWsShareWishlistUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ShareWishlistPresenter_MembersInjector(useCaseHandlerProvider, callWsShareWishlistUCProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ShareWishlistPresenter instance) {
    // Each get() may hand back a new or a shared instance, depending on how the provider is bound;
    // this class does not cache the values.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsShareWishlistUC(instance, callWsShareWishlistUCProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The static setters also let a caller inject a single field by hand, for example with a test
   * double, without building providers.
   */
  public static void injectUseCaseHandler(ShareWishlistPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectCallWsShareWishlistUC(ShareWishlistPresenter instance,
      CallWsShareWishlistUC callWsShareWishlistUC) {
    instance.callWsShareWishlistUC = callWsShareWishlistUC;
  }

  public static void injectAnalyticsManager(ShareWishlistPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
