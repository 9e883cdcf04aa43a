/*
 * Adjusts a scrolling view's bottom padding as the app bar above it scrolls, on top of the
 * standard scrolling-view positioning. Each dependency change first lets the parent behavior
 * position the child. It then sets the child's bottom padding to the bar's remaining scroll
 * offset.
 */
package es.braratra.elvatec.ui.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

	/**
	 * Taken from the first dependency seen and reused for every later callback.
	 */
	private AppBarLayout appBarLayout;

	public FixScrollingFooterBehavior() {
		super();
	}

	public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
		if (appBarLayout == null) {
			appBarLayout = (AppBarLayout) dependency;
		}
		// The parent behavior runs first, so the child is positioned before its padding is worked
		// out.
		boolean superResponse = super.onDependentViewChanged(parent,child, dependency);
		int bottom = calculateBottomPadding(appBarLayout);
		// Padding is set and layout requested only when the value differs, so repeated callbacks
		// with a still bar cause no extra layout passes.
		boolean changePadding = bottom != child.getPaddingBottom();
		if (changePadding){
			child.setPadding(child.getPaddingLeft(), child.getPaddingTop(),
					child.getPaddingRight(), bottom);
			child.requestLayout();
		}
		// True tells CoordinatorLayout the child changed, whether by padding or by the parent
		// behavior's move.
		return changePadding || superResponse;
	}


	/**
	 * Scroll range plus the bar's top: with a range of 200, an expanded bar at top 0 gives 200,
	 * and a fully collapsed bar at top -200 gives 0.
	 */
	private int calculateBottomPadding(AppBarLayout appBarLayout) {
		int totalScrollRange = appBarLayout.getTotalScrollRange();
		int annotationTopPadding = appBarLayout.getTop();
		int bottom =  totalScrollRange  + annotationTopPadding;
		return bottom;
	}

}
