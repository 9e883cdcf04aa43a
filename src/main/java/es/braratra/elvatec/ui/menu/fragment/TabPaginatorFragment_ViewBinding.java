/*
 * Binds TabPaginatorFragment's pager, tabs and two optional bottom bars by resource id, and wires
 * a debounced click on the search container to onSearchClick. unbind nulls those fields and
 * removes that listener. It implements Unbinder directly, with no base binding to call first or
 * last.
 */
package es.braratra.elvatec.ui.menu.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.CustomTabLayout;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour;

public class TabPaginatorFragment_ViewBinding implements Unbinder {
    private TabPaginatorFragment target;

    /**
     * Holds the search container only so unbind can detach its listener. The fragment itself gets
     * no reference to it.
     */
    private View searchContainerView;

    public TabPaginatorFragment_ViewBinding(final TabPaginatorFragment target, View source) {
        this.target = target;

        View view;
        // The pager and tabs are required. The lookup throws, naming the field, if either is
        // missing or has another type.
        target.mMenuViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_menu__pager, "field 'mMenuViewPager'", ViewPager.class);
        target.mMenuTabs = Utils.findRequiredViewAsType(source, R.id.fragment_menu__tabs, "field 'mMenuTabs'", CustomTabLayout.class);
        // Both bottom bar variants are optional. A layout may hold either, both or neither, and a
        // missing one leaves its field null.
        target.mBottomBarView = Utils.findOptionalViewAsType(source, R.id.fragment_menu__bottom_bar, "field 'mBottomBarView'", BottomBarView.class);
        target.bottomBarNoBehaviour = Utils.findOptionalViewAsType(source, R.id.fragment_menu__bottom_bar_no_behaviour, "field 'bottomBarNoBehaviour'", BottomBarViewNoBehaviour.class);
        view = source.findViewById(R.id.fragment_menu__search_container);
        if (view != null) {
            searchContainerView = view;
            // The debounced listener drops a click that follows too soon after a handled one, so
            // onSearchClick runs once per rapid double tap.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onSearchClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        TabPaginatorFragment target = this.target;
        // After the first unbind the target is null, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMenuViewPager = null;
        target.mMenuTabs = null;
        target.mBottomBarView = null;
        target.bottomBarNoBehaviour = null;

        // Null when the layout had no search container, so there is no listener to remove.
        if (searchContainerView != null) {
            searchContainerView.setOnClickListener(null);
            searchContainerView = null;
        }
    }
}
