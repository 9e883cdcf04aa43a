/*
 * Dagger member injector that fills the five @Inject fields of an AnalyticsManager. The
 * constructor, or create, keeps one Provider per field. injectMembers calls get() on each provider
 * and hands the value to the matching static inject method, which assigns the field directly.
 * Because each assignment is a plain field write from this class, those fields cannot be private
 * and must be reachable from this package. No value is checked for null, so a provider that
 * returns null leaves that field null.
 */
package es.braratra.elvatec.manager;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.ui.product.controller.ProductManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

/**
 * Injects cartmanger, wishCartManager, sessionData, formatManager and productManager into
 * AnalyticsManager.
 */
public final class AnalyticsManager_MembersInjector implements MembersInjector<AnalyticsManager> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks every provider again.
   */
  private final Provider<CartManager> cartmangerProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<ProductManager> productManagerProvider;

  public AnalyticsManager_MembersInjector(Provider<CartManager> cartmangerProvider,
      Provider<WishCartManager> wishCartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<ProductManager> productManagerProvider) {
    this.cartmangerProvider = cartmangerProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.productManagerProvider = productManagerProvider;
  }

  public static MembersInjector<AnalyticsManager> create(Provider<CartManager> cartmangerProvider,
      Provider<WishCartManager> wishCartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<ProductManager> productManagerProvider) {
    return new AnalyticsManager_MembersInjector(cartmangerProvider, wishCartManagerProvider,
        sessionDataProvider, formatManagerProvider, productManagerProvider);
  }

  /**
   * Fields are set in a fixed order: cart, wish cart, session data, format manager, product
   * manager. A provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(AnalyticsManager instance) {
    injectCartmanger(instance, cartmangerProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
    injectProductManager(instance, productManagerProvider.get());
  }

  /**
   * Static, so one field can be set without building an injector. The name keeps the field's
   * spelling, cartmanger.
   */
  public static void injectCartmanger(AnalyticsManager instance, CartManager cartmanger) {
    instance.cartmanger = cartmanger;
  }

  public static void injectWishCartManager(AnalyticsManager instance,
      WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  public static void injectSessionData(AnalyticsManager instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectFormatManager(AnalyticsManager instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }

  public static void injectProductManager(AnalyticsManager instance,
      ProductManager productManager) {
    instance.productManager = productManager;
  }
}
