/*
 * Declares the view and presenter pair for a physical store detail screen: the view shows one
 * store, and the presenter saves that store into an order or switches its favourite state.
 */
package es.braratra.elvatec.ui.book.contract;

import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface PhysicalStoreBookDetailContract {

    interface View extends BaseContract.LoadingView {
        void setData(PhysicalStoreBO store);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        void savePhysicalStoreInOrder(PhysicalStoreBO store);

        void switchFavouriteState(PhysicalStoreBO store);

    }
}
