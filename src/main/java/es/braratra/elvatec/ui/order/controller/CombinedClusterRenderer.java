/*
 * Supplies pin-style marker icons for the map clusters by overriding every icon getter of
 * StoreClusterRenderer, while the parent's selection and clustering logic stays in charge. Each
 * getter builds its descriptor on first use and then keeps returning that same instance. Icons for
 * disabled stores try a dedicated drawable first and fall back to the ordinary store or favourite
 * pin when getResourceFromVectorOrImage cannot convert it as a vector.
 */
package es.braratra.elvatec.ui.order.controller;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.maps.android.clustering.ClusterManager;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.contract.MapItem;

public class CombinedClusterRenderer extends StoreClusterRenderer {

    /**
     * Each cache field starts null and is filled by its matching getter on the first call, so
     * later marker renders reuse one descriptor instead of decoding the drawable again.
     */
    private BitmapDescriptor cachedGreyStoreIcon;
    private BitmapDescriptor cachedSelectedStoreIcon;
    private BitmapDescriptor cachedGreyDroppointIcon;
    private BitmapDescriptor cachedSelectedDroppointIcon;
    private BitmapDescriptor cachedSelectedFavoriteIcon;
    private BitmapDescriptor cachedGreyFavoriteIcon;
    private BitmapDescriptor cachedGreyStoreDisabledIcon;
    private BitmapDescriptor cachedSelectedStoreDisabledIcon;
    private BitmapDescriptor cachedGreyFavoriteStoreDisabledIcon;
    private BitmapDescriptor cachedSelectedFavoriteStoreDisabledIcon;

    public CombinedClusterRenderer(Context context, GoogleMap map, ClusterManager<MapItem> clusterManager, MapItem currentDeliveryPoint, boolean isDelivery) {
        // Only map, clusterManager and currentDeliveryPoint reach the parent, which uses the
        // delivery point to decide which item renders as selected from the start.
        super(map, clusterManager, currentDeliveryPoint);
    }

    @Override
    protected BitmapDescriptor getSelectedItemIcon() {
        // The null check runs on every call, so the conversion happens at most once per renderer
        // instance unless it yields null.
        if(cachedSelectedStoreIcon == null) {
            cachedSelectedStoreIcon = getResourceFromVectorOrImage(R.drawable.ic_pin_store, R.drawable.ic_pin_store);
        }
        return cachedSelectedStoreIcon;
    }

    @Override
    protected BitmapDescriptor getGreyedOutItemIcon() {
        if(cachedGreyStoreIcon == null) {
            cachedGreyStoreIcon = getResourceFromVectorOrImage(R.drawable.ic_pin_store_off, R.drawable.ic_pin_store_off);
        }
        return cachedGreyStoreIcon;
    }

    @Override
    protected BitmapDescriptor getSelectedDroppointIcon() {
        if(cachedSelectedDroppointIcon == null) {
            cachedSelectedDroppointIcon = getResourceFromVectorOrImage(R.drawable.ic_pin_drop, R.drawable.ic_pin_drop);
        }
        return cachedSelectedDroppointIcon;
    }

    @Override
    protected BitmapDescriptor getGreyedOutDroppointIcon() {
        if(cachedGreyDroppointIcon == null) {
            cachedGreyDroppointIcon = getResourceFromVectorOrImage(R.drawable.ic_pin_drop_off, R.drawable.ic_pin_drop_off);
        }
        return cachedGreyDroppointIcon;
    }

    @Override
    protected BitmapDescriptor getSelectedFavoriteIcon() {
        if (cachedSelectedFavoriteIcon == null){
            cachedSelectedFavoriteIcon = getResourceFromVectorOrImage(R.drawable.ic_pin_fav, R.drawable.ic_pin_fav);
        }
        return cachedSelectedFavoriteIcon;
    }

    @Override
    protected BitmapDescriptor getGreyedOutFavoriteIcon() {
        if (cachedGreyFavoriteIcon ==null){
            cachedGreyFavoriteIcon = getResourceFromVectorOrImage(R.drawable.ic_pin_fav_off, R.drawable.ic_pin_fav_off);
        }
        return cachedGreyFavoriteIcon;
    }

    @Override
    protected BitmapDescriptor getGreyedOutStoreDisabledIcon(){
        if (cachedGreyStoreDisabledIcon == null){
            // The first id is tried as a vector; if ResourceUtil.vectorToBitmap returns null, the
            // plain greyed store pin is loaded as an image instead.
            cachedGreyStoreDisabledIcon = getResourceFromVectorOrImage(R.drawable.ic_pin_store_disabled_off, R.drawable.ic_pin_store_off);
        }
        return cachedGreyStoreDisabledIcon;
    }

    @Override
    protected BitmapDescriptor getSelectedStoreDisabledIcon(){
        if (cachedSelectedStoreDisabledIcon == null){
            // The selected disabled-store icon falls back to the normal selected store pin rather
            // than to a greyed one.
            cachedSelectedStoreDisabledIcon = getResourceFromVectorOrImage(R.drawable.ic_pin_store_disabled, R.drawable.ic_pin_store);
        }
        return cachedSelectedStoreDisabledIcon;
    }

    @Override
    protected BitmapDescriptor getGreyedOutFavoriteStoreDisabledIcon(){
        if (cachedGreyFavoriteStoreDisabledIcon == null){
            // The greyed disabled favourite falls back to the greyed favourite pin, so it still
            // looks like a favourite.
            cachedGreyFavoriteStoreDisabledIcon= getResourceFromVectorOrImage(R.drawable.ic_pin_fav_store_disabled_off, R.drawable.ic_pin_fav_off);
        }
        return cachedGreyFavoriteStoreDisabledIcon;
    }

    @Override
    protected BitmapDescriptor getSelectedFavoriteStoreDisabledIcon(){
        if (cachedSelectedFavoriteStoreDisabledIcon == null){
            // The selected disabled favourite falls back to the selected favourite pin.
            cachedSelectedFavoriteStoreDisabledIcon = getResourceFromVectorOrImage(R.drawable.ic_pin_fav_store_disabled, R.drawable.ic_pin_fav);
        }
        return cachedSelectedFavoriteStoreDisabledIcon;
    }
}
