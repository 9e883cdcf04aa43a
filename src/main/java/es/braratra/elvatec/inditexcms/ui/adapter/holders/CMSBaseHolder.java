package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import es.braratra.elvatec.inditexcms.entities.CMSUnitMeasurement;
import es.braratra.elvatec.inditexcms.entities.bo.CMSBackgroundImageBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSFlexStyleBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSImageBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;
import es.braratra.elvatec.inditexcms.util.BitmapUtils;
import es.braratra.elvatec.inditexcms.util.imagemanager.CMSImageHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class CMSBaseHolder extends RecyclerView.ViewHolder implements LifecycleObserver {

    private final WeakReference<CMSBaseHolderListener> listenerWR;
    private final int mRecyclerWidth;
    private final int mRecyclerHeight;

    private CMSUnitMeasurement mMarginStart;
    private CMSUnitMeasurement mMarginEnd;
    private CMSUnitMeasurement mMarginTop;
    private CMSUnitMeasurement mMarginBottom;
    private CMSUnitMeasurement mPaddingStart;
    private CMSUnitMeasurement mPaddingEnd;
    private CMSUnitMeasurement mPaddingTop;
    private CMSUnitMeasurement mPaddingBottom;

    CMSWidgetBO currentWidget;

    private int viewPaddingLastWidth = 0;
    private int viewPaddingLastHeight = 0;

    private int viewMarginLastWidth = 0;
    private int viewMarginLastHeight = 0;

    private int viewLastWidth = 0;
    private int viewLastHeight = 0;

    private ImageView backgroundImageView;

    CMSBaseHolder(View itemView, int recyclerWidth, int recyclerHeight, CMSBaseHolderListener listener) {
        super(itemView);
        mRecyclerWidth = recyclerWidth;
        mRecyclerHeight = recyclerHeight;
        listenerWR = new WeakReference<>(listener);
    }

    public int getRecyclerWidth() {
        return mRecyclerWidth;
    }

    public int getRecyclerHeight() {
        return mRecyclerHeight;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        finalizeLifeCycleObserver();
    }

    public void onHolderAttachedToWindow() {
        // Override if needed
    }

    public void onHolderDetachedFromWindow() {
        // Override if needed
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        // Override if needed
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        // Override if needed
    }

    public void onDestroyHolder() {
        // Override if needed
    }

    /**
     * Binds a widget to this ViewHolder and applies its styles before delegating to {@link #bindWidget}
     *
     * @param widget The widget to show
     */
    public void bindViewHolder(CMSWidgetBO widget, Context context, CMSHomeDataAdapter adapter) {

        currentWidget = widget;

        // A null widget is stored as current and the method returns, so nothing else is reset for
        // this holder.
        if (currentWidget == null) {
            return;
        }

        // The reload flag is cleared as soon as binding starts, even if a later step fails.
        currentWidget.setNecessaryReloadWidget(false);

        itemView.setTag(currentWidget.getId());

        initializeLifeCycleObserver();

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

        // A vertical-slider widget that stands alone fills the recycler height. With siblings, or
        // outside a slider, it takes the default height.
        if (currentWidget.isLayoutModeVerticalSlider() && currentWidget.hasBrothersWidgets()) {
            layoutParams.height = getDefaultHeight(context);
        } else if (currentWidget.isLayoutModeVerticalSlider()) {
            layoutParams.height = getRecyclerHeight();
        } else {
            layoutParams.height = getDefaultHeight(context);
        }

        //Gather styles properties
        CMSStyleBO widgetStylesBO = currentWidget.getStyles() != null ? currentWidget.getStyles() : new CMSStyleBO();

        if (widgetStylesBO != null) {
            //Gather externals margins properties
            mMarginStart = new CMSUnitMeasurement(context, widgetStylesBO.getMarginLeft());
            mMarginEnd = new CMSUnitMeasurement(context, widgetStylesBO.getMarginRight());
            mMarginTop = new CMSUnitMeasurement(context, widgetStylesBO.getMarginTop());
            mMarginBottom = new CMSUnitMeasurement(context, widgetStylesBO.getMarginBottom());

            //Gather internal margins properties
            mPaddingStart = new CMSUnitMeasurement(context, widgetStylesBO.getPaddingLeft());
            mPaddingEnd = new CMSUnitMeasurement(context, widgetStylesBO.getPaddingRight());
            // A widget without styles takes the defaults of an empty style, so nothing the
            // previous widget bound to this holder set stays applied.
            mPaddingTop = new CMSUnitMeasurement(context, widgetStylesBO.getPaddingTop());
            mPaddingBottom = new CMSUnitMeasurement(context, widgetStylesBO.getPaddingBottom());

            // The first pass uses 0x0 as the view size, so percent values fall back to the
            // recycler size until the draw listeners see the real size and apply again.
            applyMarginsToWidget(0, 0);
            applyPaddingToWidget(0, 0);
            applyBackground(widgetStylesBO);
            drawBorder(context, widgetStylesBO);
        }

        applyChildFlexStyle(currentWidget.getFlexStyle());
        initializeViewObservers();
        bindWidget(currentWidget, context, adapter);

        // If it's a leaf widget we add the content as accessibilityDescription here
        if (!currentWidget.isContainerWidget()) {
            // The delegate is set only for leaf widgets. A container leaves its description to its
            // children.
            itemView.setAccessibilityDelegate(accessibilityDelegate);
        }
    }

    private void initializeLifeCycleObserver() {
        // The lifecycle only exists when the item view's context is an AppCompatActivity. With any
        // other context the holder gets no pause, resume or destroy callbacks.
        Lifecycle lifecycle = getLifecycle();
        if (lifecycle != null) {
            // Removing before adding keeps a recycled holder from being registered twice when it
            // is bound again.
            lifecycle.removeObserver(this);
            lifecycle.addObserver(this);
        }
    }

    private void finalizeLifeCycleObserver() {
        Lifecycle lifecycle = getLifecycle();
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }

    private Lifecycle getLifecycle() {
        final Context context = itemView.getContext();
        if (context instanceof AppCompatActivity) {
            return ((AppCompatActivity) context).getLifecycle();
        }
        return null;
    }

    /**
     * Method that will set uo the content description for each widget view binded.
     *
     * By default we are going to use the alternative text key but in case it's empty we are going
     * to use the name of the widget.
     *
     * If there are specific needs and we need to modify this behavior we need to override the
     * getContentDescription method here.
     *
     * This is used only fot the lowest level of views (leaf views). For views that are intended to
     * act as a container we will delegate this in the views contained with that container.
     */
    public String getContentDescription() {
        // currentWidget must be non-null here. For example, an empty alternative text "" falls
        // back to the widget name.
        String alternativeText = currentWidget.getAlternativeText();

        return TextUtils.isEmpty(alternativeText) ? currentWidget.getName() : alternativeText;
    }

    /**
     * Child classes should implement this method to draw the concrete widget into the current view
     * holder.
     *
     * @param widgetBO The widget to show
     * @param context  The current context
     */
    public abstract void bindWidget(CMSWidgetBO widgetBO, Context context, CMSHomeDataAdapter adapter);

    /**
     * Override this if the holder needs a custom height.
     */
    public int getCustomHeight() {
        // A return value of -1 means there is no custom height.
        return -1;
    }

    /**
     * Can be override for special cases we need to control a major default height than wrap_content
     */
    public int getDefaultHeight(Context context) {
        // The default height is WRAP_CONTENT. Subclasses return a fixed height when wrapping is
        // too small.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Returns the listener, or null if it is no longer referenced
     */
    public CMSBaseHolderListener getListener() {
        // The listener is held weakly, so it can be collected while the holder lives. Callers must
        // handle null.
        return listenerWR.get();
    }

    private final View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            String desc = getContentDescription();
            // An empty description is skipped so that the node keeps whatever the base delegate
            // set.
            if (!TextUtils.isEmpty(desc)) {
                info.setContentDescription(desc);
            }
        }
    };

    private final View.OnAttachStateChangeListener ItemViewAttachStateChangeListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            addDrawListeners();
            onHolderAttachedToWindow();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // This drops the draw listeners from the window and forwards to the overridable hook.
            ViewTreeObserver observer = v.getViewTreeObserver();
            observer.removeOnDrawListener(onDrawMarginListener);
            observer.removeOnDrawListener(onDrawPaddingListener);
            observer.removeOnDrawListener(onDrawnMeasurementListener);
            onHolderDetachedFromWindow();
        }
    };

    private void initializeViewObservers() {

        itemView.removeOnAttachStateChangeListener(ItemViewAttachStateChangeListener);
        itemView.addOnAttachStateChangeListener(ItemViewAttachStateChangeListener);
        addDrawListeners();
    }

    private void addDrawListeners() {

        // The margin draw listener is only registered when at least one margin is a positive
        // percentage; fixed margins never change after the first pass.
        if (isPercentApplied(mMarginStart) || isPercentApplied(mMarginEnd) ||
                isPercentApplied(mMarginTop) || isPercentApplied(mMarginBottom)) {
            ViewGroup viewToApplyMarginsWidget = getViewToApplyMarginsWidget();
            if (viewToApplyMarginsWidget != null) {
                // Any earlier registration is removed first, so the listener is held only once.
                viewToApplyMarginsWidget.getViewTreeObserver().removeOnDrawListener(onDrawMarginListener);
                viewToApplyMarginsWidget.getViewTreeObserver().addOnDrawListener(onDrawMarginListener);
            }
        }

        if (isPercentApplied(mPaddingStart) || isPercentApplied(mPaddingEnd) ||
                isPercentApplied(mPaddingTop) || isPercentApplied(mPaddingBottom)) {

            ViewGroup widgetView = getViewToApplyPaddingWidget();

            if (widgetView != null) {
                widgetView.getViewTreeObserver().removeOnDrawListener(onDrawPaddingListener);
                widgetView.getViewTreeObserver().addOnDrawListener(onDrawPaddingListener);
            }
        }

        itemView.getViewTreeObserver().removeOnDrawListener(onDrawnMeasurementListener);
        itemView.getViewTreeObserver().addOnDrawListener(onDrawnMeasurementListener);
    }

    private boolean isPercentApplied(CMSUnitMeasurement measurement) {
        // A zero percentage is treated as no percentage, so it needs no size tracking.
        return measurement != null && measurement.isPercent() && measurement.getValue() > 0;
    }

    private final ViewTreeObserver.OnDrawListener onDrawPaddingListener = () -> {

        ViewGroup widgetView = getViewToApplyPaddingWidget();

        // The padding is recomputed only when the target view's size differs from the size it was
        // last computed for. Setting padding starts a new layout pass, so running it on every draw
        // would keep relayouting.
        if (widgetView != null && (widgetView.getHeight() != viewPaddingLastHeight
                || widgetView.getWidth() != viewPaddingLastWidth)) {

            viewPaddingLastHeight = widgetView.getHeight();
            viewPaddingLastWidth = widgetView.getWidth();

            applyPaddingToWidget(viewPaddingLastWidth, viewPaddingLastHeight);
        }
    };

    private final ViewTreeObserver.OnDrawListener onDrawMarginListener = () -> {

        ViewGroup viewToApplyMarginsWidget = getViewToApplyMarginsWidget();

        // As with padding, the margins are reapplied only when the size changes. Each
        // setLayoutParams triggers a new layout pass, and the size check stops that from looping.
        if (viewToApplyMarginsWidget != null && (viewToApplyMarginsWidget.getHeight() != viewMarginLastHeight
                || viewToApplyMarginsWidget.getWidth() != viewMarginLastWidth)) {
            viewMarginLastHeight = viewToApplyMarginsWidget.getHeight();
            viewMarginLastWidth = viewToApplyMarginsWidget.getWidth();
            applyMarginsToWidget(viewMarginLastWidth, viewMarginLastHeight);
        }
    };

    private final ViewTreeObserver.OnDrawListener onDrawnMeasurementListener = () -> {

        int height = itemView.getHeight();
        int width = itemView.getWidth();

        // On draw is called many times; the flex style is only re-applied when the size changes
        if (currentWidget != null && (height != viewLastHeight || width != viewLastWidth)) {
            viewLastHeight = height;
            viewLastWidth = width;

            applyChildFlexStyle(currentWidget.getFlexStyle());
        }
    };

    private void applyChildFlexStyle(CMSFlexStyleBO flexStyle) {
        if (flexStyle != null) {
            // The parent view is passed as-is and is null while the item is not attached.
            flexStyle.applyStyles(itemView, mRecyclerWidth, mRecyclerHeight, currentWidget.getParentFlexDirection(), (View) itemView.getParent());
        }
    }

    protected void applyMarginsToWidget(int widthViewToApplyMarginsWidget, int heightViewToApplyMarginsWidget) {

        ViewGroup viewToApplyMarginsWidget = getViewToApplyMarginsWidget();
        if (viewToApplyMarginsWidget == null) {
            return;
        }

        int start, top, end, bottom;

        // Horizontal percentages use widths and vertical ones use heights, for both margins and
        // padding.
        start = mMarginStart.isPercent() ? mMarginStart.getValueFromPercent(widthViewToApplyMarginsWidget, mRecyclerWidth) : mMarginStart.getValue();
        top = mMarginTop.isPercent() ? mMarginTop.getValueFromPercent(heightViewToApplyMarginsWidget, mRecyclerHeight) : mMarginTop.getValue();
        end = mMarginEnd.isPercent() ? mMarginEnd.getValueFromPercent(widthViewToApplyMarginsWidget, mRecyclerWidth) : mMarginEnd.getValue();
        bottom = mMarginBottom.isPercent() ? mMarginBottom.getValueFromPercent(heightViewToApplyMarginsWidget, mRecyclerHeight) : mMarginBottom.getValue();

        ViewGroup.LayoutParams layoutParams = viewToApplyMarginsWidget.getLayoutParams();

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // setMargins sets left and right, and the relative start and end are set again so that
            // they win under RTL layouts.
            marginLayoutParams.setMargins(start, top, end, bottom);
            marginLayoutParams.setMarginStart(start);
            marginLayoutParams.setMarginEnd(end);
            viewToApplyMarginsWidget.setLayoutParams(marginLayoutParams);
        } else if (layoutParams instanceof ViewPager.LayoutParams) {
            // ViewPager params have no margins, so they are applied as padding
            viewToApplyMarginsWidget.setPadding(start, top, end, bottom);
        }
    }

    protected void applyPaddingToWidget(int widthViewToApplyPaddingWidget, int heightViewToApplyPaddingWidget) {

        ViewGroup widgetView = getViewToApplyPaddingWidget();
        if (widgetView == null) {
            return;
        }

        int start = mPaddingStart.isPercent() ? mPaddingStart.getValueFromPercent(widthViewToApplyPaddingWidget, mRecyclerWidth) : mPaddingStart.getValue();
        int top = mPaddingTop.isPercent() ? mPaddingTop.getValueFromPercent(heightViewToApplyPaddingWidget, mRecyclerHeight) : mPaddingTop.getValue();
        int end = mPaddingEnd.isPercent() ? mPaddingEnd.getValueFromPercent(widthViewToApplyPaddingWidget, mRecyclerWidth) : mPaddingEnd.getValue();
        int bottom = mPaddingBottom.isPercent() ? mPaddingBottom.getValueFromPercent(heightViewToApplyPaddingWidget, mRecyclerHeight) : mPaddingBottom.getValue();

        widgetView.setPadding(start, top, end, bottom);
    }

    /**
     * An image with a non-empty path wins over the background color, and the color is then not
     * applied.
     */
    private void applyBackground(CMSStyleBO widgetStylesBO) {
        if (widgetStylesBO != null) {
            CMSBackgroundImageBO backgroundImage = widgetStylesBO.getBackgroundImage();
            if (canSetBackgroundImage(backgroundImage)) {
                applyBackgroundImageToWidget(backgroundImage);
            } else {
                if (backgroundImageView != null && backgroundImageView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) backgroundImageView.getParent()).removeView(backgroundImageView);
                }
                applyBackgroundColorToWidget(widgetStylesBO);
            }
        }
    }

    //region BACKGROUND COLOR
    private boolean canSetBackgroundImage(CMSBackgroundImageBO backgroundImage) {
        return backgroundImage != null && backgroundImage.getImage() != null && !TextUtils.isEmpty(backgroundImage.getImage().getPath());
    }

    private void applyBackgroundColorToWidget(CMSStyleBO widgetStylesBO) {

        ViewGroup widgetView = getViewToApplyBackgroundWidget();

        if (widgetView != null) {
            widgetView.setBackgroundColor(widgetStylesBO != null ? widgetStylesBO.getBackgroundColorFormatted() : Color.TRANSPARENT);
        }
    }
    //endregion

    //region BACKGROUND IMAGE
    private void applyBackgroundImageToWidget(CMSBackgroundImageBO backgroundImage) {

        ViewGroup widgetView = getViewToApplyBackgroundWidget();

        // A background image can only be layered into a RelativeLayout container. Any other
        // container gets neither the image nor the color.
        if (widgetView == null || !(widgetView instanceof RelativeLayout)) {
            return;
        }

        ImageView imageView = backgroundImageView;
        if (imageView == null || imageView.getParent() != widgetView) {
            imageView = createBackgroundImageView();
            placeBackgroundImageInContainer(imageView, (RelativeLayout) widgetView);
            backgroundImageView = imageView;
        }
        drawImage(imageView, backgroundImage);
    }

    private ImageView createBackgroundImageView() {
        ImageView imageView = new ImageView(itemView.getContext());
        imageView.setId(View.generateViewId());
        return imageView;
    }

    private void placeBackgroundImageInContainer(ImageView imageView, RelativeLayout containerView) {

        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        imageViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imageViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        imageView.setLayoutParams(imageViewParams);

        // Index 0 puts the image behind the existing children. A new ImageView is added only when
        // the container does not already hold one from an earlier bind.
        containerView.addView(imageView, 0);
    }

    private void drawImage(ImageView imageView, CMSBackgroundImageBO backgroundImage) {
        CMSImageBO image = backgroundImage.getImage();

        if (image == null || TextUtils.isEmpty(image.getPath())) {
            return;
        }

        CMSImageHelper.Companion.CropType scaleType = new CMSImageHelper.Companion.CropType.Center();
        String timestamp = BitmapUtils.buildTimestamp(image.getTimestamp());
        // The timestamp suffix is appended to the path, which gives a different image address
        // whenever the image timestamp changes.
        CMSImageHelper.loadImage(itemView.getContext(), image.getPath() + timestamp, imageView, true, scaleType);
    }
    //endregion

    //region BORDER STYLE
    private void drawBorder(Context context, CMSStyleBO widgetStylesBO) {

        ViewGroup viewToApplyBackgroundWidget = getViewToApplyBackgroundWidget();
        if (viewToApplyBackgroundWidget == null || widgetStylesBO == null) {
            return;
        }

        // getWidth is still 0 before the first layout, so percentage borders and radii then
        // resolve against the recycler width alone.
        int widgetWidth = viewToApplyBackgroundWidget.getWidth();

        String borderColor = widgetStylesBO.getBorderColor();
        String borderWidth = widgetStylesBO.getBorderWidth();

        if (!TextUtils.isEmpty(borderColor) && !TextUtils.isEmpty(borderWidth)) {

            CMSUnitMeasurement borderWidthMeasurement = new CMSUnitMeasurement(context, borderWidth);

            int borderColorFormatted = widgetStylesBO.getBorderColorFormatted();
            int backgroundColorFormatted = widgetStylesBO.getBackgroundColorFormatted();

            int width = borderWidthMeasurement.isPercent() ? borderWidthMeasurement.getValueFromPercent(widgetWidth, getRecyclerWidth()) : borderWidthMeasurement.getValue();

            GradientDrawable gd = new GradientDrawable();
            // The border drawable repaints the background color and replaces the background set
            // earlier with setBackground, so the border must be drawn after applyBackground.
            gd.setColor(backgroundColorFormatted);
            gd.setStroke(width, borderColorFormatted);
            String borderRadius = widgetStylesBO.getBorderRadius();
            if (!TextUtils.isEmpty(borderRadius)) {
                CMSUnitMeasurement borderRadiusMeasurement = new CMSUnitMeasurement(context, borderRadius);

                int value = borderRadiusMeasurement.isPercent() ? borderRadiusMeasurement.getValueFromPercent(widgetWidth, getRecyclerWidth()) : borderRadiusMeasurement.getValue();

                // A radius of zero or less is ignored and the corners stay square.
                if (value > 0) {
                    gd.setCornerRadius(value);
                }
            }

            viewToApplyBackgroundWidget.setBackground(gd);
        }
    }
    //endregion

    public CMSUnitMeasurement getMarginStart() {
        return mMarginStart;
    }

    public CMSUnitMeasurement getMarginEnd() {
        return mMarginEnd;
    }

    public CMSUnitMeasurement getMarginTop() {
        return mMarginTop;
    }

    public CMSUnitMeasurement getMarginBottom() {
        return mMarginBottom;
    }

    public CMSUnitMeasurement getPaddingStart() {
        return mPaddingStart;
    }

    public CMSUnitMeasurement getPaddingEnd() {
        return mPaddingEnd;
    }

    public CMSUnitMeasurement getPaddingTop() {
        return mPaddingTop;
    }

    public CMSUnitMeasurement getPaddingBottom() {
        return mPaddingBottom;
    }

    /**
     * Returns the view that receives the widget margins, or null to skip them.
     */
    public abstract ViewGroup getViewToApplyMarginsWidget();

    /**
     * Returns the view that receives the widget padding, or null to skip it.
     */
    public abstract ViewGroup getViewToApplyPaddingWidget();

    /**
     * Returns the view that receives the widget background and border, or null to skip them.
     */
    public abstract ViewGroup getViewToApplyBackgroundWidget();

    public interface CMSBaseHolderListener {

        /**
         * Called when a Carousel is bound
         */
        void onCarouselBound(List<?> listLinks);

        /**
         * Called when the visible positions of a Carousel change
         */
        void onCarouselChangeVisiblePositions(int visibleIN, int visibleOUT, int half, List<?> originLinks, String refLink);

        /**
         * @return true if the action must be ignored. False if the rest of click features can be executed
         */
        boolean onInterceptCategoryTreeHeaderClick(CMSCategoryBO categoryBO);

        /**
         * @return true if the action must be ignored. False if the rest of click features can be executed
         */
        boolean onInterceptCategoryTreeItemClick(CMSCategoryBO categoryBO);

        /**
         * Method that must be implemented in order to execute the click methods over widgets with link
         */
        void onCMSItemClick(CMSLinkBO CMSLinkBO);
    }
}
