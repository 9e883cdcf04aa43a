/*
 * Binds MenuPageFragment's views with ButterKnife. The constructor first lets the BaseFragment
 * binding run, then looks up each view in source by resource id, stores it on the fragment, and
 * attaches debounced click listeners to three containers when they exist. Those three clickable
 * views are kept in fields so unbind can detach their listeners. unbind nulls every fragment field
 * set here, clears those listeners, and only then calls the base unbind. Only mRecyclerView is
 * required, so layouts missing any of the other views still bind.
 */
package es.braratra.elvatec.ui.menu.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.searchengine.AdvanceSearchEngineView;

public class MenuPageFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Null after unbind. That is how a second unbind is detected.
     */
    private MenuPageFragment target;

    /**
     * Kept only so unbind can remove the listener. It stays null if the layout has no such view.
     */
    private View searchContainerView;

    private View searchBarView;

    private View homeContainerView;

    public MenuPageFragment_ViewBinding(final MenuPageFragment target, View source) {
        // Runs first so the base binding's fields are set before this class adds its own.
        super(target, source);

        this.target = target;

        View view;
        // The required lookup throws if the id is absent or the view has another type. The string
        // names the field in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_menu_page__recycler, "field 'mRecyclerView'", RecyclerView.class);
        // The optional lookup returns null when the id is not in this layout, so the fragment must
        // cope with a null list.
        target.trendingRecyclerView = Utils.findOptionalViewAsType(source, R.id.fragment_menu__recycler__categories_trending, "field 'trendingRecyclerView'", RecyclerView.class);
        target.slidingPaneLayout = Utils.findOptionalViewAsType(source, R.id.fragment_menu__slide, "field 'slidingPaneLayout'", SlidingUpPanelLayout.class);
        // Plain findViewById does no type check. Both trending views stay null if absent.
        target.trendingUnderlineView = source.findViewById(R.id.fragment_menu__view__trending_underline);
        target.trendingContainerView = source.findViewById(R.id.fragment_menu__container__trending);
        target.trendingCategoryLabel = Utils.findOptionalViewAsType(source, R.id.fragment_menu__label__trending_underline, "field 'trendingCategoryLabel'", TextView.class);
        target.bottomBarView = Utils.findOptionalViewAsType(source, R.id.fragment_menu__bottom_bar, "field 'bottomBarView'", BottomBarView.class);
        target.advanceSearchEngineView = Utils.findOptionalViewAsType(source, R.id.fragment_menu__view__search, "field 'advanceSearchEngineView'", AdvanceSearchEngineView.class);
        view = source.findViewById(R.id.fragment_menu__container__search);
        // The field is assigned even when null. The click handler is only attached when the view
        // exists.
        target.searchContainer = view;
        if (view != null) {
            searchContainerView = view;
            // ButterKnife's debouncing listener drops a click that arrives before the previous
            // handled click has settled, so a rapid double tap calls the handler once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onSearchContainerClick();
                }
            });
        }
        target.fastSintBackgroundView = source.findViewById(R.id.fragment_menu___view__fast_sint_background);
        // This search bar is not stored on the fragment. Only its click listener is set, and
        // searchBarView exists just so unbind can remove it.
        view = source.findViewById(R.id.search_engine__container__search_bar);
        if (view != null) {
            searchBarView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.goToSearchActivity();
                }
            });
        }
        // A tap on the home container goes to onHomeClicked, again only if the layout has that
        // view.
        view = source.findViewById(R.id.fragment_menu__container__home);
        if (view != null) {
            homeContainerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onHomeClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a repeated unbind
        // hits the exception instead of nulling twice.
        MenuPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.trendingRecyclerView = null;
        target.slidingPaneLayout = null;
        target.trendingUnderlineView = null;
        target.trendingContainerView = null;
        target.trendingCategoryLabel = null;
        target.bottomBarView = null;
        target.advanceSearchEngineView = null;
        target.searchContainer = null;
        target.fastSintBackgroundView = null;

        // These checks are needed because each clickable view was optional and may never have been
        // found.
        if (searchContainerView != null) {
            searchContainerView.setOnClickListener(null);
            searchContainerView = null;
        }
        if (searchBarView != null) {
            searchBarView.setOnClickListener(null);
            searchBarView = null;
        }
        if (homeContainerView != null) {
            homeContainerView.setOnClickListener(null);
            homeContainerView = null;
        }

        // Runs last, so the base binding clears its own fields after this subclass has released
        // everything it set.
        super.unbind();
    }
}
