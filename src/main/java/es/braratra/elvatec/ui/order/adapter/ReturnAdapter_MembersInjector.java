/*
 * Fills the four @Inject fields of ReturnAdapter from their providers. The constructor, or create,
 * stores one provider per field. injectMembers asks each provider for a value and writes it
 * directly into the adapter's package-private fields, in the order returnManager, sessionData,
 * multimediaManager, formatManager. The static inject methods make the same single-field writes
 * and can be used on their own with values obtained elsewhere.
 */
package es.braratra.elvatec.ui.order.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

/**
 * Injects returnManager, sessionData, multimediaManager and formatManager into ReturnAdapter.
 */
public final class ReturnAdapter_MembersInjector implements MembersInjector<ReturnAdapter> {
  /**
   * Held for the injector's whole life; each injectMembers call asks it for a value again.
   */
  private final Provider<ReturnManager> returnManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public ReturnAdapter_MembersInjector(Provider<ReturnManager> returnManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.returnManagerProvider = returnManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ReturnAdapter> create(Provider<ReturnManager> returnManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new ReturnAdapter_MembersInjector(returnManagerProvider, sessionDataProvider,
        multimediaManagerProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(ReturnAdapter instance) {
    // Every field is written in this one call, so after it returns the adapter has returnManager
    // available for init.
    injectReturnManager(instance, returnManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * Writes the field directly, with no null check on the value.
   */
  public static void injectReturnManager(ReturnAdapter instance, ReturnManager returnManager) {
    instance.returnManager = returnManager;
  }

  public static void injectSessionData(ReturnAdapter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMultimediaManager(ReturnAdapter instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectFormatManager(ReturnAdapter instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
