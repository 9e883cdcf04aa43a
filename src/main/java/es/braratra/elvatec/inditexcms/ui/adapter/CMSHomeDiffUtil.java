/*
 * DiffUtil callback that compares two widget lists only by widget id. It holds both lists by
 * reference, so the old list must stay unchanged until the diff is calculated.
 */
package es.braratra.elvatec.inditexcms.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;

import java.util.List;

public class CMSHomeDiffUtil extends DiffUtil.Callback {

    private List<CMSWidgetBO> mOldWidgetList;
    private List<CMSWidgetBO> mNewWidgetList;

    public CMSHomeDiffUtil(List<CMSWidgetBO> old, List<CMSWidgetBO> _new) {
        this.mOldWidgetList = old;
        this.mNewWidgetList = _new;
    }

    @Override
    public int getOldListSize() {
        return mOldWidgetList == null ? 0 : mOldWidgetList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewWidgetList == null ? 0 : mNewWidgetList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        boolean result = false;

        if (mNewWidgetList != null && mOldWidgetList != null) {
            CMSWidgetBO newWidget = mNewWidgetList.get(newItemPosition);
            CMSWidgetBO oldWidget = mOldWidgetList.get(oldItemPosition);
            // A null widget or a null new id counts as a different item.
            if (newWidget != null && newWidget.getId() != null && oldWidget != null) {
                result = newWidget.getId().equals(oldWidget.getId());
            }
        }

        return result;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Matching ids mean equal contents, so a kept widget produces no change; rebinding it
        // needs a separate notification.
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
