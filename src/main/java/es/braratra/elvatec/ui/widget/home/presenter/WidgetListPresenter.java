/*
 * Loads the home widget list for a view. onCreateView stores the view, shows the loading state and
 * runs GetHomeWidgetUC through the UseCaseHandler. The callback later hides loading and passes on
 * either the widget list or the error description. Both callbacks check isFinished() before
 * touching the view, and the fields must be filled by injection first.
 */
package es.braratra.elvatec.ui.widget.home.presenter;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.task.usecases.GetHomeWidgetUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.widget.home.contract.HomeWidgetContract;

import javax.inject.Inject;

public class WidgetListPresenter extends BasePresenter<HomeWidgetContract.View> {

    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetHomeWidgetUC getHomeWidgetUC;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    SessionData sessionData;

    @Inject
    public WidgetListPresenter() {
    }

    /**
     * Behaves like the two-argument form with a null category id.
     */
    public void onCreateView(HomeWidgetContract.View view) {
        onCreateView(view, null);
    }

    /**
     * Must run after injection, since it uses useCaseHandler at once; the view is assigned before
     * execute so the callbacks can reach it.
     */
    public void onCreateView(HomeWidgetContract.View view, String categoryId) {
        this.view = view;
        this.view.setLoading(true);
        useCaseHandler.execute(getHomeWidgetUC(), new GetHomeWidgetUC.RequestValues(categoryId), new UseCaseUiCallback<GetHomeWidgetUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetHomeWidgetUC.ResponseValue result) {
                // When isFinished() is true the result is dropped and the view is left as it is,
                // loading indicator included.
                if(!isFinished()) {
                    WidgetListPresenter.this.view.setLoading(false);
                    WidgetListPresenter.this.view.setWidgetList(result.getWidgetList());
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO error) {
                if(!isFinished()) {
                    WidgetListPresenter.this.view.setLoading(false);
                    WidgetListPresenter.this.view.showErrorMessage(error.getDescription());
                }
            }
        });
    }

    protected GetHomeWidgetUC getHomeWidgetUC() {
        return getHomeWidgetUC;
    }
}
