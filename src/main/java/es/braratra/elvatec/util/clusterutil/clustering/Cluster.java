package es.braratra.elvatec.util.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import es.braratra.elvatec.util.clusterutil.ClusterItem;

import java.util.Collection;

/**
 * A group of nearby items drawn as one marker; getSize should match the number of items returned.
 */
public interface Cluster<T extends ClusterItem> {
  /**
   * 返回该clusterItem的中心点
   * Gets the center of this clusterItem.
   */
  public LatLng getPosition();

  /**
   * 返回其中的点的元素
   * Gets the cluster items.
   */
  public Collection<T> getItems();

  /**
   * 返回该聚合item的个数
   * Returns the number of items in this cluster.
   */
  public int getSize();
}
