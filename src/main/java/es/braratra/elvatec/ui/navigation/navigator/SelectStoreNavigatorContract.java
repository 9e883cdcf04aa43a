/*
 * Navigation callbacks taking the chosen store onward, either to the category list or to language
 * selection.
 */
package es.braratra.elvatec.ui.navigation.navigator;

import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface SelectStoreNavigatorContract extends BaseContract.TrackScreen {
    void storeSelectedAndNavigateToCategoryList(StoreBO store);

    void storeSelectedAndNavigateToSelectLanguage(StoreBO store);
}
