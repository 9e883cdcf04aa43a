/*
 * Butterknife binding for GiftCardScanActivity: the scan base binding handles the inherited views,
 * and this class adds only the toolbar title, which is required.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.activity.ScanBaseActivity_ViewBinding;

public class GiftCardScanActivity_ViewBinding extends ScanBaseActivity_ViewBinding {
    private GiftCardScanActivity target;

    public GiftCardScanActivity_ViewBinding(GiftCardScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GiftCardScanActivity_ViewBinding(GiftCardScanActivity target, View source) {
        super(target, source);
        this.target = target;

        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleView'", TextView.class);
    }

    @Override
    public void unbind() {
        GiftCardScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The subclass field is cleared before super.unbind, and the nulled target makes a
        // repeated call throw before it reaches the base binding.
        target.toolbarTitleView = null;

        super.unbind();
    }
}
