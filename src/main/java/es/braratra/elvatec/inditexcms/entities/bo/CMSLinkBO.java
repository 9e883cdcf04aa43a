/*
 * Describes one link by a type string from the TYPE_ constants and, where used, a section string
 * from the SECTION_ constants. Target fields include category id, product id, url, path, html, src
 * and title, plus the id and type of the widget the link belongs to. The category constructor
 * fills the type and category id from a CMSCategoryBO. The other constructor sets only the widget
 * type and leaves every other field to the setters.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

public class CMSLinkBO {

	public static final String TYPE_CATEGORY = "categoryLink";
	public static final String TYPE_PRODUCT = "productLink";
	public static final String TYPE_VIDEO = "videoLink";
	public static final String TYPE_EXTERNAL = "externalLink";
	public static final String TYPE_MENU = "menuLink";
	public static final String TYPE_APP_LINK = "appSectionLink";
	public static final String TYPE_HTML = "htmlLink";
	public static final String TYPE_ADD_PRODUCT_TO_CART = "addProductToShopCart";
	public static final String TYPE_REMOVE_ALL_RECENT = "removeAllRecent";

	public static final String SECTION_MY_ACCOUNT = "myAccount";
	public static final String SECTION_MY_PROFILE = "myProfile";
	public static final String SECTION_MY_ORDERS = "myOrders";
	public static final String SECTION_MY_ADDRESSES = "myAddresses";
	public static final String SECTION_WALLET = "wallet";
	public static final String SECTION_PRODUCT_SEARCH = "productSearch";
	public static final String SECTION_PRODUCT_SCAN = "productScan";
	public static final String SECTION_PRODUCT_AUGMENTED_REALITY = "augmentedReality";
	public static final String SECTION_VISUAL_SEARCH = "visualSearch";
	public static final String SECTION_PRODUCT_GIFT_CARD = "giftCard";
	public static final String SECTION_STORE_LOCATOR = "storeLocator";
	public static final String SECTION_PIXLEE_ALBUM = "ecommTvLanding";
	public static final String SECTION_PIXLEE_VIDEO = "ecommTvVideo";
	
	public static final String SECTION_NEWSLETTER_SUBSRIBE = "newsletterSubscribe";
	public static final String SECTION_NEWSLETTER_UNSUBSRIBE = "newsletterUnsubscribe";

	private String mType;
	private String mCategoryId;
	private String mProductId;
	private String mUrl;
	/**
	 * Defaults to false until setHasNavigation is called.
	 */
	private boolean mHasNavigation;
	private String mPath;
	private String mHtml;
	private String mTitle;
	private String mSection;
	private String mSrc;
	/**
	 * Not part of the link target; records the owning widget's id, which neither constructor sets.
	 */
	private String widgetId;
	private String widgetType;

	/**
	 * Leaves mType null, so callers must set a type before the link can match any TYPE_ constant.
	 */
	public CMSLinkBO(String widgetType) {
		this.widgetType = widgetType;
	}

	/**
	 * category must not be null, since its id is read at once. A null id leaves mCategoryId null,
	 * and an id of 42L becomes "42".
	 */
	public CMSLinkBO(CMSCategoryBO category, String widgetType) {
		mType = TYPE_CATEGORY;
		Long categoryId = category.getId();
		if (categoryId != null) {
			mCategoryId = String.valueOf(categoryId);
		}

		this.widgetType = widgetType;
	}

	public String getType() {
		return mType;
	}

	public void setType(String type) {
		mType = type;
	}

	public String getCategoryId() {
		return mCategoryId;
	}

	public void setCategoryId(String categoryId) {
		mCategoryId = categoryId;
	}

	public String getProductId() {
		return mProductId;
	}

	public void setProductId(String productId) {
		mProductId = productId;
	}

	public String getUrl() {
		return mUrl;
	}

	public void setUrl(String url) {
		mUrl = url;
	}

	public boolean isHasNavigation() {
		return mHasNavigation;
	}

	public void setHasNavigation(boolean hasNavigation) {
		mHasNavigation = hasNavigation;
	}

	public String getPath() {
		return mPath;
	}

	public void setPath(String path) {
		mPath = path;
	}

	public String getHtml() {
		return mHtml;
	}

	public void setHtml(String html) {
		mHtml = html;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public String getSection() {
		return mSection;
	}

	public void setSection(String section) {
		mSection = section;
	}

	public String getSrc() {
		return mSrc;
	}

	public void setSrc(String src) {
		mSrc = src;
	}

	public String getWidgetId() {
		return widgetId;
	}

	public void setWidgetId(String widgetId) {
		this.widgetId = widgetId;
	}

	public String getWidgetType() {
		return widgetType;
	}

	public void setWidgetType(String widgetType) {
		this.widgetType = widgetType;
	}
}
