/*
 * Turns taps on CMS links into navigation, UI state and analytics. onItemClick switches on the
 * link type string and hands off: category links go to CmsNavigationManager with a callback that
 * reports analytics or posts an error, external links are routed by URL content and then tracked,
 * app-section links map section names to NavigationManager calls, product links load product
 * detail while driving a loading flag, and menu links choose among behaviours set by boolean
 * resources. The UI observes the LiveData fields, and notifyGenderChange flips the gender stored
 * in SessionData after resetting CMS data. Dependencies are injected in the constructor, so
 * DIManager's app component must exist before this view model is created.
 */
package es.braratra.elvatec.ui.home.viewmodel;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.repository.ProductRepository;
import es.braratra.elvatec.data.repository.RecentProductRepository;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite;
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.activitystarter.AndroidArguments;
import es.braratra.elvatec.ui.base.VideoPlayerActivity;
import es.braratra.elvatec.ui.base.activity.MicrositeActivity;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.home.util.CmsNavigationManager;
import es.braratra.elvatec.ui.product.activity.ProductDetailActivity;
import es.braratra.elvatec.ui.user.activity.AddressBookActivity;
import es.braratra.elvatec.ui.user.activity.PersonalDataActivity;
import es.braratra.elvatec.ui.widget.webview.view.WebViewWidgetActivity;
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.QuaravoLinkMovement;
import es.braratra.elvatec.util.IntentUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.common.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class CMSLinkViewModel extends ViewModel {
	/**
	 * Any external URL containing this substring is opened with a plain view intent instead of the
	 * in-app microsite screen.
	 */
	public static final String OPEN_SPOTIFY = "open.spotify";
	public static final String PDF = ".pdf";
	@Inject
	SessionData mSessionData;
	@Inject
	AnalyticsManager mAnalyticsManager;
	@Inject
	NavigationManager mNavigationManager;
	/**
	 * Used for the store list, resetting data on gender toggles and clearing cached widgets.
	 */
	@Inject
	CMSRepository cmsRepository;
	@Inject
	CmsNavigationManager mCmsNavigationManager;
	@Inject
	ProductRepository productRepository;
	@Inject
	CategoryRepository categoryRepository;
	@Inject
	RecentProductRepository recentProductRepository;
	@Inject
	WishlistRepository wishlistRepository;
	/**
	 * Same type as cmsRepository, but read only for the cached active widget list when building
	 * analytic positions.
	 */
	@Inject
	CMSRepository cmsBaseRepository;

	/**
	 * Mediator whose single source is the product-detail request of the latest product click;
	 * processClickOnProduct swaps that source on each click.
	 */
	private MediatorLiveData<Boolean> showLoadingLiveData = new MediatorLiveData<>();
	private QuaravoLiveData<String> showErrorMessage = new QuaravoLiveData<>();
	/**
	 * Kept as a field so the previous request can be detached from showLoadingLiveData before a
	 * new one replaces it.
	 */
	private LiveData<Resource<ProductBundleBO>> productOnClickDetailSource = new MutableLiveData<>();
	/**
	 * Receives a category id from menu links when none of the other menu-link resource flags
	 * apply.
	 */
	private QuaravoLiveData<Long> selectedLinkedCmsCategoryIdLiveData = new QuaravoLiveData<>();
	private SingleLiveEvent<Boolean> showSearchEngineLiveData = new SingleLiveEvent<>();
	/**
	 * Holds "woman" or "man" after a gender toggle; it stays empty until the first toggle.
	 */
	private QuaravoLiveData<String> selectedGender = new QuaravoLiveData<>();

	public CMSLinkViewModel() {
		// Injected fields stay null until this call, so nothing may use them before construction
		// finishes.
		DIManager.getAppComponent().inject(this);
	}

	public LiveData<Long> getSelectedLinkedCmsCategoryIdLiveData() {
		return selectedLinkedCmsCategoryIdLiveData;
	}

	public LiveData<List<RecentProductBO>> getRecentProducts() {
		return recentProductRepository.getRecentProducts();
	}

	public LiveData<Resource<List<StoreBO>>> getStoreList() {
		return cmsRepository.getStoreList();
	}

	public LiveData<Boolean> getShowLoadingLiveData() {
		return showLoadingLiveData;
	}

	public LiveData<String> getShowErrorMessage() {
		return showErrorMessage;
	}

	public LiveData<String> getSelectedGender() {
		return selectedGender;
	}

	public SingleLiveEvent<Boolean> getShowSearchEngineLiveData() {
		return showSearchEngineLiveData;
	}

	public LiveData<Integer> getWishlistItemCountLiveData() {
		return wishlistRepository.getShopCartItemCount();
	}

	/**
	 * A null link or a null type does nothing, and unknown types fall through the switch;
	 * "addProductToShopCart" is matched but triggers nothing.
	 */
	public void onItemClick(CMSLinkBO link, FragmentActivity activity) {
		if (link != null && link.getType() != null) {
			switch (link.getType()) {
				case "categoryLink":
					String categoryId = link.getCategoryId();
					if (categoryId != null) {
						// 0 is the fallback id handed to NumberUtils.asLong for this category id.
						mCmsNavigationManager.navigateToCategory(
								NumberUtils.asLong(categoryId, 0L),
								activity, new RepositoryCallback<CategoryBO>() {
									@Override
									public void onChange(Resource<CategoryBO> resource) {
										// A null resource is ignored. On success with data, the
										// category click is reported unless the widget type is
										// "undefined", and the campaign screen is reported in
										// every success case. Otherwise the error description is
										// posted with postValue, so this works from any thread.
										if (resource != null) {
											if (resource.status == Status.SUCCESS && resource.data != null) {
												if (!"undefined".equals(link.getWidgetType())) {
													String analyticPosition = getAnalyticPosition(link);
													// Links inside "button" widgets are reported as
													// non-click interactions; every other widget type
													// counts as a click.
													boolean wasClick = !"button".equals(link.getWidgetType());
													AnalyticsHelper.INSTANCE.onHomeCategoryClicked(resource.data, wasClick, mSessionData.getUserGender(), analyticPosition);
												}
												AnalyticsHelper.INSTANCE.onScreenCampaignShown(resource.data);
											} else {
												showErrorMessage.postValue(resource.error.getDescription());
											}
										}
									}
								});
					}
					break;
				case "videoLink":
					String path = link.getPath();
					// Both checks are needed: a missing path or an unusable activity skips
					// playback silently.
					if (ViewUtils.canUse(activity) && !TextUtils.isEmpty(path)) {
						VideoPlayerActivity.start(activity, path);
					}
					break;
				case "externalLink":
					openExternalLink(link, activity);
					break;
				case "appSectionLink":
					executeInternalLink(link, activity);
					break;
				case "productLink":
					processClickOnProduct(link, activity);
					break;
				case "removeAllRecent":
					recentProductRepository.clear();
					break;
				case "addProductToShopCart":
					break;
				case "menuLink":
					// Unlike category links, menu links use -1 as the fallback id.
					long menuCategoryId = NumberUtils.asLong(link.getCategoryId(), -1L);
					// Three resource flags are checked in this order, and the first true one
					// decides; if all are false, the id is published through
					// selectedLinkedCmsCategoryIdLiveData.
					if (ResourceUtil.getBoolean(R.bool.custom_cms_menu_link_behavior)) {
						customCmsMenuLinkBehavior(activity, menuCategoryId);
					} else {
						if (ResourceUtil.getBoolean(R.bool.cms_link_type_menu_should_navigate_to_menu_activity)) {
							mNavigationManager.goToMenu(activity, menuCategoryId);
						} else {
							if (ResourceUtil.getBoolean(R.bool.cms_link_type_menu_change_gender)) {
								notifyGenderChange();
							} else {
								notifySelectedLinkedCmsCategory(menuCategoryId);
							}
						}
					}
					break;
			}
		}
	}

	/**
	 * Scans the cached active widgets in order, flattens each into its leaf columns, and stops at
	 * the first widget whose columns contain the link's widget id. The result is
	 * "widgetIndex_columnLetter": for example, widget 2 with leaves [x, y, z] and a link in y
	 * gives "2_b". The result is null when the cache is empty, the link has no widget id or
	 * nothing matches.
	 */
	private @Nullable String getAnalyticPosition(CMSLinkBO cmsLinkBO) {
		List<CMSWidgetBO> activeWidgets = cmsBaseRepository.getCachedActiveWidgetList("");
		String widgetId = cmsLinkBO.getWidgetId();
		String position = null;
		if (CollectionExtensions.isNotEmpty(activeWidgets) && StringExtensions.isNotEmpty(widgetId)) {
			Integer indexOfColumn = null;
			int activeWidget = 0;
			// The loop tests indexOfColumn before each pass, so after a match activeWidget keeps
			// the index of the matching widget.
			for (int index = 0, size = activeWidgets.size(); indexOfColumn == null && index < size; index++) {
				CMSWidgetBO widgetBO = activeWidgets.get(index);
				ArrayList<CMSWidgetBO> columns = calculateColumns(widgetBO);
				indexOfColumn = CollectionExtensions.indexOfFirstOrNull(columns, (item) -> widgetId.equals(item.getId()));
				activeWidget = index;
			}
			if (indexOfColumn != null) {
				char columnChar = (char) ('a' + indexOfColumn);
				position = String.format("%s_%s", activeWidget, columnChar);
			}
		}
		return position;
	}

	/**
	 * Depth-first flattening into leaves, in order. A widget without children counts as one
	 * column. For example, A with children B (children C, D) and E gives [C, D, E].
	 */
	private ArrayList<CMSWidgetBO> calculateColumns(CMSWidgetBO widget) {
		ArrayList<CMSWidgetBO> columns = new ArrayList<>();
		List<CMSWidgetBO> childrenWidgets = widget.getChildrenWidgets();
		if (CollectionExtensions.isNullOrEmpty(childrenWidgets)) {
			columns.add(widget);
		} else {
			for (CMSWidgetBO child : childrenWidgets) {
				columns.addAll(calculateColumns(child));
			}
		}
		return columns;
	}

	/**
	 * Toggles the user gender and resets the cached CMS data.
	 */
	private void notifyGenderChange() {
		Gender userGender = mSessionData.getUserGender();
		cmsRepository.resetData();
		// Every value other than MALE, including null, becomes MALE. LiveData.setValue means this
		// must run on the main thread.
		if (Gender.MALE == userGender) {
			mSessionData.setUserGender(Gender.FEMALE);
			selectedGender.setValue("woman");
		} else {
			mSessionData.setUserGender(Gender.MALE);
			selectedGender.setValue("man");
		}
	}

	/**
	 * setValue delivers synchronously and must be called on the main thread.
	 */
	public void notifySelectedLinkedCmsCategory(Long categoryId) {
		selectedLinkedCmsCategoryIdLiveData.setValue(categoryId);
	}

	/**
	 * An empty url falls back to the link's src. The branches are checked in order: PDF, then the
	 * club category id, then the view-intent substring, and otherwise the microsite. A PDF URL
	 * that also contains the category id therefore opens in the web view. Tracking runs after any
	 * branch, but only when the activity is usable and a URL exists.
	 */
	private void openExternalLink(CMSLinkBO link, @Nullable FragmentActivity activity) {
		String url = link.getUrl();
		if (TextUtils.isEmpty(url)) {
			url = link.getSrc();
		}

		if (ViewUtils.canUse(activity) && !TextUtils.isEmpty(url)) {

			// An empty resource string disables this branch, because contains("") would match
			// every URL.
			final String CLUB_FEEL_CATEGORY_ID = ResourceUtil.getString(R.string.club_feel_category_id);

			if (url.contains(PDF)) {
				WebViewWidgetActivity.startUrl(activity, QuaravoLinkMovement.URL_PDF + url, "");
			} else if (!TextUtils.isEmpty(CLUB_FEEL_CATEGORY_ID) && url.contains(CLUB_FEEL_CATEGORY_ID)) {
				mNavigationManager.goToCrm(activity, NavigationFrom.HOME_CRM);
			} else if (url.contains(OPEN_SPOTIFY)) {
				IntentUtils.openActionView(activity, url);
			} else {
				MicrositeActivity.startUrl(activity, url, ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER);
			}

			trackOpenExternalUrl(url);
		}
	}

	/**
	 * Both ids fall back to 0. The previous request is detached before the new one is attached, so
	 * an older response can no longer toggle loading or trigger navigation. On success the source
	 * is detached and the product screen opens; on error it is only detached, with no message. The
	 * sources are observed only while the mediator has active observers.
	 */
	private void processClickOnProduct(CMSLinkBO link, FragmentActivity activity) {
		long categoryId = NumberUtils.asLong(link.getCategoryId(), 0L);
		long productId = NumberUtils.asLong(link.getProductId(), 0L);
		showLoadingLiveData.removeSource(productOnClickDetailSource);
		productOnClickDetailSource = productRepository.getProductDetail(categoryId, productId, null);
		showLoadingLiveData.addSource(productOnClickDetailSource, resource -> {
			// Loading stays true for every status other than SUCCESS and ERROR, so the flag clears
			// once the load finishes either way.
			showLoadingLiveData.postValue(resource.status != Status.SUCCESS && resource.status != Status.ERROR);
			if (resource.status == Status.SUCCESS) {
				showLoadingLiveData.removeSource(productOnClickDetailSource);
				ProductBundleBO productBundleBO = resource.data;
				if (productBundleBO != null) {
					// Bundles open the bundle screen directly only when this resource flag is set;
					// otherwise even bundles open in single product mode.
					if (ResourceUtil.getBoolean(R.bool.should_open_bundle_activity_directly) && productBundleBO.isBundle()) {
						NavigationManager navigationManager = DIManager.getAppComponent().getNavigationManager();
						navigationManager.goToBundleActivity(activity, productBundleBO, ProcedenceAnalyticList.HOME, null);
					} else {
						// Only productId reaches the detail screen; categoryId was used just to
						// load the detail.
						ProductDetailActivity.startInSingleProductMode(
								new ProductDetailActivity.ProductDetailActivityStarter<>(
										new AndroidArguments.StartActivity(activity),
										new ProductDetailActivity.ProductDetailBundleArguments.InSingleProductMode(productId, null, ProcedenceAnalyticList.HOME)));
					}
				}
			} else if (resource.status == Status.ERROR) {
				showLoadingLiveData.removeSource(productOnClickDetailSource);
			}
		});
	}

	/**
	 * Sections not listed are ignored. Both newsletter sections open the same screen and send the
	 * same tracking.
	 */
	private void executeInternalLink(CMSLinkBO link, FragmentActivity activity) {
		if (link != null && ViewUtils.canUse(activity)) {
			switch (link.getSection()) {

				case "newsletterSubscribe":
					mNavigationManager.goToNewsletter(activity);
					trackNewsLetterEventClick();
					break;
				case "newsletterUnsubscribe":
					mNavigationManager.goToNewsletter(activity);
					trackNewsLetterEventClick();
					break;
				case "wallet":
					mNavigationManager.goToWallet(activity);
					break;
				case "myAccount":
					activity.startActivity(mNavigationManager.getMyAccountIntent(activity));
					break;
				case "myProfile":
					PersonalDataActivity.startActivity(activity);
					break;
				case "myOrders":
					mNavigationManager.goToMyPurchases(activity);
					break;
				case "myAddresses":
					AddressBookActivity.startActivity(activity);
					break;
				case "storeLocator":
					mNavigationManager.goToStores(activity);
					trackOnNearbyStoresEventClick();
					break;
				case "productSearch":
					// When the flag is false, the search opens in place: the event is delivered
					// once to whoever observes it.
					if (ResourceUtil.getBoolean(R.bool.product_search_needs_navigation_to_open)) {
						mNavigationManager.goToProductSearchActivity(activity);
					} else {
						showSearchEngineLiveData.setValue(true);
					}
					break;
				case "productScan":
					mNavigationManager.goToProductScanActivity(activity);
					trackScanClickEvent();
					break;
				case "giftCard":
					// A resource flag chooses between the physical gift card purchase screen and
					// the general gift screen.
					if (ResourceUtil.getBoolean(R.bool.gift_card_cms_link_should_go_to_gift_physical_card_purchase_screen)) {
						mNavigationManager.goToPhysicalGiftCard(activity);
					} else {
						mNavigationManager.goToGiftActivity(activity, false, ProcedenceAnalyticsGift.CATALOG);
					}
					break;
				case "augmentedReality":
					mNavigationManager.goToVuforiaAR(activity);
					break;
				case "visualSearch":
					mNavigationManager.goToVisualSearch(activity, Uri.EMPTY);
					break;
				case "ecommTvLanding":
					mNavigationManager.navigateToPixleeAlbumActivity(activity, true);
					break;
				case "ecommTvVideo":
					mNavigationManager.navigateFromCMSLinkToPixleeVideoActivity(activity);
					break;
			}
		}
	}

	/**
	 * Acts only if the repository already holds successfully loaded categories; otherwise the tap
	 * does nothing. Because && binds tighter than ||, each condition pairs a category gender with
	 * the opposite user gender. For example, a female category while the user is MALE only toggles
	 * the gender. A male category whose parent is female, while the user is MALE, navigates and
	 * then toggles.
	 */
	private void customCmsMenuLinkBehavior(Activity activity, long menuCategoryId) {
		Resource<List<CategoryBO>> categoriesResource = categoryRepository.getCategoriesLiveData().getValue();
		if (categoriesResource != null && categoriesResource.status == Status.SUCCESS && categoriesResource.data != null) {
			CategoryBO category = CategoryUtils.findById(categoriesResource.data, menuCategoryId);
			//The category belongs to the other gender: switch gender instead of navigating
			if (CategoryUtils.isFemale(category) && mSessionData.getUserGender() == Gender.MALE
					|| CategoryUtils.isMale(category) && mSessionData.getUserGender() == Gender.FEMALE) {
				notifyGenderChange();
			} else {
				//Navigate to category
				mNavigationManager.goToCategory(activity, category);
				//Update gender in case category was part of a different gender
				if (CategoryUtils.isParentFemale(category) && mSessionData.getUserGender() == Gender.MALE
						|| CategoryUtils.isParentMale(category) && mSessionData.getUserGender() == Gender.FEMALE) {
					notifyGenderChange();
				}
			}
		}
	}

	public void trackEndOfScroll() {
		String cf = "navegacion";
		String pageName = "home";
		String action = "final_pagina";
		mAnalyticsManager.trackEvent(cf, pageName, action, null);
	}

	/**
	 * The badge may be null; it is passed to the repository as is.
	 */
	public void clearWidgetsCache(@Nullable String pageBadge) {
		cmsRepository.clearCachedData(pageBadge);
	}

	/**
	 * The helper event is sent every time. The legacy event uses page name "home_man" for MALE,
	 * "home_woman" for any other non-null gender, and "home" when no gender is stored.
	 */
	public void trackNewsLetterEventClick() {

		AnalyticsHelper.INSTANCE.onHomeNewsLetterClicked(mSessionData.getUserGender());

		if (existsUserGender()) {
			if (Gender.MALE.equals(mSessionData.getUserGender())) {
				String cf = getCFValueForNewsLetterTracking();
				String pageName = "home_man";
				String action = "ver_newsletter";
				mAnalyticsManager.trackEvent(cf, pageName, action, null);
			} else {
				String cf = getCFValueForNewsLetterTracking();
				String pageName = "home_woman";
				String action = "ver_newsletter";
				mAnalyticsManager.trackEvent(cf, pageName, action, null);
			}
		} else {
			String cf = getCFValueForNewsLetterTracking();
			String pageName = "home";
			String action = "ver_newsletter";
			mAnalyticsManager.trackEvent(cf, pageName, action, null);
		}
	}

	private void trackOnNearbyStoresEventClick() {
		String cf = "localizador_tiendas";
		String pageName = "menu_principal";
		String action = "ir_a_localizador_tiendas";
		mAnalyticsManager.trackEvent(cf, pageName, action, null);
	}

	private void trackScanClickEvent() {
		String cf = "catalogo";
		String pageName = "header";
		String action = "ir_a_scan";
		mAnalyticsManager.trackEvent(cf, pageName, action, null);
	}

	/**
	 * Only the first matching rule is reported. The brand rules need two substrings each, so a URL
	 * with both "company" and "help" counts as company. The privacy and terms checks come last and
	 * read the current store from the session.
	 */
	private void trackOpenExternalUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			if (url.contains("facebook.com")) {
				trackFacebookEventClick();
			} else if (url.contains("instagram.com")) {
				trackInstagramEventClick();
			} else if (url.contains("twitter.com")) {
				trackTwitterEventClick();
			} else if (url.contains("www.pinterest")) {
				trackPinterestEventClick();
			} else if (url.contains("examplebrand") && url.contains("company")) {
				trackCompanyClicked();
			} else if (url.contains("examplebrand") && url.contains("help")) {
				trackHelpClicked();
			} else if (url.contains("examplebrand") && url.contains("feel")) {
				clubFeelClicked();
			} else if (isPrivacyUrl(url)) {
				AnalyticsHelper.INSTANCE.onCMSHomePrivacyPolicyClicked();

			} else if (isTermAndConditionUrl(url)) {
				AnalyticsHelper.INSTANCE.onCMSHomePurchaseConditionsClicked();
			}
		}
	}

	/**
	 * Sends the legacy social event only when BrandsUtils.isPull() is true, with a page name
	 * chosen by gender (MALE or anything else). The helper social event is always sent. The other
	 * social trackers below follow the same pattern.
	 */
	private void trackFacebookEventClick() {
		if (BrandsUtils.isPull()) {
			if (Gender.MALE.equals(mSessionData.getUserGender())) {
				String cf = "social";
				String pageName = "home_man";
				String action = "ir_a_facebook";
				mAnalyticsManager.trackEvent(cf, pageName, action, null);
			} else {
				String cf = "social";
				String pageName = "home_woman";
				String action = "ir_a_facebook";
				mAnalyticsManager.trackEvent(cf, pageName, action, null);
			}
		}

		AnalyticsHelper.INSTANCE.onSocialNetworkLinkClicked(mSessionData.getUserGender(), SocialNetworkField.FACEBOOK);
	}

	private void trackInstagramEventClick() {
		if (BrandsUtils.isPull()) {
			if (Gender.MALE.equals(mSessionData.getUserGender())) {
				String cf = "social";
				String pageName = "home_man";
				String action = "ir_a_instagram";
				mAnalyticsManager.trackEvent(cf, pageName, action, null);
			} else {
				String cf = "social";
				String pageName = "home_woman";
				String action = "ir_a_instagram";
				mAnalyticsManager.trackEvent(cf, pageName, action, null);
			}
		}

		AnalyticsHelper.INSTANCE.onSocialNetworkLinkClicked(mSessionData.getUserGender(), SocialNetworkField.INSTAGRAM);
	}

	public void trackTwitterEventClick() {
		if (BrandsUtils.isPull()) {
			if (Gender.MALE.equals(mSessionData.getUserGender())) {
				String cf = "social";
				String pageName = "home_man";
				String action = "ir_a_twitter";
				mAnalyticsManager.trackEvent(cf, pageName, action, null);
			} else {
				String cf = "social";
				String pageName = "home_woman";
				String action = "ir_a_twitter";
				mAnalyticsManager.trackEvent(cf, pageName, action, null);
			}
		}

		AnalyticsHelper.INSTANCE.onSocialNetworkLinkClicked(mSessionData.getUserGender(), SocialNetworkField.TWITTER);
	}

	private void trackPinterestEventClick() {
		if (BrandsUtils.isPull()) {
			if (Gender.MALE.equals(mSessionData.getUserGender())) {
				String cf = "social";
				String pageName = "home_man";
				String action = "ir_a_pinterest";
				mAnalyticsManager.trackEvent(cf, pageName, action, null);
			} else {
				String cf = "social";
				String pageName = "home_woman";
				String action = "ir_a_pinterest";
				mAnalyticsManager.trackEvent(cf, pageName, action, null);
			}
		}

		AnalyticsHelper.INSTANCE.onSocialNetworkLinkClicked(mSessionData.getUserGender(), SocialNetworkField.PINTEREST);
	}

	private void trackCompanyClicked() {

		mAnalyticsManager.trackEvent("corporativo", "home", "empresa", null);

		AnalyticsHelper.INSTANCE.onCompanyLinkClicked(mSessionData.getUserGender());
	}

	private void trackHelpClicked() {

		mAnalyticsManager.trackEvent("ayuda", "home", "ver_ayuda", null);

		AnalyticsHelper.INSTANCE.onHelpedLinkClicked(mSessionData.getUserGender());
	}

	/**
	 * Guards against both a missing session object and an unset gender.
	 */
	private boolean existsUserGender() {
		return mSessionData != null && mSessionData.getUserGender() != null;
	}

	private @Nullable String splitUrlByCountryCode(String countryCode, String urlTermAndConditions) {
		String[] split = urlTermAndConditions.split(countryCode);
		if (split.length > 0) {
			return split[0];
		}
		return null;
	}

	/**
	 * Builds the brand privacy URL for the store's country and language, cuts it at the country
	 * code, and then tests the clicked URL for that prefix. This means a privacy link for any
	 * country segment matches. The session must have a store with a selected language.
	 */
	private boolean isPrivacyUrl(String url) {
		String urlPrivacyWithNotCountryCode = splitUrlByCountryCode(mSessionData.getStore().getCountryCode(),
				BrandConstants.URL_PRIVACY_POLICY(mSessionData.getStore().getCountryCode(), mSessionData.getStore().getSelectedLanguage().getLocalCode()));

		return urlPrivacyWithNotCountryCode != null && url.contains(urlPrivacyWithNotCountryCode);
	}

	/**
	 * Same prefix matching as isPrivacyUrl, applied to the terms and conditions URL.
	 */
	private boolean isTermAndConditionUrl(String url) {

		String urlTermAndConditionsWithNotCountryCode = splitUrlByCountryCode(mSessionData.getStore().getCountryCode(),
				BrandConstants.URL_TERMS_AND_CONDITIONS(mSessionData.getStore().getCountryCode(), mSessionData.getStore().getSelectedLanguage().getLocalCode()));

		return urlTermAndConditionsWithNotCountryCode != null && url.contains(urlTermAndConditionsWithNotCountryCode);
	}

	/**
	 * Reported as a category click with no category and no position, and always counted as a
	 * click.
	 */
	private void clubFeelClicked() {
		AnalyticsHelper.INSTANCE.onHomeCategoryClicked(null, true, mSessionData.getUserGender(), null);
	}

	private String getCFValueForNewsLetterTracking() {
		return "newsletter";
	}
}
