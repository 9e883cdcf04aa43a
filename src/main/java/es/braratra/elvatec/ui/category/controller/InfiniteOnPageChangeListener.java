/*
 * Makes a slide pager appear endless. When there are at least two original slides, reaching the
 * last page of the padded pager list or resting exactly on page 0 jumps, without animation, to the
 * page whose index equals the original slide count. For example, with three originals, both edges
 * jump to index 3. Each selected page is forwarded to the adapter and to a ChangePageListener.
 * Scroll-state changes record whether the user is dragging.
 */
package es.braratra.elvatec.ui.category.controller;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import es.braratra.elvatec.data.bo.HomeSlideBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.category.adapter.HomeSlidesAdapter;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.List;

public class InfiniteOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private List<HomeSlideBO> originalDataList;
    private List<HomeSlideBO> viewpagerList;
    private ViewGroup viewPager;
    private HomeSlidesAdapter adapter;
    /**
     * Null until the first scroll-state change, so getDragging can return null.
     */
    private Boolean isDragging;

    /**
     * No-op default, so onPageSelected can call it before setListener is used.
     */
    private ChangePageListener listener = new ChangePageListener() {
        @Override
        public void onChangePageListener(HomeSlideBO mHomeSlideBO) {
        }
    };

    public InfiniteOnPageChangeListener(ViewPager viewPager, HomeSlidesAdapter adapter, List<HomeSlideBO> originalDataList, List<HomeSlideBO> viewpagerList) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        this.originalDataList = originalDataList;
        this.viewpagerList = viewpagerList;
    }

    public void setListener(ChangePageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (CollectionExtensions.hasAtLeast(originalDataList, 2)) {
            // Both edge checks compare pager positions against the padded list's size and jump by
            // the original list's size.
            if (position == viewpagerList.size() - 1) { // Ultima posicion
                setCurrentItem(originalDataList.size(), false);
            } else if (position == 0 && positionOffset == 0.0) { // Primera
                setCurrentItem(originalDataList.size(), false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes the padded list, not the original slides.
        listener.onChangePageListener(viewpagerList.get(position));
        adapter.currentPositionSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                isDragging = false;
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                isDragging = true;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                break;
        }
    }

    /**
     * The boolean is the smooth-scroll flag of setCurrentItem, so false jumps instantly. The cast
     * chooses the vertical pager when that is the type held.
     */
    private void setCurrentItem(int nextPosition, Boolean hasMoreSlides) {
        if (viewPager != null) {
            if (viewPager instanceof VerticalViewPager) {
                ((VerticalViewPager) viewPager).setCurrentItem(nextPosition, hasMoreSlides);
            } else {
                ((ViewPager) viewPager).setCurrentItem(nextPosition, hasMoreSlides);
            }
        }
    }


    public List<HomeSlideBO> getViewpagerList() {
        return viewpagerList;
    }

    public Boolean getDragging() {
        return isDragging;
    }

    public interface ChangePageListener {
        void onChangePageListener(HomeSlideBO mHomeSlideBO);
    }
}
