/*
 * Connects a BaseCollapseViewHolder to its layout through ButterKnife. The constructor looks up
 * three child views of source by id and stores them in the holder's fields. unbind sets those
 * fields back to null and works only once per binding.
 */
package es.braratra.elvatec.ui.widget.filter.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class BaseCollapseFilterView$BaseCollapseViewHolder_ViewBinding implements Unbinder {

    private BaseCollapseFilterView.BaseCollapseViewHolder target;

    public BaseCollapseFilterView$BaseCollapseViewHolder_ViewBinding(
            BaseCollapseFilterView.BaseCollapseViewHolder target,
            View source) {

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.nameLabel = Utils.findRequiredViewAsType(source, R.id.collapse_filter__label__title, "field 'nameLabel'", TextView.class);
        target.filterValuesList = Utils.findRequiredViewAsType(source, R.id.collapse_filter__list__filter_values, "field 'filterValuesList'", RecyclerView.class);
        target.arrowImg = Utils.findRequiredViewAsType(source, R.id.collapse_filter__img__arrow, "field 'arrowImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseCollapseFilterView.BaseCollapseViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields means a second unbind fails the null check above and
        // throws.
        this.target = null;

        target.nameLabel = null;
        target.filterValuesList = null;
        target.arrowImg = null;
    }
}
