/*
 * Loads an image for the current return order into one observable Resource<Bitmap>. It tries the
 * QR image first and falls back to the barcode image when the QR call fails or returns no bitmap.
 * The constructor injects the dependencies before it creates the observable. A UI then observes
 * getBitmapQuaravoLiveData and calls requestOrderQrImage. Each request chain ends in either a
 * success holding the bitmap or an error.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderBarcodeImageUC;
import es.braratra.elvatec.task.usecases.GetWsWalletOrderQrImageUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import javax.inject.Inject;

public class StoreReturnViewModel extends ViewModel {

    @Inject
    ReturnManager mReturnManager;
    @Inject
    UseCaseHandler mUseCaseHandler;
    @Inject
    GetWsWalletOrderQrImageUC mGetWsWalletOrderQrImageUC;
    @Inject
    GetWsWalletOrderBarcodeImageUC mGetWsWalletOrderBarcodeImageUC;

    /**
     * The one state holder the UI observes: loading, then success or error. It has no value until
     * the first request with an order id.
     */
    private QuaravoLiveData<Resource<Bitmap>> mBitmapQuaravoLiveData;

    public StoreReturnViewModel() {
        // Fills the @Inject fields; every request method reads them, so this must run before the
        // LiveData is used.
        DIManager.getAppComponent().inject(this);
        mBitmapQuaravoLiveData = new QuaravoLiveData<>();
    }

    /**
     * The same instance is returned on every call, so one observer sees the states of all later
     * requests.
     */
    public QuaravoLiveData<Resource<Bitmap>> getBitmapQuaravoLiveData() {
        return mBitmapQuaravoLiveData;
    }

    public void requestOrderQrImage() {
        // Without an order id nothing is requested and no loading state is set, so observers keep
        // whatever value they had before.
        if (mReturnManager.getOrderId() != null) {
            // Loading is set only here, not on the barcode fallback, so the value stays loading
            // from this line until either path delivers a final result.
            mBitmapQuaravoLiveData.setValue(Resource.loading());
            mUseCaseHandler.execute(mGetWsWalletOrderQrImageUC, new GetWsWalletOrderQrImageUC.RequestValues(mReturnManager.getOrderId()), new UseCaseUiCallback<GetWsWalletOrderQrImageUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GetWsWalletOrderQrImageUC.ResponseValue responseValue) {
                    if (responseValue != null && responseValue.getBitmap() != null) {
                        mBitmapQuaravoLiveData.setValue(Resource.success(responseValue.getBitmap()));
                    } else {
                        //no QR image available, fall back to the barcode image
                        requestOrderBarcodeImage();
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    //no QR image available, fall back to the barcode image
                    requestOrderBarcodeImage();
                }
            });
        }
    }

    /**
     * Reached only from the QR callbacks, as the second and last attempt; unlike the QR path, it
     * sets results with postValue.
     */
    private void requestOrderBarcodeImage() {
        mUseCaseHandler.execute(mGetWsWalletOrderBarcodeImageUC, new GetWsWalletOrderBarcodeImageUC.RequestValues(mReturnManager.getOrderId()), new UseCaseUiCallback<GetWsWalletOrderBarcodeImageUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsWalletOrderBarcodeImageUC.ResponseValue responseValue) {
                // A success without a bitmap is posted as an error, so the value leaves loading.
                if (responseValue != null && responseValue.getBitmap() != null) {
                    mBitmapQuaravoLiveData.postValue(Resource.success(responseValue.getBitmap()));
                } else {
                    mBitmapQuaravoLiveData.postValue(Resource.error((UseCaseErrorBO) null));
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // The use case's error object is passed through unchanged, so the UI sees the
                // barcode failure, not the earlier QR one.
                mBitmapQuaravoLiveData.postValue(Resource.error(errorBO));
            }
        });
    }
}
