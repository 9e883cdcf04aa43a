/*
 * Binds the price holder's title text and price container from the row view, on top of the price
 * views the parent binding handles. Both lookups are required. `unbind` clears the two fields
 * before handing over to the parent, and a second call throws.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class NoDropDownPriceRangeFilterView$NoDropDownPriceViewHolder_ViewBinding
        extends PriceRangeSliderFilterView$PriceViewHolder_ViewBinding {
    private NoDropDownPriceRangeFilterView.NoDropDownPriceViewHolder target;

    public NoDropDownPriceRangeFilterView$NoDropDownPriceViewHolder_ViewBinding(
            NoDropDownPriceRangeFilterView.NoDropDownPriceViewHolder target,
            View view) {
        // The parent binding's constructor runs before this class assigns its own two fields.
        super(target, view);
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(
                view,
                R.id.product_filter_title,
                "field 'mTitleView'",
                TextView.class);
        target.mPriceContainer =
                Utils.findRequiredView(view, R.id.product_filter__container__price, "field 'mPriceContainer'");
    }

    @Override
    public void unbind() {
        NoDropDownPriceRangeFilterView.NoDropDownPriceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the field first makes any later `unbind` call reach the `IllegalStateException`
        // above.
        this.target = null;
        target.mTitleView = null;
        target.mPriceContainer = null;
        // The parent's fields are cleared only after this class has released its own.
        super.unbind();
    }
}
