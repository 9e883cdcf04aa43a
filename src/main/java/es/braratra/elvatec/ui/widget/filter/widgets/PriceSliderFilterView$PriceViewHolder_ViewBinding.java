/*
 * Looks up the toPrice, forPrice and seekbarPrice views of a PriceViewHolder under a source view
 * after the base binding has run, and clears them again on unbind.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.filter.base.BaseDropdownFilterWidgetViewHolder_ViewBinding;

public class PriceSliderFilterView$PriceViewHolder_ViewBinding extends BaseDropdownFilterWidgetViewHolder_ViewBinding {
    private PriceSliderFilterView.PriceViewHolder target;

    public PriceSliderFilterView$PriceViewHolder_ViewBinding(PriceSliderFilterView.PriceViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails at bind time if the id is absent or the view has another type, so the
        // layout must contain all three views.
        target.toPrice = Utils.findRequiredViewAsType(source, R.id.product_filter_price_to, "field 'toPrice'", TextView.class);
        target.forPrice = Utils.findRequiredViewAsType(source, R.id.product_filter_price_for, "field 'forPrice'", TextView.class);
        target.seekbarPrice = Utils.findRequiredViewAsType(source, R.id.product_filter_price_seekbar, "field 'seekbarPrice'", CrystalRangeSeekbar.class);
    }

    @Override
    public void unbind() {
        PriceSliderFilterView.PriceViewHolder target = this.target;
        // Unbinding works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toPrice = null;
        target.forPrice = null;
        target.seekbarPrice = null;

        // This class's own fields are cleared first, then the base class releases what it bound.
        super.unbind();
    }
}
