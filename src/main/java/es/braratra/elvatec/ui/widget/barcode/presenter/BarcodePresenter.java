/*
 * Turns a barcode string into a CODE_128 image through GenerateBarCodeUC and reports the result to
 * the attached BarcodeContract.View. BarcodeView attaches itself through initializeView right
 * after injection, and build dereferences both that view and the injected use case. Loading is
 * switched on before the use case starts. Success, error and an IOException each switch it off
 * again unless the presenter is finished, so the view's indicator is cleared on every outcome
 * while the presenter is still active.
 */
package es.braratra.elvatec.ui.widget.barcode.presenter;

import android.util.Log;

import com.google.zxing.BarcodeFormat;

import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.widget.barcode.constant.BarcodeConstant;
import es.braratra.elvatec.ui.widget.barcode.contract.BarcodeContract;

import java.io.IOException;

import javax.inject.Inject;

public class BarcodePresenter extends BasePresenter<BarcodeContract.View> {

    //region FIELDS
    @Inject
    GenerateBarCodeUC mGenerateBarCodeUC;
    //endregion

    @Inject
    public BarcodePresenter() { /*Required empty public constructor*/ }

    //region PUBLIC API
    public void build(String barCode) {
        // Only the text varies per call; the format and the 500 by 75 size are fixed, so changing
        // the image size means changing BarcodeConstant.
        GenerateBarCodeUC.RequestValues requestValues = new GenerateBarCodeUC.RequestValues(barCode, BarcodeFormat.CODE_128, BarcodeConstant.WIDTH, BarcodeConstant.HEIGHT);
        try {
            // Every view call in this method is guarded by isFinished, so no UI work happens once
            // the presenter has finished.
            if (!isFinished()) view.setLoading(true);
            // On success the view gets the image Uri, which it treats as possibly null. On error
            // it gets the use case's description text, and both branches clear loading before
            // showing the outcome.
            mGenerateBarCodeUC.executeUseCase(requestValues, new UseCaseUiCallback<GenerateBarCodeUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GenerateBarCodeUC.ResponseValue value) {
                    if (!isFinished()) {
                        view.setLoading(false);
                        view.onBitmapImageUriReceived(value.getImageUri());
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO error) {
                    if (!isFinished()) {
                        view.setLoading(false);
                        view.showErrorMessage(error.getDescription());
                    }
                }
            });
        } catch (IOException e) {
            // An IOException is logged, loading is reset and the error is shown to the view.
            Log.e(getClass().getSimpleName(), e.getMessage());
            if (!isFinished()) {
                view.setLoading(false);
                view.showErrorMessage(e.getMessage());
            }
        }
    }
    //endregion
}
