/*
 * Renders map items and clusters for a Google Maps ClusterManager, choosing each marker's icon
 * from whether the item is selected, a droppoint, a favourite or a disabled store. Selection is
 * tracked by item id plus weak references to the selected item and to the greyed icon it should
 * return to. updateSelectedIcon greys out the previous marker before picking the new one, and
 * unselectMarker only greys out. The icon getters are protected so subclasses can swap drawables
 * without changing the selection rules.
 */
package es.braratra.elvatec.ui.order.controller;

import android.text.TextUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.contract.MapItem;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.util.BitmapUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.lang.ref.WeakReference;

public class StoreClusterRenderer extends DefaultClusterRenderer<MapItem> {


    /**
     * Weak references let the selected item and its greyed icon be collected without this renderer
     * holding them alive; greyOutPreviousItem copes with either being cleared.
     */
    private WeakReference<MapItem> currentItemRef = null;

    private WeakReference<BitmapDescriptor> currentItemTypeGreyedItemIcon = null;

    /**
     * The id, not the reference, decides whether an item renders as selected, so selection
     * survives re-rendering into new marker objects.
     */
    private String currentItemId;

    /**
     * Both resource flags are read once, when the renderer is constructed.
     */
    private boolean weUseDifferentIconForDroppoint = ResourceUtil.getBoolean(R.bool.map_droppoint_marker_icon_different);

    private boolean isStoreEnabledByDefault = ResourceUtil.getBoolean(R.bool.map_is_store_enabled_by_default);

    //A huge cluster amount can crash the app.
    private static final int CRASH_AVOIDING_CLUSTER_LIMIT = 150;

    public StoreClusterRenderer(GoogleMap map, ClusterManager<MapItem> clusterManager, MapItem currentDeliveryPoint) {
        super(QuaravoApplication.get().getApplicationContext(), map, clusterManager);
        // A null delivery point leaves no item preselected.
        if (currentDeliveryPoint != null){
            currentItemId = currentDeliveryPoint.getStringId();
        }
    }

    @Override
    protected void onBeforeClusterItemRendered(MapItem item, MarkerOptions markerOptions) {
        // The parent fills in the default options first, and the icon set here replaces its
        // default.
        super.onBeforeClusterItemRendered(item, markerOptions);
        markerOptions.icon(getIconByItem(item, false));
    }

    private BitmapDescriptor getIconByItem(MapItem item, boolean isSelected) {
        // For items other than DeliveryPointBO the flag takes the map_is_store_enabled_by_default
        // resource value; a DeliveryPointBO counts as disabled when blocked or when pick-up is not
        // allowed.
        boolean storeIsDisabled = isStoreEnabledByDefault;
        if (item instanceof DeliveryPointBO){
            DeliveryPointBO dpBo = (DeliveryPointBO) item;
            storeIsDisabled = dpBo.isBlocked() || !dpBo.isPickUpAllowed();
        }
        // An item renders selected when its id matches currentItemId or when the caller passes
        // isSelected.
        boolean showUnselectedIcon = !isSelectedItem(item) && !isSelected;
        if (showUnselectedIcon){
            return getGreyedOutIcon(item, storeIsDisabled);
        }
        return getSelectedItemIcon(item, storeIsDisabled);
    }

    private BitmapDescriptor getGreyedOutIcon(MapItem item, boolean storeIsDisabled) {
        // Droppoint status is checked before favourite status, so a favourite droppoint gets the
        // droppoint icon.
        if(isDroppoint(item)){
            return getGreyedOutDroppointIcon();
        }
        if (item.isFavourite()){
            return storeIsDisabled ? getGreyedOutFavoriteStoreDisabledIcon(): getGreyedOutFavoriteIcon();
        }
        return storeIsDisabled ? getGreyedOutStoreDisabledIcon() : getGreyedOutItemIcon();
    }

