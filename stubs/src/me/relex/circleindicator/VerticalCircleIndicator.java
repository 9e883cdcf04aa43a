// Stand-in for three classes of a fork of me.relex:circleindicator that the served 2.1.6 lacks: a vertical column of dots, one per page of a ViewPager, the current page's dot shown selected.
package me.relex.circleindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class VerticalCircleIndicator extends LinearLayout {
    private static final int DOT_SIZE_DP = 8;
    private static final int DOT_MARGIN_DP = 4;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener userPageChangeListener;
    private int selectedPosition = -1;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (userPageChangeListener != null) {
                userPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectDot(position);
            if (userPageChangeListener != null) {
                userPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (userPageChangeListener != null) {
                userPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (viewPager != null && viewPager.getAdapter() != null) {
                createDots(viewPager.getAdapter().getCount(), viewPager.getCurrentItem());
            }
        }
    };

    public VerticalCircleIndicator(Context context) {
        this(context, null);
    }

    public VerticalCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        createDots(adapter != null ? adapter.getCount() : 0, viewPager.getCurrentItem());
    }

    /** Register it on the pager's adapter so the dots follow changes of the page count. */
    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    /** Also told of the page changes the indicator follows. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        userPageChangeListener = listener;
    }

    protected Object getIndicatorAdapter() {
        return viewPager != null ? viewPager.getAdapter() : null;
    }

    /** The drawable of a dot; 0 gives the plain round dot. */
    protected int dotDrawable(int position, boolean selected) {
        Object adapter = getIndicatorAdapter();
        if (adapter instanceof CustomIndicatorAdapter) {
            CustomIndicatorAdapter custom = (CustomIndicatorAdapter) adapter;
            return selected ? custom.getIndicator(position) : custom.getUnselectedIndicator(position);
        }
        return 0;
    }

    protected void createDots(int count, int currentPosition) {
        removeAllViews();
        int size = dp(DOT_SIZE_DP);
        int margin = dp(DOT_MARGIN_DP);
        for (int i = 0; i < count; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(new View(getContext()), params);
        }
        selectedPosition = -1;
        selectDot(currentPosition);
    }

    protected void selectDot(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        selectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == position;
            int drawable = dotDrawable(i, selected);
            if (drawable != 0) {
                dot.setBackgroundResource(drawable);
            } else {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selected ? Color.DKGRAY : Color.LTGRAY);
                dot.setBackground(circle);
            }
        }
    }

    protected int getSelectedPosition() {
        return selectedPosition;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
