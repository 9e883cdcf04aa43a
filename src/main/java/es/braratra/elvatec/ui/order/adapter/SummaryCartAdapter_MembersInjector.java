/*
 * Fills the two @Inject fields of SummaryCartAdapter from providers. injectMembers takes one value
 * from each provider and writes it straight into the adapter's package-private fields through the
 * static helpers. Those helpers can also be called with values of the caller's own choosing.
 * create is a plain factory for the same object.
 */
package es.braratra.elvatec.ui.order.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class SummaryCartAdapter_MembersInjector implements MembersInjector<SummaryCartAdapter> {
  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public SummaryCartAdapter_MembersInjector(Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<SummaryCartAdapter> create(
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new SummaryCartAdapter_MembersInjector(multimediaManagerProvider, formatManagerProvider);
  }

  @Override
  public void injectMembers(SummaryCartAdapter instance) {
    // Each call asks the providers again; whether that returns a fresh or a shared object depends
    // on how each provider is scoped.
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectMultimediaManager(SummaryCartAdapter instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectFormatManager(SummaryCartAdapter instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
