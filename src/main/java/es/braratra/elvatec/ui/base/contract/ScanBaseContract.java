package es.braratra.elvatec.ui.base.contract;

import es.braratra.elvatec.task.events.ScanEvent;
import es.braratra.elvatec.ui.base.BaseContract;

/**
 * Groups the view and presenter interfaces for scanning: a loading-capable base view, plus
 * keyboard and camera variants with their own callbacks.
 */
public interface ScanBaseContract {

    // region Base
    public interface BaseView extends BaseContract.LoadingView {
    }

    public interface KeyboardBaseView extends BaseView {
        void afterTextChanged(String query);

        void showWarningLabel();
    }

    /**
     * Typed on BaseView, so this presenter sees only the loading view methods, not the keyboard or
     * scan callbacks.
     */
    public interface ScanBasePresenter extends BaseContract.Presenter<BaseView> {
    }

    public interface ScanBaseView extends BaseView {
        void onScanFinished(ScanEvent event);

        void restartScanner();
    }
    // endregion
}