    private BitmapDescriptor getSelectedItemIcon(MapItem item, boolean storeIsDisabled) {
        BitmapDescriptor selectedIcon;
        BitmapDescriptor greyedOutIcon;
        // Both variants are resolved so the item can later be restored to the greyed icon of its
        // own kind.
        if (isDroppoint(item)){
            selectedIcon = getSelectedDroppointIcon();
            greyedOutIcon = getGreyedOutDroppointIcon();
        } else if (item.isFavourite()){
            selectedIcon = storeIsDisabled ? getSelectedFavoriteStoreDisabledIcon(): getSelectedFavoriteIcon();
            greyedOutIcon = storeIsDisabled ? getGreyedOutFavoriteStoreDisabledIcon():getGreyedOutFavoriteIcon();
        } else {
            selectedIcon = storeIsDisabled ? getSelectedStoreDisabledIcon():getSelectedItemIcon();
            greyedOutIcon = storeIsDisabled ? getGreyedOutStoreDisabledIcon(): getGreyedOutItemIcon();
        }
        // Choosing a selected icon also records the item as the current selection, even when it is
        // only being re-rendered.
        currentItemRef = new WeakReference<>(item);
        currentItemTypeGreyedItemIcon = new WeakReference<>(greyedOutIcon);
        currentItemId = item.getStringId();
        return selectedIcon;
    }

    private boolean isDroppoint(MapItem item) {
        // If the resource flag is false, droppoints fall through to the store and favourite icons.
        return item.isDroppoint() && weUseDifferentIconForDroppoint;
    }

    protected BitmapDescriptor getGreyedOutItemIcon() {
        return getResourceFromVectorOrImage(R.drawable.ic_map_marker, R.drawable.ic_map_marker);
    }

    protected BitmapDescriptor getSelectedItemIcon() {
        return getResourceFromVectorOrImage(R.drawable.ic_map_marker_on, R.drawable.ic_map_marker_on);
    }

