/*
 * Injects a SlideProductWidgetPresenter's sessionData, productRepository and categoryManager
 * fields from three providers. injectMembers fetches one value from each provider, in that order,
 * and assigns it. The static setters are also what SlideProductWidgetPresenter_Factory uses after
 * constructing a presenter. They write the package-visible fields directly, which is why this
 * class shares the presenter's package.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideproduct.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.manager.DashboardManager;

import javax.inject.Provider;

public final class SlideProductWidgetPresenter_MembersInjector implements MembersInjector<SlideProductWidgetPresenter> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<DashboardManager> categoryManagerProvider;

  public SlideProductWidgetPresenter_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<DashboardManager> categoryManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  public static MembersInjector<SlideProductWidgetPresenter> create(
      Provider<SessionData> sessionDataProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<DashboardManager> categoryManagerProvider) {
    return new SlideProductWidgetPresenter_MembersInjector(sessionDataProvider, productRepositoryProvider, categoryManagerProvider);
  }

  /**
   * Calls each provider once per injection, so a provider that creates objects gives each
   * presenter its own.
   */
  @Override
  public void injectMembers(SlideProductWidgetPresenter instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectCategoryManager(instance, categoryManagerProvider.get());
  }

  /**
   * Writes the field directly; callers may pass any value, null included.
   */
  public static void injectSessionData(SlideProductWidgetPresenter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectProductRepository(SlideProductWidgetPresenter instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectCategoryManager(SlideProductWidgetPresenter instance,
      DashboardManager categoryManager) {
    instance.categoryManager = categoryManager;
  }
}
