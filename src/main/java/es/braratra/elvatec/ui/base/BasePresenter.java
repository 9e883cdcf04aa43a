/*
 * Base presenter that holds its view between initializeView and onDestroy, and tracks whether the
 * screen is between onResume and onPause.
 */
package es.braratra.elvatec.ui.base;

import es.braratra.elvatec.util.ViewUtils;

public abstract class BasePresenter<T extends BaseContract.View> implements BaseContract.Presenter<T> {

    private boolean active;

    protected T view;

    @Override
    public void onCreate() {
    }

    @Override
    public void initializeView(T view) {
        this.view = view;
    }

    @Override
    public void onResume() {
        active = true;
    }

    @Override
    public void onPause() {
        active = false;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public T getView() {
        return view;
    }

    @Override
    public void onStopFragment() {

    }

    protected boolean isFinished() {
        // A presenter is finished once onDestroy has cleared the view, or once the view's activity
        // can no longer be used.
        return view == null || !ViewUtils.canUse(view.getActivity());
    }

    protected boolean isActive() {
        return active;
    }

}
