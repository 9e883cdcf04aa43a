/*
 * Models a node in a CMS category tree. Each category holds its subcategory list and a link to its
 * parent, and equality and hashing use only the id. Instances come from the one-argument
 * constructor or from the Builder, which fills empty-string and empty-list defaults and an id of
 * -1. mutate copies a category through the Builder, and EMPTY_CATEGORY is a shared instance built
 * with all Builder defaults.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Data class which contains the CMS Category data.
 */
public class CMSCategoryBO {

    /**
     * isAutoExpandedCategory matches this text anywhere in the key, so "MEN_TITULO_1" counts while
     * a null or empty key does not.
     */
    private static final String TITLE_KEY = "_TITULO";

    /**
     * Built from Builder defaults, so its id is -1 and it equals any other category whose id is
     * -1.
     */
    public static final CMSCategoryBO EMPTY_CATEGORY = new CMSCategoryBO.Builder().build();

    private Long mId;
    private String mName;
    /**
     * No getter exposes the English name, but mutate still carries it into the copy.
     */
    private String mNameEn;
    private String mDescription;
    private List<CMSCategoryBO> mSubcategories;
    private CMSCategoryBO mParentCategory;
    private String key;
    private String colorToMenu;
    private boolean ignoreExpandSubcategories = false;

    /**
     * Leaves every other field null, including the subcategory list, where the Builder would start
     * with an empty list.
     */
    public CMSCategoryBO(Long id) {
        mId = id;
    }

    private CMSCategoryBO(Long id, String name, String nameEn, String description, List<CMSCategoryBO> subcategories, CMSCategoryBO parentCategory, String key, String colorToMenu, boolean ignoreExpandSubcategories) {
        mId = id;
        mName = name;
        mNameEn = nameEn;
        mDescription = description;
        mSubcategories = subcategories;
        mParentCategory = parentCategory;
        this.key = key;
        this.colorToMenu = colorToMenu;
        this.ignoreExpandSubcategories = ignoreExpandSubcategories;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<CMSCategoryBO> getSubcategories() {
        return mSubcategories;
    }

    public CMSCategoryBO getParentCategory() {
        return mParentCategory;
    }

    public String getKey() {
        return key;
    }

    public String getColorToMenu() {
        return colorToMenu;
    }

    public boolean isAutoExpandedCategory() {
        return !TextUtils.isEmpty(key) && key.contains(TITLE_KEY);
    }

    public boolean isIgnoreExpandSubcategories() {
        return ignoreExpandSubcategories;
    }

    /**
     * Counts ancestors by recursing up the parent links: a root returns 0, its child 1 and a
     * grandchild 2. The chain must end in a null parent, because a cycle would recurse until the
     * stack overflows, and a null category throws NullPointerException.
     */
    public static int getParentCategoryCount(CMSCategoryBO category) {
        int count = 0;
        if (category.getParentCategory() != null) {
            count += 1;
            count += getParentCategoryCount(category.getParentCategory());
        }
        return count;
    }

    /**
     * Afterwards getParentCategoryCount treats this category as a root, while the former parent's
     * subcategory list is left as it was.
     */
    public void removeParentCategory() {
        mParentCategory = null;
    }

    /**
     * Builds a copy that shares the same subcategory list and parent objects. colorToMenu is
     * passed to the builder, so the copy keeps the same colorToMenu.
     */
    public CMSCategoryBO mutate() {
        // Every field is passed in, so no Builder default applies: a null description or
        // subcategory list stays null in the copy. The id is kept too, so the copy equals the
        // original.
        return new Builder()
                .withId(mId)
                .withName(mName)
                .withNameEn(mNameEn)
                .withDescription(mDescription)
                .withSubcategories(mSubcategories)
                .withParentCategory(mParentCategory)
                .withKey(key)
                .withColorToMenu(colorToMenu)
                .withIgnoreExpandSubcategories(ignoreExpandSubcategories)
                .build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CMSCategoryBO that = (CMSCategoryBO) o;
        // Compares by id alone. The receiver's id must be non-null, or this throws
        // NullPointerException.
        return mId.equals(that.mId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId);
    }

    public static final class Builder {
        /**
         * These defaults apply when a with-method is not called, and key and colorToMenu stay
         * null.
         */
        private Long mId = -1L;
        private String mName = "";
        private String mNameEn = "";
        private String mDescription = "";
        private List<CMSCategoryBO> mSubcategories = new ArrayList<>();
        private CMSCategoryBO mParentCategory = null;
        private String key;
        private String colorToMenu;
        private boolean ignoreExpandSubcategories = false;

        public Builder withId(Long id) {
            mId = id;
            return this;
        }

        public Builder withName(String name) {
            mName = name;
            return this;
        }

        public Builder withNameEn(String nameEn) {
            mNameEn = nameEn;
            return this;
        }

        public Builder withDescription(String description) {
            mDescription = description;
            return this;
        }

        public Builder withSubcategories(List<CMSCategoryBO> subcategories) {
            mSubcategories = subcategories;
            return this;
        }

        public Builder withParentCategory(CMSCategoryBO parentCategory) {
            mParentCategory = parentCategory;
            return this;
        }

        public Builder withKey(String key) {
            this.key = key;
            return this;
        }

        public Builder withColorToMenu(String colorToMenu) {
            this.colorToMenu = colorToMenu;
            return this;
        }

        public Builder withIgnoreExpandSubcategories(boolean ignoreExpandSubcategores) {
            this.ignoreExpandSubcategories = ignoreExpandSubcategores;
            return this;
        }

        public CMSCategoryBO build() {
            return new CMSCategoryBO(
                    mId,
                    mName,
                    mNameEn,
                    mDescription,
                    mSubcategories,
                    mParentCategory,
                    key,
                    colorToMenu,
                    ignoreExpandSubcategories
            );
        }
    }
}
