/*
 * Dagger members injector that fills CategoryManager's two @Inject fields from their providers.
 */
package es.braratra.elvatec.ui.category.controller;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryManager_MembersInjector implements MembersInjector<CategoryManager> {
  private final Provider<GetWsCategoryListUC> getWsCategoryListUCProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CategoryManager_MembersInjector(Provider<GetWsCategoryListUC> getWsCategoryListUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.getWsCategoryListUCProvider = getWsCategoryListUCProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CategoryManager> create(
      Provider<GetWsCategoryListUC> getWsCategoryListUCProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CategoryManager_MembersInjector(getWsCategoryListUCProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CategoryManager instance) {
    injectGetWsCategoryListUC(instance, getWsCategoryListUCProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Static entry points let a component inject a single field with an already-obtained value.
  public static void injectGetWsCategoryListUC(CategoryManager instance,
      GetWsCategoryListUC getWsCategoryListUC) {
    instance.getWsCategoryListUC = getWsCategoryListUC;
  }

  public static void injectAnalyticsManager(CategoryManager instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
