/*
 * Produces ProductActionController for Dagger. get creates a new instance with the no-argument
 * constructor on every call, then sets spotsManager through the members injector's static setter,
 * using a fresh provider lookup each time.
 */
package es.braratra.elvatec.ui.widget.searchengine;

import dagger.internal.Factory;

import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Dagger factory: builds with the no-arg @Inject constructor, then sets the injected spotsManager
 * field.
 */
public final class ProductActionController_Factory implements Factory<ProductActionController> {
  private final Provider<MSpotsManager> spotsManagerProvider;

  public ProductActionController_Factory(Provider<MSpotsManager> spotsManagerProvider) {
    this.spotsManagerProvider = spotsManagerProvider;
  }

  @Override
  public ProductActionController get() {
    ProductActionController instance = newInstance();
    // Injection follows construction, so spotsManager is still null while the constructor runs.
    ProductActionController_MembersInjector.injectSpotsManager(instance, spotsManagerProvider.get());
    return instance;
  }

  public static ProductActionController_Factory create(
      Provider<MSpotsManager> spotsManagerProvider) {
    return new ProductActionController_Factory(spotsManagerProvider);
  }

  public static ProductActionController newInstance() {
    return new ProductActionController();
  }
}
