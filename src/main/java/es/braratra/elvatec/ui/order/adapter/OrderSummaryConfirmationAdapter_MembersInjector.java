/*
 * Fills the @Inject fields of OrderSummaryConfirmationAdapter from three providers. The
 * constructor, or create, stores the providers. injectMembers then asks each provider for a value
 * and writes it directly into the adapter's package-private fields, which is why this class shares
 * the adapter's package. The static inject methods make the same single-field writes with values
 * obtained elsewhere.
 */
package es.braratra.elvatec.ui.order.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

/**
 * Injects sessionData, multimediaManager and formatManager into OrderSummaryConfirmationAdapter.
 */
public final class OrderSummaryConfirmationAdapter_MembersInjector
    implements MembersInjector<OrderSummaryConfirmationAdapter> {
  /**
   * One provider per injected field, held for the injector's whole life and asked again on every
   * injectMembers call.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public OrderSummaryConfirmationAdapter_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<OrderSummaryConfirmationAdapter> create(
      Provider<SessionData> sessionDataProvider,
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new OrderSummaryConfirmationAdapter_MembersInjector(sessionDataProvider,
        multimediaManagerProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(OrderSummaryConfirmationAdapter instance) {
    // Each call asks its provider anew, so whether adapters share one instance depends on how the
    // provider is scoped.
    injectSessionData(instance, sessionDataProvider.get());
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * Writes the field directly, with no null check on the value.
   */
  public static void injectSessionData(OrderSummaryConfirmationAdapter instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMultimediaManager(OrderSummaryConfirmationAdapter instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectFormatManager(OrderSummaryConfirmationAdapter instance,
      FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
