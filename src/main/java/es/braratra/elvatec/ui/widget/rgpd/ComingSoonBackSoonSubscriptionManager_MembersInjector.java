/*
 * Sets the use case handler and the subscription use case on an already built
 * ComingSoonBackSoonSubscriptionManager. The values come from two providers held since
 * construction. injectMembers fetches one value from each provider and passes it to the static
 * setters. The factory calls those same setters after it constructs a manager, so both injection
 * routes assign the fields in the same way.
 */
package es.braratra.elvatec.ui.widget.rgpd;

import dagger.MembersInjector;

import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.legal.ComingBackSoonSubscriptionUC;

import javax.inject.Provider;

public final class ComingSoonBackSoonSubscriptionManager_MembersInjector implements MembersInjector<ComingSoonBackSoonSubscriptionManager> {
  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<ComingBackSoonSubscriptionUC> mComingBackSoonSubscriptionUCProvider;

  public ComingSoonBackSoonSubscriptionManager_MembersInjector(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<ComingBackSoonSubscriptionUC> mComingBackSoonSubscriptionUCProvider) {
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mComingBackSoonSubscriptionUCProvider = mComingBackSoonSubscriptionUCProvider;
  }

  public static MembersInjector<ComingSoonBackSoonSubscriptionManager> create(
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<ComingBackSoonSubscriptionUC> mComingBackSoonSubscriptionUCProvider) {
    return new ComingSoonBackSoonSubscriptionManager_MembersInjector(mUseCaseHandlerProvider, mComingBackSoonSubscriptionUCProvider);
  }

  @Override
  public void injectMembers(ComingSoonBackSoonSubscriptionManager instance) {
    // Fetches a fresh value from each provider on every call, so repeated injection can replace
    // earlier objects unless the providers are scoped.
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMComingBackSoonSubscriptionUC(instance, mComingBackSoonSubscriptionUCProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which is why this class lives in the manager's
   * package.
   */
  public static void injectMUseCaseHandler(ComingSoonBackSoonSubscriptionManager instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  /**
   * Takes the use case value as given, with no null check. A null from the provider leaves the
   * manager unable to run requests.
   */
  public static void injectMComingBackSoonSubscriptionUC(
      ComingSoonBackSoonSubscriptionManager instance,
      ComingBackSoonSubscriptionUC mComingBackSoonSubscriptionUC) {
    instance.mComingBackSoonSubscriptionUC = mComingBackSoonSubscriptionUC;
  }
}
