/*
 * Binds StoreReturnQRActivity's views on top of the parent binding and wires its optional search
 * button. The constructor lets the parent bind title and message first, then looks up the five
 * barcode and loader views, each of them required. unbind clears these, detaches the search
 * listener, and then hands over to the parent's unbind. Each level keeps its own target, so both
 * levels check and clear independently.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class StoreReturnQRActivity_ViewBinding extends StoreReturnActivity_ViewBinding {
    private StoreReturnQRActivity target;

    private View searchButton;

    /**
     * Roots the lookups in the window's decor view.
     */
    public StoreReturnQRActivity_ViewBinding(StoreReturnQRActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreReturnQRActivity_ViewBinding(final StoreReturnQRActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mBarcodeImage = Utils.findRequiredViewAsType(source, R.id.purchase_detail_order_barcode_image, "field 'mBarcodeImage'", ImageView.class);
        target.mBarcodePanel = Utils.findRequiredView(source, R.id.purchase_detail_order_barcode_panel, "field 'mBarcodePanel'");
        target.mBarcodeText = Utils.findRequiredViewAsType(source, R.id.purchase_detail_order_barcode_text, "field 'mBarcodeText'", TextView.class);
        target.mBarcodeDivider = Utils.findRequiredView(source, R.id.purchase_detail__order_barcode_divider, "field 'mBarcodeDivider'");
        target.mLoader = Utils.findRequiredView(source, R.id.return_store__loader, "field 'mLoader'");

        // A plain findViewById rather than a required lookup. A layout without the button is
        // accepted, and searchButton then stays null.
        View view = source.findViewById(R.id.return_store__button__search);
        if (view != null) {
            searchButton = view;
            // The debounced listener drops rapid repeat clicks before calling onSearchClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onSearchClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        StoreReturnQRActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarcodeImage = null;
        target.mBarcodePanel = null;
        target.mBarcodeText = null;
        target.mBarcodeDivider = null;
        target.mLoader = null;

        // Only a button found during construction has a listener to remove.
        if (searchButton != null) {
            searchButton.setOnClickListener(null);
            searchButton = null;
        }

        // Runs last, so the parent clears title and message after this level's fields.
        super.unbind();
    }
}
