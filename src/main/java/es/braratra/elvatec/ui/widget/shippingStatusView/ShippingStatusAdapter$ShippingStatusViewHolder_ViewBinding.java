/*
 * Connects the six view fields of the shipping-status row holder to the views found by id in the
 * row's root view, and clears them again. The constructor fills every field at once with Butter
 * Knife's required-view lookups. Each lookup's description string names the field in the error
 * raised when an id is missing or has the wrong type. unbind drops the holder reference before
 * nulling the fields, so a second call finds no holder and throws.
 */
package es.braratra.elvatec.ui.widget.shippingStatusView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ShippingStatusAdapter$ShippingStatusViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind uses null here to detect a
     * repeated call.
     */
    private ShippingStatusAdapter.ShippingStatusViewHolder target;

    public ShippingStatusAdapter$ShippingStatusViewHolder_ViewBinding(ShippingStatusAdapter.ShippingStatusViewHolder target,
            View source) {
        this.target = target;
        target.label = Utils.findRequiredViewAsType(
                source, R.id.shipping_status__label__shipping_description, "field 'label'", TextView.class);
        target.shippingStatusViewStatusLabel = Utils.findRequiredViewAsType(
                source, R.id.shipping_status__view__status_description, "field 'shippingStatusViewStatusLabel'", TextView.class);
        target.shippingStatusStoreArrivalLabel = Utils.findRequiredViewAsType(
                source, R.id.shipping_status__label__store_arrival, "field 'shippingStatusStoreArrivalLabel'", TextView.class);
        // Looked up as a plain View because the adapter only changes its background and
        // visibility.
        target.statusBulletView = Utils.findRequiredView(
                source, R.id.shipping_status__view__status_bullet_color, "field 'statusBulletView'");
        target.priceView = Utils.findRequiredViewAsType(
                source, R.id.shipping_status__label__shipping_price, "field 'priceView'", TextView.class);
        target.image = Utils.findRequiredViewAsType(
                source, R.id.shiping_status__image__product_image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShippingStatusAdapter.ShippingStatusViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so a later unbind fails fast instead of nulling them again.
        this.target = null;
        target.label = null;
        target.shippingStatusViewStatusLabel = null;
        target.shippingStatusStoreArrivalLabel = null;
        target.statusBulletView = null;
        target.priceView = null;
        target.image = null;
    }
}
