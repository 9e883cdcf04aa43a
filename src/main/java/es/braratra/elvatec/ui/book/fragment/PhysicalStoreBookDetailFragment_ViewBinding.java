/*
 * Binds the loading view and recycler of PhysicalStoreBookDetailFragment from an inflated root,
 * and sets them back to null on unbind.
 */
package es.braratra.elvatec.ui.book.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class PhysicalStoreBookDetailFragment_ViewBinding implements Unbinder {
    private PhysicalStoreBookDetailFragment target;

    public PhysicalStoreBookDetailFragment_ViewBinding(PhysicalStoreBookDetailFragment target, View source) {
        this.target = target;

        // Both lookups are required. A layout without either id, or a recycler id on a view that
        // is not a RecyclerView, throws here instead of failing later.
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.recycler = Utils.findRequiredViewAsType(source, es.braratra.elvatec.R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PhysicalStoreBookDetailFragment target = this.target;
        // Guards against a second unbind, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loading = null;
        target.recycler = null;
    }
}
