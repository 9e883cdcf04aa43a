/*
 * Binds the size guide activity's toolbarTitle field to the toolbar title view and nulls it again
 * on unbind. Binding fails with an exception naming the field when the view is missing.
 */
package es.braratra.elvatec.ui.product.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class SizeGuideInfoActivity_ViewBinding implements Unbinder {
    private SizeGuideInfoActivity target;

    public SizeGuideInfoActivity_ViewBinding(SizeGuideInfoActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SizeGuideInfoActivity_ViewBinding(SizeGuideInfoActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SizeGuideInfoActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.toolbarTitle = null;
    }
}
