/*
 * Sets the multimediaManager field of a BookingListAdapter from a Dagger Provider. injectMembers
 * asks the provider for a value on each call and hands it to injectMultimediaManager, which can
 * also be called directly with a manager already in hand.
 */
package es.braratra.elvatec.ui.book.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.MultimediaManager;

import javax.inject.Provider;

/**
 * Injects multimediaManager into BookingListAdapter.
 */
public final class BookingListAdapter_MembersInjector
    implements MembersInjector<BookingListAdapter> {
  private final Provider<MultimediaManager> multimediaManagerProvider;

  public BookingListAdapter_MembersInjector(Provider<MultimediaManager> multimediaManagerProvider) {
    this.multimediaManagerProvider = multimediaManagerProvider;
  }

  public static MembersInjector<BookingListAdapter> create(
      Provider<MultimediaManager> multimediaManagerProvider) {
    return new BookingListAdapter_MembersInjector(multimediaManagerProvider);
  }

  @Override
  public void injectMembers(BookingListAdapter instance) {
    injectMultimediaManager(instance, multimediaManagerProvider.get());
  }

  public static void injectMultimediaManager(BookingListAdapter instance,
      MultimediaManager multimediaManager) {
    // Writes the field directly, so the field has to stay non-private and the adapter has to stay
    // in this package.
    instance.multimediaManager = multimediaManager;
  }
}
