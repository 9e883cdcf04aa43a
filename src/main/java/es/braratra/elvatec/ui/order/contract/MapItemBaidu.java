/*
 * Wraps a map item so that it can be clustered on a Baidu map, giving its position as a Baidu
 * LatLng and a fixed marker icon.
 */
package es.braratra.elvatec.ui.order.contract;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.model.LatLng;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.contract.MapItem;
import es.braratra.elvatec.util.clusterutil.ClusterItem;

import javax.annotation.Nullable;

public class MapItemBaidu implements ClusterItem {

    /**
     * A null item is accepted here but makes getPosition throw.
     */
    private MapItem mapItem;

    public MapItemBaidu(MapItem item) {
        mapItem = item;
    }

    @Override
    public LatLng getPosition() {
        // Copies latitude and longitude into a new Baidu LatLng on every call, with no change of
        // coordinate system.
        return new LatLng (mapItem.getPosition().latitude, mapItem.getPosition().longitude);
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        // Every item uses the same marker drawable, and each call builds a new descriptor.
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker);
    }

    @Nullable
    @Override
    public MapItem getMapItem() {
        return mapItem;
    }

}
