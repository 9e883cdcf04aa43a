/*
 * Contract for choosing a size to check store stock. The presenter receives the sizes with
 * optional extras and product detail, and passes selection or dismissal on using an Activity.
 */
package es.braratra.elvatec.ui.product.contract;

import android.app.Activity;
import android.os.Bundle;

import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

import javax.annotation.Nullable;

public interface ProductStockSizeContract {
    interface ActivityView {

        void onSizeSelected ();

        void onNothingClicked ();
    }

    interface View extends BaseContract.View {

        void onOkButtonClick ();

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * The extras and product detail may be null; only the size list is required.
         */
        void showStoresWhereAvailable(List<SizeBO> sizes, @Nullable Bundle bundleExtras, @Nullable ProductBundleBO productDetail);

        void onSizeSelected(Activity activity);

        void onNothingClicked(Activity activity);
    }
}
