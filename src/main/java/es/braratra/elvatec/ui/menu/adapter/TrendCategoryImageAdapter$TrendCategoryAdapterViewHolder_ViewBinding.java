/*
 * Binds the trend view holder's image and title fields to their views in the inflated row, failing
 * at once if either id is missing or has the wrong type. `unbind` then nulls both fields and may
 * be called only once per binding.
 */
package es.braratra.elvatec.ui.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class TrendCategoryImageAdapter$TrendCategoryAdapterViewHolder_ViewBinding implements Unbinder {
    private TrendCategoryImageAdapter.TrendCategoryAdapterViewHolder target;

    public TrendCategoryImageAdapter$TrendCategoryAdapterViewHolder_ViewBinding(TrendCategoryImageAdapter.TrendCategoryAdapterViewHolder target,
            View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.row_trending__img, "field 'image'", ImageView.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.row_trending__label, "field 'titleLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        TrendCategoryImageAdapter.TrendCategoryAdapterViewHolder target = this.target;
        // A second `unbind` throws instead of passing silently, because the target reference was
        // already cleared by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.image = null;
        target.titleLabel = null;
    }
}
