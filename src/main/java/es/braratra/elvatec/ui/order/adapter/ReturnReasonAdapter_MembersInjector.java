/*
 * Fills the four @Inject fields of ReturnReasonAdapter, including the SelectReturnReasonContract
 * presenter, from their providers. The constructor, or create, stores one provider per field.
 * injectMembers asks each provider for a value and writes it directly into the adapter's
 * package-private fields, in the order returnManager, presenter, sessionData, multimediaManager.
 * The static inject methods make the same single-field writes, so a field can be set on its own
 * with a value obtained elsewhere.
 */
package es.braratra.elvatec.ui.order.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.ui.order.contract.SelectReturnReasonContract;

import javax.inject.Provider;

/**
 * Injects returnManager, presenter, sessionData and multimediaManager into ReturnReasonAdapter.
 */
public final class ReturnReasonAdapter_MembersInjector
    implements MembersInjector<ReturnReasonAdapter> {
  /**
   * Each provider is held for the injector's whole life and asked again on every injectMembers
   * call.
   */
  private final Provider<ReturnManager> returnManagerProvider;

  private final Provider<SelectReturnReasonContract.Presenter> presenterProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  public ReturnReasonAdapter_MembersInjector(Provider<ReturnManager> returnManagerProvider,
      Provider<SelectReturnReasonContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    this.returnManagerProvider = returnManagerProvider;
    this.presenterProvider = presenterProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ReturnReasonAdapter> create(
      Provider<ReturnManager> returnManagerProvider,
      Provider<SelectReturnReasonContract.Presenter> presenterProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider) {
    return new ReturnReasonAdapter_MembersInjector(returnManagerProvider, presenterProvider,
        sessionDataProvider, multimediaManagerProvider);
  }

  @Override
  public void injectMembers(ReturnReasonAdapter instance) {
    // Each get call may return a new or shared instance, depending on how the provider is scoped.
    injectReturnManager(instance, returnManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
  }

  public static void injectReturnManager(ReturnReasonAdapter instance,
      ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }

  /**
   * Writes the field directly, with no null check on the presenter.
   */
  public static void injectPresenter(ReturnReasonAdapter instance,
      SelectReturnReasonContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionData(ReturnReasonAdapter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMultimediaManager(ReturnReasonAdapter instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }
}
