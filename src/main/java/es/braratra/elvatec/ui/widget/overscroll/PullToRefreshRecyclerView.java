/*
 * Wraps a RecyclerView between top and bottom loader panels and drives those panels from a
 * vertical bounce-overscroll decorator. The child views are looked up in onFinishInflate, so
 * setOverScroll and the getters rely on that having run. The decorator's update listener stores
 * the latest offset and fades and slides the panel on the pulled side. The state listener reads
 * that stored offset to pick which edge shows a progress bar and which OnPullListener callback
 * fires. refreshFinished hands control back to the decorator.
 */
package es.braratra.elvatec.ui.widget.overscroll;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ViewUtils;

public class PullToRefreshRecyclerView extends LinearLayout {

    /**
     * Last offset reported by the update listener; positive means pulled down from the top,
     * negative means pulled up from the bottom, and the state listener uses its sign.
     */
    private float scrollOffset = 0;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Default top margin taken from a dimension resource; setTopClipPadding later overwrites
        // it.
        mTopClipPaddingLoader = Math.round(getContext().getResources().getDimension(R.dimen.search_bar_heigh));

        this.loaderTopView = (LinearLayout) findViewById(R.id.pull_to_refresh_top_container);
        this.loaderBottomView = (LinearLayout) findViewById(R.id.pull_to_refresh_bottom_container);
        this.loaderTopTitle = (TextView) findViewById(R.id.pull_to_refresh_top_title);
        this.loaderBottomTitle = (TextView) findViewById(R.id.pull_to_refresh_bottom_title);
        this.loaderTopDescription = (TextView) findViewById(R.id.pull_to_refresh_top_description);
        this.loaderBottomDescription = (TextView) findViewById(R.id.pull_to_refresh_bottom_description);
        this.loaderTopProgress = (ProgressBar) findViewById(R.id.pull_to_refresh_top_loader);
        this.loaderBottomProgress = (ProgressBar) findViewById(R.id.pull_to_refresh_bottom_loader);
        this.loaderTopIcon = (ImageView) findViewById(R.id.pull_to_refresh_top_icon);
        this.loaderBottomIcon = (ImageView) findViewById(R.id.pull_to_refresh_bottom_icon);
        this.recyclerView = (RecyclerView) findViewById(R.id.pull_to_refresh_recylcerview);
    }

    /**
     * Only called from the state listener, and only when the decorator enters state 4.
     */
    public interface OnPullListener {
        void onOverScrollStateChange(final IOverScrollDecor decor, final int oldState, final int newState);

        void onOverScrollFromTop(final int newState);

        void onOverScrollFromBottom(final int newState);
    }

    private LinearLayout loaderTopView;
    private LinearLayout loaderBottomView;
    private TextView loaderTopTitle;
    private TextView loaderTopDescription;
    private TextView loaderBottomTitle;
    private TextView loaderBottomDescription;
    private ProgressBar loaderTopProgress;
    private ProgressBar loaderBottomProgress;
    private ImageView loaderTopIcon;
    private ImageView loaderBottomIcon;

    private RecyclerView recyclerView;

    /**
     * May stay null; the state listener checks it before each call.
     */
    private OnPullListener onPullListener;

    private Context context;

    private VerticalOverScrollBounceEffectDecorator overscroll;

    /**
     * Boxed flags read by the update listener; a false value stops that edge's panel from being
     * animated.
     */
    private Boolean enableTopPull = true;
    private Boolean enableBottomPull = true;

    /**
     * Previous state seen by the state listener, so a callback for a pull from an edge fires once
     * per entry into state 4 rather than on a repeat.
     */
    private int state = 0;

    private int mTopClipPaddingLoader = 0;

    public PullToRefreshRecyclerView(final Context context) {
        super(context);
        this.context=context;
        this.initialize();
    }

    public PullToRefreshRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        this.initialize();
    }

    public PullToRefreshRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        this.initialize();
    }

    /**
     * Inflates with this view as parent, so the loader panels and list become its children.
     */
    private void initialize() {
        inflate(this.context, R.layout.widget_pull_to_refresh, this);
    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }

    /**
     * Both listeners close over the panel fields, so this must be called after the child views
     * have been found.
     */
    public void setOverScroll(final VerticalOverScrollBounceEffectDecorator overScroll){
        this.overscroll=overScroll;
        this.overscroll.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
                scrollOffset = offset;

                // Pull distance that maps to a fully shown panel: with height 100 and offset 50,
                // the top panel gets alpha 0.5 and translationY -50; at offset 100 it reaches
                // alpha 1 and translationY 0.
                int height = context.getResources().getDimensionPixelOffset(R.dimen.pull_to_refresh_height);
                if(offset > 0 && enableTopPull)
                {
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ObjectAnimator.ofFloat(loaderTopView, "alpha", Math.abs(offset)/height),
                            ObjectAnimator.ofFloat(loaderTopView, "translationY", (offset)-height));
                    // A zero duration applies both property values at once, so the panel follows
                    // the finger frame by frame.
                    animatorSet.setDuration(0).start();
                }
                else if(offset < 0 && enableBottomPull){
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(ObjectAnimator.ofFloat(loaderBottomView, "alpha", Math.abs(offset)/height),
                            ObjectAnimator.ofFloat(loaderBottomView, "translationY", (offset)+height));
                    animatorSet.setDuration(0).start();
                }
            }
        });

        this.overscroll.setOverScrollStateListener(new IOverScrollStateListener() {
            @Override
            public void onOverScrollStateChange(final IOverScrollDecor decor, final int oldState, final int newState) {
                // On entering state 4, the pulled edge that the list can no longer scroll past
                // swaps its icon for a progress bar; the bottom edge is checked first.
                if(4 == newState){
                    if (scrollOffset < 0 && !canScrollDown()){
                        loaderBottomProgress.setVisibility(View.VISIBLE);
                        loaderBottomIcon.setVisibility(View.INVISIBLE);
                    }else if (scrollOffset > 0 && !canScrollUp()){
                        loaderTopProgress.setVisibility(View.VISIBLE);
                        loaderTopIcon.setVisibility(View.INVISIBLE);
                    }

                    // A pull from an edge the list cannot scroll past reports onOverScrollFromTop
                    // or onOverScrollFromBottom; any other entry into state 4 goes to
                    // onOverScrollStateChange.
                    if (onPullListener != null){
                        if (scrollOffset > 0   && !canScrollUp() && state != 4){
                            onPullListener.onOverScrollFromTop(newState);
                        }else if (scrollOffset < 0 && !canScrollDown() && state != 4){
                            onPullListener.onOverScrollFromBottom(newState);
                        }else {
                            onPullListener.onOverScrollStateChange(decor, oldState, newState);
                        }
                    }

                }else if(newState == 0){//Reset
                    // Both edges are restored, whichever one was pulled.
                    loaderTopProgress.setVisibility(View.INVISIBLE);
                    loaderTopIcon.setVisibility(View.VISIBLE);
                    loaderBottomProgress.setVisibility(View.INVISIBLE);
                    loaderBottomIcon.setVisibility(View.VISIBLE);
                }
                // Updated after the checks above so that they compare against the previous state.
                state = newState;
            }
        });
    }

    public void setOnPullListener(final OnPullListener onPullListener){
        this.onPullListener = onPullListener;
    }

    public VerticalOverScrollBounceEffectDecorator getOverscroll(){
        return overscroll;
    }

    /**
     * Direction -1 asks whether the list can still scroll toward its first item; false means it
     * sits at the top.
     */
    public Boolean canScrollUp(){
        return ViewCompat.canScrollVertically(this.recyclerView, -1);
    }

    /**
     * Throws if setOverScroll was never called, because overscroll is still null.
     */
    public void refreshFinished() {
        overscroll.refeshFinished();
    }

    /**
     * Direction 1 asks whether the list can still scroll toward its last item.
     */
    public Boolean canScrollDown(){
        return ViewCompat.canScrollVertically(this.recyclerView, 1);
    }

    public TextView getLoaderTopTitle() {
        return loaderTopTitle;
    }

    public TextView getLoaderBottomTitle() {
        return loaderBottomTitle;
    }

    public TextView getLoaderTopDescription() {
        return loaderTopDescription;
    }

    public TextView getLoaderBottomDescription() {
        return loaderBottomDescription;
    }

    /**
     * Only replaces the reference the getter returns; the inflated view stays in the layout.
     */
    public void setLoaderTopTitle(TextView loaderTopTitle) {
        this.loaderTopTitle = loaderTopTitle;
    }

    public void setLoaderBottomTitle(TextView loaderBottomTitle) {
        this.loaderBottomTitle = loaderBottomTitle;
    }

    public void setLoaderTopDescription(TextView loaderTopDescription) {
        this.loaderTopDescription = loaderTopDescription;
    }

    public void setLoaderBottomDescription(TextView loaderBottomDescription) {
        this.loaderBottomDescription = loaderBottomDescription;
    }

    /**
     * Also passes the flag and the top panel to ViewUtils.setVisible.
     */
    public void enableTopPull(Boolean enableTopPull){
        this.enableTopPull = enableTopPull;
        ViewUtils.setVisible(enableTopPull, loaderTopView);
    }

    public void enableBottomPull(Boolean enableBottomPull){
        this.enableBottomPull = enableBottomPull;
        ViewUtils.setVisible(enableBottomPull, loaderBottomView);
    }

    /**
     * The margin is applied only when the top panel's layout params are RelativeLayout params;
     * otherwise only the stored value changes.
     */
    public void setTopClipPadding(int clipPadding){
        mTopClipPaddingLoader = clipPadding;

        ViewGroup.LayoutParams layoutParams = this.loaderTopView.getLayoutParams();
        if(layoutParams instanceof RelativeLayout.LayoutParams)
            ((RelativeLayout.LayoutParams) layoutParams).setMargins(0, clipPadding, 0, 0);
    }
}
