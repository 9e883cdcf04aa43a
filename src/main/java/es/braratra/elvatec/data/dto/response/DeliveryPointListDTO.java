/*
 * Response holding three lists of pickup points: closer ones, favourite ones and the last ones
 * used. Each list is mapped from the key in its annotation to an m-prefixed field. Any list
 * missing from the JSON stays null, so callers must check for null. Each getter returns the stored
 * list itself, not a copy. A setter replaces a whole list at once.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.DeliveryPointDTO;

import java.util.List;

public class DeliveryPointListDTO {

    /**
     * Gson fills these fields by key, so the JSON key must match the annotation exactly. A
     * mismatch leaves the list null rather than raising an error.
     */
    @SerializedName("closerPickupPoints")
    private List<DeliveryPointDTO> mCloserPickupPoints;
    @SerializedName("favouritePickupPoints")
    private List<DeliveryPointDTO> mFavouritePickupPoints;
    @SerializedName("lastPickupPoints")
    private List<DeliveryPointDTO> mLastPickupPoints;

    /**
     * @return The lastPickupPoints
     */
    public List<DeliveryPointDTO> getLastPickupPoints() {
        return mLastPickupPoints;
    }

    /**
     * @param lastPickupPoints The lastPickupPoints
     */
    public void setLastPickupPoints(List<DeliveryPointDTO> lastPickupPoints) {
        this.mLastPickupPoints = lastPickupPoints;
    }

    /**
     * @return The favouritePickupPoints
     */
    public List<DeliveryPointDTO> getFavouritePickupPoints() {
        return mFavouritePickupPoints;
    }

    /**
     * @param favouritePickupPoints The favouritePickupPoints
     */
    public void setFavouritePickupPoints(List<DeliveryPointDTO> favouritePickupPoints) {
        this.mFavouritePickupPoints = favouritePickupPoints;
    }

    /**
     * @return The closerPickupPoints
     */
    public List<DeliveryPointDTO> getCloserPickupPoints() {
        return mCloserPickupPoints;
    }

    /**
     * @param closerPickupPoints The closerPickupPoints
     */
    public void setCloserPickupPoints(List<DeliveryPointDTO> closerPickupPoints) {
        this.mCloserPickupPoints = closerPickupPoints;
    }
}
