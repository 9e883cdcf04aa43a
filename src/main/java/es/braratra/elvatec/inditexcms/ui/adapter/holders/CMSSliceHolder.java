/*
 * Shows a slice widget as up to four side-by-side columns, each holding one nested widget holder.
 * bindViewHolder hands off to the base class only when the row looks unpopulated or tied to
 * another widget id. bindWidget clears the columns, shows as many as the slice type asks for, and
 * fills each visible column with the matching child widget, built through the CMS holder factory.
 * Margins, padding and background all go to the outer general container.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.R2;
import es.braratra.elvatec.inditexcms.entities.bo.CMSSliceBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetSliceBO;
import es.braratra.elvatec.inditexcms.initializer.CMS;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;

import java.util.List;

/**
 * Holder for {@link CMSWidgetSliceBO} widget. This component contains some another widgets, depending the number
 * of columns defined in the slice. A {@link CMSSliceBO} define this widget.
 */


public class CMSSliceHolder extends CMSBaseHolder {

    /**
     * Outer container that gets the margins, padding and background for the whole slice.
     */
    @BindView(R2.id.cms_row__container__general)
    ViewGroup mContainer;

    /**
     * First column; it is made visible whenever slice info is present, and its child count is the
     * populated signal checked in bindViewHolder.
     */
    @BindView(R2.id.cms_row__container__slice_column_1)
    ViewGroup mColumn1;

    @BindView(R2.id.cms_row__container__slice_column_2)
    ViewGroup mColumn2;

    @BindView(R2.id.cms_row__container__slice_column_3)
    ViewGroup mColumn3;

    /**
     * Fourth column, shown only for the "four-columns" type.
     */
    @BindView(R2.id.cms_row__container__slice_column_4)
    ViewGroup mColumn4;


    /**
     * Inflates the slice row without attaching it to the parent, then binds the column fields; the
     * bind has to follow super so that itemView exists.
     */
    public CMSSliceHolder(ViewGroup parent, CMSBaseHolder.CMSBaseHolderListener listener,
                          int recyclerWidth, int recyclerHeight) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cms_widget_slice, parent, false),
                recyclerWidth,
                recyclerHeight,
                listener);

        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bindViewHolder(CMSWidgetBO widget, Context context, CMSHomeDataAdapter adapter) {
        // Skips rebinding when column 1 already has children and the tag matches the widget id, or
        // when the widget is null and the tag is set, so nested holders are not rebuilt. For
        // example, tag "A" with incoming id "A" does nothing, while id "B" rebinds.
        if (mColumn1.getChildCount() == 0 ||
                itemView.getTag() == null ||
                (widget != null && !itemView.getTag().equals(widget.getId()))) {
            super.bindViewHolder(widget, context, adapter);
        }
    }


    @Override
    public void bindWidget(final CMSWidgetBO bo, Context context, final CMSHomeDataAdapter adapter) {
        if (bo instanceof CMSWidgetSliceBO) {
            // All four columns are emptied first because the private bindWidget appends with
            // addView, so views from a recycled binding would otherwise pile up.
            mColumn1.removeAllViews();
            mColumn2.removeAllViews();
            mColumn3.removeAllViews();
            mColumn4.removeAllViews();
            CMSWidgetSliceBO slice = (CMSWidgetSliceBO) bo;
            CMSSliceBO sliceInfo = slice.getSlice();
            // With no slice info the columns stay empty and keep their previous visibility.
            if (sliceInfo != null) {
                List<CMSWidgetBO> slices = slice.getWidgets();
                // Resets to a one-column baseline before the switch. For example, "three-columns"
                // falls through to show columns 3 and 2, leaving 4 gone, and any unknown type
                // leaves one column.
                mColumn4.setVisibility(View.GONE);
                mColumn3.setVisibility(View.GONE);
                mColumn2.setVisibility(View.GONE);
                mColumn1.setVisibility(View.VISIBLE);
                // Each case falls through so that every lower column is shown as well
                switch (sliceInfo.getType()) {
                    case "four-columns":
                        mColumn4.setVisibility(View.VISIBLE);

                    case "three-columns":
                        mColumn3.setVisibility(View.VISIBLE);

                    case "two-columns":
                        mColumn2.setVisibility(View.VISIBLE);

                    default:
                        break;
                }
                // Widgets are placed by position, with index i going to column i+1. For example,
                // "two-columns" with three widgets shows widgets 0 and 1 and drops 2, while one
                // widget leaves column 2 visible but empty.
                if (slices != null) {
                    if (mColumn1.getVisibility() == View.VISIBLE && slices.size() > 0) {
                        bindWidget(context, slices.get(0), mColumn1, adapter);
                    }
                    if (mColumn2.getVisibility() == View.VISIBLE && slices.size() > 1) {
                        bindWidget(context, slices.get(1), mColumn2, adapter);
                    }
                    if (mColumn3.getVisibility() == View.VISIBLE && slices.size() > 2) {
                        bindWidget(context, slices.get(2), mColumn3, adapter);
                    }
                    if (mColumn4.getVisibility() == View.VISIBLE && slices.size() > 3) {
                        bindWidget(context, slices.get(3), mColumn4, adapter);
                    }
                }
            }
        }
    }


    /**
     * Builds a nested holder for one widget, with the column as parent and this holder's listener
     * and recycler width and height passed on. A holder that is not a CMSBaseHolder is dropped
     * without being added.
     */
    private void bindWidget(Context context, CMSWidgetBO widget, ViewGroup columnContainer, CMSHomeDataAdapter adapter) {
        int itemViewType = CMS.getHolderFactory().getItemViewType(widget);

        RecyclerView.ViewHolder holder = CMS.getHolderFactory().getViewHolder(columnContainer,
                itemViewType,
                getListener(),
                getRecyclerWidth(),
                getRecyclerHeight());

        if (holder instanceof CMSBaseHolder) {
            // The child view is attached to the column before it is bound.
            columnContainer.addView(holder.itemView);
            ((CMSBaseHolder) holder).bindViewHolder(widget, context, adapter);
        }
    }


    /**
     * Margins, padding and background all resolve to the same outer container.
     */
    @Override
    public ViewGroup getViewToApplyMarginsWidget() {
        return mContainer;
    }

    @Override
    public ViewGroup getViewToApplyPaddingWidget() {
        return mContainer;
    }

    @Override
    public ViewGroup getViewToApplyBackgroundWidget() {
        return mContainer;
    }
}
