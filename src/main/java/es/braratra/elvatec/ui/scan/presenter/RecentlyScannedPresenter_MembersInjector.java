/*
 * Fills the injected fields of a RecentlyScannedPresenter from one Provider per dependency. The
 * providers are captured once, through the constructor or the create factory. Each injectMembers
 * call asks every provider for a value with get() and assigns it through the matching static
 * injectX method. Those static methods write the presenter's package-private fields directly,
 * which is why this class shares the presenter's package, and each can also be called alone to set
 * a single field.
 */
package es.braratra.elvatec.ui.scan.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.ui.scan.controller.ScanManager;

import javax.inject.Provider;

public final class RecentlyScannedPresenter_MembersInjector implements MembersInjector<RecentlyScannedPresenter> {
  private final Provider<ScanManager> scanManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RecentlyScannedPresenter_MembersInjector(Provider<ScanManager> scanManagerProvider, Provider<ProductManager> productManagerProvider, Provider<CategoryManager> categoryManagerProvider, Provider<SessionData> sessionDataProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.scanManagerProvider = scanManagerProvider;
    this.productManagerProvider = productManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * A static factory with the same argument order as the constructor; it only calls the
   * constructor.
   */
  public static MembersInjector<RecentlyScannedPresenter> create(Provider<ScanManager> scanManagerProvider, Provider<ProductManager> productManagerProvider, Provider<CategoryManager> categoryManagerProvider, Provider<SessionData> sessionDataProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RecentlyScannedPresenter_MembersInjector(scanManagerProvider, productManagerProvider, categoryManagerProvider, sessionDataProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RecentlyScannedPresenter instance) {
    // Fields are set in this fixed order, with one get() per provider per call, so injecting the
    // same presenter twice replaces every field with whatever the providers return at that point.
    injectScanManager(instance, scanManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
    injectCategoryManager(instance, categoryManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Assigns with no null check, so a provider that returns null leaves the field null.
   */
  public static void injectScanManager(RecentlyScannedPresenter instance, ScanManager scanManager) {
    instance.scanManager = scanManager;
  }

  public static void injectProductManager(RecentlyScannedPresenter instance,
      ProductManager productManager) {
    instance.productManager = productManager;
  }

  public static void injectCategoryManager(RecentlyScannedPresenter instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectSessionData(RecentlyScannedPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAnalyticsManager(RecentlyScannedPresenter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
