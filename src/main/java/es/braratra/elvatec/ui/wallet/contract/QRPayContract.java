/*
 * Declares the QR payment contract: the view receives the wallet card list and a QR bitmap for
 * each list position, while the presenter hears card swipes and timer ticks.
 */
package es.braratra.elvatec.ui.wallet.contract;

import android.graphics.Bitmap;

import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface QRPayContract {

    interface View extends BaseContract.LoadingView {
        void onWalletCardReceived(List<WalletCardByDeviceBO> qrList);

        void onQRBitmapReceived(Integer position, Bitmap bitmap);
    }

    interface Presenter extends BaseContract.Presenter<QRPayContract.View> {
        void onCardSwiped(Integer currentPosition);

        void onTimer();
    }

    interface ActivityView {

    }
}
