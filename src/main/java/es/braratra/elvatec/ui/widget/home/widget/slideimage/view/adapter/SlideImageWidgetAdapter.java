/*
 * Feeds a ViewPager with one ImageWidgetView page for each entry of the padded widget list, and
 * keeps a row of dot ImageViews with one dot for each entry of the original list. The constructor
 * builds the dots and lights the first one. After that, currentPositionSelected passes a pager
 * position to the CurrentSelectorListener and maps it onto a dot by taking it modulo the original
 * size. Page clicks come back through onImageWidgetClicked, are turned into an index in the
 * original list and are passed to the SelectedImageListener. Both lists are kept by reference, not
 * copied.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideimage.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.home.data.bo.ImageVideoWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;
import es.braratra.elvatec.ui.widget.home.widget.image.view.ImageWidgetView;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CustomIndicatorAdapter;

public class SlideImageWidgetAdapter extends PagerAdapter implements CustomIndicatorAdapter, ImageWidgetView.ImageWidgetClickListener {

    private Context context;

    /**
     * Pages actually shown: getCount and instantiateItem index into this list, so it may be longer
     * than originalWidgetList when items repeat.
     */
    private List<ImageVideoWidgetBO> widgetList;

    /**
     * Unpadded items: their count sets the number of dots and the divisor in selectDot, and their
     * order gives the index reported on a click.
     */
    private List<ImageVideoWidgetBO> originalWidgetList;

    private ViewGroup dotsIndicator;

    /**
     * Each dot is collected here as it is created, but state changes go through the children of
     * dotsIndicator rather than through this list.
     */
    private List<ImageView> dots = new ArrayList<>();

    private SelectedImageListener mSelectedImageListener;

    private CurrentSelectorListener currentSelectorListener;

    public interface SelectedImageListener {
        void onSelectedImage(final int position);
    }

    public interface CurrentSelectorListener {
        void onPositionChanged(final int currentPosition);
    }

    public SlideImageWidgetAdapter(final Context context, final List<ImageVideoWidgetBO> originalWidgetList,
                                   final List<ImageVideoWidgetBO> widgetList, final ViewGroup dotsIndicator) {
        this.context = context;
        this.widgetList = widgetList;
        this.originalWidgetList = originalWidgetList;
        this.dotsIndicator = dotsIndicator;
        // The dots must exist before activateDotState(0) reads child 0 of the container.
        setupViewpagerIndicator();
        activateDotState(0);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageVideoWidgetBO imageWidgetBO = widgetList.get(position);
        ImageWidgetView imageWidgetView = new ImageWidgetView(context,false);
        imageWidgetView.setWidgetClickListener(this);
        // Before binding, a video item's position is overwritten with the size of the original
        // list.
        if(imageWidgetBO.getType().equals(WidgetType.VIDEO)) {
            imageWidgetBO.setPosition(originalWidgetList.size());
        }
        imageWidgetView.setImageWidget(imageWidgetBO);
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem casts the key back to a View.
        container.addView(imageWidgetView);
        return imageWidgetView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.widgetList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public void setupViewpagerIndicator() {
        // Clearing existing children means a repeat call rebuilds the row instead of adding a
        // second set of dots to the container.
        dotsIndicator.removeAllViews();
        // getDimension returns pixels as a float, and rounding gives the square dot side and its
        // horizontal margin.
        int sz = Math.round(context.getResources().getDimension(R.dimen.small));
        int margin = Math.round(context.getResources().getDimension(R.dimen.slide_indicator_dots_margin));
        LinearLayout.LayoutParams dotWidgetParams;
        for (int i = 0; i < this.originalWidgetList.size(); i++) {
            ImageView dot = new ImageView(context);
            dot.setBackgroundResource(R.drawable.shape_circle_slides_indicator);

            dotWidgetParams = new LinearLayout.LayoutParams(sz, sz);
            dotWidgetParams.setMargins(margin, 0, margin, 0);
            dot.setLayoutParams(dotWidgetParams);
            dotsIndicator.addView(dot, dotWidgetParams);
            dots.add(dot);
        }
    }

    public void selectDot(final int position) {
        resetDotStates();
        // Example with 3 original items: pager position 4 maps to dot 1, and position 6, the
        // trailing copy of the first item, maps to dot 0.
        int originalPostion = position%this.originalWidgetList.size();
        activateDotState(originalPostion);
    }

    public void resetDotStates() {
        for (int i = 0; i < dotsIndicator.getChildCount(); i++) {
            resetDotState(i);
        }
    }

    /**
     * Unselected dots get the rectangle drawable, which replaces the circle drawable set when the
     * dot was created.
     */
    private void resetDotState(int i) {
        ((ImageView) dotsIndicator.getChildAt(i)).setBackgroundResource(R.drawable.shape_rectangle_slides_indicator);
    }

    private void activateDotState(int i) {
        ((ImageView) dotsIndicator.getChildAt(i)).setBackgroundResource(R.drawable.shape_rectangle_slides_indicator_selected);
    }

    /**
     * The listener is told before the dots update, and it must have been set through
     * setCurrentPositionListner before this runs.
     */
    public void currentPositionSelected(final int currentPosition) {
        this.currentSelectorListener.onPositionChanged(currentPosition);
        selectDot(currentPosition);
    }

    public void setSelectedImageListener(final SelectedImageListener mSelectedImageListener) {
        this.mSelectedImageListener = mSelectedImageListener;
    }

    @Override
    public void onImageWidgetClicked(final ImageVideoWidgetBO imageWidget) {
        if (canSearchCurrentClickedWidget(imageWidget)) {
            // indexOf uses equals, so an item that appears more than once reports its first index,
            // and -1 means it was not found and nothing is sent.
            final int currentClickedWidgetPosition = this.originalWidgetList.indexOf(imageWidget);
            if (this.mSelectedImageListener != null && currentClickedWidgetPosition != -1) {
                this.mSelectedImageListener.onSelectedImage(currentClickedWidgetPosition);
            }
        }
    }

    private boolean canSearchCurrentClickedWidget(final ImageVideoWidgetBO currentElementClicked) {
        return !this.originalWidgetList.isEmpty() && currentElementClicked != null;
    }

    public void setCurrentPositionListner(final CurrentSelectorListener currentSelectorListener) {
        this.currentSelectorListener = currentSelectorListener;
    }

    @Override
    public int getIndicator(int currentPosition) {
        // Returns the same drawables that activateDotState and resetDotState apply, whatever the
        // position.
        return  R.drawable.shape_rectangle_slides_indicator_selected;
    }

    @Override
    public int getUnselectedIndicator(int currentPosition) {
        return  R.drawable.shape_rectangle_slides_indicator;
    }
}
