/*
 * Turns a purchase number string into barcode screen states. initializeWith parses the number and
 * loads the stored order through WalletOrderDAO. It then asks OrderRepository to build a barcode
 * from the order's barcode value, passing this object as the listener. The two callbacks publish
 * success or error. Every state goes through one live data, and loading and error states carry
 * BarcodeVO.EMPTY_BARCODE.
 */
package es.braratra.elvatec.ui.purchase.oxxo.viewmodel;

import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.order.OrderRepository;
import es.braratra.elvatec.data.vo.BarcodeVO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import javax.inject.Inject;

/**
 * ViewModel to get the image for oxxo barcode
 */

public class BarcodeDetailViewModel extends ViewModel implements OrderRepository.BarcodeGeneratorListener {

    /**
     * This is the only stream the fragment observes.
     */
    private final QuaravoLiveData<Resource<BarcodeVO>> mBarcodeVOLiveData = new QuaravoLiveData<>();

    @Inject OrderRepository mOrderRepository;

    public BarcodeDetailViewModel() {
        // Fills mOrderRepository, which initializeWith needs before it can request a barcode.
        DIManager.getAppComponent().inject(this);
    }

    public QuaravoLiveData<Resource<BarcodeVO>> getBarcodeVOLiveData() {
        return mBarcodeVOLiveData;
    }

    public void initializeWith(String purchaseNumber) {
        WalletOrderBO walletOrderBO = null;
        try{
            // For example, "-" or null throws NumberFormatException, which posts an error and
            // skips the request. A value such as "12345" goes on to the order lookup.
            long purchaseNumberLong = Long.valueOf(purchaseNumber);
            walletOrderBO = WalletOrderDAO.getOrder(purchaseNumberLong);
        }catch (NumberFormatException e){
            AppUtils.log(e);
            onNumberFormatErrorNotify();
        }

        // If no stored order matches the number, nothing is posted and no request is made.
        if (walletOrderBO != null) {
            // Loading is posted before the request, so a callback that answers immediately is not
            // overwritten by it afterwards.
            setLoading();
            mOrderRepository.generateBarCode(walletOrderBO.getBarcode(), this);
        }
    }

    private void onNumberFormatErrorNotify() {
        UseCaseErrorBO useCaseErrorBO = new UseCaseErrorBO();
        useCaseErrorBO.setCode(UseCaseErrorBO.NumberFormatException);
        useCaseErrorBO.setDescription(ResourceUtil.getString(R.string.error_loading));
        mBarcodeVOLiveData.setValue(Resource.error(useCaseErrorBO, BarcodeVO.EMPTY_BARCODE));
    }

    private void setLoading() {
        mBarcodeVOLiveData.setValue(Resource.loading(BarcodeVO.EMPTY_BARCODE));
    }

    @Override
    public void onBarcodeGenerated(BarcodeVO barcodeVO) {
        // Only the success state carries a real BarcodeVO that the fragment can draw.
        mBarcodeVOLiveData.setValue(Resource.success(barcodeVO));
    }

    @Override
    public void onBarcodeGenerationError(UseCaseErrorBO useCaseErrorBO) {
        mBarcodeVOLiveData.setValue(Resource.error(useCaseErrorBO, BarcodeVO.EMPTY_BARCODE));
    }
}
