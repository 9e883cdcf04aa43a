/*
 * Builds AlternativeSizeGuidePresenter instances for Dagger. get creates a presenter with the
 * empty constructor, then fills its four injected fields through the static setters of
 * AlternativeSizeGuidePresenter_MembersInjector, taking one value from each Provider per call. The
 * constructor and create only keep the providers, and nothing is resolved until get runs.
 */
package es.braratra.elvatec.ui.product.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class AlternativeSizeGuidePresenter_Factory implements Factory<AlternativeSizeGuidePresenter> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<MSpotsManager> mSpotsManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  public AlternativeSizeGuidePresenter_Factory(Provider<CategoryManager> categoryManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.mSpotsManagerProvider = mSpotsManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public AlternativeSizeGuidePresenter get() {
    // Fields are injected after construction, so they are still null inside the presenter's
    // constructor, and that constructor must not use them.
    AlternativeSizeGuidePresenter instance = newInstance();
    // Each provider's get is called once per presenter; whether that yields a shared or a new
    // object depends on that provider's binding.
    AlternativeSizeGuidePresenter_MembersInjector.injectCategoryManager(instance, categoryManagerProvider.get());
    AlternativeSizeGuidePresenter_MembersInjector.injectMSpotsManager(instance, mSpotsManagerProvider.get());
    AlternativeSizeGuidePresenter_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    AlternativeSizeGuidePresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    return instance;
  }

  public static AlternativeSizeGuidePresenter_Factory create(
      Provider<CategoryManager> categoryManagerProvider,
      Provider<MSpotsManager> mSpotsManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new AlternativeSizeGuidePresenter_Factory(categoryManagerProvider, mSpotsManagerProvider, sessionDataProvider, useCaseHandlerProvider);
  }

  /**
   * newInstance skips field injection, so a presenter from here keeps null fields until something
   * like MembersInjector fills them.
   */
  public static AlternativeSizeGuidePresenter newInstance() {
    return new AlternativeSizeGuidePresenter();
  }
}
