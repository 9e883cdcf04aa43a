/*
 * Shows CMS widgets as pages of a ViewPager that loop. When there are two or more widgets,
 * getCount reports Integer.MAX_VALUE, and instantiateItem wraps each page position with a modulo
 * to pick a widget, so paging seems endless. Each page is a holder built by the CMS holder
 * factory. Its itemView is added to the container and then bound. The holder object itself is the
 * page key: isViewFromObject matches against it, and destroyItem tears it down.
 */
package es.braratra.elvatec.inditexcms.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.initializer.CMS;
import es.braratra.elvatec.inditexcms.ui.adapter.holders.CMSBaseHolder;
import es.braratra.elvatec.inditexcms.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class CMSImageSliderAdapter extends PagerAdapter {

    private List<CMSWidgetBO> mData;
    /**
     * Held weakly so the adapter does not keep the listener alive. get() can therefore return
     * null, and that null is passed on to the factory as is.
     */
    private final WeakReference<CMSBaseHolder.CMSBaseHolderListener> listenerWR;
    /**
     * Passed unchanged, together with mRecyclerHeight, to every holder the factory creates.
     */
    private final int mRecyclerWidth;
    private final int mRecyclerHeight;

    public CMSImageSliderAdapter(List<CMSWidgetBO> data, CMSBaseHolder.CMSBaseHolderListener listeners, final int recyclerWidth, final int recyclerHeight) {
        this.mData = data;
        this.listenerWR = new WeakReference<>(listeners);
        this.mRecyclerWidth = recyclerWidth;
        this.mRecyclerHeight = recyclerHeight;
    }

    @Override
    public int getCount() {
        int count;
        if(mData == null || mData.isEmpty()) {
            count = 0;
        }
        else if(mData.size() == 1) {
            count = 1;
        }else{
            // Two or more items give an unbounded count so paging wraps. A single item gives 1, so
            // it does not loop.
            count = Integer.MAX_VALUE;
        }
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if(CollectionUtils.isNotEmpty(mData)) {
            // Example: with 3 widgets, position 7 maps to 7 % 3 = 1, the second widget.
            position = position % mData.size();

            CMSWidgetBO newItem = mData.get(position);
            int holderType = CMS.getHolderFactory().getItemViewType(newItem);
            RecyclerView.ViewHolder holder = CMS.getHolderFactory().getViewHolder(container, holderType, listenerWR.get(), mRecyclerWidth, mRecyclerHeight);
            if(holder instanceof CMSBaseHolder) {
                container.addView(holder.itemView);
                ((CMSBaseHolder) holder).bindViewHolder(newItem, container.getContext(), null);
                return holder;
            }
        }
        // Reached when the data is empty or the holder is not a CMSBaseHolder. The container then
        // becomes the key, which isViewFromObject rejects and destroyItem ignores.
        return container;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        if(o instanceof CMSBaseHolder) {
            return view == ((CMSBaseHolder)o).itemView;
        }
        return false;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if(object instanceof CMSBaseHolder) {
            CMSBaseHolder holderToRemove = (CMSBaseHolder)object;
            // The holder is notified before its view is detached from the container.
            holderToRemove.onDestroyHolder();
            container.removeView(holderToRemove.itemView);
        }
    }

}
