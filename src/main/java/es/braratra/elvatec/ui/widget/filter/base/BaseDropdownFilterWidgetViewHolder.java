/*
 * Backs a dropdown-style filter row in a RecyclerView. It binds an optional arrow ImageView and
 * keeps a two-slot drawable array for the collapsed and expanded states. On each open or close it
 * either swaps the arrow drawable or plays a rotation, depending on whether an expanded drawable
 * exists and on a boolean resource. It also writes its adapter position into a shared live data
 * that the owner hands in through setLastClickedWidgetPosition.
 */
package es.braratra.elvatec.ui.widget.filter.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.QuaravoLiveData;

public abstract class BaseDropdownFilterWidgetViewHolder extends FilterWidgetViewHolder {
    /**
     * Indexes into mDropDownIcons: slot 0 holds the collapsed drawable and slot 1 the expanded
     * one.
     */
    private static final int EXPANDED_ICON = 1;
    private static final int MINIMIZED_ICON = 0;
    private static final int DROPDOWN_ICONS_SIZE = 2;

    @BindView(R.id.product_filter_group_arrow)
    ImageView mArrowView;

    ViewGroup mView;
    private Drawable[] mDropDownIcons;
    private QuaravoLiveData<Integer> mLastClickedWidgetPosition;

    public BaseDropdownFilterWidgetViewHolder(final View itemView) {
        this(itemView, null);
    }

    public BaseDropdownFilterWidgetViewHolder(final View itemView, Drawable[] dropdownIcons) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mView = (ViewGroup) itemView;
        // The arrow is bound optionally, so it may be null; in that case no icons are prepared,
        // mDropDownIcons stays null, and setupDropDownIcon takes the rotation path.
        if(null != mArrowView)
            prepareDrownDownIcons(dropdownIcons);
    }

    public ViewGroup getView() {
        return mView;
    }

    protected void setupDropDownIcon(View viewToRotate, boolean isDropdownShow){
        // When the resource flag is true, this method changes nothing. The drawable swap needs a
        // non-null slot 1; otherwise the given view is rotated.
        if(ResourceUtil.getBoolean(R.bool.should_use_animated_filter_icons))
            return;
        else if((null != mDropDownIcons) && (null != mDropDownIcons[EXPANDED_ICON]))
            toggleDropDownIcons(isDropdownShow);
        else
            animateDropDownIcons(viewToRotate, isDropdownShow);
    }

    protected void animateDropDownIcons(View viewToRotate, boolean isDropdownShow){
        if(!isDropdownShow){
            // The collapsed branch passes 0 and 180; the open branch passes 180 and 360.
            viewToRotate.startAnimation(AnimationUtils.rotate(MINIMIZED_ICON * 180, (MINIMIZED_ICON + 1) * 180));
        } else{
            viewToRotate.startAnimation(AnimationUtils.rotate((2 - EXPANDED_ICON) * 180, (3 - EXPANDED_ICON) * 180));
        }
    }

    protected void prepareDrownDownIcons(Drawable[] dropdownIcons) {
        if(null == dropdownIcons)
            initializeDropDownIconsFromIConDesignatedInLayout();
        else{
            // The caller's array is used as given, so it needs at least two slots; only slot 0 is
            // shown at this point.
            mDropDownIcons = dropdownIcons;
            if(null != mArrowView && !ResourceUtil.getBoolean(R.bool.should_use_animated_filter_icons))
                mArrowView.setImageDrawable(mDropDownIcons[MINIMIZED_ICON]);
        }
    }

    private void initializeDropDownIconsFromIConDesignatedInLayout() {
        // Only slot 0 is filled, from the drawable the layout put on the arrow, so slot 1 stays
        // null and setupDropDownIcon picks the rotation path.
        mDropDownIcons = new Drawable[DROPDOWN_ICONS_SIZE];
        if(null != mArrowView && !ResourceUtil.getBoolean(R.bool.should_use_animated_filter_icons))
            mDropDownIcons[MINIMIZED_ICON] = mArrowView.getDrawable();
    }

    private void toggleDropDownIcons(boolean isDropdownShown) {
        // A false flag shows slot 1, and a true flag shows slot 0.
        if(!isDropdownShown)
            mArrowView.setImageDrawable(mDropDownIcons[EXPANDED_ICON]);
        else
            mArrowView.setImageDrawable(mDropDownIcons[MINIMIZED_ICON]);
    }

    public void setLastClickedWidgetPosition(QuaravoLiveData<Integer> lastClickedWidgetPosition) {
        this.mLastClickedWidgetPosition = lastClickedWidgetPosition;
    }

    public void updateLastClickedWidgetPosition(){
        int actualPosition = getAdapterPosition();
        // Skipped when no shared live data was set or the holder has no adapter position
        // (NO_POSITION).
        if((null != mLastClickedWidgetPosition) && (actualPosition != RecyclerView.NO_POSITION))
            mLastClickedWidgetPosition.setValue(actualPosition);
    }
}
