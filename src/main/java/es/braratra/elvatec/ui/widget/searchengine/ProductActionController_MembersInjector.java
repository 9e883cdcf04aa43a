/*
 * Sets spotsManager on an already built ProductActionController. injectMembers pulls a manager
 * from the provider on each call and hands it to the static injectSpotsManager, which the factory
 * also calls right after construction.
 */
package es.braratra.elvatec.ui.widget.searchengine;

import dagger.MembersInjector;

import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

/**
 * Injects spotsManager into ProductActionController.
 */
public final class ProductActionController_MembersInjector
    implements MembersInjector<ProductActionController> {
  private final Provider<MSpotsManager> spotsManagerProvider;

  public ProductActionController_MembersInjector(Provider<MSpotsManager> spotsManagerProvider) {
    this.spotsManagerProvider = spotsManagerProvider;
  }

  public static MembersInjector<ProductActionController> create(
      Provider<MSpotsManager> spotsManagerProvider) {
    return new ProductActionController_MembersInjector(spotsManagerProvider);
  }

  @Override
  public void injectMembers(ProductActionController instance) {
    injectSpotsManager(instance, spotsManagerProvider.get());
  }

  public static void injectSpotsManager(ProductActionController instance,
      MSpotsManager spotsManager) {
    // Direct field write: the field can't be private, and a repeat injection replaces the previous
    // manager.
    instance.spotsManager = spotsManager;
  }
}
