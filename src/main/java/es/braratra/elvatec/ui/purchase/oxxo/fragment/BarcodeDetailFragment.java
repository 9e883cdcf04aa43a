/*
 * Displays the barcode for the purchase number passed in the fragment arguments. onActivityCreated
 * gets a BarcodeDetailViewModel scoped to this fragment, starts it with the number and observes
 * its live data. The observer shows a spinner while loading. For any other status it hides the
 * spinner and draws whatever BarcodeVO the state carries. Loading and error states carry
 * BarcodeVO.EMPTY_BARCODE, which leaves the image and labels untouched. The screen uses no
 * presenter and no injection; all of its state comes from the view model.
 */
package es.braratra.elvatec.ui.purchase.oxxo.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.vo.BarcodeVO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.purchase.oxxo.viewmodel.BarcodeDetailViewModel;

/**
 * Oxxo Barcode detail fragment
 */

public class BarcodeDetailFragment extends QuaravoFragment {

    /**
     * Written by newInstance and read in onActivityCreated. It has the same text as the activity's
     * key, but it lives in the fragment's own argument bundle.
     */
    private static final String PURCHASE_NUMBER_KEY = "PURCHASE_NUMBER_KEY";

    @BindView(com.quaravo.lefties.R.id.loading) View loading;
    @BindView(R.id.frament_barcode_detail__title__label) TextView barcodeTitleLabel;
    @BindView(R.id.fragment_barcode_detail__barcode_image) ImageView barcodeImage;
    @BindView(R.id.fragment_barcode_detail__barcode_number_label) TextView barcodeNumberLabel;

    /**
     * Stays empty until onActivityCreated finds arguments and overwrites it.
     */
    private String mPurchaseNumber = "";
    private BarcodeDetailViewModel mViewModel;

    /**
     * Success and error both take the else branch, so the data object alone decides what gets
     * drawn.
     */
    private Observer<Resource<BarcodeVO>> mBarcodeImageObserver = new Observer<Resource<BarcodeVO>>() {
        @Override
        public void onChanged(Resource<BarcodeVO> barcodeVOResource) {

            if (barcodeVOResource == null) {
                return;
            }

            if (barcodeVOResource.status == Status.LOADING){
                showLoading();
            }else{
                hideLoading();
                fillViewWithBarcodeData(barcodeVOResource.data);
            }
        }
    };


    /**
     * Arguments are used so the number is kept when the system recreates the fragment.
     */
    public static BarcodeDetailFragment newInstance(String purchaseNumber) {
        Bundle args = new Bundle();
        args.putString(PURCHASE_NUMBER_KEY, purchaseNumber);
        BarcodeDetailFragment fragment = new BarcodeDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_barcode_detail;
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected void injection(AppComponent appComponent) {
    }

    @Override
    protected void initializeView() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment, so it is kept across configuration changes.
        // onActivityCreated runs again after recreation, so initializeWith is called again on the
        // kept instance.
        mViewModel = ViewModelProviders.of(this).get(BarcodeDetailViewModel.class);

        if (getArguments() != null) {
            mPurchaseNumber = getArguments().getString(PURCHASE_NUMBER_KEY);
            mViewModel.initializeWith(mPurchaseNumber);
            // The fragment itself is the lifecycle owner, so updates are delivered according to
            // its lifecycle.
            mViewModel.getBarcodeVOLiveData().observe(this,mBarcodeImageObserver);
        }
    }

    private void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    private void fillViewWithBarcodeData(@NonNull BarcodeVO barcodeVO) {
        // This is an identity check against the shared sentinel, so loading and error states
        // return here without touching the views.
        if (barcodeVO == BarcodeVO.EMPTY_BARCODE) {
            return;
        }

        // The image is set only when the value has one, but both labels are always filled.
        if (barcodeVO.hasBarcodeImage()) {
            barcodeImage.setImageURI(barcodeVO.getBarcodeUri());
        }

        barcodeNumberLabel.setText(barcodeVO.getBarcode());
        barcodeTitleLabel.setText(getString(R.string.oxxo_present_this_code));
    }
}
