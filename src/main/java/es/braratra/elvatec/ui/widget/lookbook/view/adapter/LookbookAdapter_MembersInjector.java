/*
 * Sets the two manager fields of a LookbookAdapter from providers. injectMembers pulls one value
 * from each provider per call and passes it to the static setters. These write the adapter's
 * package-visible fields directly, and can also be called on their own with a ready value.
 */
package es.braratra.elvatec.ui.widget.lookbook.view.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;

import javax.inject.Provider;

/**
 * Injects multimediaManager and analyticsManager into LookbookAdapter.
 */
public final class LookbookAdapter_MembersInjector implements MembersInjector<LookbookAdapter> {
  private final Provider<MultimediaManager> multimediaManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LookbookAdapter_MembersInjector(Provider<MultimediaManager> multimediaManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.multimediaManagerProvider = multimediaManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<LookbookAdapter> create(
      Provider<MultimediaManager> multimediaManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LookbookAdapter_MembersInjector(multimediaManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(LookbookAdapter instance) {
    // get() is called on every injection, so whether the adapter gets a shared or a fresh manager
    // depends only on how each provider is scoped.
    injectMultimediaManager(instance, multimediaManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectMultimediaManager(LookbookAdapter instance,
      MultimediaManager multimediaManager) {
    instance.multimediaManager = multimediaManager;
  }

  public static void injectAnalyticsManager(LookbookAdapter instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
