/*
 * Wraps barcode image generation and three order and payment-session lookups behind callbacks. The
 * constructor fills the use-case fields through the app's dependency component, and every method
 * relies on that injection having finished. Barcode generation runs its use case directly, keeps
 * the last generated barcode in a field and reports to a BarcodeGeneratorListener. The lookups go
 * through the shared UseCaseHandler and turn each outcome into a Resource passed to a
 * RepositoryCallback.
 */
package es.braratra.elvatec.data.repository.order;

import android.net.Uri;
import android.util.Log;

import com.google.zxing.BarcodeFormat;

import es.braratra.elvatec.data.bo.GiftOrderBO;
import es.braratra.elvatec.data.bo.KlarnaSessionDataBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.vo.BarcodeVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.GenerateBarCodeUC;
import es.braratra.elvatec.task.usecases.GetGuestOrderByBarcodeUC;
import es.braratra.elvatec.task.usecases.GetKlarnaAuthoriseDataUC;
import es.braratra.elvatec.task.usecases.GetKlarnaSessionDataUC;
import es.braratra.elvatec.task.usecases.GetOrderByBarcodeUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.purchase.oxxo.viewmodel.BarcodeDetailViewModel;

import java.io.IOException;

import javax.inject.Inject;

public class OrderRepository {

    /**
     * Code set on the UseCaseErrorBO that is built locally when barcode rendering throws
     * IOException.
     */
    private static final int ERROR_CODE_GENERATING_BARCODE = 0;
    /**
     * Width and height sent with every barcode generation request.
     */
    private static final int MOVEMENT_BARCODE_WIDTH = 500;
    private static final int MOVEMENT_BARCODE_HEIGHT = 75;

    // region injection

    @Inject
    GenerateBarCodeUC mGenerateBarCodeUC;
    @Inject
    GetGuestOrderByBarcodeUC getGuestOrderByBarcodeUC;
    @Inject
    GetKlarnaSessionDataUC getKlarnaSessionDataUC;
    @Inject
    GetKlarnaAuthoriseDataUC getKlarnaAuthoriseDataUC;
    @Inject
    UseCaseHandler useCaseHandler;

    // endregion

    private BarcodeVO mBarcodeVO = BarcodeVO.EMPTY_BARCODE;

    public OrderRepository() {

        // Fills the @Inject fields. Without this call, every method would dereference a null use
        // case or handler.
        DIManager.getAppComponent().inject(this);
    }

    public void generateBarCode(final String barcode, final BarcodeGeneratorListener barcodeGeneratorListener) {

        GenerateBarCodeUC.RequestValues requestValues =
                createRequestValuesForGetBarcode(barcode);

        try {
            // Calls the use case directly rather than through useCaseHandler, so the checked
            // IOException from rendering is caught here.
            mGenerateBarCodeUC.executeUseCase(requestValues, new UseCase.UseCaseCallback<GenerateBarCodeUC.ResponseValue>() {

                @Override
                public void onSuccess(GenerateBarCodeUC.ResponseValue response) {
                    // A null response is ignored, and the listener then gets neither the success
                    // nor the error call.
                    if (response != null) {

                        mBarcodeVO = createBarcodeVO(response.getImageUri(), barcode);

                        if (barcodeGeneratorListener != null) {
                            barcodeGeneratorListener.onBarcodeGenerated(mBarcodeVO);
                        }

                    }
                }

                @Override
                public void onError(UseCaseErrorBO useCaseError) {
                    if (barcodeGeneratorListener != null) {
                        barcodeGeneratorListener.onBarcodeGenerationError(useCaseError);
                    }
                }
            });
        } catch (IOException generatingError) {
            // Logs under the view model's class name as tag. It then turns the exception into the
            // same error type the use case reports, with code 0 and the exception message as
            // description, which may be null.
            Log.e(BarcodeDetailViewModel.class.getSimpleName(), "GenerateBarCodeUC Error", generatingError);

            UseCaseErrorBO useCaseError = createErrorWhenBarcodeGeneratorFails(generatingError);
            if (barcodeGeneratorListener != null) {
                barcodeGeneratorListener.onBarcodeGenerationError(useCaseError);
            }
        }
    }

