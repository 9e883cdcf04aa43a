/*
 * Sets the presenter and HomeAnalyticManager fields of a WidgetListFragment from two Providers.
 * injectMembers asks each Provider for an instance on every call, so whether the same object is
 * reused depends on the Provider. The static inject methods assign a single field from an instance
 * the caller already holds.
 */
package es.braratra.elvatec.ui.widget.home.view.fragment;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.analytic.HomeAnalyticManager;
import es.braratra.elvatec.ui.widget.home.presenter.WidgetListPresenter;

import javax.inject.Provider;

public final class WidgetListFragment_MembersInjector implements MembersInjector<WidgetListFragment> {
  private final Provider<WidgetListPresenter> presenterProvider;

  private final Provider<HomeAnalyticManager> mHomeAnalyticManagerProvider;

  public WidgetListFragment_MembersInjector(
      Provider<WidgetListPresenter> presenterProvider,
      Provider<HomeAnalyticManager> mHomeAnalyticManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.mHomeAnalyticManagerProvider = mHomeAnalyticManagerProvider;
  }

  public static MembersInjector<WidgetListFragment> create(
      Provider<WidgetListPresenter> presenterProvider,
      Provider<HomeAnalyticManager> mHomeAnalyticManagerProvider) {
    return new WidgetListFragment_MembersInjector(presenterProvider, mHomeAnalyticManagerProvider);
  }

  @Override
  public void injectMembers(WidgetListFragment instance) {
    // The presenter is assigned before the analytics manager; both fields are package-private,
    // which is why this class sits in the fragment's package.
    injectPresenter(instance, presenterProvider.get());
    injectMHomeAnalyticManager(instance, mHomeAnalyticManagerProvider.get());
  }

  public static void injectPresenter(WidgetListFragment instance, WidgetListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMHomeAnalyticManager(WidgetListFragment instance,
      HomeAnalyticManager mHomeAnalyticManager) {
    instance.mHomeAnalyticManager = mHomeAnalyticManager;
  }
}
