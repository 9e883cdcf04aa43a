/*
 * Pairs a recently scanned list screen with its presenter: the presenter fetches the list and
 * product details and removes one scan or all of them, while the view receives the list, a detail
 * result, or a part number to drop.
 */
package es.braratra.elvatec.ui.scan.contract;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ScanBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public class RecentlyScannedContract {

    public interface ActivityView extends BaseContract {
    }

    public interface View extends BaseContract.LoadingView {

        void removeProductByPartNumberFromScannedList(String partnumber);

        void onScanListReceived(List<ScanBO> scanBOs);

        void onProductDetailReceived();
    }

    public interface Presenter extends BaseContract.Presenter<View> {
        void requestScanList();

        void requestProductDetail(ScanBO scanBO);

        void cleanScannedProduct(String partnumber);

        void cleanScans();

        SessionData getSessionData();
    }
}
