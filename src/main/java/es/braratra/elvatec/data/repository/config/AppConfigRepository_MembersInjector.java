/*
 * Copies nine dependencies from Dagger Providers into the fields of an AppConfigRepository that
 * already exists. The constructor or create stores the providers, and injectMembers later asks
 * each one for a value with get(). Each value goes to a matching static inject method, which
 * writes a single field. The providers are only read when injectMembers runs, so each injection
 * sees whatever they return at that moment. The static inject methods can also be called alone to
 * set one field by hand, for example with a test double.
 */
package es.braratra.elvatec.data.repository.config;

import dagger.MembersInjector;

import es.braratra.elvatec.data.logic.SpecialSalesChecker;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.task.usecases.CallWsShowPrivateSalesUC;
import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC;
import es.braratra.elvatec.task.usecases.GetWsCmsConfigUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.CategoryRepository;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for AppConfigRepository by writing its fields directly.
 * Those fields must therefore stay non-private and keep these names and types, or the assignments
 * below no longer compile.
 */
public final class AppConfigRepository_MembersInjector implements MembersInjector<AppConfigRepository> {
  /**
   * Each provider stays unresolved until injectMembers runs. The constructor never calls any of
   * them.
   */
  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsCmsConfigUC> getWsCmsConfigUCProvider;

  private final Provider<CMSTranslationsRepository> cMSTranslationsRepositoryProvider;

  /**
   * Supplies a CallWsShowPrivateSalesUC, which ends up in the field named updateShowPrivateSales.
   */
  private final Provider<CallWsShowPrivateSalesUC> updateShowPrivateSalesProvider;

  private final Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider;

  private final Provider<CMSRepository> cmsRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SpecialSalesChecker> specialSalesCheckerProvider;

  /**
   * Stores the nine providers as given, without checking them. A null provider only fails later,
   * with a NullPointerException when injectMembers calls get() on it.
   */
  public AppConfigRepository_MembersInjector(Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCmsConfigUC> getWsCmsConfigUCProvider,
      Provider<CMSTranslationsRepository> cMSTranslationsRepositoryProvider,
      Provider<CallWsShowPrivateSalesUC> updateShowPrivateSalesProvider,
      Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider,
      Provider<CMSRepository> cmsRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SpecialSalesChecker> specialSalesCheckerProvider) {
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsCmsConfigUCProvider = getWsCmsConfigUCProvider;
    this.cMSTranslationsRepositoryProvider = cMSTranslationsRepositoryProvider;
    this.updateShowPrivateSalesProvider = updateShowPrivateSalesProvider;
    this.getAkamaiTimeUCProvider = getAkamaiTimeUCProvider;
    this.cmsRepositoryProvider = cmsRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.specialSalesCheckerProvider = specialSalesCheckerProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and returns the
   * injector through the MembersInjector interface.
   */
  public static MembersInjector<AppConfigRepository> create(
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsCmsConfigUC> getWsCmsConfigUCProvider,
      Provider<CMSTranslationsRepository> cMSTranslationsRepositoryProvider,
      Provider<CallWsShowPrivateSalesUC> updateShowPrivateSalesProvider,
      Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider,
      Provider<CMSRepository> cmsRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SpecialSalesChecker> specialSalesCheckerProvider) {
    return new AppConfigRepository_MembersInjector(useCaseHandlerProvider, getWsCmsConfigUCProvider, cMSTranslationsRepositoryProvider, updateShowPrivateSalesProvider, getAkamaiTimeUCProvider, cmsRepositoryProvider, categoryRepositoryProvider, productRepositoryProvider, specialSalesCheckerProvider);
  }

  /**
   * Resolves the providers one at a time in declaration order and assigns each result at once. If
   * a provider throws, the fields before it are already set and the rest keep their old values. A
   * null instance throws a NullPointerException at the first assignment, after the first provider
   * has already been asked for its value.
   */
  @Override
  public void injectMembers(AppConfigRepository instance) {
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsCmsConfigUC(instance, getWsCmsConfigUCProvider.get());
    injectCMSTranslationsRepository(instance, cMSTranslationsRepositoryProvider.get());
    injectUpdateShowPrivateSales(instance, updateShowPrivateSalesProvider.get());
    injectGetAkamaiTimeUC(instance, getAkamaiTimeUCProvider.get());
    injectCmsRepository(instance, cmsRepositoryProvider.get());
    injectCategoryRepository(instance, categoryRepositoryProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectSpecialSalesChecker(instance, specialSalesCheckerProvider.get());
  }

  /**
   * Each static inject method overwrites one field with the given value, null included, and does
   * nothing else.
   */
  public static void injectUseCaseHandler(AppConfigRepository instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  public static void injectGetWsCmsConfigUC(AppConfigRepository instance,
      GetWsCmsConfigUC getWsCmsConfigUC) {
    instance.getWsCmsConfigUC = getWsCmsConfigUC;
  }

  public static void injectCMSTranslationsRepository(AppConfigRepository instance,
      CMSTranslationsRepository CMSTranslationsRepository) {
    // The parameter and the target field are both named CMSTranslationsRepository, like their
    // type. The right side is the parameter and the left side is the field on instance.
    instance.CMSTranslationsRepository = CMSTranslationsRepository;
  }

  public static void injectUpdateShowPrivateSales(AppConfigRepository instance,
      CallWsShowPrivateSalesUC updateShowPrivateSales) {
    instance.updateShowPrivateSales = updateShowPrivateSales;
  }

  public static void injectGetAkamaiTimeUC(AppConfigRepository instance,
      GetAkamaiTimeUC getAkamaiTimeUC) {
    instance.getAkamaiTimeUC = getAkamaiTimeUC;
  }

  public static void injectCmsRepository(AppConfigRepository instance,
      CMSRepository cmsRepository) {
    instance.cmsRepository = cmsRepository;
  }

  public static void injectCategoryRepository(AppConfigRepository instance,
      CategoryRepository categoryRepository) {
    instance.categoryRepository = categoryRepository;
  }

  public static void injectProductRepository(AppConfigRepository instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectSpecialSalesChecker(AppConfigRepository instance,
      SpecialSalesChecker specialSalesChecker) {
    instance.specialSalesChecker = specialSalesChecker;
  }
}
