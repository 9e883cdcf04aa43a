/*
 * Fills the four @Inject fields of an existing AlternativeSizeGuidePresenter. injectMembers asks
 * each stored Provider for a value and writes it through a static setter, one setter per field.
 * AlternativeSizeGuidePresenter_Factory reuses the same setters right after it constructs a
 * presenter. The setters assign the presenter's package-private fields directly, which only works
 * from within the presenter's package.
 */
package es.braratra.elvatec.ui.product.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class AlternativeSizeGuidePresenter_MembersInjector implements MembersInjector<AlternativeSizeGuidePresenter> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  public AlternativeSizeGuidePresenter_MembersInjector(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  public static MembersInjector<AlternativeSizeGuidePresenter> create(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new AlternativeSizeGuidePresenter_MembersInjector(categoryManagerProvider, mSpotsManagerProvider, sessionDataProvider, useCaseHandlerProvider);
  }

  /**
   * Calling this on a presenter that is already injected overwrites all four fields with fresh
   * provider values.
   */
  @Override
  public void injectMembers(AlternativeSizeGuidePresenter instance) {
    injectCategoryManager(instance, categoryManagerProvider.get());
    injectMSpotsManager(instance, mSpotsManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null from the provider is stored as it is.
   */
  public static void injectCategoryManager(AlternativeSizeGuidePresenter instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectMSpotsManager(AlternativeSizeGuidePresenter instance,
      MSpotsManager mSpotsManager) {
    // mSpotsManager is the only injected field that the presenter's code here calls, so a null
    // here makes requestSizeSpot throw once initializeView runs.
    instance.mSpotsManager = mSpotsManager;
  }

  public static void injectSessionData(AlternativeSizeGuidePresenter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(AlternativeSizeGuidePresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }
}
