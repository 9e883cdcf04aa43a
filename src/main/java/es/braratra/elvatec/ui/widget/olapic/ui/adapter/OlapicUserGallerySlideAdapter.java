/*
 * Supplies one page fragment per media item to a ViewPager, built from the item and its position.
 * The state pager adapter may destroy and later recreate pages as the user swipes. The list is
 * kept by reference, and null becomes an empty list.
 */
package es.braratra.elvatec.ui.widget.olapic.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;
import es.braratra.elvatec.ui.widget.olapic.ui.fragment.OlapicUserGalleryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of {@link es.braratra.elvatec.ui.widget.olapic.ui.view.OlapicUserGalleryView}: one
 * {@link OlapicUserGalleryFragment} per Olapic media, built with its position.
 */
public class OlapicUserGallerySlideAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final List<OlapicMediaBO> items;

    public OlapicUserGallerySlideAdapter(FragmentManager fragmentManager, Context context, List<OlapicMediaBO> items) {
        // With this behaviour only the visible page reaches the resumed state; neighbouring pages
        // stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.items = items != null ? items : new ArrayList<OlapicMediaBO>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when the pager needs a new fragment for a position; otherwise the adapter
        // restores saved page state.
        return OlapicUserGalleryFragment.newInstance(position, items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public Context getContext() {
        return context;
    }
}