    protected BitmapDescriptor getSelectedDroppointIcon() {
        // Selected and greyed droppoints share one drawable, loaded directly as an image.
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_droppoint);
    }

    protected BitmapDescriptor getGreyedOutDroppointIcon() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker_droppoint);
    }

    protected BitmapDescriptor getSelectedFavoriteIcon(){
        return getResourceFromVectorOrImage(R.drawable.ic_map_marker_on, R.drawable.ic_map_marker_on);
    }

    protected BitmapDescriptor getGreyedOutFavoriteIcon(){
        return getResourceFromVectorOrImage(R.drawable.ic_map_marker, R.drawable.ic_map_marker);
    }

    protected BitmapDescriptor getGreyedOutStoreDisabledIcon(){
        return getResourceFromVectorOrImage( R.drawable.ic_pin_store_disabled_off, R.drawable.ic_map_marker);
    }

    protected BitmapDescriptor getSelectedStoreDisabledIcon(){
        return getResourceFromVectorOrImage(R.drawable.ic_pin_store_disabled, R.drawable.ic_map_marker_on);
    }

    protected BitmapDescriptor getGreyedOutFavoriteStoreDisabledIcon(){
        return getResourceFromVectorOrImage(R.drawable.ic_pin_fav_store_disabled_off, R.drawable.ic_map_marker);
    }


    protected BitmapDescriptor getSelectedFavoriteStoreDisabledIcon(){
        return getResourceFromVectorOrImage(R.drawable.ic_pin_fav_store_disabled, R.drawable.ic_map_marker);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<MapItem> cluster, MarkerOptions markerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions);
        markerOptions.icon(getClusterIcon(cluster));
    }

    protected BitmapDescriptor getClusterIcon(Cluster<MapItem> cluster) {
        // The cluster's item count is drawn over the cluster drawable, so a cluster of 12 items
        // shows "12".
        return BitmapDescriptorFactory.fromBitmap(BitmapUtils.drawTextToBitmap(QuaravoApplication.get().getApplicationContext(), R.drawable.ic_map_cluster, ResourceUtil.getColor(R.color.cluster_text), "" + cluster.getSize()));
    }

    public void updateSelectedIcon(MapItem mapItem) {
        // This must come before getIconByItem, which overwrites currentItemRef; reversing the two
        // would grey out the newly selected item.
        greyOutPreviousItem();
        BitmapDescriptor selectedIcon = getIconByItem(mapItem, true);
        // DefaultClusterRenderer returns null when the item has no individual marker, for instance
        // while it sits inside a cluster.
        Marker marker = getMarker(mapItem);
        // The id is stored even without a marker, so the item renders selected once it gets its
        // own marker.
        currentItemId = mapItem.getStringId();
        if (marker != null) {
            marker.setIcon(selectedIcon);
            addTitleIfAccessibilityIsEnabled(marker, mapItem.getDroppointName());
        }
    }

    /*
    * Clusters are rendered only when clustering is enabled, except for
    * clusters above the limit, which are always rendered as clusters.
    */

    @Override
    protected boolean shouldRenderAsCluster(Cluster<MapItem> cluster){
        // With clustering disabled, a group of 151 items still renders as a cluster, while 150
        // render as individual markers. With clustering enabled, any group of two or more
        // clusters.
        return (clusteringEnabled() && cluster.getSize() > 1) || cluster.getSize() > CRASH_AVOIDING_CLUSTER_LIMIT;
    }

    private boolean clusteringEnabled() {
        return ResourceUtil.getBoolean(R.bool.map_combined_cluster__enable_clustering);
    }

    private void greyOutPreviousItem() {
        if (hasPreviousItem()) {
            Marker previousMarker = getMarker(currentItemRef.get());
            BitmapDescriptor previousIcon = currentItemTypeGreyedItemIcon.get();
            // Selection state is cleared before the icon change, so the item no longer counts as
            // selected.
            currentItemRef = null;
            currentItemTypeGreyedItemIcon = null;
            currentItemId = null;
            // If the greyed icon reference was cleared, the plain greyed item icon is used.
            setIcon(previousMarker, previousIcon == null ? getGreyedOutItemIcon():previousIcon);
        }
    }

    private void setIcon(Marker previousMarker, BitmapDescriptor greyedOutItemIcon) {
        // Any exception from setting the icon is caught and discarded, so greying out never
        // reaches the caller as an error.
        try {
          previousMarker.setIcon(greyedOutItemIcon);
        } catch (Exception e){
        }
    }

    private void addTitleIfAccessibilityIsEnabled(Marker marker, String droppointName) {
        // The title is set only when the name is non-empty and accessibility is enabled.
        if (!TextUtils.isEmpty(droppointName) && AccessibilityHelper.isAccessibilityEnabled(QuaravoApplication.get().getApplicationContext())){
            marker.setTitle(droppointName);
        }
    }

    private boolean hasPreviousItem() {
        // All three checks are needed: a stored reference, an item still reachable through it, and
        // a marker currently shown for that item.
        return currentItemRef != null && currentItemRef.get() != null && getMarker(currentItemRef.get()) != null;
    }

    private boolean isSelectedItem(MapItem mapItem) {
        // Matching ignores case; with no current id, equalsIgnoreCase(null) returns false, so
        // nothing renders selected.
        return mapItem.getStringId().equalsIgnoreCase(currentItemId);
    }

    public void unselectMarker() {
        greyOutPreviousItem();
        // Clearing the id again covers the case where there was no previous marker to grey out, so
        // a stale or preselected id does not linger.
        currentItemId = null;
    }

    protected BitmapDescriptor getResourceFromVectorOrImage(int resourceIdVector, int resourceDrawableId){
        BitmapDescriptor resourceBitmap = ResourceUtil.vectorToBitmap(resourceIdVector);
        // A null vector conversion falls back to loading the second id as a plain image resource.
        if (resourceBitmap == null){
            resourceBitmap = BitmapDescriptorFactory.fromResource(resourceDrawableId);
        }
        return resourceBitmap;
    }
}
