/*
 * Extends the in-store return screen with a QR code for the order. After the parent sets the title
 * and message, onPostCreate binds views and injects dependencies. It then gets a
 * StoreReturnViewModel scoped to this activity, observes its bitmap resource, and only then asks
 * for the QR image. Each emitted resource drives setLoading and updateOrderBarcode, which toggle
 * the loader and the barcode panel. A search button, if the layout has one, opens the physical
 * store map.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.order.viewmodel.StoreReturnViewModel;

public class StoreReturnQRActivity extends StoreReturnActivity {

    @BindView(R.id.purchase_detail_order_barcode_image)
    ImageView mBarcodeImage;

    @BindView(R.id.purchase_detail_order_barcode_panel)
    View mBarcodePanel;

    @BindView(R.id.purchase_detail_order_barcode_text)
    TextView mBarcodeText;

    @BindView(R.id.purchase_detail__order_barcode_divider)
    View mBarcodeDivider;

    @BindView(R.id.return_store__loader)
    View mLoader;

    private StoreReturnViewModel mViewModel;

    /**
     * Hides the parent's static launcher of the same name, so callers get the QR variant with the
     * same slide-in animation.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, StoreReturnQRActivity.class));
        activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // Builds on the parent's builder and keeps its back toolbar. The QR layout must still hold
        // the parent's title and message views, because the binding's parent constructor requires
        // them.
        return super.configureActivityBuilder(builder)
                .setContentLayout(R.layout.activity_store_return_qr);

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        mViewModel = ViewModelProviders.of(this).get(StoreReturnViewModel.class);

        // The divider stays hidden whatever the result.
        mBarcodeDivider.setVisibility(View.GONE);
        // Null resources are ignored. Statuses other than LOADING and SUCCESS hide the loader and
        // the barcode panel.
        mViewModel.getBitmapQuaravoLiveData().observe(this, new Observer<Resource<Bitmap>>() {
            @Override
            public void onChanged(Resource<Bitmap> resource) {
                if (resource != null) {
                    if (Status.LOADING.equals(resource.status)) {
                        setLoading(true);
                    } else if (Status.SUCCESS.equals(resource.status)) {
                        // A success with no bitmap leaves the panel as it was but still hides the
                        // loader.
                        if (resource.data != null) {
                            updateOrderBarcode(resource.data);
                        }
                        setLoading(false);
                    } else {
                        updateOrderBarcode(null);
                        setLoading(false);
                    }
                }

            }
        });
        // Issued after the observer is attached, so the states this request emits can reach it.
        mViewModel.requestOrderQrImage();
    }

    /**
     * Optional because the layout may lack the button; the binding attaches a listener only when
     * the button is found.
     */
    @Optional
    @OnClick(R.id.return_store__button__search)
    public void onSearchClick() {
        // Opens the store map with every other argument set to null or false.
        DIManager.getAppComponent().getNavigationManager().goToPhysicalStoreMap(getActivity(), null, null, false, null, false, false);
    }

    private void setLoading(boolean visibility) {
        // unbind sets mLoader to null, hence this check.
        if (mLoader != null) {
            if (visibility) {
                mLoader.setVisibility(View.VISIBLE);
            } else {
                mLoader.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null bitmap hides the whole panel. A bitmap is shown with the barcode text hidden, so only
     * the image appears.
     */
    public void updateOrderBarcode(Bitmap bitmap) {
        if (bitmap == null) {
            mBarcodePanel.setVisibility(View.GONE);
        } else {
            mBarcodeImage.setImageBitmap(bitmap);
            mBarcodeText.setVisibility(View.GONE);
            mBarcodePanel.setVisibility(View.VISIBLE);
        }
    }
}
