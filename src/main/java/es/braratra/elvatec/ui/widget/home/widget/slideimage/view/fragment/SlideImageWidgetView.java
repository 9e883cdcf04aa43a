/*
 * Shows a slide widget as an auto-scrolling pager of images with an optional row of dots.
 * setSlideImageWidget is the entry point: it sizes the pager from the first image's aspect ratio
 * and builds a padded copy of the item list for the adapter. It then starts on the first item of
 * the second copy, shows or hides the dots and sets the auto-scroll delay. The adapter calls back
 * into this view: position changes go to the activity-scoped SlideViewModel when one was obtained,
 * and clicks become onClickedElementAt calls carrying the original index and the whole widget.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideimage.view.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.widget.home.data.bo.ImageVideoWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.bo.SlideImageWidgetBO;
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.adapter.SlideImageWidgetAdapter;
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.listener.SlideImageOnPageChangeListner;
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.viewmodel.SlideViewModel;
import es.braratra.elvatec.ui.widget.viewpager_autoscroll.AutoScrollViewPager;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SlideImageWidgetView extends LinearLayout implements SlideImageWidgetAdapter.SelectedImageListener, SlideImageWidgetAdapter.CurrentSelectorListener{

    @BindView(R.id.slider_images)
    AutoScrollViewPager sliderImagesView;

    @BindView(R.id.slider_indicator)
    LinearLayout indicatorContainer;

    private SlideImageWidgetBO slideImageWidget;

    /**
     * Lower bound, in seconds, on how long a page stays before auto-scrolling moves on.
     */
    public static final int MIN_STAY_TIME = 3;

    private SlideImageWidgetViewClickListener mSlideImageWidgetViewClickListener;

    /**
     * Shared per activity through ViewModelProviders; it stays null when no usable activity is
     * found, and position changes are then dropped.
     */
    private SlideViewModel viewModel;

    @Override
    public void onPositionChanged(int currentPosition) {
        if(this.viewModel != null) {
            this.viewModel.onPositionChange(currentPosition);
        }
    }

    public interface SlideImageWidgetViewClickListener {
        void onClickedElementAt(final int currentPage, final SlideImageWidgetBO slideImageWidgetBO);
    }

    public SlideImageWidgetView(Context context) {
        super(context);
        initialize(context, null);
    }

    public SlideImageWidgetView(final Context context, final AttributeSet attrs){
        super(context, attrs);
        initialize(context, attrs);
    }

    public SlideImageWidgetView(final Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // The layout's children are inflated into this view itself, and ButterKnife binds them in
        // onFinishInflate.
        inflate(context, R.layout.layout_widget_slide_image, this);
        DIManager.getAppComponent().inject(this);
        final FragmentActivity activity = ViewExtensions.getActivity(this);
        // The view model is fetched only when ViewUtils.canUse accepts the activity found for this
        // view.
        if (ViewUtils.canUse(activity)) {
            this.viewModel = ViewModelProviders.of(activity).get(SlideViewModel.class);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding is skipped in edit mode, so layout previews do not need the real child views.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setSlideImageWidget(final SlideImageWidgetBO slideImageWidget) {
        this.slideImageWidget = slideImageWidget;
        // Only a non-empty list resizes the pager; otherwise the layout params keep the values
        // from the layout.
        if (CollectionExtensions.isNotEmpty(slideImageWidget.getImageWidgetList())) {
            ImageVideoWidgetBO firstImageWidget = slideImageWidget.getImageWidgetList().get(0);
            setupSliderImageViewMeasures(firstImageWidget.getImage().getWidth(), firstImageWidget.getImage().getHeight());
        }
        // The pager and dots are built before setupIndicator decides whether the dot container is
        // visible.
        setupAutoPager(slideImageWidget.getImageWidgetList());
        setupIndicator(slideImageWidget);
        setupImageStayingTime(slideImageWidget.getAutoPaginatingInSeconds());
    }

    public void setSlideImageWidgetViewClickListener(final SlideImageWidgetViewClickListener mSlideImageWidgetViewClickListener) {
        this.mSlideImageWidgetViewClickListener = mSlideImageWidgetViewClickListener;
    }

    private void setupAutoPager(final List<ImageVideoWidgetBO> imageWidgetList) {
        // For n > 1 items the pager list is the items twice plus the first one again, 2n+1 pages,
        // so [A,B,C] becomes [A,B,C,A,B,C,A]. A single item is used as it is.
        List<ImageVideoWidgetBO> replicatedImageWidgetList = null;
        if (CollectionExtensions.isNotEmpty(imageWidgetList)) {
            replicatedImageWidgetList = new ArrayList<>();
            replicatedImageWidgetList.addAll(imageWidgetList);
            if(imageWidgetList.size() > 1) {
                replicatedImageWidgetList.addAll(imageWidgetList);
                replicatedImageWidgetList.add(imageWidgetList.get(0));
            }
        }
        final SlideImageWidgetAdapter slideImageWidgetAdapter = new SlideImageWidgetAdapter(getContext(), imageWidgetList, replicatedImageWidgetList, indicatorContainer);
        slideImageWidgetAdapter.setSelectedImageListener(this);
        slideImageWidgetAdapter.setCurrentPositionListner(this);
        sliderImagesView.setAdapter(slideImageWidgetAdapter);
        // Up to ten pages on each side of the current one stay alive rather than being rebuilt
        // while scrolling.
        sliderImagesView.setOffscreenPageLimit(10);
        sliderImagesView.setOnPageChangeListener(new SlideImageOnPageChangeListner(sliderImagesView, slideImageWidgetAdapter, imageWidgetList, replicatedImageWidgetList));
        // Starts at index n, the first item of the second copy, which leaves pages on both sides;
        // with [A,B,C] that is index 3, showing A and lighting dot 0 through 3 % 3.
        sliderImagesView.setCurrentItem(imageWidgetList.size(), false);
    }

    /**
     * This sets the indicator to show or ocultate depending on the bo
     */
    private void setupIndicator(final SlideImageWidgetBO slideImageWidgetBO) {
        // A null flag counts as false, so the dots are hidden unless the flag is explicitly true.
        final boolean indicatorMustBeFlaged = slideImageWidgetBO.getShowPageSelector() != null
                && slideImageWidgetBO.getShowPageSelector();
        final int visibility = indicatorMustBeFlaged ? View.VISIBLE : View.GONE;
        indicatorContainer.setVisibility(visibility);
    }

    /*
    This sets the timer for the rotation of pages
     */
    private void setupImageStayingTime(final Integer autoPaginatingInSeconds) {
        // A null interval turns auto-scroll off, and no still time is set.
        final boolean autoScrollHasBeenCanceled = autoPaginatingInSeconds == null;
        sliderImagesView.setAutoScrollHasBeenCanceled(autoScrollHasBeenCanceled);
        if (!autoScrollHasBeenCanceled) {
            // Values below MIN_STAY_TIME are raised to it and then converted to milliseconds: 2
            // becomes 3000, 5 becomes 5000.
            final int MIN_STAY_MILIS = (autoPaginatingInSeconds < MIN_STAY_TIME ? MIN_STAY_TIME : autoPaginatingInSeconds) * 1000;
            sliderImagesView.setPageStillTime(MIN_STAY_MILIS);
        }
    }

    private void setupSliderImageViewMeasures(final Integer withWidth, final Integer heightWidth) {
        final Float screenWidth = ScreenUtils.width();
        // Scale factor from image width to screen width. Example: a screen 1080 wide and an image
        // of 540x300 give a ratio of 2.0 and a pager of 1080x600.
        final Float ratio = screenWidth / withWidth;
        final Integer warpedWidth = Math.round(screenWidth);
        final Integer warpedHeight = Math.round(heightWidth * ratio);

        sliderImagesView.getLayoutParams().width = warpedWidth;
        sliderImagesView.getLayoutParams().height = warpedHeight;
    }

    @Override
    public void onSelectedImage(int currentPosition) {
        // The click listener is optional; without one, clicks are ignored.
        if (this.mSlideImageWidgetViewClickListener != null) {
            this.mSlideImageWidgetViewClickListener.onClickedElementAt(currentPosition, this.slideImageWidget);
        }
    }
}
