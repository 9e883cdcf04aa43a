/*
 * Tab bar built from a list of Tab models: llTabContainer gets one inflated child per tab, and
 * each child is tagged with a TabHolder that renders its title, icon, badge and alert.
 * onFinishInflate looks up the container and builds the brand's default tabs; callers then select
 * tabs, set badges and show or hide tabs by position or by BottomBarAction, which resolves to the
 * first matching index in tabs. Selection changes alpha or swaps in a custom selected layout,
 * shows the indicator, scales the tab and records it in selectedTab. When the layout holds a
 * ShortcutsPanelView, an upward swipe on a tab and the panel's listener callbacks expand or
 * collapse it as a bottom sheet.
 */
package es.braratra.elvatec.ui.widget.bottombar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.ui.widget.shortcutsPanelView.ShortcutsPanelView;
import es.braratra.elvatec.ui.widget.shortcutsPanelView.data.Shortcut;
import es.braratra.elvatec.util.AnimationUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.OnSwipeListener;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

public class BottomBarViewNoBehaviour extends LinearLayout implements View.OnClickListener,
        ShortcutsPanelView.ShortcutsPanelViewListener {

    /**
     * One child per built tab, in the same order as tabs; several methods check an index against
     * the child count and then read tabs, so the two must stay aligned.
     */
    protected LinearLayout llTabContainer;
    protected View mDivider;
    /**
     * Tab models behind the children; getTabPosition(BottomBarAction), setTabBadget and
     * setTabHighlighted index into it.
     */
    protected List<Tab> tabs;

    protected Context context;

    protected OnTabClickListener onTabClickListener;
    /**
     * Child currently shown as selected, or null; it is matched against children by identity.
     */
    protected View selectedTab;

    /**
     * Optional binding: null when widget_bottom_bar has no panel with this id, which turns off the
     * swipe gesture and the panel setup.
     */
    @BindView(R.id.fragment_product_list__view__bottom_slider)
    ShortcutsPanelView shortcutsPanelView;
    /**
     * Set only when shortcutsPanelView exists; the swipe handler and panel callbacks use it
     * without a null check.
     */
    private BottomSheetBehavior<ShortcutsPanelView> shortcutsPanelViewBehavior;

    /**
     * One pair shared by every tab, built in initializeView.
     */
    protected Animation scaleUp, scaleDown;
    protected OnShortcutClickListener onShortcutClickListener;

    private GestureDetector gestureDetector;

    public BottomBarViewNoBehaviour(Context context) {
        super(context);
        // Only an upward swipe acts, expanding the panel; shortcutsPanelViewBehavior is read when
        // the swipe happens, after initializeView below has set it.
        gestureDetector = new GestureDetector(this.context, new OnSwipeListener() {
            @Override
            public boolean onSwipe(Direction direction) {
                if (direction == Direction.up) {
                    shortcutsPanelViewBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    return false;
                }
                return true;
            }
        });

        // Must be set before any tab is built, because inflateTab inflates with this field rather
        // than with a parameter.
        this.context = context;
        initializeView(context, null);
    }

    public BottomBarViewNoBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same swipe handling as the one-argument constructor.
        gestureDetector = new GestureDetector(this.context, new OnSwipeListener() {
            @Override
            public boolean onSwipe(Direction direction) {
                if (direction == Direction.up) {
                    shortcutsPanelViewBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    return false;
                }
                return true;
            }
        });

        this.context = context;
        initializeView(context, attrs);
    }

    public BottomBarViewNoBehaviour(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same swipe handling as the one-argument constructor.
        gestureDetector = new GestureDetector(this.context, new OnSwipeListener() {
            @Override
            public boolean onSwipe(Direction direction) {
                if (direction == Direction.up) {
                    shortcutsPanelViewBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    return false;
                }
                return true;
            }
        });
        this.context = context;
        initializeView(context, attrs);
    }

    private void initializeView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_bottom_bar, this);
        // Has to follow the inflate so the optional panel can be found; it stays null when the
        // layout has none.
        ButterKnife.bind(this);

        scaleUp = AnimationUtils.scaleUp(300, 1f, 1.1f);
        scaleUp.setFillAfter(true);

        scaleDown = AnimationUtils.scaleDown(300, 1.1f, 1f);
        scaleDown.setFillAfter(true);

        // Runs after binding, since it acts only when shortcutsPanelView was found.
        setUpShortcutPanelView();
    }

    /**************************************************************************************************/
    //region LiFE CYCLE
    /**************************************************************************************************/

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The only place llTabContainer and mDivider are looked up, so the tab methods need this
        // callback to have run; it runs when this view is inflated from XML.
        llTabContainer = findViewById(R.id.bottom_bar_tab_container);
        mDivider = findViewById(R.id.bottom_bar__divider);


        // edit mode
        if (!(isInEditMode())) {
            // Skipped in the layout editor preview, where the container stays empty.
            List<Tab> tabs = BrandConstants.generateDefaultTabs();
            buildTabs(tabs);
        }
    }

    //endregion


    /**************************************************************************************************/
    //region BUILDER
    /**************************************************************************************************/

    public BottomBarViewNoBehaviour buildTabs(List<Tab> tabs) {
        // Rebuilds the bar in list order, every child starting unselected; returns this for
        // chaining.
        this.tabs = tabs;
        this.llTabContainer.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            View tabLayout = inflateTab(tab, i, 0, false);
            llTabContainer.addView(tabLayout);
            // Runs after addView because, for a tab with a custom selected layout, it replaces the
            // child at index i with a freshly inflated unselected copy.
            setTabHighlighted(tabLayout, false, i);
            setupAccessibilityForTab(tab, tabLayout);
        }
        return this;
    }

    private View inflateTab(Tab tab, int position, int layout, boolean isSelected) {
        // A layout of 0 means the tab's own layout; setTabHighlighted passes an explicit id to
        // inflate a selected layout.
        View view = inflate(context, (layout == 0) ? getLayoutToInflate(tab) : layout, null);
        // This tag is how onClick, setTabBadget and the indicator code get back to the Tab and its
        // position.
        view.setTag(new TabHolder(tab, view, position, isSelected));
        // Wrap-content tabs keep their natural width; the rest get width 0 and weight 1, so they
        // share the leftover space equally, e.g. three such tabs take a third each.
        view.setLayoutParams(shouldUseWrapContent(tab) ?
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setEnabled(true);
        // A selected tab is later disabled, and a disabled view performs no click, so tapping the
        // current tab does not reach onClick.
        view.setOnClickListener(this);
        if (shortcutsPanelView != null) {
            // Attached only when a panel exists, since the swipe handler needs its behavior.
            view.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
        }
        return view;
    }


    private boolean shouldUseWrapContent(Tab tab) {
        // Example: a tab asking for wrap content gets it when the session store is open for sale
        // or should_use_match_parent_in_bottombar_if_store is true; with no store and the flag
        // false it is weighted like the rest.
        boolean storeWorks = Session.store() != null && Session.store().getOpenForSale();
        return tab.useWrapContent() && (storeWorks || ResourceUtil.getBoolean(R.bool.should_use_match_parent_in_bottombar_if_store));
    }

    private void setUpShortcutPanelView() {
        if (shortcutsPanelView != null) {
            // BottomSheetBehavior.from throws IllegalArgumentException unless the panel's layout
            // params are CoordinatorLayout params carrying a BottomSheetBehavior.
            shortcutsPanelViewBehavior = BottomSheetBehavior.from(shortcutsPanelView);
            shortcutsPanelView.setUpListener(this);
            // Forwarded only if a listener is set at click time; earlier clicks are dropped.
            shortcutsPanelView.setOnShortcutsPanelViewClickListener(shortcut -> {
                if (onShortcutClickListener != null)
                    onShortcutClickListener.onShortcutClick(shortcut);
            });
        }
    }

    private int getLayoutToInflate(Tab tab) {
        // A custom layout id of 0 means none, so the shared widget_bottom_bar_tab layout is used.
        return (tab.getCustomLayout() == 0) ? R.layout.widget_bottom_bar_tab : tab.getCustomLayout();
    }

    private void setupAccessibilityForTab(Tab tab, View tabLayout) {
        AccessibilityHelper.simulateElementAsButtonForAccessibility(tabLayout, getContentDescription(tab));
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public void setTabs(List<Tab> tabs) {
        // Only swaps the list without rebuilding children, so the new list must match the existing
        // children in count and order.
        this.tabs = tabs;
    }
    //endregion

    /**************************************************************************************************/
    //region TABS
    /**************************************************************************************************/
    public BottomBarViewNoBehaviour setTabSelected(int position) {
        // getChildAt returns null out of range and the bounds check then skips the change; e.g. -1
        // from an unmatched action, or 5 in a five-tab bar, leaves the selection as it is.
        int numberOfTabs = llTabContainer.getChildCount();
        View tab = llTabContainer.getChildAt(position);

        if (numberOfTabs > position && position >= 0) {
            deselectCurrentTab();
            setTabSelected(tab, true, position);
        }

        // Applied on every call, even when the position was rejected.
        ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.bottom_bar_show_divider), mDivider);

        return this;
    }

    private void deselectCurrentTab() {
        // With nothing selected the position is -1, and setTabSelected(View, ...) does nothing
        // because the view is null.
        setTabSelected(selectedTab, false, getTabPosition(selectedTab));
    }

    /**
     * @param action Use with {@link es.braratra.elvatec.ui.widget.bottombar.BottomBarAction}
     */
    public BottomBarViewNoBehaviour setTabSelected(BottomBarAction action) {
        // NONE clears the selection instead of looking up a tab; an action with no tab resolves to
        // -1 and is ignored.
        if (action == BottomBarAction.NONE) {
            return deselectAllTabs();
        }
        return setTabSelected(getTabPosition(action));
    }

    /**
     * Set a badget with a value and his visibility for an action.
     *
     * @param action       element where the badget is setted.
     * @param shouldBeShow if the badget must or must not be showed.
     * @param value        string to be the badget content.
     */
    public BottomBarViewNoBehaviour setTabBadget(BottomBarAction action, boolean shouldBeShow, String value) {
        // Badges by action are applied only when this resource is true, whatever the action.
        if (ResourceUtil.getBoolean(R.bool.wishlist_has_bottom_badget)) {
            int positionToSet = getTabPosition(action);
            // A negative position means no tab matches the action, so no badge is set.
            if (positionToSet >= 0) {
                setTabBadget(positionToSet, shouldBeShow, value);
            }
        }
        return this;
    }

    public BottomBarViewNoBehaviour setTabBadget(int position, boolean shouldBeShow, String value) {
        int numberOfTabs = llTabContainer.getChildCount();
        // Updates the Tab model, then rebinds the existing child's holder so the badge follows it
        // without reinflating.
        if (numberOfTabs > position && position >= 0) {
            Tab tab = tabs.get(position);
            tab.setBadgetVisible(shouldBeShow);
            tab.setBadgetValue(value);
            View view = llTabContainer.getChildAt(position);
            ((TabHolder) view.getTag()).bindTab(tab);
        }
        return this;
    }

    public BottomBarViewNoBehaviour setTabVisibility(BottomBarAction action, int visibility) {
        // An action with no tab gives -1, which the bounds check below ignores.
        return setTabVisibility(getTabPosition(action), visibility);
    }

    public BottomBarViewNoBehaviour setTabVisibility(int position, int visibility) {
        int numberOfTabs = llTabContainer.getChildCount();
        if (numberOfTabs > position && position >= 0) {
            View view = llTabContainer.getChildAt(position);
            view.setVisibility(visibility);
        }
        return this;
    }

    //endregion

    /**************************************************************************************************/
    //region CLICK LISTENER
    /**************************************************************************************************/

    public BottomBarViewNoBehaviour setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The holder gives the position the tab had at inflation and its model; with no listener
        // the click is ignored.
        TabHolder tabHolder = (TabHolder) v.getTag();
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick(tabHolder.position, tabHolder.tab);
        }
    }

    //endregion

    /**************************************************************************************************/
    //region SHORTCUTS PANEL LISTENER
    /**************************************************************************************************/
    @Override
    public void onOpenViewClick() {
        // When called by the panel, the behavior was set in the same step that registered this
        // listener.
        shortcutsPanelViewBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onNavigateToSection() {
        shortcutsPanelViewBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    //endregion


    /**************************************************************************************************/
    //region PRIVATE METHOD
    /**************************************************************************************************/

    private void setTabSelected(View tab, boolean shouldBeSelected, int position) {
        if (tab != null) {
            setTabHighlighted(tab, shouldBeSelected, position);
            // Read again because setTabHighlighted may have replaced the child; the steps below
            // must act on the view now in the bar.
            tab = llTabContainer.getChildAt(position);
            setBottomBarIndicatorVisibility(tab, shouldBeSelected);
            scaleTab(tab, shouldBeSelected);
            // Deselecting enables the tab again so it can be clicked.
            tab.setEnabled(!shouldBeSelected);
            setSelectedTab(tab, shouldBeSelected);
        }
    }

    private void setTabHighlighted(View tab, boolean shouldBeSelected, int position) {
        // position must be a valid index into tabs; the tab argument is used only in the alpha
        // branch.
        Tab currentTab = tabs.get(position);

        if (currentTab != null) {
            int secondLayoutId = currentTab.getCustomSelectedLayout();
            // if tab must be different layout to selected
            // when user are in that section
            if (secondLayoutId > 0) {
                // Deselected tabs pass 0, so inflateTab falls back to the tab's normal layout.
                secondLayoutId = shouldBeSelected ? secondLayoutId : 0;
                View tabViewToAdd = inflateTab(currentTab, position, secondLayoutId, shouldBeSelected);
                View view = llTabContainer.getChildAt(position);
                if (view != null) {
                    llTabContainer.removeView(view);
                }
                // Inserted at the same index so positions do not shift.
                llTabContainer.addView(tabViewToAdd, position);
            } else {
                View container = tab.findViewById(R.id.tab_container);
                // Without a custom selected layout, selection shows as an alpha from two fraction
                // resources, set on the tab_container child if present, else on the whole tab.
                float alpha = ResourceUtil.getFraction(shouldBeSelected ? R.fraction.bottom_bar_alpha_selected : R.fraction.bottom_bar_alpha_not_selected);
                if (container != null) {
                    container.setAlpha(alpha);
                } else {
                    tab.setAlpha(alpha);
                }
            }
        }
    }

    private void setBottomBarIndicatorVisibility(View tab, boolean shouldBeSelected) {
        // Reads the holder of the current child, so it matches the view left after any swap.
        ViewUtils.setVisible(shouldBeSelected, ((TabHolder) tab.getTag()).bottomBarSelectedIndicator);
    }

    private void scaleTab(View tab, boolean shouldBeSelected) {
        if (ResourceUtil.getBoolean(R.bool.bottom_bar_scale_animation)) {
            tab.startAnimation(shouldBeSelected ? scaleUp : scaleDown);
        }
    }

    private void setSelectedTab(View tab, boolean shouldBeSelected) {
        if (shouldBeSelected) {
            selectedTab = tab;
        } else {
            // Cleared only if this exact view was the selected one; a newly inflated view does not
            // match the old reference.
            if (tab == selectedTab) {
                selectedTab = null;
            }
        }
    }


    /**
     * Get the tab index given its BottomBarAction
     **/
    private int getTabPosition(BottomBarAction action) {
        // Returns the first tab whose action matches, or -1. Example: tabs HOME, WISHLIST, CART
        // give 2 for CART and -1 for SCAN; with two WALLET tabs only the first is reachable by
        // action.
        int position = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if (action == tabs.get(i).getAction()) {
                position = i;
                return position;
            }
        }
        return -1;
    }

    /**
     * Get the tab index given view (if exists on the ViewGroup)
     **/
    private int getTabPosition(View tab) {
        // Identity search over the children that stops at the first match; a null or detached view
        // gives -1.
        int position = -1;
        if (tab != null) {
            int numberOfTabs = llTabContainer.getChildCount();
            for (int i = 0; (i < numberOfTabs && position < 0); i++) {
                if (tab == llTabContainer.getChildAt(i)) {
                    position = i;
                }
            }
        }
        return position;
    }

    private BottomBarViewNoBehaviour deselectAllTabs() {
        if (selectedTab != null) {
            deselectCurrentTab();
            // Cleared here too, because deselecting a tab with a custom selected layout swaps in a
            // new view and setSelectedTab then leaves the old reference set.
            selectedTab = null;
        }
        return this;
    }

    private String getContentDescription(Tab tab) {
        // Example: a badge of "3" appends a comma and the plural string for 3 to the title; an
        // empty badge, or one asInteger turns into 0 or -1, leaves the title alone.
        String tabTitle = tab.getTitle();
        if (!TextUtils.isEmpty(tab.getBadgetValue())) {
            int badgetValue = NumberUtils.asInteger(tab.getBadgetValue(), -1);
            if (badgetValue > 0) {
                tabTitle += ", " + ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted, badgetValue, badgetValue);
            }
        }
        return (tabTitle != null) ? tabTitle : "";
    }

    //endregion

    /**************************************************************************************************/
    //region GETTERS & SETTERS
    /**************************************************************************************************/

    public void setOnShortcutClickListener(OnShortcutClickListener listener) {
        onShortcutClickListener = listener;
    }

    //endregion

    /**************************************************************************************************/
    //region VISIBILITY
    /**************************************************************************************************/

    public void setupButtonsVisibility() {
        // GONE lets the other tabs take the freed space, INVISIBLE keeps an empty slot; a resource
        // picks which is used for hiding below.
        int gone = ResourceUtil.getBoolean(R.bool.use_gone_bottombar_to_button_visibility) ? View.GONE : View.INVISIBLE;

        WalletManager walletManager = DIManager.getAppComponent().getWalletManager();

        // Tabs not named in the chosen branch keep their current visibility, and actions with no
        // tab are ignored by setTabVisibility.
        if (StoreUtils.isOpenForSale()) {
            int walletButtonState = walletManager.isInWalletSectionEnabled() ? View.VISIBLE : gone;

            setTabVisibility(BottomBarAction.WALLET, walletButtonState);

            setTabVisibility(BottomBarAction.CALL, gone);
            setTabVisibility(BottomBarAction.SETTING, gone);

            // Order matters: hideStoreIfWalletLite may make NEAR_STORES visible, and the no-stores
            // check runs after it so a store without physical shops still hides the tab.
            hideStoreIfWalletLite();
            hideStoreIfNoStores();

            int visibility = StoreUtils.isWishlistEnabled() ? View.VISIBLE : gone;
            setTabVisibility(BottomBarAction.WISHLIST, visibility);

        } else {

            setTabVisibility(BottomBarAction.WISHLIST, gone);
            setTabVisibility(BottomBarAction.WALLET, gone);
            setTabVisibility(BottomBarAction.MY_ACCOUNT, gone);
            setTabVisibility(BottomBarAction.WALLET_TICKET, gone);
            setTabVisibility(BottomBarAction.CART, gone);
        }


    }

    protected void hideStoreIfNoStores() {
        // Expects Session.store() to be non-null, and always uses GONE rather than the configured
        // hiding mode.
        if (!Session.store().isHasPhisicalStores()) {
            setTabVisibility(BottomBarAction.NEAR_STORES, View.GONE);
        }
    }

    protected void hideStoreIfWalletLite() {
        if (ResourceUtil.getBoolean(R.bool.hide_stores_tab_when_wallet_visible)) {
            // With the flag on this can also show NEAR_STORES again, undoing an earlier hide.
            int walletButtonState = AppConfiguration.isLiteWalletSectionEnabled() ? View.GONE : View.VISIBLE;
            setTabVisibility(BottomBarAction.NEAR_STORES, walletButtonState);
        }
    }

    //endregion

    /**************************************************************************************************/
    //region INTERFACE
    /**************************************************************************************************/
    public interface OnTabClickListener {
        public void onTabClick(int position, Tab tab);
    }

    public interface OnShortcutClickListener {
        void onShortcutClick(Shortcut shortcut);
    }

    //endregion

    /**************************************************************************************************/
    //region INNER
    /**************************************************************************************************/
    public class TabHolder {

        /**
         * Filled by the generated TabHolder binding; title, icon and badge are null when a tab
         * layout lacks them.
         */
        @BindView(R.id.bottom_bar_title) TextView bottomBarTitle;
        @BindView(R.id.bottom_bar_icon) ImageView bottomBarIcon;
        @BindView(R.id.bottom_bar_badget) TextView bottomBarBadget;
        @BindView(R.id.bottom_bar_selected_indicator) View bottomBarSelectedIndicator;
        @BindView(R.id.account__image__alert) View alertIcon;

        private final Tab tab;
        private final int position;

        public TabHolder(Tab tab, View view, int position, boolean isSelected) {
            this.tab = tab;
            this.position = position;
            // Written into the Tab before bindTab, which reads it to pick the icon.
            tab.setSelected(isSelected);
            ButterKnife.bind(this, view);
            bindTab(tab);
        }

        public void bindTab(Tab tab) {
            // Set Title
            if (!TextUtils.isEmpty(tab.getTitle())) {
                // An empty title leaves whatever text the layout already has.
                if (bottomBarTitle != null) {
                    bottomBarTitle.setText(tab.getTitle());
                }
            }

            // Set Icon
            if (bottomBarIcon != null) {
                int imageId = tab.isSelected() ? tab.getImageSelectedId() : 0;
                // Example: a selected tab with a selected image id of 0, or any unselected tab,
                // shows getImageId.
                imageId = (imageId <= 0) ? tab.getImageId() : imageId;
                bottomBarIcon.setImageResource(imageId);

                // For a logged-in user the account tab shows ic_user_login when the resource
                // allows, overriding the image just set.
                if (Session.isUserLoggedIn() && tab.getAction().equals(BottomBarAction.MY_ACCOUNT)
                        && ResourceUtil.getBoolean(R.bool.show_icon_in_bottom_bar_when_user_is_logged)) {
                    bottomBarIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_user_login));
                }
            }

            // Set Badget
            if (!TextUtils.isEmpty(tab.getBadgetValue())) {
                if (bottomBarBadget != null) {
                    bottomBarBadget.setText(tab.getBadgetValue());
                    // A badge shows only with non-empty text and isBadgetVisible true; an empty
                    // value hides it.
                    bottomBarBadget.setVisibility(tab.isBadgetVisible() ? View.VISIBLE : View.GONE);
                }
            } else if (bottomBarBadget != null) {
                bottomBarBadget.setVisibility(View.GONE);
            }

            ViewUtils.setVisible(tab.isAlertVisible(), alertIcon);
        }
    }
    //endregion
}
