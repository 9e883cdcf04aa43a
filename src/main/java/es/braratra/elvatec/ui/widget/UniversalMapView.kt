/*
 * Shows delivery points on either a Baidu map or a Google map, chosen once at construction by
 * CountryUtils.isChina(); only that provider's container is made visible. The Baidu map and its
 * cluster manager are built right away, while the Google map arrives later through getMapAsync and
 * onMapReady, which creates its cluster manager and StoreClusterRenderer. Until the chosen map is
 * set up, calls to createMarkers and animateMapCamera do nothing on it, because the fields they
 * use are still null. Marker taps on either map go through the cluster manager back to
 * onClusterItemClick, which notifies mapViewListener and centers the camera on the tapped point.
 */
package es.braratra.elvatec.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import butterknife.BindView
import butterknife.ButterKnife

import com.baidu.mapapi.map.BaiduMap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.DeliveryPointBO
import es.braratra.elvatec.data.bo.contract.MapItem
import es.braratra.elvatec.ui.order.contract.MapItemBaidu
import es.braratra.elvatec.ui.order.controller.StoreClusterRenderer
import es.braratra.elvatec.util.CountryUtils

class UniversalMapView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
        OnMapReadyCallback, ClusterManager.OnClusterItemClickListener<MapItem>, GoogleMap.OnCameraIdleListener,
        es.braratra.elvatec.util.clusterutil.clustering.ClusterManager.OnClusterItemClickListener<MapItemBaidu> {

    companion object {
        /**
         * One zoom level is used for both providers every time the camera is moved to a point.
         */
        private const val ZOOM_VALUE = 16.0f
    }

    // Only the Google pair or the Baidu pair of these fields is ever set, so the `?.` calls on the
    // other pair have no effect.
    private var googleMap: GoogleMap? = null
    private var baiduMap: BaiduMap? = null
    private var googleClusterManager: ClusterManager<MapItem>? = null
    private var baiduClusterManager: es.braratra.elvatec.util.clusterutil.clustering.ClusterManager<MapItemBaidu>? = null

    // Created only in onMapReady, so on the Baidu path there is no renderer and selected icons are
    // never updated.
    private var storeClusterRenderer: StoreClusterRenderer? = null

    // Receives the item from marker taps on either map and from setSelectedItem.
    var mapViewListener: MapViewListener? = null

    @BindView(R.id.store_list__container__google_map)
    lateinit var googleMapContainer: View
    @BindView(R.id.store_list__container__baidu_map)
    lateinit var baiduContainer: FrameLayout

    // ButterKnife must bind the two containers before setupMap, which reads them, because the
    // lateinit views would otherwise throw when accessed.
    init {
        inflate(context, R.layout.view_custom_map, this)
        ButterKnife.bind(this)

        setupMap()
    }

    private fun setupMap() {
        if (CountryUtils.isChina()) {
            // The SDK is initialized with the application context before any Baidu MapView is
            // created, and coordinates are set to GCJ02, so latitudes and longitudes given to
            // animateMapCamera are taken in that system.
            com.baidu.mapapi.SDKInitializer.initialize(QuaravoApplication.get().applicationContext)
            com.baidu.mapapi.SDKInitializer.setCoordType(com.baidu.mapapi.CoordType.GCJ02)

            baiduContainer.visibility = View.VISIBLE
            googleMapContainer.visibility = View.GONE

            val baiduMapView = com.baidu.mapapi.map.MapView(this.context, com.baidu.mapapi.map.BaiduMapOptions())
            baiduContainer.addView(baiduMapView)
            baiduMap = baiduMapView.map
            baiduMap?.setOnMarkerClickListener(baiduClusterManager)

            // Registering the cluster manager as the marker click listener lets it turn raw marker
            // taps into onClusterItemClick calls on this view.
            baiduClusterManager = es.braratra.elvatec.util.clusterutil.clustering.ClusterManager<MapItemBaidu>(this.context, baiduMap)
            baiduMap?.setOnMarkerClickListener(baiduClusterManager)

            baiduClusterManager?.setOnClusterItemClickListener(this)
        } else {
            baiduContainer.visibility = View.GONE
            googleMapContainer.visibility = View.VISIBLE

            // The fragment is only attached when the context is an AppCompatActivity; otherwise no
            // fragment is added and onMapReady may never run.
            val mapFragment = SupportMapFragment.newInstance()
            (context as? AppCompatActivity)?.supportFragmentManager?.beginTransaction()?.replace(R.id.store_list__fragment__google_map, mapFragment, "")?.commit()
            mapFragment.getMapAsync(this)
        }
    }

    // MARK: - OnClusterItemClickListener
    override fun onClusterItemClick(item: MapItem?): Boolean {
        // Only the icon is updated here; the listener is notified once below for each
        // Google marker tap.
        item?.let { storeClusterRenderer?.updateSelectedIcon(it) }
        mapViewListener?.onItemClick(item)

        item?.position?.let {
            // In this case we want to center the point tapped in the screen (not only do the zoom)
            //  so, apart of zooming IN, pan (drag left/right/up/down) to put it in the center
            animateMapCamera(it.latitude, it.longitude)
        }
        // Returning false reports the tap as not consumed, so the map's default marker handling
        // still runs.
        return false
    }

    // Baidu taps unwrap the MapItem before notifying the listener, and no selected icon is
    // changed.
    override fun onClusterItemClick(item: MapItemBaidu?): Boolean {
        mapViewListener?.onItemClick(item?.mapItem)

        item?.position?.let {
            animateMapCamera(it.latitude, it.longitude)
        }
        return false
    }

    // Forwarding camera idle lets the Google cluster manager re-cluster after the user zooms or
    // pans.
    override fun onCameraIdle() {
        googleClusterManager?.onCameraIdle()
    }

    // The renderer is attached before the click and camera listeners, so the first clustering
    // already uses StoreClusterRenderer.
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        val clusterManager = ClusterManager<MapItem>(context, googleMap)
        googleClusterManager = clusterManager
        storeClusterRenderer = StoreClusterRenderer(googleMap, clusterManager, null)
        googleClusterManager?.renderer = storeClusterRenderer

        googleClusterManager?.setOnClusterItemClickListener(this)
        googleMap?.setOnMarkerClickListener(googleClusterManager)
        googleMap?.setOnCameraIdleListener(this)
    }

    // Repeats the same country check as setupMap, so only the map that was actually created is
    // moved.
    fun animateMapCamera(latitude: Double, longitude: Double) {
        // Check if we need to use Google Maps or (instead) Baidu Maps
        if (CountryUtils.isChina()) {
            val latLng = com.baidu.mapapi.model.LatLng(latitude, longitude)
            val builder = com.baidu.mapapi.map.MapStatus.Builder()
            baiduMap?.animateMapStatus(com.baidu.mapapi.map.MapStatusUpdateFactory.newMapStatus(builder.zoom(ZOOM_VALUE).target(latLng).build()))
        } else {
            val latLng = LatLng(latitude, longitude)
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_VALUE))
        }
    }

    // Both cluster managers are cleared first, so each call replaces the items already present.
    fun createMarkers(list: List<DeliveryPointBO>) {
        googleClusterManager?.clearItems()
        googleClusterManager?.addItems(list as Collection<MapItem>)
        googleClusterManager?.cluster()

        baiduClusterManager?.let {
            // Each point is wrapped in MapItemBaidu, because the Baidu cluster manager works on
            // that type.
            val mapItemBaiduList = list.map { MapItemBaidu(it) }
            it.clearItems()
            it.addItems(mapItemBaiduList)
            it.cluster()
        }

        // An empty list, or a first point without a location, leaves the camera where it is.
        list.firstOrNull()?.location?.let {
            animateMapCamera(it.latitude, it.longitude)
        }
    }

    // The listener is called even when mapItem is null, while the icon is only updated for a
    // non-null item.
    fun setSelectedItem(mapItem: MapItem?) {
        mapItem?.let {
            storeClusterRenderer?.updateSelectedIcon(mapItem)
        }
        mapViewListener?.onItemClick(mapItem)
    }

    interface MapViewListener {
        fun onItemClick(mapItem: MapItem?)
    }
}
