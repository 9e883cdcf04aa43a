/*
 * Prepares stock data for the chosen sizes of a product and opens the physical-store selection
 * screen. showStoresWhereAvailable turns each size, plus product-level fields from the optional
 * bundle, into StockManagerBO records and stores them in the injected StockManager. The two click
 * handlers only forward to the hosting activity when it can take them. Prices are converted
 * through the app component's FormatManager.
 */
package es.braratra.elvatec.ui.product.presenter;

import android.app.Activity;
import android.os.Bundle;

import es.braratra.elvatec.data.bo.StockManagerBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.book.activity.SelectPhysicalStoreBookActivity;
import es.braratra.elvatec.ui.product.contract.ProductStockSizeContract;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class ProductStockSizePresenter extends BasePresenter<ProductStockSizeContract.View> implements ProductStockSizeContract.Presenter {

    @Inject
    StockManager stockManager;
    @Inject
    GetWsProductStockListUC getWsProductStockListUC;
    @Inject
    UseCaseHandler useCaseHandler;

    //****************************
    //** ProductStockSizeContract.Presenter **
    //****************************

    @Override
    public void showStoresWhereAvailable(List<SizeBO> sizeBOList, @Nullable Bundle bundleAnalyticsData, @Nullable ProductBundleBO productBundleBO) {
        // Filled by at most one of the two branches below; a null or empty size list leaves the
        // stock manager untouched.
        List<StockManagerBO> stockManagerBOs = new ArrayList<>();

        // With more than one size, a new record is built per size and the whole list replaces the
        // manager's size stock; the manager's current single record is not changed in this branch.
        if (sizeBOList != null && sizeBOList.size() > 1) {
            for (SizeBO sizeBO : sizeBOList) {
                StockManagerBO stockManagerBO = new StockManagerBO();
                stockManagerBO.setSizeSelected(sizeBO.getPartnumber());
                stockManagerBO.setSku(sizeBO.getSku());
                stockManagerBO.setNameSizeSelected(sizeBO.getName());
                stockManagerBO.setMasterSizeId(sizeBO.getMastersSizeId());
                // Null when the size has no price; see getPrice.
                stockManagerBO.setPrice(this.getPrice(sizeBO));
                stockManagerBO.setTitle(sizeBO.getName());

                // Product-level fields, and the per-size stock flag, are copied only when a bundle
                // is given; without one the record carries size data only.
                if (productBundleBO != null) {
                    stockManagerBO.setCategoryId(productBundleBO.getCategoryId());
                    stockManagerBO.setColor(productBundleBO.getCurrentColorId());
                    stockManagerBO.setHasStock(sizeBO.hasStock());
                    stockManagerBO.setSeason(productBundleBO.getSeason());
                    stockManagerBO.setFamily(productBundleBO.getFamily());
                    stockManagerBO.setSubFamily(productBundleBO.getSubFamily());
                    stockManagerBO.setSection(productBundleBO.getSection());
                    stockManagerBO.setIsOnSpecial(productBundleBO.getOnSpecial());
                    stockManagerBO.setIsOnlyOnline(productBundleBO.isOnlyOnline());
                    stockManagerBO.setReference(productBundleBO.getReference());
                }

                stockManagerBOs.add(stockManagerBO);
            }
            stockManager.setSizeStock(stockManagerBOs);

        } else if (sizeBOList != null && sizeBOList.size() != 0) {
            // With exactly one size, the record comes from the manager's getStockManagerBO instead
            // of being created here, so any field not set below keeps whatever value that object
            // already had.
            StockManagerBO stockManagerBO = stockManager.getStockManagerBO();
            stockManagerBO.setSizeSelected(sizeBOList.get(0).getPartnumber());
            stockManagerBO.setSku(sizeBOList.get(0).getSku());
            stockManagerBO.setNameSizeSelected(sizeBOList.get(0).getName());
            stockManagerBO.setMasterSizeId(sizeBOList.get(0).getMastersSizeId());
            stockManagerBO.setPrice(this.getPrice(sizeBOList.get(0)));
            stockManagerBO.setTitle(sizeBOList.get(0).getName());

            if (productBundleBO != null) {
                stockManagerBO.setCategoryId(productBundleBO.getCategoryId());
                stockManagerBO.setColor(productBundleBO.getCurrentColorId());
                stockManagerBO.setHasStock(sizeBOList.get(0).hasStock());
                stockManagerBO.setSeason(productBundleBO.getSeason());
                stockManagerBO.setFamily(productBundleBO.getFamily());
                stockManagerBO.setSubFamily(productBundleBO.getSubFamily());
                stockManagerBO.setSection(productBundleBO.getSection());
                stockManagerBO.setIsOnSpecial(productBundleBO.getOnSpecial());
                stockManagerBO.setIsOnlyOnline(productBundleBO.isOnlyOnline());
                stockManagerBO.setReference(productBundleBO.getReference());
            }

            stockManagerBOs.add(stockManagerBO);
            // The single record is stored both as a one-item size list and as the manager's
            // current record.
            stockManager.setSizeStock(stockManagerBOs);
            stockManager.setStockManagerBO(stockManagerBO);

        }

        // Runs after either branch and opens the store screen with the first size's part number
        // and the optional analytics bundle.
        SelectPhysicalStoreBookActivity.startActivity(view.getActivity(), sizeBOList.get(0).getPartnumber(), bundleAnalyticsData);
    }

    /**
     * Returns null when the size has no price; otherwise converts it with Float.valueOf and passes
     * it through FormatManager.getFloatPrice, fetched from the app component on each call rather
     * than injected.
     */
    protected Float getPrice(SizeBO sizeBO) {
        if (sizeBO.getPrice() != null) {
            FormatManager formatManager = DIManager.getAppComponent().getFormatManager();
            return formatManager.getFloatPrice(Float.valueOf(sizeBO.getPrice()));
        }
        return null;
    }

    /**
     * Forwards to the activity only if ViewUtils.canUse accepts it and it implements
     * ProductStockSizeContract.ActivityView; otherwise the click is dropped silently, and
     * onNothingClicked below follows the same rule.
     */
    @Override
    public void onSizeSelected(Activity activity) {
        if (ViewUtils.canUse(activity) && activity instanceof ProductStockSizeContract.ActivityView) {
            ((ProductStockSizeContract.ActivityView) activity).onSizeSelected();
        }
    }

    @Override
    public void onNothingClicked(Activity activity) {
        if (ViewUtils.canUse(activity) && activity instanceof ProductStockSizeContract.ActivityView) {
            ((ProductStockSizeContract.ActivityView) activity).onNothingClicked();
        }
    }
}
