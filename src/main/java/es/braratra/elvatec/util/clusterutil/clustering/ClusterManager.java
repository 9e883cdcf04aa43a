package es.braratra.elvatec.util.clusterutil.clustering;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import es.braratra.elvatec.util.clusterutil.ClusterItem;

/**
 * Groups the items of a Baidu map into clusters: items that fall in the same square of the screen
 * grid at the map's zoom make one cluster, placed at their mean position. A marker click is
 * resolved to the cluster at the marker's position: a one-item cluster reports that item, a bigger
 * one the whole cluster.
 *
 * @param <T> item type
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMarkerClickListener {

    /**
     * Side of a grid square, in screen pixels.
     */
    private static final int GRID_SIZE_PX = 100;
    /**
     * Width of the whole world in pixels at zoom 0.
     */
    private static final double WORLD_WIDTH_PX = 256;
    private static final double POSITION_TOLERANCE = 1e-6;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final BaiduMap map;
    private final List<T> items = new ArrayList<>();
    private final List<Cluster<T>> clusters = new ArrayList<>();
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(Context context, BaiduMap map) {
        this.map = map;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    public synchronized void clearItems() {
        items.clear();
    }

    public synchronized void addItems(Collection<T> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    /**
     * Groups the items again for the map's current zoom.
     */
    public synchronized void cluster() {
        float zoom = map != null && map.getMapStatus() != null ? map.getMapStatus().zoom : 0f;
        double cellDegrees = 360.0 * GRID_SIZE_PX / (WORLD_WIDTH_PX * Math.pow(2, zoom));
        Map<String, List<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            LatLng position = item.getPosition();
            if (position == null) {
                continue;
            }
            String cell = (long) Math.floor(position.latitude / cellDegrees) + ":" + (long) Math.floor(position.longitude / cellDegrees);
            List<T> cellItems = cells.get(cell);
            if (cellItems == null) {
                cellItems = new ArrayList<>();
                cells.put(cell, cellItems);
            }
            cellItems.add(item);
        }
        clusters.clear();
        for (List<T> cellItems : cells.values()) {
            clusters.add(new StaticCluster<>(cellItems));
        }
    }

    @Override
    public synchronized boolean onMarkerClick(Marker marker) {
        LatLng position = marker != null ? marker.getPosition() : null;
        if (position == null) {
            return false;
        }
        for (Cluster<T> cluster : clusters) {
            LatLng clusterPosition = cluster.getPosition();
            if (Math.abs(clusterPosition.latitude - position.latitude) < POSITION_TOLERANCE
                    && Math.abs(clusterPosition.longitude - position.longitude) < POSITION_TOLERANCE) {
                if (cluster.getSize() == 1) {
                    return onClusterItemClickListener != null
                            && onClusterItemClickListener.onClusterItemClick(cluster.getItems().iterator().next());
                }
                return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
            }
        }
        return false;
    }

    /**
     * A cluster of fixed items, placed at their mean position.
     */
    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {

        private final List<T> items;
        private final LatLng position;

        private StaticCluster(List<T> items) {
            this.items = Collections.unmodifiableList(new ArrayList<>(items));
            double latitude = 0;
            double longitude = 0;
            for (T item : items) {
                latitude += item.getPosition().latitude;
                longitude += item.getPosition().longitude;
            }
            position = new LatLng(latitude / items.size(), longitude / items.size());
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
