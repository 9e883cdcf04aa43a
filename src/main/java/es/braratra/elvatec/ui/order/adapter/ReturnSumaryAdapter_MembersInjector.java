/*
 * Fills the four injected fields of a ReturnSumaryAdapter from providers held since construction.
 * Each injectMembers call asks every provider for a value once, in a fixed order (return manager,
 * presenter, session data, multimedia manager), and hands each value to a static setter that
 * writes the adapter field directly. Because those setters assign fields from outside the class,
 * the adapter's fields must not be private. The static setters can also be called on their own to
 * set a single field without the others.
 */
package es.braratra.elvatec.ui.order.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;

import javax.inject.Provider;

public final class ReturnSumaryAdapter_MembersInjector implements MembersInjector<ReturnSumaryAdapter> {
  /**
   * Consulted again on every injectMembers call, so whether adapters share one ReturnManager
   * depends on how this provider is scoped.
   */
  private final Provider<ReturnManager> returnManagerProvider;

  private final Provider<SelectReturnReasonContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  public ReturnSumaryAdapter_MembersInjector(
      Provider<ReturnManager> returnManagerProvider,
      Provider<SelectReturnReasonContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    this.returnManagerProvider = returnManagerProvider;
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  /**
   * Static factory that does nothing but build a new injector around the four providers.
   */
  public static MembersInjector<ReturnSumaryAdapter> create(
      Provider<ReturnManager> returnManagerProvider,
      Provider<SelectReturnReasonContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    return new ReturnSumaryAdapter_MembersInjector(returnManagerProvider, presenterProvider, sessionDataProvider, multimediaManagerProvider);
  }

  @Override
  public void injectMembers(ReturnSumaryAdapter instance) {
    // The order of these calls is also the order in which the providers are asked for values,
    // which matters only if obtaining a value has side effects.
    injectReturnManager(instance, returnManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
  }

  /**
   * Assigns straight to the field with no null check, so a null argument leaves the adapter
   * without a return manager.
   */
  public static void injectReturnManager(ReturnSumaryAdapter instance, ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }

  public static void injectPresenter(ReturnSumaryAdapter instance,
      SelectReturnReasonContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(ReturnSumaryAdapter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMultimediaManager(ReturnSumaryAdapter instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }
}
