/*
 * Checks that the view passed to initializeView is a GiftCardScanContract.ScanView and stores it
 * as that type. Any other view is rejected with IllegalArgumentException.
 */
package es.braratra.elvatec.ui.gift.presenter;

import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.base.contract.ScanBaseContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;

public class GiftCardScanPresenter extends BasePresenter<ScanBaseContract.BaseView> implements GiftCardScanContract.Presenter{

    private GiftCardScanContract.ScanView scanView;

    @Override
    public void initializeView(ScanBaseContract.BaseView scanView) {
        // A null view also fails this instanceof test and is rejected.
        if(! (scanView instanceof GiftCardScanContract.ScanView)){
            throw new IllegalArgumentException("ScanView parameter must be a GiftCardScanContract.ScanView instance");
        }
        this.scanView = (GiftCardScanContract.ScanView) scanView;
    }
}
