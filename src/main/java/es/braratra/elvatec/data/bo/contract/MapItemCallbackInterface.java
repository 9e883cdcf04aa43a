package es.braratra.elvatec.data.bo.contract;

import java.util.List;

public interface MapItemCallbackInterface {

    /**
     * Return a list of objects that implements MapItem.
     * @param mapItemList The list of objects to return
     */
    void onMapItemList(List<? extends MapItem> mapItemList);
}
