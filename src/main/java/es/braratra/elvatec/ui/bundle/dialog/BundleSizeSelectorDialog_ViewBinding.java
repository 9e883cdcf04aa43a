/*
 * Finds the dialog's recycler and root layout in the inflated panel by id and assigns them to its
 * fields; unbind sets those fields back to null.
 */
package es.braratra.elvatec.ui.bundle.dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class BundleSizeSelectorDialog_ViewBinding implements Unbinder {
    private BundleSizeSelectorDialog target;

    public BundleSizeSelectorDialog_ViewBinding(BundleSizeSelectorDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has another view
        // type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.row_bundle__sizes, "field 'mRecyclerView'", RecyclerView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        BundleSizeSelectorDialog target = this.target;
        // target is cleared on the first unbind, so a second call fails here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRootLayout = null;
    }
}
