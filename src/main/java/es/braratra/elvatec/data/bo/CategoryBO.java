/*
 * Models one node of a category tree, linked up through parentCategory and down through
 * subcategories, with attachments and a set of menu style flags. Its predicates answer questions
 * about the category from its type string, key suffixes and attachments. The static helpers and
 * getProductCategoryFullPath walk the parent chain recursively and stop at the first category
 * whose parent is null. The Parcel constructor and writeToParcel must read and write the fields in
 * exactly the same order, and only the fields they list survive parcelling. The filtering getters
 * return data only after the matching isFilteringProductsBy method has run, because those methods
 * fill the fields.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.constants.enums.KeyCategoryEnum;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Category product object
 * <p>
 * Entity that represents a product category.
 */
public class CategoryBO implements Parcelable, Cloneable {

    /**
     * Substring searched for anywhere in the key by isClickeableEditorial; a key containing it
     * also makes shouldModifyLookbokUrl return false.
     */
    public static final String CLICK_EDITORIAL = "_CLICK";

    public static final String BUBBLE_NO_IMAGE = "BUBBLE_NO_IMAGE";
    public static final String HIDE_BUBBLE = "HIDE_BUBBLE";
    public static final String HIDE_CATEGORY_MENU = "HIDE_CATEGORY_MENU";
    public static final String RED_PRICE = "RED_PRICE_";
    public static final String ON_COLOR_WEB = "ON_COLOR_WEB_";

    public static final String MENU_DEFAULT = "menu_default";
    public static final String MENU_GOLD = "menu_gold";
    public static final String MENU_SALE = "menu_sale";
    public static final String MENU_HIDDEN = "menu_hidden";

    public static final String MENU_BIG_DEFAULT = "menu_big_default";
    public static final String MENU_BIG_SALE = "menu_big_sale";

    public static final String MENU_BORDER_BOTTOM = "menu_border_bottom";
    public static final String MENU_LABEL_NEW = "menu_labelnew";

    public static final String STORE_MODE = "STORE_MODE";
    /**
     * Attachment paths, matched ignoring case, that mark a category as filtered by size or price,
     * while the attachment name carries the filter values.
     */
    public static final String ATTACHMENT_FILTER_CATEGORY_SIZE = "FILTER_CATEGORY_SIZE";
    public static final String ATTACHMENT_FILTER_CATEGORY_PRICE = "FILTER_CATEGORY_PRICE";
    /**
     * Untranslated names checked with exact case by getProductCategoryFullPath, so "new
     * collection" in lower case is not replaced and "shop by product" is not skipped.
     */
    private static final String NEW_COLLECTION = "New collection";
    private static final String SHOP_BY_PRODUCT = "Shop by product";
    private static final String SEPARATOR = "/";
    public static final String CATEGORY_FILTER = "CATEGORY_FILTER";
    public static final String CATEGORY_SCAN_VIEW_ALL = "ScanView All";
    public static final String ON_CATEGORY_MENU_CLICKABLE = "menu_clickable";
    /**
     * Matched by isStradilooks against the lowercased name and English name, but against the
     * description exactly as stored.
     */
    private static final String STRADILOOKS = "stradilooks";
    public static final String CATEGORY_NEW_IN = "New In";
    public static final String CATEGORY_VIEW_ALL = "View All";
    public static final String MAN = "Man";
    public static final String WOMAN = "Woman";
    public static final String OLAPIC_TYPE = "39";
    /**
     * Builds each category through the Parcel constructor, which also passes this creator to
     * createTypedArrayList so subcategories are rebuilt recursively.
     */
    public static final Parcelable.Creator<CategoryBO> CREATOR = new Parcelable.Creator<CategoryBO>() {
        @Override
        public CategoryBO createFromParcel(Parcel source) {
            return new CategoryBO(source);
        }

        @Override
        public CategoryBO[] newArray(int size) {
            return new CategoryBO[size];
        }
    };
    private Long id;
    private String identifier;
    private String name;
    private String shortDescription;
    private String description;
    private Integer numberOfProducts;
    private String type;
    private List<CategoryBO> subcategories;
    private boolean mNoveltyCategory = false;
    private boolean headerTabCategory = false;
    /**
     * Starts as an empty list, and setAttachments swaps null for a new empty list, so the
     * attachment loops below can iterate without a null test.
     */
    private List<AttachmentBO> attachments = new ArrayList<>();
    /**
     * Points one level up; null marks a root, and every recursive walk up the tree stops there.
     */
    private CategoryBO parentCategory;
    private String key;
    private Long viewCategoryId;
    private boolean isBoldType = false;// Category with style bold
    private String mspotUrl;
    private String mspotVideo;
    private String mNewLabelText = "";
    private String mspotFooter;
    private String nameEn;
    private boolean mHidden = false;
    private boolean mNew = false;
    private boolean mMenuSale = false;
    private boolean mMenuGold = false;
    private boolean mMenuDefault = false;
    private boolean mMenuBigDefault = false;
    private boolean mMenuBigSale = false;
    private boolean mMenuBorderBottom = false;
    private boolean menuClickable = false;
    private String colorToMenu;
    private boolean isRedPrice = false;
    private String categoryUrl;
    private String categoryUrlParam;
    /**
     * Filled only as a side effect of isFilteringProductsBySize, and filteringPrice below only by
     * isFilteringProductsByPrice; neither is parcelled, so both read null on a new or unparcelled
     * object until those methods run.
     */
    private List<String> mFilteringSizes;
    private String filteringPrice;
    private boolean giftCardFromAttachments = false;

