/*
 * Supplies ComingSoonBackSoonSubscriptionManager instances to Dagger. get() builds the manager
 * with its empty constructor, then sets both use case fields through the members injector's static
 * setters, taking one value from each provider per call. create wraps the two providers.
 * newInstance builds a manager without any injection.
 */
package es.braratra.elvatec.ui.widget.rgpd;

import dagger.internal.Factory;

import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.legal.ComingBackSoonSubscriptionUC;

import javax.inject.Provider;

public final class ComingSoonBackSoonSubscriptionManager_Factory implements Factory<ComingSoonBackSoonSubscriptionManager> {
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<ComingBackSoonSubscriptionUC> mComingBackSoonSubscriptionUCProvider;

  public ComingSoonBackSoonSubscriptionManager_Factory(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<ComingBackSoonSubscriptionUC> mComingBackSoonSubscriptionUCProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mComingBackSoonSubscriptionUCProvider = mComingBackSoonSubscriptionUCProvider;
  }

  @Override
  public ComingSoonBackSoonSubscriptionManager get() {
    // The new instance has null fields until the next two lines run, and the request methods need
    // both of them.
    ComingSoonBackSoonSubscriptionManager instance = newInstance();
    ComingSoonBackSoonSubscriptionManager_MembersInjector.injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    ComingSoonBackSoonSubscriptionManager_MembersInjector.injectMComingBackSoonSubscriptionUC(instance, mComingBackSoonSubscriptionUCProvider.get());
    return instance;
  }

  public static ComingSoonBackSoonSubscriptionManager_Factory create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<ComingBackSoonSubscriptionUC> mComingBackSoonSubscriptionUCProvider) {
    return new ComingSoonBackSoonSubscriptionManager_Factory(mUseCaseHandlerProvider, mComingBackSoonSubscriptionUCProvider);
  }

  /**
   * Returns a manager whose fields are unset; a caller using it must inject them itself.
   */
  public static ComingSoonBackSoonSubscriptionManager newInstance() {
    return new ComingSoonBackSoonSubscriptionManager();
  }
}
