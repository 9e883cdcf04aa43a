/*
 * Fills the five dependency fields of a VisualSearchRepository: one use-case handler and four use
 * cases. The constructor and the static create factory only store one Provider per field and call
 * none of them. Each injectMembers call asks every provider for a value, in declaration order, and
 * hands it to a matching static setter that writes the field directly. Those static setters can
 * also be called on their own to set a single field without any provider.
 */
package es.braratra.elvatec.ui.visual_search.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetDetectionsAndFeaturesUC;
import es.braratra.elvatec.task.usecases.GetFeatureDetailUC;
import es.braratra.elvatec.task.usecases.GetWideEyesRelatedProductsUC;
import es.braratra.elvatec.task.usecases.GetWsProductListWithDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class VisualSearchRepository_MembersInjector implements MembersInjector<VisualSearchRepository> {
  /**
   * Providers are consulted on every injectMembers call, so whether two repositories share a
   * handler depends on how the provider is bound, not on this class.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetDetectionsAndFeaturesUC> getDetectionsAndFeaturesUCProvider;

  private final Provider<GetFeatureDetailUC> getFeatureDetailUCProvider;

  private final Provider<GetWideEyesRelatedProductsUC> getWideEyesRelatedProductsUCProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  public VisualSearchRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetDetectionsAndFeaturesUC> getDetectionsAndFeaturesUCProvider,
      Provider<GetFeatureDetailUC> getFeatureDetailUCProvider,
      Provider<GetWideEyesRelatedProductsUC> getWideEyesRelatedProductsUCProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getDetectionsAndFeaturesUCProvider = getDetectionsAndFeaturesUCProvider;
    this.getFeatureDetailUCProvider = getFeatureDetailUCProvider;
    this.getWideEyesRelatedProductsUCProvider = getWideEyesRelatedProductsUCProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
  }

  public static MembersInjector<VisualSearchRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetDetectionsAndFeaturesUC> getDetectionsAndFeaturesUCProvider,
      Provider<GetFeatureDetailUC> getFeatureDetailUCProvider,
      Provider<GetWideEyesRelatedProductsUC> getWideEyesRelatedProductsUCProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    return new VisualSearchRepository_MembersInjector(useCaseHandlerProvider, getDetectionsAndFeaturesUCProvider, getFeatureDetailUCProvider, getWideEyesRelatedProductsUCProvider, getWsProductListWithDetailUCProvider);
  }

  @Override
  public void injectMembers(VisualSearchRepository instance) {
    // Steps run top to bottom; if a provider's get throws here or below, fields set by earlier
    // lines keep their new values and later fields stay untouched.
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetDetectionsAndFeaturesUC(instance, getDetectionsAndFeaturesUCProvider.get());
    injectGetFeatureDetailUC(instance, getFeatureDetailUCProvider.get());
    injectGetWideEyesRelatedProductsUC(instance, getWideEyesRelatedProductsUCProvider.get());
    injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
  }

  public static void injectUseCaseHandler(VisualSearchRepository instance,
      UseCaseHandler useCaseHandler) {
    // Plain assignment with no null check: a null argument is stored as null, and the field must
    // be visible from this package for the write to compile.
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetDetectionsAndFeaturesUC(VisualSearchRepository instance,
      GetDetectionsAndFeaturesUC getDetectionsAndFeaturesUC) {
    instance.getDetectionsAndFeaturesUC = getDetectionsAndFeaturesUC;
  }

  public static void injectGetFeatureDetailUC(VisualSearchRepository instance,
      GetFeatureDetailUC getFeatureDetailUC) {
    instance.getFeatureDetailUC = getFeatureDetailUC;
  }

  public static void injectGetWideEyesRelatedProductsUC(VisualSearchRepository instance,
      GetWideEyesRelatedProductsUC getWideEyesRelatedProductsUC) {
    instance.getWideEyesRelatedProductsUC = getWideEyesRelatedProductsUC;
  }

  public static void injectGetWsProductListWithDetailUC(VisualSearchRepository instance,
      GetWsProductListWithDetailUC getWsProductListWithDetailUC) {
    instance.getWsProductListWithDetailUC = getWsProductListWithDetailUC;
  }
}
