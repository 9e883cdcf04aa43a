/*
 * Compound view showing a swipeable image slider with a row of dot indicators. Construction
 * inflates the layout and finds the pager and the dot container. setupViewPager stores the URI
 * list, turns auto-scroll off, rebuilds one dot per URI, installs the adapter, and registers a
 * page listener. On each page selection the listener records the position and refills the dots so
 * only one is highlighted. The adapter reports a huge page count and repeats the images, so pager
 * positions are wrapped modulo the list size before a dot is chosen.
 */
package es.braratra.elvatec.ui.widget.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import es.braratra.elvatec.ui.widget.R;
import es.braratra.elvatec.ui.widget.image.adapter.SlideImagePagerAdapter;
import es.braratra.elvatec.ui.widget.image.pager.SlideImagePager;

import java.util.List;

/**
 * Template of slide image widget
 *
 */

public class SlideImageWidgetView extends ConstraintLayout {

    /**
     * Set by setupViewPager; selectDot uses its size to map an unbounded pager position back to a
     * dot index.
     */
    private List<Uri> uriList;
    /**
     * Raw pager position of the selected page. The dot builder compares each dot index against it,
     * so it is reset to 0 before dots are rebuilt.
     */
    private int currentSelectedIndex = 0;
    SlideImagePager viewPager;
    LinearLayout indicatorView;

    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Do nothing
        }

        @Override
        public void onPageSelected(int position) {
            // This position can be far larger than the list size, because the adapter repeats
            // pages; selectDot does the wrapping.
            currentSelectedIndex = position;
            selectDot(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Do nothing
        }

    };

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Only this constructor inflates; the other two delegate here, so every creation path gets the
     * pager and indicator.
     */
    public SlideImageWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initalizeWidget(context);
    }

    public SlideImageWidgetView(Context context) {
        this(context, null);
    }

    public SlideImageWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initalizeWidget(Context context) {
        // With this widget as the root the layout is attached to it, and the returned view is the
        // widget itself.
        View view = inflate(context, R.layout.widget_image_slide, this);
        viewPager = view.findViewById(R.id.widget_image_slider__container__view_pager);
        indicatorView = view.findViewById(R.id.widget_image_slider__container__indicator);
    }

    public void setupViewPager(List<Uri> uriList) {
        this.uriList = uriList;
        currentSelectedIndex = 0;
        // Disabling auto-scroll also cancels any pending auto advance if the pager is already
        // attached.
        viewPager.setHasAutoScroll(false);
        viewPager.setAutoScrollInterval(0);
        // Dots are built right after currentSelectedIndex is reset, so the first dot starts filled
        // and the rest empty.
        setupViewpagerIndicator(getContext(), uriList);
        viewPager.setAdapter(new SlideImagePagerAdapter(this.uriList, getContext()));
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
        // The indicator is hidden for a null, empty or single-image list, where there is nothing
        // to page between.
        indicatorView.setVisibility(uriList == null || uriList.size() <= 1 ? GONE : VISIBLE);
    }

    public void setupViewpagerIndicator(Context context, List<Uri> uriList) {
        // Clearing first keeps repeated setups from stacking an extra set of dots.
        indicatorView.removeAllViews();
        if (uriList == null) {
            return;
        }
        for (int i = 0; i < uriList.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackground(getDrawableToDot(
                    currentSelectedIndex == i ? R.drawable.widget_shape_circle_slides_indicator
                            : R.drawable.widget_shape_circle_empty_slides_indicator));

            // Each dot is a square of the small dimension, with equal left and right margins and
            // no vertical margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (int) context.getResources().getDimension(R.dimen.small),
                    (int) context.getResources().getDimension(R.dimen.small));
            params.setMargins((int) context.getResources().getDimension(R.dimen.widget_slide_indicator_dots_margin), 0,
                    (int) context.getResources().getDimension(R.dimen.widget_slide_indicator_dots_margin), 0);

            imageView.setLayoutParams(params);
            indicatorView.addView(imageView, params);
        }
    }

    private Drawable getDrawableToDot(int drawableInt) {
        Drawable drawableLoaded = getContext().getResources().getDrawable(drawableInt);
        // Mutating gives this dot its own drawable state, so changing one dot's background does
        // not change others built from the same resource.
        return drawableLoaded.mutate();
    }

    private void selectDot(int idx) {
        // Emptying every dot before filling one keeps exactly one dot highlighted.
        resetDotStates();
        // An empty list is skipped, since the modulo would divide by zero.
        if (this.uriList != null && !this.uriList.isEmpty()) {
            // Example: with 3 images, pager position 7 gives 7 % 3 = 1, so the second dot is
            // filled.
            int realIdx = (idx % this.uriList.size());
            activateDotState(realIdx);
        }
    }

    private void activateDotState(int idx) {
        // Relies on the dot count matching the list size, which setupViewPager ensures by building
        // both from the same list.
        ImageView selectedDot = (ImageView) indicatorView.getChildAt(idx);
        selectedDot.setBackground(getDrawableToDot(R.drawable.widget_shape_circle_slides_indicator));
    }

    private void resetDotStates() {
        for (int i = 0; i < indicatorView.getChildCount(); i++) {
            resetDotState(i);
        }
    }

    private void resetDotState(int idx) {
        ImageView selectedDot = (ImageView) indicatorView.getChildAt(idx);
        selectedDot.setBackground(getDrawableToDot(R.drawable.widget_shape_circle_empty_slides_indicator));
    }
}
