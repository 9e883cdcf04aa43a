/*
 * Pairs a store-selection presenter, which is given a country code and two flags before a store is
 * chosen, with a view. The view receives the full and the prominent store lists, reacts to lock
 * events and navigates to the category list.
 */
package es.braratra.elvatec.ui.navigation.contract;

import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.lock.contract.LockContract;

import java.util.List;

/**
 * Select store contract. Contract of the component.
 */
public interface SelectStoreContract {

    interface Presenter extends BaseContract.Presenter<View>, LockContract.Lock {

        void selectStore(StoreBO store);
        void setCountryCode(String countryCode);
        void setFromChangeCountry(boolean isFromChangeCountry);
        void setAutoSelectStoreByCountryCode(boolean autoSelectStoreByCountryCode);
    }

    interface View extends BaseContract.LoadingView, LockContract.LockListener {
        void setData(List<StoreBO> stores);
        void setProminentData(List<StoreBO> prominentStores);
        void navigateToCategoryList();

    }
}
