/*
 * Connects SortFilterView's fields to views in its inflated layout, wires the header and
 * icon-container taps to the view's toogle handlers, and undoes both in unbind. The label, group
 * icon and list are required, and a missing one fails the bind, while the sort-type label,
 * divider, icon container and header may be absent and are left null or given no listener. Clicks
 * go through DebouncingOnClickListener, which drops rapid repeated taps.
 */
package es.braratra.elvatec.ui.widget.filter.widgets.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class SortFilterView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind is detected.
     */
    private SortFilterView target;

    /**
     * Keep the views that got listeners, so unbind can detach exactly those.
     */
    private View view7f0b0e0e;
    private View view7f0b0ea8;

    public SortFilterView_ViewBinding(SortFilterView target) {
        // Uses the view itself as the lookup root, matching ButterKnife.bind(this) in
        // initalizeWidgets.
        this(target, target);
    }

    public SortFilterView_ViewBinding(final SortFilterView target, View source) {
        this.target = target;

        target.mSelectedSortTypeLabel = Utils.findRequiredViewAsType(source, R.id.product_sort__label__sort, "field 'mSelectedSortTypeLabel'", TextView.class);
        target.mLabelSortType = Utils.findOptionalViewAsType(source, R.id.product_sort__label__sort_type, "field 'mLabelSortType'", TextView.class);
        target.mGroupIcon = Utils.findRequiredViewAsType(source, R.id.product_filter_group_icon, "field 'mGroupIcon'", ImageView.class);
        target.mSortTypesRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_filter__list__sorts_types, "field 'mSortTypesRecyclerView'", RecyclerView.class);
        target.mDividerRecycler = source.findViewById(R.id.product_filter__divider__recycler);
        target.groupIconContainer = source.findViewById(R.id.product_filter_group__container__icon);
        // A listener is set only when the layout has this container, in line with @Optional on the
        // handler.
        if (target.groupIconContainer != null){
            view7f0b0e0e = target.groupIconContainer;
            target.groupIconContainer.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onGroupContainerIconClick();
                }
            });
        }
        View view = source.findViewById(R.id.product_sort__header__sort);
        if (view != null) {
            view7f0b0ea8 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onHeaderClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        SortFilterView target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectedSortTypeLabel = null;
        target.mLabelSortType = null;
        target.mGroupIcon = null;
        target.mSortTypesRecyclerView = null;
        target.mDividerRecycler = null;
        target.groupIconContainer = null;

        // Detaching the listeners stops taps from calling into a view whose fields are now null.
        if (view7f0b0e0e != null) {
            view7f0b0e0e.setOnClickListener(null);
            view7f0b0e0e = null;
        }
        if (view7f0b0ea8 != null) {
            view7f0b0ea8.setOnClickListener(null);
            view7f0b0ea8 = null;
        }
    }
}
