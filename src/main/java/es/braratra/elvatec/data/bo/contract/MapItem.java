package es.braratra.elvatec.data.bo.contract;

import com.google.maps.android.clustering.ClusterItem;

/**
 * Items come from the ClusterItem contract of Google Maps Android utils, so they can be grouped
 * into map clusters.
 */
public interface MapItem extends ClusterItem {

    /**
     * Get the id of the BO as a string
     *
     * @return The stored id
     */
    String getStringId();

    /**
     * Determines if the BO is a droppoint or not
     *
     * @return True if the item is a droppoint
     */
    boolean isDroppoint();

    /**
     * Get favourite status
     *
     * @return The current status
     */
    boolean isFavourite();

    /**
     * Get the current state of the item.
     *
     * @return The state of the object
     */
    String getStateCode();

    /**
     * Get the drop point name.
     *
     * @return The name of the object
     */
    String getDroppointName();
}
