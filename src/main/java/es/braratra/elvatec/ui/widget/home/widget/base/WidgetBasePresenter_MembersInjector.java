/*
 * Fills the five injected fields of a WidgetBasePresenter for Dagger. The constructor, or create,
 * keeps one provider per dependency. injectMembers then asks each provider for a value and assigns
 * it through the static inject methods. It does this in a fixed order: navigation, dashboard, use
 * case handler, product-detail use case, analytics.
 */
package es.braratra.elvatec.ui.widget.home.widget.base;

import dagger.MembersInjector;

import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsProductDetailUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.BaseContract;

import javax.inject.Provider;

public final class WidgetBasePresenter_MembersInjector<T extends BaseContract.View> implements MembersInjector<WidgetBasePresenter<T>> {

    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<DashboardManager> dashboardManagerProvider;
    private final Provider<UseCaseHandler> useCaseHandlerProvider;
    private final Provider<GetWsProductDetailUC> getWsProductDetailUCProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public WidgetBasePresenter_MembersInjector(Provider<NavigationManager> navigationManagerProvider, Provider<DashboardManager> dashboardManagerProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsProductDetailUC> getWsProductDetailUCProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.dashboardManagerProvider = dashboardManagerProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
        this.getWsProductDetailUCProvider = getWsProductDetailUCProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static <T extends BaseContract.View> MembersInjector<WidgetBasePresenter<T>> create(Provider<NavigationManager> navigationManagerProvider, Provider<DashboardManager> dashboardManagerProvider, Provider<UseCaseHandler> useCaseHandlerProvider, Provider<GetWsProductDetailUC> getWsProductDetailUCProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new WidgetBasePresenter_MembersInjector<T>(navigationManagerProvider, dashboardManagerProvider, useCaseHandlerProvider, getWsProductDetailUCProvider, analyticsManagerProvider);
    }

    /**
     * Calls get() on every provider per injected instance, so whether presenters share a
     * dependency depends on how each provider is scoped.
     */
    @Override
    public void injectMembers(WidgetBasePresenter<T> instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectDashboardManager(instance, dashboardManagerProvider.get());
        injectUseCaseHandler(instance, useCaseHandlerProvider.get());
        injectGetWsProductDetailUC(instance, getWsProductDetailUCProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    /**
     * Writes the field directly; this works because the presenter's fields are package-visible or
     * protected and this class is in the same package, and the methods are public so each field
     * can also be set on its own.
     */
    public static <T extends BaseContract.View> void injectNavigationManager(WidgetBasePresenter<T> instance, NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static <T extends BaseContract.View> void injectDashboardManager(WidgetBasePresenter<T> instance, DashboardManager dashboardManager) {
        instance.dashboardManager = dashboardManager;
    }

    public static <T extends BaseContract.View> void injectUseCaseHandler(WidgetBasePresenter<T> instance, UseCaseHandler useCaseHandler) {
        instance.useCaseHandler = useCaseHandler;
    }

    public static <T extends BaseContract.View> void injectGetWsProductDetailUC(WidgetBasePresenter<T> instance, GetWsProductDetailUC getWsProductDetailUC) {
        instance.getWsProductDetailUC = getWsProductDetailUC;
    }

    public static <T extends BaseContract.View> void injectAnalyticsManager(WidgetBasePresenter<T> instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
