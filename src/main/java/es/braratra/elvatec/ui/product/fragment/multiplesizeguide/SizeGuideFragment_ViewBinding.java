/*
 * Binds the size guide image and the container for the size table to SizeGuideFragment after the
 * base fragment bindings. On unbind it nulls both fields before releasing the base. Both lookups
 * are required, so a missing id throws during construction.
 */
package es.braratra.elvatec.ui.product.fragment.multiplesizeguide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class SizeGuideFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SizeGuideFragment target;

    public SizeGuideFragment_ViewBinding(SizeGuideFragment target, View source) {
        super(target, source);

        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.sizeguide_image, "field 'image'", ImageView.class);
        // The field is typed only as ViewGroup, so any layout container placed under
        // sizeguide_table satisfies the cast.
        target.tableContainer = Utils.findRequiredViewAsType(source, R.id.sizeguide_table, "field 'tableContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SizeGuideFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.tableContainer = null;

        super.unbind();
    }
}
