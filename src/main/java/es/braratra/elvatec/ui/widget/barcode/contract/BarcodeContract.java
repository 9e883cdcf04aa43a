/*
 * Lets BarcodePresenter hand BarcodeView the generated image Uri, which may be null, alongside the
 * loading and error display inherited from LoadingView.
 */
package es.braratra.elvatec.ui.widget.barcode.contract;

import android.net.Uri;

import es.braratra.elvatec.ui.base.BaseContract;

import javax.annotation.Nullable;

public interface BarcodeContract {

    interface View extends BaseContract.LoadingView {

        void onBitmapImageUriReceived(@Nullable Uri uri);
    }
}
