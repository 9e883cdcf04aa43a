/*
 * Names the scan view, keyboard view and presenter of the gift-card scan screen. These add nothing
 * to the shared scan contracts they extend.
 */
package es.braratra.elvatec.ui.gift.contract;

import es.braratra.elvatec.ui.base.contract.ScanBaseContract;

public interface GiftCardScanContract {
    interface ScanView extends ScanBaseContract.ScanBaseView {
    }

    interface KeyboardView extends ScanBaseContract.KeyboardBaseView {
    }

    interface Presenter extends ScanBaseContract.ScanBasePresenter {
    }

}
