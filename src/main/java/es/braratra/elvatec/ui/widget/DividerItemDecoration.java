/*
 * Draws a drawable as a horizontal line under each visible child of a RecyclerView, spanning the
 * width inside the list's horizontal padding. Subclasses can skip individual items by overriding
 * shouldShowItemDecoration.
 */
package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

	private Drawable divider;

	public DividerItemDecoration(Context context, int drawableId) {
		divider = ContextCompat.getDrawable(context, drawableId);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			if (shouldShowItemDecoration(parent.getChildViewHolder(child))) {
				RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

				// The divider starts right after the child's bottom margin and is as tall as the
				// drawable's intrinsic height.
				int top = child.getBottom() + params.bottomMargin;
				int bottom = top + divider.getIntrinsicHeight();

				divider.setBounds(left, top, right, bottom);
				divider.draw(c);
			}
		}
	}

	/**
	 * Hook for subclasses; this default draws a divider under every child.
	 */
	protected boolean shouldShowItemDecoration(RecyclerView.ViewHolder viewHolder) {
		return true;
	}
}
