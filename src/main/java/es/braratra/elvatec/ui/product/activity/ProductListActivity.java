/*
 * Shows a product grid for either a category or a list of search terms by hosting a
 * ProductListFragment, plus a ModularFilterFragment in an end drawer when a resource flag turns
 * that on. The static starters pack intent extras, and onPostCreate reads them to choose the
 * fragment from FragmentProviderManager, fill the toolbar and observe the view model's category
 * and wishlist-count live data. The toolbar search field shares searchTerm, resultCount and
 * clickSearch with a focus listener, a text watcher and an editor listener, so text the code
 * writes itself is kept apart from text the user types. Back navigation first closes the filter or
 * related-search view, clears or restores filters, and only then finishes.
 */
package es.braratra.elvatec.ui.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.appbar.AppBarLayout;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.AppConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.DashboardManager;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.Managers;
import es.braratra.elvatec.manager.WishCartManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.category.activity.CategoryListActivity;
import es.braratra.elvatec.ui.home.activity.HomeActivity;
import es.braratra.elvatec.ui.product.contract.ProductListContract;
import es.braratra.elvatec.ui.product.fragment.ProductListFragment;
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel;
import es.braratra.elvatec.ui.widget.bottombar.FixScrollingFooterBehavior;
import es.braratra.elvatec.ui.widget.filter.fragment.ModularFilterFragment;
import es.braratra.elvatec.ui.widget.searchengine.SearchEngineView;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ScreenUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.CartView;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProductListActivity extends QuaravoActivity implements ProductListContract.ActivityView {

    /**
     * Intent extra keys. onPostCreate opens category mode only when both DATA_CATEGORY and
     * SHOW_ONLY_SALES are present; otherwise it looks for KEY_SEARCH_TERMS.
     */
    private static final String DATA_CATEGORY = "data_category";
    private static final String DATA_ORIGINAL_CATEGORY = "data_original_category";
    private static final String SHOW_ONLY_SALES = "show_only_sales";
    private static final String KEY_NO_ANIMATION = "KEY_NO_ANIMATION";
    private static final String KEY_CREATE_NEW_HOME_ON_BACK = "KEY_CREATE_NEW_HOME_ON_BACK";

    private static final String KEY_FILTER = "KEY_FILTER";
    private static final String KEY_SEARCH_TERMS = "KEY_SEARCH_TERMS";
    private static final String SHOW_ONLY_NEW_COLLECTION = "show_only_new_collection";
    public static final String FILTER_FRAGMENT = "filterFragment";

    @Inject FragmentProviderManager mFragmentProviderManager;
    @Inject SessionData mSessionData;

    @Inject DashboardManager dashboardManager;

    @Inject WishCartManager wishCartManager;

    /**
     * The icon swap depends on the filter_count_on_grid flag, but the badge does not. The badge
     * shows the ModularFilterManager's selected-filter count: 3 shows "3", and 0 hides the
     * container and label even though the text is still set to "0".
     */
    public void setFilterIcon(boolean somethingHasChanged) {
        if (toolbarFilter != null && ResourceUtil.getBoolean(R.bool.filter_count_on_grid)) {
            Drawable drawable =  ContextCompat.getDrawable(getActivity(), somethingHasChanged ? R.drawable.ic_filter_on :  R.drawable.ic_filter );
            toolbarFilter.setImageDrawable(drawable);
        }

        if (toolbarFilterCountContainer != null && toolbarFilterLabel != null) {
            int selectedFiltersCount = DIManager.getAppComponent().getModularFilterManager().getSelectedFiltersCount();
            ViewUtils.setVisible(selectedFiltersCount > 0, toolbarFilterCountContainer, toolbarFilterLabel);
            toolbarFilterLabel.setText(String.valueOf(selectedFiltersCount));
        }
    }

    /**
     * Not nullable: setToolbarVisibility uses it directly.
     */
    @BindView(R.id.toolbar) public View toolbar;

    /**
     * Dereferenced for the footer behavior and the padding reset whenever the
     * activity_product_list_scroll_flags resource is true.
     */
    @Nullable @BindView(R.id.main_content) View mainContent;

    /**
     * Bound again with findViewById in onPostCreate after ButterKnife binding.
     */
    @Nullable @BindView(com.quaravo.lefties.R.id.toolbar_title) public TextView toolbarTitleView;

    @Nullable @BindView(R.id.toolbar_wishlist_item_count_container) View toolbarWishItemCountContainer;

    @Nullable @BindView(R.id.toolbar_icon_wish_container) View toolbarWishIconContainerView;
    @Nullable @BindView(R.id.toolbar_icon_wish) ImageView toolbarWishIconView;
    @Nullable @BindView(R.id.toolbar_icon_wish_text) TextView toolbarWishIconTextView;

    @Nullable @BindView(R.id.toolbar_search_icon) ImageView toolbarSearchIconView;



    @Nullable @BindView(R.id.toolbar_filter) ImageView toolbarFilter;
    @Nullable @BindView(R.id.toolbar_cart_container) View cartContainer;

    @Nullable @BindView(R.id.toolbar__view__cart) CartView cartView;

    @Nullable @BindView(R.id.product_list__btn__open_subacategories) ImageView subcategoriesBtn;

    @Nullable @BindView(R.id.toolbar_title_sales) View toolbarTitleSaleLabel;

    @Nullable @BindView(R.id.toolbar_filter__container__icon_text) View toolbarFilterCountContainer;
    @Nullable @BindView(R.id.toolbar_filter__label__icon_text) TextView toolbarFilterLabel;

    @Nullable @BindView(R.id.toolbar_filter__input__search) EditText searchInput;

    /**
     * Shown only while the search field has focus; see the focus listener.
     */
    @Nullable @BindView(R.id.toolbar_filter__btn__search_clean) View seachCleanIcon;


    // whether the toolbar is transparent
    private final boolean useTranslucentToolbar = ResourceUtil.getBoolean(R.bool.transparent_toolbar_home_grid) &&
            !ResourceUtil.getBoolean(R.bool.opaque_toolbar_product_list_screen);

    /**
     * Last count passed to setResultCount, kept so the decorated text can be redrawn when the
     * field loses focus.
     */
    private int resultCount;

    /**
     * One-shot flag raised just before the code writes the field, so the watcher skips that single
     * change.
     */
    private boolean clickSearch;
    /**
     * Last submitted term. The focus listener puts it back into the field, and setResultCount
     * decorates it.
     */
    private String searchTerm;

    private ProductListFragment productListFragment;
    private ModularFilterFragment modularFilterFragment;

    private ProductListViewModel mViewModel;

    /**
     * On the keyboard's search action, hides related searches and submits the field's text. It
     * returns true even when no fragment is set, so the action is consumed either way.
     */
    private final TextView.OnEditorActionListener searchInputActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (productListFragment != null) {
                    productListFragment.showRelatedSearch(false);
                    onSearchClick();
                }
                return true;
            }

            return false;
        }
    };

    private TextWatcher searchInputWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(final Editable editable) {

            // The watcher skips programmatic edits: the decorated text written by setResultCount,
            // for example "shirt (12)", and the one edit right after setSearchTerm. Both raise
            // clickSearch. The flag is cleared on the first skip, so only that single change is
            // ignored.
            if (clickSearch) {
                clickSearch = false;
                return;
            }
            // Each user edit goes to the fragment as a live search change.
            productListFragment.onSearchChange(editable.toString());
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        }
    };

    /**
     * On focus, the field shows the plain term for editing. That setText is not guarded by
     * clickSearch, so the watcher forwards it to the fragment. On blur, setResultCount redraws the
     * decorated "term (count)" form.
     */
    private View.OnFocusChangeListener searchInputFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            ViewUtils.setVisible(hasFocus, seachCleanIcon);

            if (hasFocus) {
                searchInput.setText(searchTerm);
            } else {
                setResultCount(resultCount);
            }
        }
    };

    /**
     * One listener instance is shared by both fragments through onAttachFragment. It opens or
     * closes the end drawer, and applying filters only closes the drawer.
     */
    private ProductListFragment.ProductFilterListener productListActionListener = new ProductListFragment.ProductFilterListener() {
        @Override
        public void onFilterButtonClicked() {
            getDrawerLayout().openDrawer(Gravity.END, true);
        }

        @Override
        public void onCloseFiltersButtonClicked() {
            getDrawerLayout().closeDrawer(Gravity.END, true);
        }

        @Override
        public void onApplyFiltersButtonClicked() {
            getDrawerLayout().closeDrawer(Gravity.END, true);
        }

        @Override
        public ModularFilterFragment getFilterFragment() {
            return modularFilterFragment;
        }
    };





    // region Static methods
    public static void startActivity(Activity activity, CategoryBO category) {
        // Delegates to the four-argument overload with both sales and new-collection flags false.
        if (activity != null && !activity.isFinishing()) {
            ProductListActivity.startActivity(activity, category, false, false);
        }
    }

    /**
     * Also sets KEY_NO_ANIMATION, which onBackPressed checks so the exit skips the slide as well.
     */
    public static void startActivityNoAnimation(Activity activity, CategoryBO category) {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ProductListActivity.class);
            intent.putExtra(DATA_CATEGORY, category);
            intent.putExtra(SHOW_ONLY_SALES, false);
            intent.putExtra(SHOW_ONLY_NEW_COLLECTION, false);
            intent.putExtra(KEY_NO_ANIMATION, true);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.no_animation_slow, R.anim.no_animation_slow);
        }

    }

    /**
     * Only this overload, and the three-argument one that calls it, set
     * KEY_CREATE_NEW_HOME_ON_BACK and the original category. It guards with ViewUtils.canUse
     * rather than a null and finishing check.
     */
    public static void startActivity(Activity activity, CategoryBO category, CategoryBO originalCategory,
                                     boolean createNewHomeOnBackPressed, boolean showOnlySales, boolean showOnlyNewCollection) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ProductListActivity.class);
            intent.putExtra(KEY_CREATE_NEW_HOME_ON_BACK, createNewHomeOnBackPressed);
            intent.putExtra(DATA_CATEGORY, category);
            intent.putExtra(DATA_ORIGINAL_CATEGORY, originalCategory);
            intent.putExtra(SHOW_ONLY_SALES, showOnlySales);
            intent.putExtra(SHOW_ONLY_NEW_COLLECTION, showOnlyNewCollection);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    public static void startActivity(Activity activity, CategoryBO category, boolean createNewHomeOnBackPressed) {
        // Passes no original category and turns off both the sales and new-collection filters.
        startActivity(activity, category, null, createNewHomeOnBackPressed, false, false);
    }

    public static void startActivity(Activity activity, CategoryBO category, boolean showOnlySales, boolean showOnlyNewCollection) {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ProductListActivity.class);
            intent.putExtra(DATA_CATEGORY, category);
            intent.putExtra(SHOW_ONLY_SALES, showOnlySales);
            intent.putExtra(SHOW_ONLY_NEW_COLLECTION, showOnlyNewCollection);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    /**
     * Starts with no extras, so onPostCreate chooses no fragment and productListFragment stays
     * null.
     */
    public static void startActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ProductListActivity.class));
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    /**
     * Search mode. With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing instance of this
     * screen are closed. The filter string goes to the fragment provider together with the terms.
     */
    public static void startActivity(Activity activity, ArrayList<String> searchTerms, String filter) {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, ProductListActivity.class);
            intent.putExtra(KEY_SEARCH_TERMS, searchTerms);
            intent.putExtra(KEY_FILTER, filter);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    // endregion Static methods

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // The translucent-toolbar check runs after the other back-button settings, so it overrides
        // them.
        UnderActivity.Builder configuredBuilder = super.configureActivityBuilder(builder);

        configuredBuilder.setToolbar(getToolbarLayout());

        configuredBuilder.setToolbarBack(!BrandsUtils.isStradivarius());

        if (ResourceUtil.getBoolean(R.bool.activity_product_list_scroll_flags)) {
            // The same flag set is restored by setToolbarVisibility when the toolbar is shown
            // again.
            configuredBuilder.setToolbarScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        }

        if (ResourceUtil.getBoolean(R.bool.show_toolbar_with_subtitle_in_product_list)) {
            configuredBuilder.setToolbarBackIcon(R.drawable.ic_left_arrow);
        }

        // adjust back icon
        if (useTranslucentToolbar) {
            configuredBuilder.setToolbarBack(false);
        }

        // layout
        configuredBuilder.setContentLayout(R.layout.activity_product_list);

        // filter
        if (ResourceUtil.getBoolean(R.bool.show_product_list_filters_in_drawer)) {
            // The same flag makes onPostCreate call setupFilterFragment, which needs this drawer
            // layout for its product_list__frame__filter container.
            configuredBuilder.setEndDrawerCustomLayout(R.layout.fragment_product_list_filters);
        }
        return configuredBuilder;
    }

    /**
     * Picks the first matching flag in this order: filter on toolbar, title with subtitle, title
     * only, and otherwise the default title-and-cart layout.
     */
    private int getToolbarLayout(){
        return ResourceUtil.getBoolean(R.bool.activity_product_list_filter_on_toolbar)?R.layout.toolbar_filter_cart:
                (ResourceUtil.getBoolean(R.bool.show_toolbar_with_subtitle_in_product_list))? R.layout.toolbar_text_subtitle:
                        (ResourceUtil.getBoolean(R.bool.show_only_title_in_product_list_toolbar))? R.layout.toolbar_text_align_start: R.layout.toolbar_text_cart;
    }


    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Views are bound before injection and the view model, because the steps below read bound
        // views and injected managers.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        mViewModel = ViewModelProviders.of(this).get(ProductListViewModel.class);
        // Filters are cleared each time the screen is created, so a new list does not keep
        // selections made earlier.
        mViewModel.cleanFilters();

        if (ResourceUtil.getBoolean(R.bool.activity_product_list_scroll_flags)) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mainContent.getLayoutParams();
            // Only with scroll flags enabled is the content given the footer scrolling behavior.
            params.setBehavior(new FixScrollingFooterBehavior());
        }

        this.toolbarTitleView = ((TextView)findViewById(com.quaravo.lefties.R.id.toolbar_title));

        // The cart is shown only when the session store is open for sale.
        ViewUtils.setVisible(mSessionData.getStore().getOpenForSale(), cartContainer);

        CategoryBO category = null;
        Boolean showOnlySales = false;
        Boolean showOnlyNewCollection = false;

        Bundle extras = getIntent().getExtras();
        if (extras != null){
            if (extras.containsKey(DATA_CATEGORY) && extras.containsKey(SHOW_ONLY_SALES)){
                category = (CategoryBO) extras.get(DATA_CATEGORY);
                CategoryBO originalCategory = extras.getParcelable(DATA_ORIGINAL_CATEGORY);
                showOnlySales = extras.getBoolean(SHOW_ONLY_SALES, false);
                showOnlyNewCollection = extras.getBoolean(SHOW_ONLY_NEW_COLLECTION, false);
                // The title is set from the intent's category before the fragment is chosen; later
                // changes come from the view model observer.
                updateToolbarTitle(category);
                productListFragment = mFragmentProviderManager.retrieveProductListFragment(category, originalCategory, showOnlySales, showOnlyNewCollection);
            } else if(extras.containsKey(KEY_SEARCH_TERMS) ) {
                ArrayList<String> searchTerms = extras.getStringArrayList(KEY_SEARCH_TERMS);
                String filter = extras.getString(KEY_FILTER, null);

                // Several terms go to the fragment, but only the first is displayed: ["red",
                // "dress"] shows "red".
                if (searchTerms != null && searchTerms.size() > 0) {// support search by multiple terms
                    productListFragment = mFragmentProviderManager.retrieveProductListFragment(searchTerms, filter);
                    searchTerm = searchTerms.get(0);

                    // With a search field in the layout, the term goes into the field. Otherwise
                    // it goes into the title in quotes, so red becomes "red" with quotes.
                    if (searchInput != null) {
                        searchInput.setText(searchTerm);
                        ViewUtils.setVisible(true, searchInput);
                        ViewUtils.setVisible(shouldShowToolbarSearchIcon(false),toolbarSearchIconView);
                    } else if (toolbarTitleView != null) {
                        toolbarTitleView.setText("\"" + searchTerm+ "\"");
                        ViewUtils.setVisible(shouldShowToolbarSearchIcon(false), searchInput);
                        ViewUtils.setVisible(shouldShowToolbarSearchIcon(true), toolbarSearchIconView);
                    }
                    // This brand check then sets the search icon's visibility from
                    // shouldShowToolbarSearchIcon(false), which always returns false.
                    if (BrandsUtils.isStradivarius()){
                        ViewUtils.setVisible(shouldShowToolbarSearchIcon(false),toolbarSearchIconView);
                    }

                }
            }
        }

        // add or replace the ProductListFragment
        setFragment(productListFragment);


        // remove the appbar shadow
        if(ResourceUtil.getBoolean(R.bool.activity_product_list_scroll_flags)) {
            // Drops the app bar shadow. API 21 and above clears its outline provider; older
            // versions set its target elevation to 0.
            ViewParent toolbarParent = getToolbar().getParent();
            if (toolbarParent instanceof AppBarLayout) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((AppBarLayout) toolbarParent).setOutlineProvider(null);
                } else {
                    ((AppBarLayout) toolbarParent).setTargetElevation(0);
                }
            }
        }

        // Keeps the title in step as the fragment moves between categories.
        mViewModel.getCurrentCategoryLiveData().observe(this, new Observer<CategoryBO>() {
            @Override
            public void onChanged(@Nullable CategoryBO category) {
                 updateToolbarTitle(category);
                 mAnalyticsManager.getCategoryPathSlashFull(category);
             }
        });

        // A null count clears the text; the badge container shows only for counts above 0.
        if(toolbarWishIconTextView != null) {
            mViewModel.getWishlistItemCountLiveData().observe(this, (Integer wishlistItems) -> {
                toolbarWishIconTextView.setText(wishlistItems == null ? null : String.valueOf(wishlistItems));
                ViewUtils.setVisible(wishlistItems != null && wishlistItems > 0, toolbarWishItemCountContainer);
            });
        }

        // Called after the search term was first written into the field, so that write reached
        // none of the listeners.
        setupSearchInput();

        if (ResourceUtil.getBoolean(R.bool.show_product_list_filters_in_drawer)) {
            setupFilterFragment();
        }

    }

    private void setupFilterFragment() {
        // Replacing into the drawer frame attaches the fragment, and onAttachFragment then gives
        // it the shared listener.
        modularFilterFragment = DIManager.getAppComponent().getFragmentProdiverManager().retrieveModularFilterFragment();
        // add the ModularFilterFragment to the drawer
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.product_list__frame__filter, modularFilterFragment, null);
        ft.commit();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ProductListFragment) {
            ((ProductListFragment)fragment).setProductFilterListener(productListActionListener);
        } else if (fragment instanceof ModularFilterFragment) {
            ((ModularFilterFragment)fragment).setProductFilterListener(productListActionListener);
        }
    }

    private void setupSearchInput() {
        // Without a search field in the layout, none of the three listeners is attached.
        if (searchInput != null) {
            searchInput.setOnFocusChangeListener(searchInputFocusChangeListener);
            searchInput.addTextChangedListener(searchInputWatcher);
            searchInput.setOnEditorActionListener(searchInputActionListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A successful voice search sends the first recognized phrase to the view model. An empty
        // list or a cancel does nothing, and other request codes go to the superclass.
        switch (requestCode) {
            case SearchEngineView.VOICE_SEARCH:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> arrayList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (CollectionExtensions.isNotEmpty(arrayList)) {
                        mViewModel.setCurrentVoiceSearch(arrayList.get(0));
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    public View getMainContent() {
        return mainContent;
    }

    @Override
    public void updateToolbarTitle(CategoryBO category) {
        // Climbs to the parent while the category asks for its parent's name, so a child flagged
        // this way shows its parent's title.
        if (category != null && CategoryUtils.shouldShowParentCategoryName(category)) {
            updateToolbarTitle(category.getParentCategory());
        } else {
            // display the title if a named category is shown, the toolbar is not translucent and no sales banner is active
            boolean isSalesBannerActive = CategoryUtils.isSalesBannerActive(category);
            // The title shows only for a named category, when the toolbar is opaque and no sales
            // banner is active. When the banner is active, the sale label is shown instead.
            boolean showCategoryTitle = category != null && StringExtensions.isNotEmpty(category.getName()) && !useTranslucentToolbar && !isSalesBannerActive;
            String title = getToolbarTitle(category, showCategoryTitle);
            KotlinCompat.setTextSafely(toolbarTitleView, title);
            ViewUtils.setVisible(showCategoryTitle, toolbarTitleView);
            ViewUtils.setVisible(isSalesBannerActive, toolbarTitleSaleLabel);
        }
        // limit the title width to the screen width minus the toolbar text offset
        if (toolbarTitleView != null) {
            // Runs at every step of the parent recursion. Its value is the screen width minus the
            // toolbar text offset converted from dp to pixels.
            toolbarTitleView.setMaxWidth((int) ScreenUtils.width() - ScreenUtils.dpToPx(AppConstants.TOOLBAR_TEXT_OFFSET));
        }
    }

    // get toolbar text
    private String getToolbarTitle(CategoryBO category, boolean showCategoryTitle) {
        // Returns an empty string when the title is hidden, so the view's text is cleared rather
        // than left stale.
        return (category != null) && showCategoryTitle ? category.getName() : "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Goes through onBackPressed, so open filter or related-search views close before the
        // screen does.
        if (item.getItemId() == R.id.home) {

            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void setResultCount(final int count) {

        // Always stored, even while the field has focus, so the blur handler can redraw with the
        // latest count.
        resultCount = count;

        if (searchInput != null && !searchInput.hasFocus() && !TextUtils.isEmpty(searchTerm)) {
            // For "shirt" and 12, this gives shirt <font color='silver'>(12)</font>, rendered as
            // "shirt (12)" with the count in silver. It is drawn only when the field is unfocused
            // and a term exists.
            String times = String.format("%s <font color='silver'>(%s)</font>", searchTerm, count);
            clickSearch = true;
            searchInput.setText(CompatWrapper.fromHtml(times));
        }

    }

    public void setSearchTerm(String term) {
        if( searchInput != null) {
            // The flag is consumed by the setText below. If the field had focus, clearFocus then
            // fires the blur handler, which calls setResultCount to redraw the decorated text with
            // the previous count.
            clickSearch = true;
            searchTerm = term;
            searchInput.setText(term);
            searchInput.clearFocus();
        }
    }

    public void onSearchClick() {

        if (searchInput != null) {

            // The fragment gets the text before setSearchTerm rewrites the field, so it receives
            // the plain text the user typed.
            final String term = searchInput.getText().toString();

            if (productListFragment != null) {
                productListFragment.setSearchText(term);
                setSearchTerm(term);
                productListFragment.showRelatedSearch(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Toolbar icons are refreshed on each resume.
        onSetupToolbarIcon();
    }

    @Override
    public void onBackPressed() {
        // When the flag is set, the home or category list screen is started only when this
        // screen is actually closed.
        Bundle extras = getIntent().getExtras();
        ProductListFragment fragment = (ProductListFragment) getFragment();
        // Runs before the branch below. If the filter view is hidden, the filters are cleared; if
        // it is open, the selected filters are restored.
        resetFilters(fragment);
        if (fragment != null && fragment.isFilterViewVisible()) {
            fragment.closeFilterView();

        } else if (fragment != null && fragment.isRelatedSearchVisible()) {
            fragment.showRelatedSearch(false);

        } else {
            // One BrandsUtils brand check starts the home screen; otherwise the category list
            // starts. Either way, finish follows.
            if (extras != null && extras.getBoolean(KEY_CREATE_NEW_HOME_ON_BACK)) {
                if (BrandsUtils.isPull()) {
                    HomeActivity.startActivity(this);
                } else {
                    CategoryListActivity.startActivity(this);
                }
            }
            finish();
            // The exit animation matches the entry: no slide when the screen was started with
            // KEY_NO_ANIMATION.
            if (extras != null && extras.containsKey(KEY_NO_ANIMATION)) {
                overridePendingTransition(R.anim.no_animation_slow, R.anim.no_animation_slow);
            } else {
                overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
            }
        }
    }

    @Override
    public void onSetupToolbarIcon() {
        // The wishlist icon shows only when the wishlist is enabled and all four wishlist views
        // are bound. The search icon is skipped for one brand check, and otherwise its visibility
        // follows a resource flag.
        runOnUiThread(() -> {
            if (StoreUtils.isWishlistEnabled() && (toolbarWishIconView != null)
                    && (toolbarWishIconContainerView != null) && (toolbarWishIconTextView != null)
                    && (toolbarWishItemCountContainer != null)) {

                toolbarWishIconContainerView.setVisibility(View.VISIBLE);
                toolbarWishIconView.setImageResource(R.drawable.favs_o_f_f);
            }

            if(toolbarSearchIconView != null && !BrandsUtils.isStradivarius()) {
                toolbarSearchIconView.setImageResource(R.drawable.ic_search_browser);
                ViewUtils.setVisible(ResourceUtil.getBoolean(R.bool.product_list_activity__is_search_visible_in_toolbar), toolbarSearchIconView);
            }
        });
    }

    @Optional
    @OnClick(R.id.toolbar_search_icon)
    public void onSearchIconClick() {
        navigationManager.goToSearchScreen(getActivity(),false);
    }

    @Optional
    @OnClick(R.id.toolbar_back)
    public void onBackClick() {
        onBackPressed();
    }

    @Optional
    @OnClick(R.id.toolbar_icon_wish)
    public void onWishIconClick() {
        navigationManager.goToWishlist(getActivity(), true);
    }

    @Optional
    @OnClick(R.id.toolbar_cart)
    public void onCartIconClick() {

        Managers.navigation().goToCart(getActivity());
    }

    @Optional
    @OnClick(R.id.toolbar_filter__btn__search_clean)
    public void onSeachCleanIconClick() {
        if( searchInput != null) {
            searchInput.getText().clear();
        }
    }

    /**
     * Both the icon and its container send the click to the fragment's filter action.
     */
    @Optional
    @OnClick({ R.id.toolbar_filter, R.id.toolbar_filter_container} )
    public void onFilterClick() {
        productListFragment.onFilterButtonClick();
    }

    @Optional
    @OnClick({R.id.toolbar__btn__search, R.id.toolbar__btn__search_icon})
    public void onToolbarSearchClicked() {
        navigationManager.goToSearchScreen(getActivity(), false);
    }

    public void setToolbarVisibility(boolean visibility) {
        toolbar.setVisibility(visibility?View.VISIBLE:View.GONE);

        // When hidden, the scroll flags drop to 0 so the app bar no longer scrolls; when shown,
        // the set from configureActivityBuilder is restored. The content's bottom padding is
        // zeroed in both cases.
        if(ResourceUtil.getBoolean(R.bool.activity_product_list_scroll_flags)) {
            AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams)getToolbar().getLayoutParams();
            int scrollFlag = visibility?AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP: 0;
            param.setScrollFlags(scrollFlag);
            getToolbar().setLayoutParams(param);
            // remove the bottom padding of the content
            mainContent.setPadding(mainContent.getPaddingLeft(), mainContent.getPaddingTop(), mainContent.getPaddingRight(), 0);
        }
    }

    public void setVisibleSubcategoryBtn(boolean visibility) {
        ViewUtils.setVisible(visibility,subcategoriesBtn);
    }

    public CartView getCartView() {
        return cartView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Returns false whenever the argument is false, so calls passing false always hide the view.
     */
    private boolean shouldShowToolbarSearchIcon(boolean isThereAToolbarSearchIcon){
        return isThereAToolbarSearchIcon && ResourceUtil.getBoolean(R.bool.product_list_activity__is_search_visible_in_toolbar);
    }

    private void resetFilters(ProductListFragment productListFragment){
        // When the filter view is hidden, filters are cleared; when it is visible, the view model
        // restores its selected filters.
        if (productListFragment != null && !productListFragment.isFilterViewVisible()) {
            mViewModel.cleanFilters();
        } else {
            mViewModel.restoreSelectedFilters();
        }
    }

}
