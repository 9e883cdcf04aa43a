/*
 * Groups delivery points into three separate lists, labelled last, favourite and closer pickup
 * points, each set and read independently. No list is created by default, so each getter returns
 * null until its setter is called.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class DeliveryPointListBO {

    /**
     * None of the lists is copied or checked, so the caller keeps ownership of the list it passes
     * in.
     */
    private List<DeliveryPointBO> lastPickupPoints;
    private List<DeliveryPointBO> favouritePickupPoints;
    private List<DeliveryPointBO> closerPickupPoints;

    public List<DeliveryPointBO> getLastPickupPoints() {
        return lastPickupPoints;
    }

    public void setLastPickupPoints(List<DeliveryPointBO> lastPickupPoints) {
        this.lastPickupPoints = lastPickupPoints;
    }

    public List<DeliveryPointBO> getFavouritePickupPoints() {
        return favouritePickupPoints;
    }

    public void setFavouritePickupPoints(List<DeliveryPointBO> favouritePickupPoints) {
        this.favouritePickupPoints = favouritePickupPoints;
    }

    public List<DeliveryPointBO> getCloserPickupPoints() {
        return closerPickupPoints;
    }

    public void setCloserPickupPoints(List<DeliveryPointBO> closerPickupPoints) {
        this.closerPickupPoints = closerPickupPoints;
    }
}
