/*
 * Shows one page of the side menu's category tree, fed by the activity-scoped CategoryViewModel.
 * The factories write the page number, fixed offset, bold flag, footer flag and category to expand
 * into the argument bundle. onCreate reads the page number from that bundle, and the other values
 * are read later, each time categories arrive. initializeView attaches LiveData observers to the
 * view lifecycle. Each category list goes through setCategoriesByPageNumber, which filters it and
 * picks the page. sendCategoriesToAdapter then appends fixed entries and configures the adapter,
 * and buildCategoryListTrend fills the sliding trending panel. Adapter, bottom bar and search
 * callbacks come back to this fragment and go out to navigation, analytics or scrolling.
 */
package es.braratra.elvatec.ui.menu.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.KeyCategoryEnum;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.CustomFixedCategoryMenuBO;
import es.braratra.elvatec.data.bo.CustomFixedCategoryWithTopMarginMenuBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.SearchResponseBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.inditexprivacy.PrivacyHelper;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseFragment;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.base.TabsContract;
import es.braratra.elvatec.ui.category.adapter.BaseCategoryMenuAdapter;
import es.braratra.elvatec.ui.home.viewmodel.CMSLinkViewModel;
import es.braratra.elvatec.ui.menu.adapter.RoundCategoryImageAdapter;
import es.braratra.elvatec.ui.menu.viewModel.CategoryViewModel;
import es.braratra.elvatec.ui.menu.viewModel.MenuPageFragmentAnalyticsViewModel;
import es.braratra.elvatec.ui.product.activity.ProductListActivity;
import es.braratra.elvatec.ui.product.viewmodel.ProductListViewModel;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarViewNoBehaviour;
import es.braratra.elvatec.ui.widget.bottombar.Tab;
import es.braratra.elvatec.ui.widget.searchengine.AdvanceSearchEngineView;
import es.braratra.elvatec.ui.widget.searchengine.OnSearchListener;
import es.braratra.elvatec.ui.widget.shortcutsPanelView.data.Shortcut;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.PhysicalStoreUtil;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.kotlin.BrandVar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * {@link BaseFragment} to show a menu page. A menu page is a group of categories in the main menu (side menu).
 * <p/>
 * Use the {@link MenuPageFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MenuPageFragment extends BaseFragment implements BaseCategoryMenuAdapter.CategoryAdapterListener,
		BottomBarViewNoBehaviour.OnTabClickListener, BottomBarViewNoBehaviour.OnShortcutClickListener, OnSearchListener {

	private static final int REQUEST_CODE_VOICE_SEARCH = 1000;

	/**
	 * Page number meaning that all the categories are shown.
	 */
	private static final int DEFAULT_PAGE_NUMBER = -1;

	/**
	 * Argument key for the page number whose categories are displayed.
	 */
	private static final String KEY_PAGE_NUMBER = "PAGE_NUMBER";

	/**
	 * Argument key for whether the adapter draws top-level categories in bold;
	 * sendCategoriesToAdapter falls back to true when the key is absent.
	 */
	private static final String KEY_TOP_LEVEL_BOLD = "KEY_TOP_LEVEL_BOLD";

	/**
	 * Argument key for the store footer flag; the footer is only added when this is true and
	 * CountryUtils.isSpain() also holds.
	 */
	private static final String KEY_ADD_FOOTER_WITH_STORE = "KEY_ADD_FOOTER_WITH_STORE";
	/**
	 * Argument key for the value passed to setOffsetParentCategory, read with a fallback of 0.
	 */
	private static final String KEY_OFFSET_PARENT_CATEGORY = "KEY_OFFSET_PARENT_CATEGORY";
	/**
	 * Argument key for the id of a category to open expanded; -1 means none.
	 */
	private static final String KEY_OPEN_WITH_EXPANDED_CATEGORY_ID = "KEY_OPEN_WITH_EXPANDED_CATEGORY_ID";

	/**
	 * The offset in pixels from the top to which the recycler is scrolled when expanding a category
	 */
	private static final int TOP_OFFSET = 100;

	/**
	 * The position to scroll to the top of RecyclerView
	 */
	private static final int INITIAL_POSITION = 0;

	/**
	 * Injected once and reused: each new category list re-initializes this same adapter instead of
	 * creating another.
	 */
	@Inject
	BaseCategoryMenuAdapter mCategoryMenuAdapter;
	@BindView(R.id.fragment_menu_page__recycler)
	RecyclerView mRecyclerView;
	/**
	 * Holds the trending list; the panel's EXPANDED or COLLAPSED state drives the fade of
	 * trendingUnderlineView in the listener set up by initUnderlineTrendingViewListener.
	 */
	@BindView(R.id.fragment_menu__slide)
	SlidingUpPanelLayout slidingPaneLayout;
	@BindView(R.id.fragment_menu__recycler__categories_trending)
	RecyclerView trendingRecyclerView;
	@BindView(R.id.fragment_menu__label__trending_underline)
	TextView trendingCategoryLabel;
	@BindView(R.id.fragment_menu__view__trending_underline)
	View trendingUnderlineView;
	@BindView(R.id.fragment_menu__container__trending)
	View trendingContainerView;
	@BindView(R.id.fragment_menu__view__search)
	AdvanceSearchEngineView advanceSearchEngineView;

	/**
	 * Shown only when StoreUtils says the toolbar background should change in fast-store mode.
	 */
	@BindView(R.id.fragment_menu___view__fast_sint_background)
	View fastSintBackgroundView;

	@BindView(R.id.fragment_menu__bottom_bar)
	BottomBarView bottomBarView;

	@BindView(R.id.fragment_menu__container__search)
	View searchContainer;

	@Inject
	AnalyticsManager mAnalyticsManager;
	@Inject
	NavigationManager mNavigationManager;
	/**
	 * Receives bottom-bar tab clicks through onTabClick.
	 */
	@Inject
	TabsContract.Presenter tabsPresenter;
	
	/**
	 * Only assigned when the selected-CMS-category flag is on, otherwise it stays null.
	 */
	protected CMSLinkViewModel cmsLinkViewModel;
	/**
	 * Assigned in initializeView from the activity's ViewModelProvider, so the selected category
	 * and category list are shared with the host activity.
	 */
	private CategoryViewModel categoryViewModel;
	/**
	 * Fragment-scoped and only created when the last-seen-category flag is on.
	 */
	private ProductListViewModel productListViewModel;
	/**
	 * Replaced each time a non-empty trending list arrives.
	 */
	private RoundCategoryImageAdapter trendAdapter;
	private MenuPageFragmentAnalyticsViewModel analyticsViewModel;
	/**
	 * Set from the arguments in onCreate; -1 (DEFAULT_PAGE_NUMBER) shows every category, any other
	 * value indexes a top-level category whose subcategories form the page.
	 */
	private int mPageNumber;

	/**
	 * Uses a fixed parent offset of 1 rather than the resource default that the single-argument
	 * factory reads; bold and footer come from resources.
	 */
	public static MenuPageFragment newInstance(int pageNumber, long expandedCategoryId) {
		return newInstance(pageNumber, 1, ResourceUtil.getBoolean(R.bool.menu_top_level_in_bold_by_default), ResourceUtil.getBoolean(R.bool.menu_add_footer_by_default), expandedCategoryId);
	}

	/**
	 * Page -1 with no category expanded, so all categories are listed.
	 */
	public static MenuPageFragment newInstance() {
		return newInstance(DEFAULT_PAGE_NUMBER);
	}

	/**
	 * Use this factory method to create a new instance of this fragment for the given page number
	 *
	 * @param pageNumber The page number in the main menu.
	 * @return an instance of MenuPageFragment
	 */
	public static MenuPageFragment newInstance(int pageNumber) {
		// Resource defaults are resolved here and stored in the bundle, so a recreated fragment
		// keeps the values it was created with.
		int offsetParentCategory = ResourceUtil.getInteger(R.integer.menu_default_offset_parent_category);
		boolean topLevelBold = ResourceUtil.getBoolean(R.bool.menu_top_level_in_bold_by_default);
		boolean addFooterWithStore = ResourceUtil.getBoolean(R.bool.menu_add_footer_by_default);

		// The -1 expanded id means no category is expanded on open.
		return newInstance(pageNumber, offsetParentCategory, topLevelBold, addFooterWithStore, -1);
	}

	/**
	 * Everything goes into the argument bundle, because the system recreates fragments through the
	 * empty constructor and only the arguments survive.
	 */
	public static MenuPageFragment newInstance(int pageNumber, int offsetParentCategory, boolean topLevelBold, boolean addFooterWithStore, long expandedCategoryId) {
		MenuPageFragment fragment = new MenuPageFragment();
		Bundle args = new Bundle();
		args.putInt(KEY_PAGE_NUMBER, pageNumber);
		args.putInt(KEY_OFFSET_PARENT_CATEGORY, offsetParentCategory);
		args.putBoolean(KEY_TOP_LEVEL_BOLD, topLevelBold);
		args.putBoolean(KEY_ADD_FOOTER_WITH_STORE, addFooterWithStore);
		args.putLong(KEY_OPEN_WITH_EXPANDED_CATEGORY_ID, expandedCategoryId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Mandatory constructor for instantiating the fragment.
	 */
	public MenuPageFragment() {
		// Required when restoring fragment if its process is killed
	}

	@Override protected void injection(AppComponent appComponent) {
		appComponent.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Falls back to 0, the first page, only when the key is missing; every factory above
			// writes it.
			mPageNumber = getArguments().getInt(KEY_PAGE_NUMBER, 0);
		}
	}

	//~ Lifecycle Methods -------------------------------------------------------------------------------------------

	@Override protected int getLayoutResource() {
		return R.layout.fragment_menu_page;
	}

	/**
	 * Sets up views and observers; the recycler's layout manager must be a LinearLayoutManager,
	 * because the scroll callbacks cast to it.
	 */
	@Override protected void initializeView(Bundle savedInstanceState) {
		Activity activity = getActivity();

		// If the activity can't be used, no observers are registered and only the panel listener
		// is attached, so categoryViewModel stays unassigned.
		if (!ViewUtils.canUse(activity)) {
			initUnderlineTrendingViewListener();
			return;
		}

		setupBottomBar();

		ViewUtils.setVisible(StoreUtils.shouldChangeToolbarBackgroundInFastSintMode(), fastSintBackgroundView);

		if (advanceSearchEngineView != null) {
			advanceSearchEngineView.setSearchListener(this);
			advanceSearchEngineView.setProcedence(ProcedenceAnalyticsScan.SEARCH);
		}
		
		// Created before observing, so the first category delivery finds a layout manager in
		// place.
		mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
		categoryViewModel = ViewModelProviders.of(getActivity()).get(CategoryViewModel.class);
		LiveData<Resource<List<CategoryBO>>> liveData = categoryViewModel.getCategoriesLiveData();
		// The observer is tied to the view lifecycle, so it stops when the view is destroyed. The
		// two observers below use the view lifecycle as well.
		liveData.observe(getViewLifecycleOwner(), this::setCategoriesByPageNumber);

		// When enabled, the adapter marks the category the user last opened in a product list.
		if (ResourceUtil.getBoolean(R.bool.menu_should_indicate_last_seen_category)) {
			productListViewModel = ViewModelProviders.of(this).get(ProductListViewModel.class);
			LiveData<Long> lastSeenCategoryLiveData = productListViewModel.getLastSeenCategoryId();
			lastSeenCategoryLiveData.observe(getViewLifecycleOwner(), this::notifyLastSeenCategoryToAdapter);
		}

		// When enabled, a category selected from a CMS link is marked in the adapter and the
		// drawer is opened.
		if (ResourceUtil.getBoolean(R.bool.menu_should_indicate_selected_cms_home_category)) {
			cmsLinkViewModel = ViewModelProviders.of(getActivity()).get(CMSLinkViewModel.class);
			LiveData<Long> selectedCmsCategoryIdLiveData = cmsLinkViewModel.getSelectedLinkedCmsCategoryIdLiveData();
			selectedCmsCategoryIdLiveData.observe(getViewLifecycleOwner(), this::notifyCmsSelectedCategoryToAdapter);
		}

		// Fragment-scoped; only used for shortcut click analytics.
		analyticsViewModel = new ViewModelProvider(this).get(MenuPageFragmentAnalyticsViewModel.class);
		// Runs last, after categoryViewModel is assigned, because the panel listener reads its
		// selected category.
		initUnderlineTrendingViewListener();
	}

	/**
	 * Cancels any search still running in the search view whenever the fragment comes back to the
	 * foreground.
	 */
	@Override public void onResume() {
		super.onResume();
		if(advanceSearchEngineView!=null){
			advanceSearchEngineView.cancel();
		}
	}

	@Override
	public void onDestroyView() {
		// The adapter is a field that outlives the view, so it is detached from the old
		// RecyclerView before the view goes away; sendCategoriesToAdapter attaches it again.
		mRecyclerView.setAdapter(null);
		super.onDestroyView();
	}

	/**
	 * The bottom bar is optional in the layout; when present it marks MENU as the selected tab and
	 * routes tab and shortcut clicks here.
	 */
	private void setupBottomBar() {
		if(bottomBarView != null) {
			bottomBarView.setupButtonsVisibility();
			bottomBarView.
					setOnTabClickListener(this)
					.setTabSelected(BottomBarAction.MENU);
			bottomBarView.setOnShortcutClickListener(this);
		}
	}

	/**
	 * Reuses the adapter's last-seen marker for the CMS-selected category, then opens the drawer
	 * from the start edge with animation.
	 */
	private void notifyCmsSelectedCategoryToAdapter(Long cmsCategoryId) {

		if(ViewUtils.canUse(getActivity())){

			// This cast assumes that the host activity is an QuaravoActivity.
			DrawerLayout drawerLayout = ((QuaravoActivity) getActivity()).getDrawerLayout();

			// Called with whatever value the LiveData holds, including null, unlike the last-seen
			// path, which skips null.
			mCategoryMenuAdapter.indicateLastSeenCategory(cmsCategoryId);

			if(drawerLayout != null) {
				drawerLayout.openDrawer(Gravity.START, true);
			}

		}
	}

	/**
	 * Null ids are ignored, so an earlier marker stays in place.
	 */
	private void notifyLastSeenCategoryToAdapter(Long lastSeenCategory) {
		if (lastSeenCategory != null) {
			mCategoryMenuAdapter.indicateLastSeenCategory(lastSeenCategory);
		}
	}

	@Optional
	@OnClick(R.id.header_brand_navigation___btn__search)
	public void goToSearchActivity() {
		NavigationManager navigationManager = DIManager.getAppComponent().getNavigationManager();
		navigationManager.goToSearchScreen(getActivity(), false);
	}

	/**
	 * The panel first tries to open expanded. It then fades the underline back in over 300 ms when
	 * the panel collapses and out when it expands. On expansion it also reports the currently
	 * selected category to analytics.
	 */
	private void initUnderlineTrendingViewListener() {
		if (slidingPaneLayout != null && trendingUnderlineView != null){
			// Has no effect unless the trending recycler already has an adapter with items; see
			// expandTrendPanel.
			expandTrendPanel(true);

			slidingPaneLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
				@Override
				public void onPanelSlide(View panel, float slideOffset) {

				}

				@Override
				public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
					if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
						trendingUnderlineView.animate().alpha(1.0f).setDuration(300).start();
					} else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED){
						// Read at the moment of expansion; a missing resource or data skips the
						// analytics call but still fades the underline.
						Resource<CategoryBO> resource = categoryViewModel.getSelectedCategory().getValue();
						if(resource!=null && resource.data!=null) {
							AnalyticsHelper.INSTANCE.onMenuPageExpandIconsClicked(resource.data);
						}
						trendingUnderlineView.animate().alpha(0.0f).setDuration(300).start();
					}
				}
			});
		}
	}

	//~ Behaviour & Helper -------------------------------------------------------------------------------------------

	/**
	 * Sets the corresponding categories to the page specified by parameter.
	 *
	 * @param categoriesWithSub
	 */
	private void setCategoriesByPageNumber(Resource<List<CategoryBO>> categoriesWithSub) {
		// A null or empty list is ignored, so the adapter keeps showing whatever it last received.
		if (categoriesWithSub != null && CollectionExtensions.isNotEmpty(categoriesWithSub.data)){
			List<CategoryBO> categories = new ArrayList<>();
			PhysicalStoreBO store = StoreUtils.getFastSintStore();
			// With store-section limiting on, a fast store selected and non-empty sections, only
			// top-level categories are kept whose English name matches a section gender (ignoring
			// case) and that have subcategories. They are kept in section order, e.g. sections
			// giving [WOMAN, MAN] over categories [Man, Woman, Kids] yield [Woman, Man]. A gender
			// repeated in sections adds its category twice.
			if(BrandVar.shouldLimitMenuByStoreSections() && StoreUtils.isFastSintStoreSelected() && store != null && StringExtensions.isNotEmpty(store.getSections())){
				String[] sectionGenders = PhysicalStoreUtil.getGenderNameFromSection(store.getSections());
				List<CategoryBO> childrenCategories = categoriesWithSub.data;
				for(String sectionName : sectionGenders ){
					for (CategoryBO cat : childrenCategories) {
						if(cat.getNameEn().equalsIgnoreCase(sectionName) && CollectionExtensions.isNotEmpty(cat.getSubcategories()) ) {
							categories.add(cat);
						}
					}
				}

			}else{
				// Copied into a new list, because later steps append to and clear the list they
				// get.
				categories.addAll(categoriesWithSub.data);
			}

			List<CategoryBO> listToShow = new ArrayList<>();
			// Page -1 shows the whole filtered list; otherwise only the subcategories of the
			// category at mPageNumber are shown. An index past the end (e.g. page 2 with two
			// categories) or a category without subcategories yields an empty list, which is still
			// sent to the adapter.
			if (mPageNumber == DEFAULT_PAGE_NUMBER) {
				// This page has all the categories
				listToShow.addAll(categories);
			} else {
				// This is a page with a list of categories
				if (categories.size() > mPageNumber) {
					CategoryBO interfaceCategory = categories.get(mPageNumber);
					List<CategoryBO> subCategoryList = interfaceCategory.getSubcategories();
					if (CollectionExtensions.isNotEmpty(subCategoryList)) {
						listToShow.addAll(subCategoryList);
					}
				}
			}

			// listToShow is changed in place by processMenuCategoriesAsRequired, so the trending
			// lookup below sees the list with fixed entries and filtering applied.
			sendCategoriesToAdapter(listToShow);

			// The trending panel is only built when the recycler, label and container are all
			// bound.
			if (trendingRecyclerView != null && trendingCategoryLabel != null && trendingContainerView != null){
				List<CategoryBO> trendingCat = CategoryUtils.getTrendCategoriesByKey(listToShow);
				buildCategoryListTrend(trendingCat);
			}
		}

	}

	/**
	 * Sends to the categories to the BaseCategoryMenuAdapter.
	 *
	 * @param categories The complete list of categories for this page.
	 */
	private void sendCategoriesToAdapter(List<CategoryBO> categories) {
		// Defaults to true when there are no arguments; the footer itself also needs the country
		// to be Spain.
		boolean addFooterWithStore = true;
		Bundle arguments = getArguments();
		if(arguments != null) {
			addFooterWithStore = arguments.getBoolean(KEY_ADD_FOOTER_WITH_STORE, true);
		}
		boolean addFooter = CountryUtils.isSpain() && addFooterWithStore;


		// Must run before initialize, because it appends fixed entries to the same list object
		// that the adapter receives.
		processMenuCategoriesAsRequired(categories);

		// This fragment is the listener, so adapter events come back to onSelectCategory,
		// onExpandClick and the other callbacks below.
		mCategoryMenuAdapter.initialize(categories, this, addFooter);

		if (arguments != null) {
			int offsetParentCategory = arguments.getInt(KEY_OFFSET_PARENT_CATEGORY, 0);
			mCategoryMenuAdapter.setOffsetParentCategory(offsetParentCategory);

			boolean topLevelBold = arguments.getBoolean(KEY_TOP_LEVEL_BOLD, true);
			mCategoryMenuAdapter.setTopLevelInBold(topLevelBold);
		}

		// Attached on every delivery, because onDestroyView sets the adapter to null.
		mRecyclerView.setAdapter(mCategoryMenuAdapter);

		// -1 from getCategoryToExpandId means nothing is expanded.
		long categoryToExpandId = getCategoryToExpandId();
		if(categoryToExpandId != -1) {
			mCategoryMenuAdapter.setExpandedCategory(categoryToExpandId);
		}
	}

	/**
	 * In fast-store mode the list is left untouched: no fixed entries and no filtering. Otherwise
	 * the newsletter, contact and help entries are appended in that order, each gated by its
	 * flags. The hide-attribute filter then runs over the whole list, fixed entries included.
	 */
	private void processMenuCategoriesAsRequired(List<CategoryBO> categories) {
		if (StoreUtils.isFastSintStoreSelected()) {
			return;
		}
		// Newsletter needs both the configuration not disabling it and the resource flag; it uses
		// the variant with a top margin.
		if(! AppConfiguration.isNewsletterDisabled() && ResourceUtil.getBoolean(R.bool.has_menu_fixed_newsletter_category)) {
			CustomFixedCategoryWithTopMarginMenuBO fixedCategoryMenuBO = new CustomFixedCategoryWithTopMarginMenuBO(
					KeyCategoryEnum.NEWSLETTER.toString());
			// Names are upper-cased from string resources.
			fixedCategoryMenuBO.setName(getResources().getString(R.string.newsletter).toUpperCase());
			categories.add(fixedCategoryMenuBO);
		}
		if(ResourceUtil.getBoolean(R.bool.has_menu_fixed_contact_category)) {
			CustomFixedCategoryMenuBO fixedCategoryMenuBO = new CustomFixedCategoryMenuBO(
					KeyCategoryEnum.CONTACT.toString());
			fixedCategoryMenuBO.setName(getResources().getString(R.string.contact).toUpperCase());
			categories.add(fixedCategoryMenuBO);
		}
		if(PrivacyHelper.INSTANCE.isEnabled() && ResourceUtil.getBoolean(R.bool.has_menu_fixed_help_category)) {
			CustomFixedCategoryMenuBO fixedCategoryMenuBO = new CustomFixedCategoryMenuBO(
					KeyCategoryEnum.HELP.toString());
			fixedCategoryMenuBO.setName(getResources().getString(R.string.help).toUpperCase());
			categories.add(fixedCategoryMenuBO);
		}

		// clear then addAll keeps the same list object the caller holds, so the caller sees the
		// reduced list.
		if(ResourceUtil.getBoolean(R.bool.exclude_menu_categories_containing_hide_category_menu_attribute)) {
			List<CategoryBO> reducedCategoriesList = CategoryUtils.filterOutCategoriesThatAreNotToBeInMenu(categories);
			categories.clear();
			categories.addAll(reducedCategoriesList);
		}
	}

	/**
	 * Also used as the click handler of the trending adapter; the category is opened through the
	 * shared view model, then a click event is tracked with the analytics label.
	 */
	@Override
	public void onSelectCategory(CategoryBO category) {

		this.categoryViewModel.openCategory(category, getActivity());

		String categoryLabel = mAnalyticsManager.getCategoryLabel(category);
		mAnalyticsManager.trackEvent("navegacion", "home", "click_categoria", categoryLabel);
	}

	@Override
	public void onSelectGroupCategory(CategoryBO interfaceCategory) {
		// Tracks a menu expansion with the category's English name as the label.
		mAnalyticsManager.trackEvent("navegacion", "home", "desplegar_menu", interfaceCategory.getNameEn());
	}

	@Override
	public void onScrollToEndOfPage() {
		// Tracked with a null label.
		mAnalyticsManager.trackEvent("navegacion", "home", "final_pagina", null);
	}

	/**
	 * Scrolls the recycle view containing the list of categories to position specified by parameter.
	 *
	 * @param position
	 */
	@Override
	public void scrollItemToTop(int position) {
		// Offset comes from a resource; nothing happens if the layout manager is null.
		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
		if (linearLayoutManager != null) {
			int offset = ResourceUtil.getInteger(R.integer.menu_offset_scroll_from_top);
			linearLayoutManager.scrollToPositionWithOffset(position, offset);
		}
	}

	@Override
	public void onFindStoreClick() {
		// Navigation only happens while the activity can be used.
		if (ViewUtils.canUse(getActivity())) {
			mNavigationManager.goToStores(getActivity());
		}
	}

	/**
	 * Scrolls top to ensure that is visible the expanded category
	 */
	@Override
	public void onExpandClick(CategoryBO parentCategory, List<CategoryBO> categoryList, int position) {
		// Scrolls to the row after the parent in categoryList, placed TOP_OFFSET (100 px) from the
		// top. For a parent at index 3 it scrolls to position 4 if checkIndex accepts 4. A parent
		// not in the list gives indexOf -1, so the target becomes 0, the first row.
		if (areRecyclerViewAndLinearLayoutManagerNotNull()) {
			int positionParentCategory = categoryList.indexOf(parentCategory) + 1;
			if (CollectionExtensions.checkIndex(categoryList, positionParentCategory)) {
				int offset = TOP_OFFSET;
				LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
				layoutManager.scrollToPositionWithOffset(positionParentCategory, offset);
			}
		}
	}

	@Override
	public void onCustomFixedMenuCategoryClick(CategoryBO customFixedCategoryBO) {
		// Fixed entries (newsletter, contact, help) are routed by their category key.
		mNavigationManager.navigateByCategoryKey(customFixedCategoryBO, getActivity());
	}

	/**
	 * It scrolls to the top of recycler
	 *
	 * @param parentCategory
	 * @param categoryList
	 * @param parentPosition
	 */
	@Override
	public void onCollapseClick(CategoryBO parentCategory, List<? extends CategoryBO> categoryList, int parentPosition) {
		// Returning to the top on collapse is controlled by a resource flag.
		if (mRecyclerView != null && ResourceUtil.getBoolean(R.bool.activity_category_list_return_to_top_position_on_collapse)) {
			scrollItemToTop(INITIAL_POSITION);
		}
	}

	/**
	 * Checked before the cast in onExpandClick, so the cast can't fail.
	 */
	private boolean areRecyclerViewAndLinearLayoutManagerNotNull() {
		return mRecyclerView != null
				&& mRecyclerView.getLayoutManager() != null
				&& mRecyclerView.getLayoutManager() instanceof LinearLayoutManager;
	}

	/**
	 * Returns -1 when there are no arguments or the key was never stored.
	 */
	private long getCategoryToExpandId() {
		Bundle args = getArguments();
		if(args != null && args.containsKey(KEY_OPEN_WITH_EXPANDED_CATEGORY_ID)) {
			return args.getLong(KEY_OPEN_WITH_EXPANDED_CATEGORY_ID, -1);
		}
		return -1;
	}

	/**
	 * The label is the name of the first trending category's parent. It stays empty when the list
	 * is empty or that parent is null, and the empty label then hides the container. An empty list
	 * leaves any earlier trending adapter attached.
	 */
	private void buildCategoryListTrend(List<CategoryBO> trendCatList){
		if (trendingRecyclerView != null){
			String category = "";

			if (CollectionExtensions.isNotEmpty(trendCatList)){
				trendAdapter = new RoundCategoryImageAdapter(trendCatList, this::onSelectCategory, false);
				trendingRecyclerView.setAdapter(trendAdapter);

				CategoryBO trendCategory = trendCatList.get(0);
				CategoryBO parentCategory = trendCategory.getParentCategory();

				if (parentCategory != null) {
					category = parentCategory.getName();
				}
			}

			trendCategoriesVisibility(category);
		}
	}

	/**
	 * Collapses the panel, then shows the container only for a non-empty label. The menu recycler
	 * gets the padding_bottom_home_menu dimension as bottom padding while the container is shown,
	 * and 0 while it is hidden.
	 */
	private void trendCategoriesVisibility(String categoryNameStr){
		boolean isEmptyLabel = TextUtils.isEmpty(categoryNameStr);

		expandTrendPanel(false);
		ViewUtils.setVisible(!isEmptyLabel, trendingContainerView);

		int padding = !isEmptyLabel ? ResourceUtil.getDimen(R.dimen.padding_bottom_home_menu) : 0;
		mRecyclerView.setPadding(
				mRecyclerView.getPaddingLeft(),
				mRecyclerView.getPaddingTop(),
				mRecyclerView.getPaddingRight(),
				padding);

		if (trendingCategoryLabel != null){
			trendingCategoryLabel.setText(categoryNameStr);
		}
	}

	/**
	 * Does nothing when the trending recycler has no adapter or no items, so an empty panel is
	 * never expanded or collapsed.
	 */
	private void expandTrendPanel(boolean isExpand){
		if (trendingRecyclerView != null
				&& slidingPaneLayout != null
				&& trendingRecyclerView.getAdapter() != null
				&& trendingRecyclerView.getAdapter().getItemCount() > 0){

			if (isExpand){
				slidingPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
			} else {
				slidingPaneLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
			}
		}


	}

	@Override
	public void onTabClick(int position, Tab tab) {
		// Tab handling is delegated to the presenter together with this fragment.
		tabsPresenter.onTabClick(this, tab);
	}

	@Override
	public void onShortcutClick(Shortcut shortcut) {
		// Shortcut clicks are only reported to analytics here.
		analyticsViewModel.onShortcutButtonClicked(shortcut);
	}

	@Override
	public void onSearchFinished(SearchResponseBO searchResponseBO) {
		// The search term becomes the single filter of a new product list screen; results are
		// dropped if the activity can't be used.
		if (ViewUtils.canUse(getActivity())) {
			ArrayList<String> filterList = new ArrayList<>(Collections.singletonList(searchResponseBO.getSearchTerm().getTermSearch()));
			ProductListActivity.startActivity(getActivity(), filterList, null);
		}
	}

	@Override
	public void onCancelSearch() {

	}

	@Override
	public void onZeroResultsSearchFinished(SearchResponseBO searchResponseBO) {

	}

	@Optional
	@OnClick(R.id.fragment_menu__container__search)
	public void onSearchContainerClick(){
		NavigationManager navigationManager = DIManager.getAppComponent().getNavigationManager();
		navigationManager.goToSearchScreen(getActivity(),false);
	}

	@Optional
	@OnClick(R.id.btn_home)
	public void onHomeClicked() {
		NavigationManager navigationManager = DIManager.getAppComponent().getNavigationManager();
		navigationManager.goToHome(getActivity());
	}
}
