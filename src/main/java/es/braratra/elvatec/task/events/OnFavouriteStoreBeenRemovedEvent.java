/*
 * Holds the PhysicalStoreBO given at construction and hands it back unchanged from getStore.
 */
package es.braratra.elvatec.task.events;

import es.braratra.elvatec.data.bo.PhysicalStoreBO;

public class OnFavouriteStoreBeenRemovedEvent {

    PhysicalStoreBO store;

    public OnFavouriteStoreBeenRemovedEvent(PhysicalStoreBO store){
        this.store = store;
    }

    public PhysicalStoreBO getStore(){
        return store;
    }
}
