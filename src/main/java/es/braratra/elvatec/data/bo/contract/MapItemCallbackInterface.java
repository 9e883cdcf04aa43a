package es.braratra.elvatec.data.bo.contract;

import java.util.List;

public interface MapItemCallbackInterface<T extends MapItem> {

    /**
     * Return a list of objects that implements MapItem.
     * @param mapItemList The list of objects to return
     */
    void onMapItemList(List<T> mapItemList);
}
