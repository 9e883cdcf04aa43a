/*
 * Drives an endless-looking image/video slider from a ViewPager's page events. The pager shows
 * viewpagerList, while originalDataList decides whether wrapping happens and where to jump. When a
 * scroll reaches the last pager position, or rests exactly on position 0, the pager is moved
 * without animation to position originalDataList.size(). Each selected page is reported first to
 * the ChangePageListener and then to the adapter. Scroll-state changes keep a dragging flag that
 * callers can read.
 */
package es.braratra.elvatec.ui.widget.home.widget.slideimage.view.listener;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.widget.home.data.bo.ImageVideoWidgetBO;
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.adapter.SlideImageWidgetAdapter;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.List;

/**
 * Class that send to the {@link SlideImageWidgetAdapter} the current position selected
 * <p>
 */
public class SlideImageOnPageChangeListner implements ViewPager.OnPageChangeListener {

    /**
     * Held as a ViewGroup; setCurrentItem casts it back according to its runtime type before
     * moving it.
     */
    private ViewGroup viewPager;
    private SlideImageWidgetAdapter adapter;
    /**
     * Only its size is used: with two or more items wrapping is on, and the size is the position
     * the pager jumps to.
     */
    private List<ImageVideoWidgetBO> originalDataList;
    /**
     * Indexed by pager position; onPageSelected reads the item to report from here.
     */
    private List<ImageVideoWidgetBO> viewpagerList;
    /**
     * Null until the first scroll-state change, then true while dragging and false once idle.
     */
    private Boolean isDragging;
    /**
     * The no-op default lets onPageSelected call the listener without a null check until
     * setListener replaces it.
     */
    private ChangePageListener listener = new ChangePageListener() {
        @Override
        public void onChangePageListener(ImageVideoWidgetBO data) {
            // do nothing
        }
    };

    public SlideImageOnPageChangeListner(ViewPager view, SlideImageWidgetAdapter adapter, List<ImageVideoWidgetBO> imageVideoWidgetBOList, List <ImageVideoWidgetBO> viewpagerList) {
        this.viewPager = view;
        this.adapter = adapter;
        this.originalDataList = imageVideoWidgetBOList;
        this.viewpagerList = viewpagerList;
    }

    /**
     * Replaces the no-op default; passing null would make the next page selection throw.
     */
    public void setListener(ChangePageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
        // With fewer than two items no jump is made, so a single page never wraps.
        if (CollectionExtensions.hasAtLeast(originalDataList, 2)) {
            // Example: with 3 original items and 5 pager entries, a scroll reported at position 4
            // jumps to position 3.
            if (i == viewpagerList.size() - 1) {
                setCurrentItem(originalDataList.size(), false);
            } else if (i == 0 && v == 0) {
                setCurrentItem(originalDataList.size(), false);
            }
        }
    }

    @Override
    public void onPageSelected(int i) {
        // The position must be a valid index into viewpagerList; the listener hears about it
        // before the adapter does.
        listener.onChangePageListener(viewpagerList.get(i));
        adapter.currentPositionSelected(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        switch (i) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                this.isDragging = true;
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                this.isDragging = false;
                break;
            // Settling does not change the flag, so it keeps its value from dragging until the
            // pager goes idle.
            case ViewPager.SCROLL_STATE_SETTLING:
                break;
            default:
                break;
        }
    }

    private void setCurrentItem(int index, Boolean scroll) {
        // With no pager, the jump is skipped.
        if (viewPager != null) {
            if (viewPager instanceof VerticalViewPager) {
                ((VerticalViewPager)viewPager).setCurrentItem(index, scroll);
            } else {
                ((ViewPager)viewPager).setCurrentItem(index, scroll);
            }
        }
    }

    public List<ImageVideoWidgetBO> getViewpagerList() {
        return this.viewpagerList;
    }

    public Boolean getDragging() {
        // Returns null if no scroll-state change has arrived yet.
        return this.isDragging;
    }

    public interface ChangePageListener {

        void onChangePageListener(ImageVideoWidgetBO data);
    }
}
