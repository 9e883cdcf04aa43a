/*
 * Fills the SessionData, CartManager and FormatManager fields of a SummaryCartFragment from three
 * providers, as a Dagger MembersInjector. The constructor or create stores the providers.
 * injectMembers takes one instance from each, in that order, and assigns it through the matching
 * static method.
 */
package es.braratra.elvatec.ui.order.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.util.FormatManager;

import javax.inject.Provider;

public final class SummaryCartFragment_MembersInjector implements MembersInjector<SummaryCartFragment> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<FormatManager> formatManagerProvider;

  public SummaryCartFragment_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider, Provider<FormatManager> formatManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.formatManagerProvider = formatManagerProvider;
  }

  public static MembersInjector<SummaryCartFragment> create(
      Provider<SessionData> sessionDataProvider, Provider<CartManager> cartManagerProvider,
      Provider<FormatManager> formatManagerProvider) {
    return new SummaryCartFragment_MembersInjector(sessionDataProvider, cartManagerProvider, formatManagerProvider);
  }

  /**
   * Every call overwrites all three fields with fresh get() results from the providers.
   */
  @Override
  public void injectMembers(SummaryCartFragment instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectFormatManager(instance, formatManagerProvider.get());
  }

  /**
   * Assigns the fragment's package-visible field directly, with no null check.
   */
  public static void injectSessionData(SummaryCartFragment instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectCartManager(SummaryCartFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectFormatManager(SummaryCartFragment instance, FormatManager formatManager) {
    instance.formatManager = formatManager;
  }
}
