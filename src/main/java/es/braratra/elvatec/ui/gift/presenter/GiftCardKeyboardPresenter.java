/*
 * Checks that the view passed to initializeView is a GiftCardScanContract.KeyboardView and keeps
 * it under that narrower type. Any other view is rejected with IllegalArgumentException.
 */
package es.braratra.elvatec.ui.gift.presenter;

import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.base.contract.ScanBaseContract;
import es.braratra.elvatec.ui.gift.contract.GiftCardScanContract;

public class GiftCardKeyboardPresenter extends BasePresenter<ScanBaseContract.BaseView> implements GiftCardScanContract.Presenter{

    private GiftCardScanContract.KeyboardView scanView;

    @Override
    public void initializeView(ScanBaseContract.BaseView scanView) {
        // A null view also fails this instanceof test and is rejected.
        if(! (scanView instanceof GiftCardScanContract.KeyboardView)){
            throw new IllegalArgumentException("ScanView parameter must be a GiftCardScanContract.ScanView instance");
        }
        this.scanView = (GiftCardScanContract.KeyboardView) scanView;
    }
}
