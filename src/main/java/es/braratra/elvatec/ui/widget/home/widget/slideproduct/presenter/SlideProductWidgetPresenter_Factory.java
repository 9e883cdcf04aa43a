/*
 * Builds SlideProductWidgetPresenter instances for dependency injection. get() makes a new
 * presenter through the no-argument constructor and then fills its three injected fields. For that
 * it uses the static setters of SlideProductWidgetPresenter_MembersInjector, taking one value from
 * each provider. Every call yields a fresh presenter, and whether the providers return shared
 * objects is up to them.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideproduct.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.manager.DashboardManager;

import javax.inject.Provider;

public final class SlideProductWidgetPresenter_Factory implements Factory<SlideProductWidgetPresenter> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<DashboardManager> categoryManagerProvider;

  public SlideProductWidgetPresenter_Factory(Provider<SessionData> sessionDataProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<DashboardManager> categoryManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public SlideProductWidgetPresenter get() {
    // The fields are filled after construction, so the constructor must not use them.
    SlideProductWidgetPresenter instance = newInstance();
    SlideProductWidgetPresenter_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    SlideProductWidgetPresenter_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
    SlideProductWidgetPresenter_MembersInjector.injectCategoryManager(instance, categoryManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers in a new factory; nothing is fetched from them until get() is
   * called.
   */
  public static SlideProductWidgetPresenter_Factory create(
      Provider<SessionData> sessionDataProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<DashboardManager> categoryManagerProvider) {
    return new SlideProductWidgetPresenter_Factory(sessionDataProvider, productRepositoryProvider, categoryManagerProvider);
  }

  /**
   * Makes a bare presenter whose injected fields are still null.
   */
  public static SlideProductWidgetPresenter newInstance() {
    return new SlideProductWidgetPresenter();
  }
}
