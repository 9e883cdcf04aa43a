package es.braratra.elvatec.util.clusterutil;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

import es.braratra.elvatec.data.bo.contract.MapItem;

import javax.annotation.Nullable;

/**
 * A point placed on the Baidu map for clustering; getMapItem may return null when no MapItem backs
 * the marker.
 */
public interface ClusterItem {
    /**
     * 聚合点的位置
     * The position of this marker.
     *
     */
    public LatLng getPosition();

    /**
     * 聚合点的Icon
     * The icon image of this marker
     */
    public BitmapDescriptor getBitmapDescriptor();

    /**
     * 返回真实的MapItem
     */
    @Nullable
    public MapItem getMapItem();
}