    public CategoryBO() {
    }

    /**
     * Sets only the key; id, names and type stay null, so every type check returns false and the
     * key checks run on this key alone.
     */
    public CategoryBO(String key) {
        this.key = key;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; a field added, removed or
     * moved on one side must change on the other, or every later value is read from the wrong
     * position. headerTabCategory and the two filtering fields are not in the parcel and keep
     * their defaults.
     */
    protected CategoryBO(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.identifier = in.readString();
        this.name = in.readString();
        this.mNoveltyCategory = in.readByte() != 0;
        this.mHidden = in.readByte() != 0;
        this.mNew = in.readByte() != 0;
        this.mMenuSale = in.readByte() != 0;
        this.mMenuGold = in.readByte() != 0;
        this.mMenuDefault = in.readByte() != 0;
        this.mMenuBigDefault = in.readByte() != 0;
        this.mMenuBigSale = in.readByte() != 0;
        this.mMenuBorderBottom = in.readByte() != 0;
        this.menuClickable = in.readByte() !=0;
        this.shortDescription = in.readString();
        this.description = in.readString();
        this.numberOfProducts = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        // Subcategories, attachments and the parent come back as new objects rebuilt from the
        // parcel, each with its own nested fields.
        this.subcategories = in.createTypedArrayList(CREATOR);
        this.attachments = in.createTypedArrayList(AttachmentBO.CREATOR);
        this.parentCategory = in.readParcelable(CategoryBO.class.getClassLoader());
        this.key = in.readString();
        this.viewCategoryId = (Long) in.readValue(Long.class.getClassLoader());
        this.mspotVideo = in.readString();
        this.mNewLabelText = in.readString();
        this.mspotUrl = in.readString();
        this.isBoldType = in.readByte() != 0;
        this.mspotFooter = in.readString();
        this.nameEn = in.readString();
        this.colorToMenu = in.readString();
        this.isRedPrice = in.readByte() != 0;
        this.categoryUrl = in.readString();
        this.categoryUrlParam = in.readString();
        this.giftCardFromAttachments = in.readByte() != 0;
    }

    /**
     * Returns number of all parent categories.
     *
     * @param categorySelected The category that the tree item we are looking to calculate its parent categories
     * @return number of all parents & parents of parents.
     */
    public static int getParentCategoryCount(CategoryBO categorySelected) {
        // Counts the steps to the root: for Dresses under Woman under a root, Woman returns 0 + 1
        // = 1 and Dresses adds 1 more, giving 2; a root returns 0.
        int parentNumber = 0;

        if (categorySelected.getParentCategory() != null) {
            parentNumber += getParentCategoryCount(categorySelected.getParentCategory()) + 1; // + 1 por la propia categoria
        }

        return parentNumber;
    }

    /**
     * Method for building category "All".
     */
    public static CategoryBO buildCategoryAll(String name) {
        CategoryBO category = new CategoryBO();
        category.setName(name);
        // Using -1 for both ids makes getActiveCategoryId return -1, because the view id is not
        // positive, and makes any two All categories equal, because equals compares only id.
        category.setId(-1L);
        category.setViewCategoryId(-1L);

        return category;
    }

    /**
     * Method for getting primary (Men's, Women's,...) parent category.
     */
    public static CategoryBO getPrimaryParentCategory(CategoryBO categoryBO) {
        // Recurses until it reaches a category with no parent; a category that is already a root
        // is returned as is.
        if (categoryBO.getParentCategory() != null) {
            return getPrimaryParentCategory(categoryBO.getParentCategory());
        }

        return categoryBO;
    }

    public boolean isBoldType() {
        return isBoldType;
    }

    public void setBoldType(boolean isBoldType) {
        this.isBoldType = isBoldType;
    }

    public String getMspotUrl() {
        return mspotUrl;
    }

    public CategoryBO setMspotUrl(String mspotUrl) {
        this.mspotUrl = mspotUrl;
        return this;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public CategoryBO setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getNumberOfProducts() {
        return numberOfProducts;
    }

    public void setNumberOfProducts(Integer numberOfProducts) {
        this.numberOfProducts = numberOfProducts;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CategoryBO> getSubcategories() {
        return subcategories;
    }

    @Deprecated
    public void setSubcategories(List<CategoryBO> subcategories) {
        this.subcategories = subcategories;
    }

    public List<AttachmentBO> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentBO> attachments) {
        if (attachments != null) {
            this.attachments = attachments;
        } else {
            this.attachments = new ArrayList<>();
        }
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Turns a null key into an empty string so the contains checks below need no null test.
     */
    public String getKeySafe() {
        return key == null ? "" : key;
    }

    /**
     * Helper method to check if the category has inner categories.
     *
     * @return {@code true} if there are inner categories. {@code false} otherwise.
     */
    public boolean hasSubcategories() {
        // Null and empty lists both count as having no subcategories, which matters after clone,
        // since it always sets a list that may be empty.
        return this.subcategories != null && subcategories.size() > 0;
    }

    public boolean isNoveltyCategory() {
        return mNoveltyCategory;
    }

    public void setNoveltyCategory(boolean noveltyCategory) {
        this.mNoveltyCategory = noveltyCategory;
    }

    public CategoryBO getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(CategoryBO parentCategory) {
        this.parentCategory = parentCategory;
    }

    public Long getViewCategoryId() {
        return viewCategoryId;
    }

    public void setViewCategoryId(Long viewCategoryId) {
        this.viewCategoryId = viewCategoryId;
    }

    public boolean isHeaderTabCategory() {
        return headerTabCategory;
    }

    public void setHeaderTabCategory(boolean headerTabCategory) {
        this.headerTabCategory = headerTabCategory;
    }

    /**
     * Returns the view category id when it is positive, otherwise the category id.
     */
    public Long getActiveCategoryId() {
        Long categoryId = getId();

        // For id 10 and view id 0 the result is 10; for view id 25 the result is 25.
        if (getViewCategoryId() > 0) {

            categoryId = getViewCategoryId();
        }

        return categoryId;
    }

    public String getMspotVideo() {
        return mspotVideo;
    }

    public CategoryBO setMspotVideo(String mspotVideo) {
        this.mspotVideo = mspotVideo;
        return this;
    }

    public String getNewLabelText() {
        return this.mNewLabelText;
    }

    public void setNewLabelText(String newLabelText) {
        this.mNewLabelText = newLabelText;
    }

    public String getMspotFooter() {
        return this.mspotFooter;
    }

    public CategoryBO setMspotFooter(String mspotFooter) {
        this.mspotFooter = mspotFooter;
        return this;
    }

    /**
     * Uses the first attachment whose path equals FILTER_CATEGORY_SIZE ignoring case and splits
     * its name on commas, so "S,M,L" gives [S, M, L] and "S, M" gives "S" and " M" with the space
     * kept. It returns true even when that name is empty, and mFilteringSizes then keeps whatever
     * it held before.
     */
    public boolean isFilteringProductsBySize() {
        boolean isSizeFilteredCategory = false;
        if (getAttachments() != null && getAttachments().size() > 0) {
            for (AttachmentBO attachment : getAttachments()) {
                if (!TextUtils.isEmpty(attachment.getPath())
                        && attachment.getPath().equalsIgnoreCase(ATTACHMENT_FILTER_CATEGORY_SIZE)) {
                    isSizeFilteredCategory = true;
                    if (!TextUtils.isEmpty(attachment.getName())) {
                        // Arrays.asList gives a fixed-size list, so sizes cannot be added to or
                        // removed from it.
                        mFilteringSizes = Arrays.asList(attachment.getName().split(","));
                    }
                    break;
                }
            }
        }
        return isSizeFilteredCategory;
    }

    public List<String> getFilteringSizes() {
        return mFilteringSizes;
    }

    public boolean isFilteringProductsByPrice() {
        // Stops at the first attachment whose path is FILTER_CATEGORY_PRICE ignoring case and
        // whose name is not empty, leaving that name in filteringPrice. The name is stored for
        // every attachment visited, so when nothing matches, filteringPrice holds the last
        // attachment's name, and an empty list leaves it unchanged.
        return CollectionsKt.any(getAttachments(), attachmentBO -> {
            String path = attachmentBO.getPath();
            filteringPrice = attachmentBO.getName();
            return ATTACHMENT_FILTER_CATEGORY_PRICE.equalsIgnoreCase(path) && !TextUtils.isEmpty(filteringPrice);
        });
    }

    public String getFilteringPrice() {
        return filteringPrice;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CategoryBO that = (CategoryBO) o;

        // Equality rests on id alone: categories with the same id are equal whatever their names
        // or flags, and a category with a null id equals only itself.
        return id != null ? id.equals(that.id) : false;

    }

    @Override
    public int hashCode() {
        // Derived from id only, to agree with equals; a null id hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result;
        return result;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    /**
     * These type checks compare the type string with fixed codes, so a null type makes each of
     * them false.
     */
    public Boolean isGiftCard() {
        return "29".equalsIgnoreCase(getType());
    }

    public boolean isNoPrice() {
        // Lowercases both sides, so a key such as x_noprice or X_NOPRICE ends with the enum
        // constant name NOPRICE and returns true.
        return key != null && key.toLowerCase().endsWith(KeyCategoryEnum.NOPRICE.name().toLowerCase());
    }

    public Boolean isActivateGiftCard() {
        return "31".equalsIgnoreCase(getType());
    }

    public Boolean isFoldableCategoryType() {
        return "41".equalsIgnoreCase(getType());
    }

    public boolean isCategoryWithContentHtml() {
        return (!TextUtils.isEmpty(getType()) && (("4".equals(getType())) || "5".equals(getType())));
    }

    public Boolean isBalanceGiftCard() {
        return "30".equalsIgnoreCase(getType());
    }

    public boolean isVirtualGiftCard() {
        return "33".equals(getType());
    }

    @Override
    public String toString() {
        return id + " - " + name;
    }

    /**
     * Creates a simple version of a category by setting up the main variables
     */
    public CategoryBO toSimpleCategory() {
        // Copies the ids, names, key and menu flags, and rebuilds the parent chain the same way.
        // Subcategories, descriptions, type, view id and the hidden, bold, novelty and red price
        // flags are not copied, so the copy has no subcategories, an empty attachment list and a
        // null type.
        final CategoryBO simpleCategory = new CategoryBO();
        simpleCategory.setId(this.getId());
        simpleCategory.setIdentifier(this.getIdentifier());
        simpleCategory.setName(this.getName());
        simpleCategory.setNameEn(this.getNameEn());
        simpleCategory.setKey(this.getKey());
        //menu related
        simpleCategory.setNew(this.isNew());
        simpleCategory.setMenuSale(this.isMenuSale());
        simpleCategory.setMenuBigSale(this.isMenuBigSale());
        simpleCategory.setMenuDefault(this.isMenuDefault());
        simpleCategory.setMenuBigDefault(this.isMenuBigDefault());
        simpleCategory.setMenuBorderBottom(this.isMenuBorderBottom());
        simpleCategory.setMenuGold(this.isMenuGold());
        simpleCategory.setColorToMenu(this.colorToMenu);
        simpleCategory.setMenuClickable(this.isMenuClickable());
        if (this.getParentCategory() != null) {
            simpleCategory.setParentCategory(this.getParentCategory().toSimpleCategory());
        }
        return simpleCategory;
    }

    public boolean isScanViewAllCategory() {
        return CATEGORY_SCAN_VIEW_ALL.equalsIgnoreCase(this.nameEn);
    }


    public boolean isLookbook() {
        return "1".equals(getType());
    }

    public boolean isLookbookDeeplink(boolean ignorePath) {
        // Type "2" is enough when ignorePath is true; otherwise the key must also contain LOOKBOOK
        // in exactly that case.
        return "2".equals(getType()) && (ignorePath || getKeySafe().contains("LOOKBOOK"));
    }

    public boolean isClickeableEditorial() {
        return getKeySafe().contains(CLICK_EDITORIAL);
    }

    public boolean isInformative() {
        // Requires the key to end with _INFORMATIVE; a key ending with _SUBINFORMATIVE does not
        // qualify, because the character before INFORMATIVE is B, so this check and the next never
        // both hold.
        return getKey() != null
               && !getKey().isEmpty()
               && getKey().endsWith("_INFORMATIVE");
    }

    public boolean isSubInformative() {
        return getKey() != null
               && !getKey().isEmpty()
               && getKey().endsWith("_SUBINFORMATIVE");
    }

    public boolean isEditorialDeepLink() {
        return getKeySafe().contains("_URL_ON_WEBVIEW");
    }

    public boolean showInGrid() {
        // Shown in the grid only when none of the lookbook, webview editorial and gift card checks
        // hold; a category with a null type and null key passes all of them.
        return !isLookbook() && !isActivateGiftCard() && !isEditorialDeepLink() && !isBalanceGiftCard()
                && !isGiftCard() && !isVirtualGiftCard() && !isGiftCardFromAttachments();
    }

    public boolean isHidden() {
        return mHidden;
    }

    public void setHidden(boolean hidden) {
        this.mHidden = hidden;
    }

    public boolean isNew() {
        return mNew;
    }

    public void setNew(boolean aNew) {
        this.mNew = aNew;
    }

    public boolean isMenuSale() {
        return mMenuSale;
    }

    public void setMenuSale(boolean menuSale) {
        this.mMenuSale = menuSale;
    }

    public boolean isMenuGold() {
        return mMenuGold;
    }

    public void setMenuGold(boolean menuGold) {
        this.mMenuGold = menuGold;
    }

    public boolean isMenuDefault() {
        return mMenuDefault;
    }

    public void setMenuDefault(boolean menuDefault) {
        this.mMenuDefault = menuDefault;
    }

    public boolean isMenuBigDefault() {
        return mMenuBigDefault;
    }

    public void setMenuBigDefault(boolean menuBigDefault) {
        this.mMenuBigDefault = menuBigDefault;
    }

    public boolean isMenuBigSale() {
        return mMenuBigSale;
    }

    public void setMenuBigSale(boolean menuBigSale) {
        this.mMenuBigSale = menuBigSale;
    }

    public boolean isMenuBorderBottom() {
        return mMenuBorderBottom;
    }

    public void setMenuBorderBottom(boolean menuBorderBottom) {
        this.mMenuBorderBottom = menuBorderBottom;
    }

    public void setMenuClickable(boolean clickable){
        this.menuClickable = clickable;
    }

    public boolean isMenuClickable() {
        return this.menuClickable;
    }

    public String getColorToMenu() {
        return colorToMenu;
    }

    public void setColorToMenu(String colorToMenu) {
        this.colorToMenu = colorToMenu;
    }

    public boolean isRedPrice() {
        return isRedPrice;
    }

    public void setRedPrice(boolean isRedPrice) {
        this.isRedPrice = isRedPrice;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public String getCategoryUrlParam() {
        return categoryUrlParam;
    }

    public void setCategoryUrlParam(String categoryUrlParam) {
        this.categoryUrlParam = categoryUrlParam;
    }

    public boolean shouldModifyLookbokUrl() {
        // True only when the key lacks _CLICK and both the URL and the URL parameter are
        // non-empty.
        return !isClickeableEditorial() && !TextUtils.isEmpty(categoryUrl) && !TextUtils.isEmpty(categoryUrlParam);
    }

    public void setIsGiftCardFromAttachments(boolean isGiftCardFromAttachments) {
        this.giftCardFromAttachments = isGiftCardFromAttachments;
    }

    public boolean isGiftCardFromAttachments() {
        return this.giftCardFromAttachments;
    }

    /**
     * Return a lowercase string with the format category1/category2, built from the untranslated
     * names of this category and its parents.
     * <p>
     * The category "New collection" is replaced by "Woman" and the category "Shop by product" is
     * left out of the path.
     */
    public String getProductCategoryFullPath() {
        // Prefers the English name, then the name, then an empty string.
        String categoryPath = nameEn != null ? nameEn : (name != null ? name : "");

        if (NEW_COLLECTION.equals(categoryPath)) {
            categoryPath = WOMAN;
        }

        // For Woman > Shop by product > Dresses, the middle level takes its parent's path "woman"
        // and adds nothing, and Dresses appends to that, giving "woman/dresses"; a root named Shop
        // by product keeps its own name because it has no parent.
        if (parentCategory != null) {
            if (SHOP_BY_PRODUCT.equals(categoryPath)) {
                categoryPath = parentCategory.getProductCategoryFullPath();
            } else {
                categoryPath = parentCategory.getProductCategoryFullPath().concat(SEPARATOR).concat(categoryPath);
            }
        }

        // Each level lowercases its own result and the parent's result is already lowercase, so
        // the whole path comes out lowercase.
        return categoryPath != null ? categoryPath.toLowerCase() : "";
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Subcategories are cloned recursively into a new list, while super.clone copies every
        // other field shallowly, so attachments and parentCategory are shared with the source.
        // Cloned children keep parentCategory pointing at the original category, not at the clone.
        List<CategoryBO> cloneCategories = new ArrayList<>();
        if (subcategories != null) {
            for (int i = 0; i < subcategories.size(); i++) {
                try {
                    CategoryBO searchParent = subcategories.get(i);
                    cloneCategories.add((CategoryBO) searchParent.clone());
                } catch (CloneNotSupportedException e) {
                    // A child that fails to clone is logged and left out, so the clone can have
                    // fewer subcategories than the source.
                    Log.e("SDOS", "Error", e);
                }
            }

        }

        CategoryBO clone = (CategoryBO) super.clone();
        // Always sets a list, so a source with null subcategories gives a clone with an empty
        // list.
        clone.setSubcategories(cloneCategories);

        return clone;
    }

    public boolean isStradilooks() {
        return name.toLowerCase().contains(STRADILOOKS) || nameEn.toLowerCase().contains(STRADILOOKS) || description.contains(STRADILOOKS);
    }

    public boolean isNoName() {
        // Blank means null or whitespace only, and the category counts as nameless only when both
        // names are blank.
        return (name == null || name.trim().isEmpty()) && (nameEn == null || nameEn.trim().isEmpty());
    }

    public boolean hasAttachment(String filterName) {
        // Compares filterName with attachment names, not paths, using exact case.
        return KotlinCompat.any(this.attachments, attachmentBO -> filterName.equals(attachmentBO.getName()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the read order in the Parcel constructor.
        dest.writeValue(this.id);
        dest.writeString(this.identifier);
        dest.writeString(this.name);
        dest.writeByte(this.mNoveltyCategory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mMenuSale ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mMenuGold ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mMenuDefault ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mMenuBigDefault ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mMenuBigSale ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mMenuBorderBottom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.menuClickable ? (byte) 1 : (byte) 0);
        dest.writeString(this.shortDescription);
        dest.writeString(this.description);
        dest.writeValue(this.numberOfProducts);
        dest.writeString(this.type);
        dest.writeTypedList(this.subcategories);
        dest.writeTypedList(this.attachments);
        // The parent is written as a full nested parcel, together with its own subcategories and
        // parents.
        dest.writeParcelable(this.parentCategory, flags);
        dest.writeString(this.key);
        dest.writeValue(this.viewCategoryId);
        dest.writeString(this.mspotVideo);
        dest.writeString(this.mNewLabelText);
        dest.writeString(this.mspotUrl);
        dest.writeByte(this.isBoldType ? (byte) 1 : (byte) 0);
        dest.writeString(this.mspotFooter);
        dest.writeString(this.nameEn);
        dest.writeString(this.colorToMenu);
        dest.writeByte(this.isRedPrice ? (byte) 1 : (byte) 0);
        dest.writeString(this.categoryUrl);
        dest.writeString(this.categoryUrlParam);
        dest.writeByte(this.giftCardFromAttachments ? (byte) 1 : (byte) 0);
    }
}
