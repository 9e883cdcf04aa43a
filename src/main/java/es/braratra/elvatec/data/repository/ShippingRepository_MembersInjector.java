/*
 * Completes an already constructed ShippingRepository by filling ten of its fields after
 * construction. The injector keeps one Provider per dependency, and injectMembers asks each
 * provider for a value and hands it to a matching static setter that writes the field.
 * Construction of the repository and injection are separate steps, so these fields stay null until
 * injectMembers has run on it. The static setters are public and need no injector instance, so a
 * single field can be set on its own without touching the others.
 */
package es.braratra.elvatec.data.repository;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsByProductIdUC;
import es.braratra.elvatec.task.usecases.GetWsInfoShippingMethodsDefaultUC;
import es.braratra.elvatec.task.usecases.GetWsNonGrouppedShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.GetWsPromotionUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUC;
import es.braratra.elvatec.task.usecases.GetWsShippingMethodsUniqueUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class ShippingRepository_MembersInjector implements MembersInjector<ShippingRepository> {
  /**
   * Each dependency is held as a Provider rather than an instance, so nothing is resolved until
   * injectMembers runs. A binding that is not a singleton can then hand out a new object on each
   * injection.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsInfoShippingMethodsDefaultUC> getWsInfoShippingMethodsDefaultUCProvider;

  private final Provider<GetWsShippingMethodsUniqueUC> getWsShippingMethodsUniqueUCProvider;

  private final Provider<GetWsNonGrouppedShippingMethodsUniqueUC> getWsNonGrouppedShippingMethodsUniqueUCProvider;

  private final Provider<GetWsInfoShippingMethodsByProductIdUC> getWsInfoShippingMethodsByProductIdUCProvider;

  private final Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider;

  private final Provider<GetWsPromotionUC> getWsPromotionUCProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<CronosIntegrationManager> cronosIntegrationManagerProvider;

  /**
   * Only stores the providers and calls none of them here, so dependencies are resolved later,
   * once per injectMembers call rather than once per injector.
   */
  public ShippingRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsInfoShippingMethodsDefaultUC> getWsInfoShippingMethodsDefaultUCProvider,
      Provider<GetWsShippingMethodsUniqueUC> getWsShippingMethodsUniqueUCProvider,
      Provider<GetWsNonGrouppedShippingMethodsUniqueUC> getWsNonGrouppedShippingMethodsUniqueUCProvider,
      Provider<GetWsInfoShippingMethodsByProductIdUC> getWsInfoShippingMethodsByProductIdUCProvider,
      Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider,
      Provider<GetWsPromotionUC> getWsPromotionUCProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsInfoShippingMethodsDefaultUCProvider = getWsInfoShippingMethodsDefaultUCProvider;
    this.getWsShippingMethodsUniqueUCProvider = getWsShippingMethodsUniqueUCProvider;
    this.getWsNonGrouppedShippingMethodsUniqueUCProvider = getWsNonGrouppedShippingMethodsUniqueUCProvider;
    this.getWsInfoShippingMethodsByProductIdUCProvider = getWsInfoShippingMethodsByProductIdUCProvider;
    this.getWsShippingMethodsUCProvider = getWsShippingMethodsUCProvider;
    this.getWsPromotionUCProvider = getWsPromotionUCProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.cronosIntegrationManagerProvider = cronosIntegrationManagerProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<ShippingRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsInfoShippingMethodsDefaultUC> getWsInfoShippingMethodsDefaultUCProvider,
      Provider<GetWsShippingMethodsUniqueUC> getWsShippingMethodsUniqueUCProvider,
      Provider<GetWsNonGrouppedShippingMethodsUniqueUC> getWsNonGrouppedShippingMethodsUniqueUCProvider,
      Provider<GetWsInfoShippingMethodsByProductIdUC> getWsInfoShippingMethodsByProductIdUCProvider,
      Provider<GetWsShippingMethodsUC> getWsShippingMethodsUCProvider,
      Provider<GetWsPromotionUC> getWsPromotionUCProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<MSpotsManager> mSpotsManagerProvider,
      Provider<CronosIntegrationManager> cronosIntegrationManagerProvider) {
    return new ShippingRepository_MembersInjector(useCaseHandlerProvider, getWsInfoShippingMethodsDefaultUCProvider, getWsShippingMethodsUniqueUCProvider, getWsNonGrouppedShippingMethodsUniqueUCProvider, getWsInfoShippingMethodsByProductIdUCProvider, getWsShippingMethodsUCProvider, getWsPromotionUCProvider, cartRepositoryProvider, mSpotsManagerProvider, cronosIntegrationManagerProvider);
  }

  /**
   * Setters run in the listed order, each fetching its value at that moment. If a provider throws,
   * the fields after it keep their old values. Calling this again on the same instance overwrites
   * all ten fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(ShippingRepository instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsInfoShippingMethodsDefaultUC(instance, getWsInfoShippingMethodsDefaultUCProvider.get());
    injectGetWsShippingMethodsUniqueUC(instance, getWsShippingMethodsUniqueUCProvider.get());
    injectGetWsNonGrouppedShippingMethodsUniqueUC(instance, getWsNonGrouppedShippingMethodsUniqueUCProvider.get());
    injectGetWsInfoShippingMethodsByProductIdUC(instance, getWsInfoShippingMethodsByProductIdUCProvider.get());
    injectGetWsShippingMethodsUC(instance, getWsShippingMethodsUCProvider.get());
    injectGetWsPromotionUC(instance, getWsPromotionUCProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectCronosIntegrationManager(instance, cronosIntegrationManagerProvider.get());
  }

  /**
   * Writes the field directly, so useCaseHandler must stay reachable from this package. Making it
   * private or renaming it breaks this setter, and each setter below depends on the same rule for
   * its own field.
   */
  public static void injectUseCaseHandler(ShippingRepository instance,
      UseCaseHandler useCaseHandler) {
    // No null check is made, so a null argument is stored as is.
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsInfoShippingMethodsDefaultUC(ShippingRepository instance,
      GetWsInfoShippingMethodsDefaultUC getWsInfoShippingMethodsDefaultUC) {
    instance.getWsInfoShippingMethodsDefaultUC = getWsInfoShippingMethodsDefaultUC;
  }

  public static void injectGetWsShippingMethodsUniqueUC(ShippingRepository instance,
      GetWsShippingMethodsUniqueUC getWsShippingMethodsUniqueUC) {
    instance.getWsShippingMethodsUniqueUC = getWsShippingMethodsUniqueUC;
  }

  public static void injectGetWsNonGrouppedShippingMethodsUniqueUC(ShippingRepository instance,
      GetWsNonGrouppedShippingMethodsUniqueUC getWsNonGrouppedShippingMethodsUniqueUC) {
    instance.getWsNonGrouppedShippingMethodsUniqueUC = getWsNonGrouppedShippingMethodsUniqueUC;
  }

  public static void injectGetWsInfoShippingMethodsByProductIdUC(ShippingRepository instance,
      GetWsInfoShippingMethodsByProductIdUC getWsInfoShippingMethodsByProductIdUC) {
    instance.getWsInfoShippingMethodsByProductIdUC = getWsInfoShippingMethodsByProductIdUC;
  }

  public static void injectGetWsShippingMethodsUC(ShippingRepository instance,
      GetWsShippingMethodsUC getWsShippingMethodsUC) {
    instance.getWsShippingMethodsUC = getWsShippingMethodsUC;
  }

  public static void injectGetWsPromotionUC(ShippingRepository instance,
      GetWsPromotionUC getWsPromotionUC) {
    instance.getWsPromotionUC = getWsPromotionUC;
  }

  /**
   * Hands the repository another repository from this package. This setter only assigns the
   * reference and does nothing to detect the two depending on each other.
   */
  public static void injectCartRepository(ShippingRepository instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  /**
   * Like the other setters, this replaces any value already in the field, so calling it after
   * injectMembers swaps the dependency for that one instance only.
   */
  public static void injectMSpotsManager(ShippingRepository instance, MSpotsManager mSpotsManager) {
    instance.mSpotsManager = mSpotsManager;
  }

  /**
   * Last field filled by injectMembers, so a failure in any earlier provider leaves it unset.
   */
  public static void injectCronosIntegrationManager(ShippingRepository instance,
      CronosIntegrationManager cronosIntegrationManager) {
    instance.cronosIntegrationManager = cronosIntegrationManager;
  }
}
