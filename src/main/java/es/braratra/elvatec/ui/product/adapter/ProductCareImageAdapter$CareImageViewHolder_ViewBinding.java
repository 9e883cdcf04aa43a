/*
 * Binds a care image row holder's image field to the care icon view, which must exist in the row
 * layout, and clears the field on unbind. A second unbind throws because target is already null.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductCareImageAdapter$CareImageViewHolder_ViewBinding implements Unbinder {
    private ProductCareImageAdapter.CareImageViewHolder target;

    public ProductCareImageAdapter$CareImageViewHolder_ViewBinding(ProductCareImageAdapter.CareImageViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.care_composition_row_care_icon, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductCareImageAdapter.CareImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.image = null;
    }
}