    public void getOrderByBarcode(final String spaCod, final String barcode, final RepositoryCallback<GiftOrderBO> callback) {
        // Runs the guest lookup use case with GetOrderByBarcodeUC request and response types.
        // Unlike the barcode listener, callback is used without a null check.
        useCaseHandler.execute(getGuestOrderByBarcodeUC, new GetOrderByBarcodeUC.RequestValues(spaCod, barcode), new UseCase.UseCaseCallback<GetOrderByBarcodeUC.ResponseValue>() {

            @Override
            public void onSuccess(GetOrderByBarcodeUC.ResponseValue responseValue) {
                if (responseValue != null) {
                    callback.onChange(Resource.success(responseValue.getGiftOrder()));
                } else {
                    callback.onChange(Resource.defaultError());
                }
            }

            @Override
            public void onError(UseCaseErrorBO errorBO) {
                // Forwards the use case's own error, so callers see its code and description.
                callback.onChange(Resource.error(errorBO));
            }
        });
    }

    public void requestKlarnaSessionData(final String spaceCode, final Long orderId, final RepositoryCallback<KlarnaSessionDataBO> callback) {
        // RequestValues takes orderId first and spaceCode second, the reverse of this method's
        // parameters.
        useCaseHandler.execute(getKlarnaSessionDataUC, new GetKlarnaSessionDataUC.RequestValues(orderId, spaceCode), new UseCase.UseCaseCallback<GetKlarnaSessionDataUC.ResponseValue>() {
            @Override
            public void onSuccess(GetKlarnaSessionDataUC.ResponseValue response) {
                if (response != null) {
                    callback.onChange(Resource.success(response.getKlarnaResponseBo()));
                } else {
                    callback.onChange(Resource.defaultError());
                }
            }

            @Override
            public void onError(UseCaseErrorBO useCaseError) {
                // The use case error is dropped, so callers always get the default error, unlike
                // getOrderByBarcode, which forwards it.
                callback.onChange(Resource.defaultError());
            }
        });
    }

    public void requestKlarnaAuthoriseData(final String spaceCode, final Long orderId, final RepositoryCallback<Void> callback) {
        useCaseHandler.execute(getKlarnaAuthoriseDataUC, new GetKlarnaAuthoriseDataUC.RequestValues(orderId, spaceCode), new UseCase.UseCaseCallback<GetKlarnaAuthoriseDataUC.ResponseValue>() {
            @Override
            public void onSuccess(GetKlarnaAuthoriseDataUC.ResponseValue response) {
                if (response != null) {
                    // Success carries no data; callers only learn that a non-null response
                    // arrived.
                    callback.onChange(Resource.success());
                } else {
                    callback.onChange(Resource.defaultError());
                }
            }

            @Override
            public void onError(UseCaseErrorBO useCaseError) {
                callback.onChange(Resource.defaultError());
            }
        });
    }

    private GenerateBarCodeUC.RequestValues createRequestValuesForGetBarcode(String barcode) {
        // For example, barcode "123" becomes a CODE_128 request sized 500 by 75.
        return new GenerateBarCodeUC.RequestValues(barcode, BarcodeFormat.CODE_128, MOVEMENT_BARCODE_WIDTH, MOVEMENT_BARCODE_HEIGHT);
    }

    private BarcodeVO createBarcodeVO(Uri imageUri, String barcode) {
        return new BarcodeVO(imageUri, barcode);
    }


    private UseCaseErrorBO createErrorWhenBarcodeGeneratorFails(IOException generationError) {
        UseCaseErrorBO useCaseError = new UseCaseErrorBO();

        useCaseError.setCode(ERROR_CODE_GENERATING_BARCODE);
        useCaseError.setDescription(generationError.getMessage());

        return useCaseError;
    }


    // region callbacks

    public interface BarcodeGeneratorListener {

        /**
         * Receives the same BarcodeVO that was just stored in the repository's field.
         */
        void onBarcodeGenerated(BarcodeVO barcodeVO);

        void onBarcodeGenerationError(UseCaseErrorBO error);

    }

    // endregion
}
