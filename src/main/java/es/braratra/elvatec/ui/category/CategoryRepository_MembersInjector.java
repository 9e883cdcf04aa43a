/*
 * Sets the four package-visible injected fields of CategoryRepository from one Provider each:
 * injectMembers takes a value from every provider and assigns it through a static setter that can
 * also be called on its own.
 */
package es.braratra.elvatec.ui.category;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

/**
 * Providers are kept rather than values, so each injectMembers call asks them again and may
 * receive new instances, depending on how each is scoped.
 */
public final class CategoryRepository_MembersInjector implements MembersInjector<CategoryRepository> {
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<GetWsCategoryListUC> mGetWsCategoryListUCProvider;

  private final Provider<GetWsCategoryUC> mGetWsCategoryUCProvider;

  private final Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider;

  public CategoryRepository_MembersInjector(Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsCategoryListUC> mGetWsCategoryListUCProvider,
      Provider<GetWsCategoryUC> mGetWsCategoryUCProvider,
      Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mGetWsCategoryListUCProvider = mGetWsCategoryListUCProvider;
    this.mGetWsCategoryUCProvider = mGetWsCategoryUCProvider;
    this.getAkamaiTimeUCProvider = getAkamaiTimeUCProvider;
  }

  public static MembersInjector<CategoryRepository> create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<GetWsCategoryListUC> mGetWsCategoryListUCProvider,
      Provider<GetWsCategoryUC> mGetWsCategoryUCProvider,
      Provider<GetAkamaiTimeUC> getAkamaiTimeUCProvider) {
    return new CategoryRepository_MembersInjector(mUseCaseHandlerProvider, mGetWsCategoryListUCProvider, mGetWsCategoryUCProvider, getAkamaiTimeUCProvider);
  }

  @Override
  public void injectMembers(CategoryRepository instance) {
    // Fields are set in declaration order, each with the provider's value as returned, null
    // included.
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMGetWsCategoryListUC(instance, mGetWsCategoryListUCProvider.get());
    injectMGetWsCategoryUC(instance, mGetWsCategoryUCProvider.get());
    injectGetAkamaiTimeUC(instance, getAkamaiTimeUCProvider.get());
  }

  /**
   * Each static setter writes one field directly, which works only because the field is not
   * private and this class shares its package.
   */
  public static void injectMUseCaseHandler(CategoryRepository instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMGetWsCategoryListUC(CategoryRepository instance,
      GetWsCategoryListUC mGetWsCategoryListUC) {
    instance.mGetWsCategoryListUC = mGetWsCategoryListUC;
  }

  public static void injectMGetWsCategoryUC(CategoryRepository instance,
      GetWsCategoryUC mGetWsCategoryUC) {
    instance.mGetWsCategoryUC = mGetWsCategoryUC;
  }

  public static void injectGetAkamaiTimeUC(CategoryRepository instance,
      GetAkamaiTimeUC getAkamaiTimeUC) {
    instance.getAkamaiTimeUC = getAkamaiTimeUC;
  }
}
