/*
 * Supplies SummaryView with its FormatManager for Dagger. injectMembers takes one instance from
 * the provider on each call and assigns it to the view's formatManager field through the static
 * injectFormatManager. A component can also call injectFormatManager directly when it already
 * holds an instance.
 */
package es.braratra.elvatec.ui.widget;

import dagger.MembersInjector;

import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class SummaryView_MembersInjector implements MembersInjector<SummaryView> {
  private final Provider<FormatManager> formatManagerProvider;

  public SummaryView_MembersInjector(Provider<FormatManager> formatManagerProvider) {
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<SummaryView> create(
      Provider<FormatManager> formatManagerProvider) {
    return new SummaryView_MembersInjector(formatManagerProvider);
  }

  @Override
  public void injectMembers(SummaryView instance) {
    injectFormatManager(instance, formatManagerProvider.get());
  }

  public static void injectFormatManager(SummaryView instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
