/*
 * Presenter for the lock screen. It receives a use-case handler and a lock-spot use case by field
 * injection, and initializeView only attaches the view through the base presenter.
 */
package es.braratra.elvatec.ui.lock.presenter;

import es.braratra.elvatec.task.usecases.GetWsLockSpotUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.lock.contract.LockContract;

import javax.inject.Inject;

public class LockPresenter extends BasePresenter<LockContract.View> implements LockContract.Presenter {

    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetWsLockSpotUC getWsLockSpotUC;

    public LockPresenter() {
    }

    @Override
    public void initializeView(LockContract.View view) {
        super.initializeView(view);
    }
}
