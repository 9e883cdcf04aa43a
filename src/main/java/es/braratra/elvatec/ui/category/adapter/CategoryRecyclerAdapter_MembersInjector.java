/*
 * Assigns four dependencies to a CategoryRecyclerAdapter by writing its fields directly:
 * presenter, multimedia manager, analytics manager and session data. The constructor and create
 * only store the providers and resolve nothing. Each injectMembers call asks every provider for a
 * value and hands it to the matching static inject method. Those static methods can also be called
 * alone to set one field without going through a provider. Because they assign fields directly,
 * the adapter's fields cannot be private.
 */
package es.braratra.elvatec.ui.category.adapter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.MultimediaManager;
import es.braratra.elvatec.ui.category.contract.CategoryListContract;

import javax.inject.Provider;

public final class CategoryRecyclerAdapter_MembersInjector
        implements MembersInjector<CategoryRecyclerAdapter> {
    private final Provider<CategoryListContract.Presenter> presenterProvider;

    private final Provider<MultimediaManager> multimediaManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<SessionData> sessionDataProvider;

    public CategoryRecyclerAdapter_MembersInjector(
            Provider<CategoryListContract.Presenter> presenterProvider,
            Provider<MultimediaManager> multimediaManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SessionData> sessionDataProvider) {
        this.presenterProvider = presenterProvider;
        this.multimediaManagerProvider = multimediaManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sessionDataProvider = sessionDataProvider;
    }

    /**
     * Equivalent to the constructor; no provider is called until injectMembers runs.
     */
    public static MembersInjector<CategoryRecyclerAdapter> create(
            Provider<CategoryListContract.Presenter> presenterProvider,
            Provider<MultimediaManager> multimediaManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<SessionData> sessionDataProvider) {
        return new CategoryRecyclerAdapter_MembersInjector(
                presenterProvider, multimediaManagerProvider, analyticsManagerProvider, sessionDataProvider);
    }

    @Override
    public void injectMembers(CategoryRecyclerAdapter instance) {
        // Each provider's get is called once per injection, in this order; if one throws, the
        // fields after it stay unassigned.
        injectPresenter(instance, presenterProvider.get());
        injectMultimediaManager(instance, multimediaManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectSessionData(instance, sessionDataProvider.get());
    }

    /**
     * Writes the adapter field as given, with no null check, so passing null leaves the field
     * null.
     */
    public static void injectPresenter(
            CategoryRecyclerAdapter instance, CategoryListContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMultimediaManager(
            CategoryRecyclerAdapter instance, MultimediaManager multimediaManager) {
        instance.multimediaManager = multimediaManager;
    }

    public static void injectAnalyticsManager(
            CategoryRecyclerAdapter instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectSessionData(
            CategoryRecyclerAdapter instance, SessionData sessionData) {
        instance.sessionData = sessionData;
    }
}
