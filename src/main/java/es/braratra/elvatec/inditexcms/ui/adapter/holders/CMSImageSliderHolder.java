/*
 * Binds an image-slider widget to a paging view with a row of dot indicators below it. bindWidget
 * sizes the pager, sets its auto-scroll and animation, rebuilds the dots, installs a
 * CMSImageSliderAdapter over the child widgets and registers the page listener. Page changes go
 * from the pager into that listener, which records the selected index and restyles the dots. The
 * selected index, the child list and the parent widget are shared state read by the dot and tint
 * helpers, so bindWidget assigns them before any dot is built.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.R2;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetImageSliderBO;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSImageSliderAdapter;
import es.braratra.elvatec.inditexcms.ui.widget.CMSViewPager;
import es.braratra.elvatec.inditexcms.util.CMSWidgetUtils;
import es.braratra.elvatec.inditexcms.util.LogUtils;

import java.util.List;

public class CMSImageSliderHolder extends CMSBaseHolder {

    // <editor-fold desc="Fields">
    @BindView(R2.id.cms_row__container__general) ViewGroup mContainer;
    @BindView(R2.id.cms_row__container__view_pager) CMSViewPager mViewPager;
    @BindView(R2.id.cms_row__container__indicator) LinearLayout mIndicatorView;
    /**
     * Fallback offscreen page limit, used only when the slider's child list is null or empty.
     */
    private static final int OFFSCREEN_PAGE_LIMIT = 5;
    private List<CMSWidgetBO> mChildrenWidgets;
    private CMSWidgetImageSliderBO mParentWidget;
    /**
     * Index of the page last reported as selected. bindWidget resets it to 0, and both dot sizing
     * and dot tinting read it.
     */
    private int mCurrentSelectedIndex = 0;

    /**
     * Only onPageSelected does any work; the other two callbacks are required by the interface and
     * left empty.
     */
    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The index is stored before selectDot runs because getDrawableToDot tints each dot
            // with the colour of the child at this index. In the other order the dots would keep
            // the previous page's colour.
            mCurrentSelectedIndex = position;
            selectDot(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    // </editor-fold>


    // <editor-fold desc="Constructors">
    public CMSImageSliderHolder(ViewGroup parent, CMSBaseHolder.CMSBaseHolderListener listener, int containerViewWidth, int containerViewHeight) {
        // Inflates the slider row against the parent without attaching it, since the RecyclerView
        // attaches holder views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cms_widget_image_slide, parent, false), containerViewWidth, containerViewHeight, listener);
        // Fills the pager, indicator and container fields from itemView; they stay null until this
        // call.
        ButterKnife.bind(this, itemView);
    }
    // </editor-fold>


    // <editor-fold desc="Public Methods">
    @Override
    public void bindWidget(CMSWidgetBO widget, Context context, CMSHomeDataAdapter cmsHomeDataAdapter) {
        // Widgets of any other type are ignored, and the holder keeps whatever it showed before.
        if (widget instanceof CMSWidgetImageSliderBO) {
            ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();

            boolean isVerticalSlider = widget.isLayoutModeVerticalSlider();
            // A vertical slider takes the full recycler height; any other slider lets the pager
            // wrap its content.
            if (isVerticalSlider) {
                layoutParams.height = getRecyclerHeight();
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            CMSWidgetImageSliderBO widgetImageSlider = (CMSWidgetImageSliderBO) widget;
            this.mParentWidget = widgetImageSlider;
            this.mChildrenWidgets = widgetImageSlider.getWidgets();
            // Reset before the dots are rebuilt so the first dot is drawn as selected after every
            // rebind.
            this.mCurrentSelectedIndex = 0;

            // Any positive value turns auto-scroll on; for example 4 seconds becomes an interval
            // of 4000 ms, while 0 or less disables it.
            this.mViewPager.setHasAutoScroll(widgetImageSlider.getAutoPagingInSeconds() > 0);
            this.mViewPager.setAutoScrollInterval(widgetImageSlider.getAutoPagingInSeconds() * 1000); // seconds to milliseconds
            this.mViewPager.setActiveFullScreenMode(isVerticalSlider);
            this.mViewPager.setAnimationDuration(context.getResources().getInteger(R.integer.cms_slider_animation_duration));
            // With children present the limit equals their count, so every page stays
            // instantiated; for example 6 children give a limit of 6.
            this.mViewPager.setOffscreenPageLimit(getOffscreenPageLimitToInstantiate(mChildrenWidgets));

            // Runs after mChildrenWidgets is set because each new dot is tinted from that list.
            setupViewpagerIndicator(context, mChildrenWidgets);
            this.mViewPager.setAdapter(new CMSImageSliderAdapter(mChildrenWidgets, getListener(), getRecyclerWidth(), getRecyclerHeight()));

            // The same listener instance is removed before it is added, so rebinding the holder
            // keeps a single registration.
            this.mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
            this.mViewPager.addOnPageChangeListener(mOnPageChangeListener);

            // Dots are still built for a single slide, but the row is shown only when the widget
            // asks for a selector and there are at least two children.
            boolean showPagerIndicator = widgetImageSlider.isShowsPageSelector() && mChildrenWidgets != null && mChildrenWidgets.size() > 1;
            this.mIndicatorView.setVisibility(showPagerIndicator ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The margin, padding and background hooks all return the same outer container, so all three
     * styles are applied to one view.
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

    /**
     * Prepare the viewpager indicator
     */
    public void setupViewpagerIndicator(Context context, List<CMSWidgetBO> items) {
        // Old dots are removed first so a rebind never appends a second row of dots.
        mIndicatorView.removeAllViews();

        ImageView dot;
        // A null list yields no dots rather than an exception.
        for (int i = 0; items != null && i < items.size(); i++) {
            dot = new ImageView(context);
            // Only the dot at mCurrentSelectedIndex gets the filled shape and the larger size;
            // every other dot gets the empty shape.
            boolean isSelected = mCurrentSelectedIndex == i;
            int indicator = isSelected ? R.drawable.cms_shape_circle_slides_indicator
                    : R.drawable.cms_shape_circle_empty_slides_indicator;
            Drawable drawableToDot = getDrawableToDot(indicator);
            dot.setBackground(drawableToDot);
            int size = getSize(i, context);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            // Equal left and right margins space the dots apart; no vertical margin is applied.
            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.slide_indicator_dots_margin),
                    0,
                    (int) context.getResources().getDimension(R.dimen.slide_indicator_dots_margin),
                    0);
            dot.setLayoutParams(layoutParams);
            mIndicatorView.addView(dot, layoutParams);
        }
    }

    /**
     * Picks the selected or unselected size for dot i, truncating the resource dimension to whole
     * pixels.
     */
    private int getSize(int i, Context context) {
        boolean isSelected = mCurrentSelectedIndex == i;
        if (isSelected) {
            return (int) context.getResources().getDimension(R.dimen.cms_circle_pager_indicator_selected_size);

        } else {
            return (int) context.getResources().getDimension(R.dimen.cms_circle_pager_indicator_unselected_size);
        }
    }
    // </editor-fold>


    // <editor-fold desc="Private Methods">
    private void selectDot(int position) {
        // When the selector is turned off, the dots are left as setupViewpagerIndicator built
        // them.
        if (mParentWidget.isShowsPageSelector()) {
            resetDotStates();
            if (mChildrenWidgets != null) {
                // The modulo folds a position past the end of the list back onto a dot; for
                // example position 7 with 3 children selects dot 1.
                activateDotState(position % mChildrenWidgets.size());
            }
        }
    }

    /**
     * Update states of all dots
     */
    private void resetDotStates() {
        // Walks every child of the indicator row, so the row must hold only the ImageView dots
        // added by setupViewpagerIndicator.
        for (int i = 0; i < mIndicatorView.getChildCount(); i++) {
            resetDotState(i);
        }
    }

    /**
     * Unselects the dot given.
     *
     * @param index dot selected index
     */
    private void resetDotState(int index) {
        ImageView dot = (ImageView) mIndicatorView.getChildAt(index);
        setIndicatorSize(dot, R.dimen.cms_circle_pager_indicator_unselected_size, R.dimen.cms_circle_pager_indicator_unselected_size);
        dot.setBackground(getDrawableToDot(R.drawable.cms_shape_circle_empty_slides_indicator));
    }

    /**
     * Selects the dot given.
     *
     * @param index The index of the dot to select.
     */
    private void activateDotState(int index) {
        ImageView dot = (ImageView) mIndicatorView.getChildAt(index);
        setIndicatorSize(dot, R.dimen.cms_circle_pager_indicator_selected_size, R.dimen.cms_circle_pager_indicator_selected_size);
        dot.setBackground(getDrawableToDot(R.drawable.cms_shape_circle_slides_indicator));
    }

    private void setIndicatorSize(ImageView indicator, @DimenRes int widthResId, @DimenRes int heightResId) {
        // Edits the dot's existing LinearLayout params in place and sets them again so the new
        // size is laid out.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        layoutParams.width = (int) itemView.getResources().getDimension(widthResId);
        layoutParams.height = (int) itemView.getResources().getDimension(heightResId);

        indicator.setLayoutParams(layoutParams);
    }

    private Drawable getDrawableToDot(int drawableResId) {
        Drawable drawable = mContainer.getContext().getResources().getDrawable(drawableResId);
        // mutate gives this dot its own drawable state, so the colour filter below does not spread
        // to other users of the same drawable resource.
        drawable = drawable.mutate();

        applyColorToIndicator(drawable);

        return drawable;
    }

    /**
     * Tints the dot with the pager color of the currently selected child widget.
     */
    private void applyColorToIndicator(Drawable drawable) {
        // The tint follows the selected child, wrapped into range by modulo; the bounds check
        // skips tinting when the result is negative.
        int index = mCurrentSelectedIndex % mChildrenWidgets.size();
        if (index >= 0 && index < mChildrenWidgets.size()) {
            CMSWidgetBO child = mChildrenWidgets.get(index);
            String color = getPagerTintColor(child);
            if (!TextUtils.isEmpty(color)) {
                // A colour string that Color.parseColor cannot read is logged, and the dot keeps
                // the drawable's own colour.
                try {
                    // SRC_IN recolours only the shape's opaque pixels, so the circle keeps its
                    // outline.
                    drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
                } catch (Throwable throwable) {
                    LogUtils.log(throwable);
                }
            }
        }
    }

    /**
     * Returns the color to apply to the indicator.
     *
     * @return Returns the color to apply to the indicator.
     */
    private String getPagerTintColor(CMSWidgetBO widget) {
        String tintColor = widget.getPagerTintColor();
        // An empty per-widget tint falls back to the default colour CMSWidgetUtils gives for that
        // widget.
        if (TextUtils.isEmpty(tintColor)) {
            tintColor = CMSWidgetUtils.getDefaultPagerIndicatorColor(mContainer.getContext(), widget);
        }
        return tintColor;
    }

    /**
     * Retrieve the number of elements to instantiate from recycler
     *
     * @return number of elements to instantiate
     */
    private int getOffscreenPageLimitToInstantiate(@Nullable List<CMSWidgetBO> childrenWidgets) {
        int pagerOffset = OFFSCREEN_PAGE_LIMIT;
        // An empty list is treated like null and keeps the fallback of 5.
        if (childrenWidgets != null && childrenWidgets.size() > 0) {
            pagerOffset = childrenWidgets.size();
        }

        return pagerOffset;
    }
    // </editor-fold>

}
