/*
 * Prunes category trees before display. removeCategoryExceptions walks a tree depth-first and
 * keeps only categories that pass isValidForApp, which rejects a category with no name, a hidden
 * flag, a banned or web-only key marker, or a version-hide attachment matching the running app.
 * filterByStoreModeCategories keeps only branches that lead to store-mode categories. Both methods
 * replace subcategory lists on the category objects themselves, so the input tree is changed in
 * place.
 */
package es.braratra.elvatec.util;

import es.braratra.elvatec.data.bo.AttachmentBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.dto.object.AttachmentDTO;
import es.braratra.elvatec.data.dto.object.CategoryDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class CategoryExceptions {

    /**
     * Key markers are matched as case-sensitive substrings anywhere in the key, so "SALE_NOAPP" is
     * banned through the NOAPP marker.
     */
    private static final String CATEGORY_KEY_HIDDEN_ALTERNATIVE = "#HIDDEN";

    private static final String CATEGORY_KEY_HIDDEN = "_HIDDEN";

    private static final String CATEGORY_KEY_NO_VIEW = "NOVIEW";

    private static final String CATEGORY_KEY_NO_APP = "NOAPP";

    private static final String CATEGORY_KEY_NO_ANDROID = "NOANDROID";

    private CategoryExceptions() {

    }

    /**
     * A null key passes both key tests, so only the name, hidden flag and attachments can reject
     * such a category.
     */
    private static boolean isValidForApp(CategoryDTO category) {
        return !(category.isNoName()
                || isBannedForAndroid(category.getKey())
                || isBannedForThisAppVersion(category)
                || isWebOnly(category.getKey())
                || category.isHidden()
        );
    }

    public static boolean isValidForApp(CategoryBO category) {
        return !(category.isNoName()
                || isBannedForAndroid(category.getKey())
                || isBannedForThisAppVersion(category)
                || isWebOnly(category.getKey())
                || category.isHidden()
        );
    }

    private static boolean isWebOnly(String key) {
        // "_WEB" marks a key as web-only unless the key also holds "URL_ON_WEBVIEW": "MEN_WEB" is
        // web-only, "MEN_URL_ON_WEBVIEW" is not.
        return key != null && !key.contains("URL_ON_WEBVIEW") && key.contains("_WEB");
    }

    private static boolean isBannedForAndroid(String key) {
        return key != null && (key.contains(CATEGORY_KEY_NO_APP) || key.contains(CATEGORY_KEY_NO_ANDROID)
                || key.contains(CATEGORY_KEY_NO_VIEW) || key.contains(CATEGORY_KEY_HIDDEN) || key.contains(CATEGORY_KEY_HIDDEN_ALTERNATIVE));
    }

    /**
     * Only the first attachment coded "HIDE_VERSION_AND" (case-insensitive) counts; its name
     * carries the version compared against the running app version.
     */
    private static boolean isBannedForThisAppVersion(CategoryDTO category) {
        AttachmentDTO attachment = CollectionExtensions.isNotEmpty(category.getAttachments()) ? CollectionsKt.firstOrNull(category.getAttachments(), att -> "HIDE_VERSION_AND".equalsIgnoreCase(att.getCodes())) : null;
        return attachment != null && AppUtils.isOldVersionFromString(BuildConfig.VERSION_NAME_APP, attachment.getName());
    }

    private static boolean isBannedForThisAppVersion(CategoryBO category) {
        AttachmentBO attachment = CollectionExtensions.isNotEmpty(category.getAttachments()) ? CollectionsKt.firstOrNull(category.getAttachments(), att -> "HIDE_VERSION_AND".equalsIgnoreCase(att.getCodes())) : null;
        return attachment != null && AppUtils.isOldVersionFromString(BuildConfig.VERSION_NAME_APP, attachment.getName());
    }

    public static List<CategoryDTO> removeCategoryExceptions(List<CategoryDTO> categories) {
        // A null input returns null, not an empty list, while an empty input returns a new empty
        // list.
        List<CategoryDTO> validCategories = null;

        if (categories != null) {
            validCategories = new ArrayList<>();

            for (CategoryDTO category : categories) {
                if (isValidForApp(category)) {
                    validCategories.add(category);
                    // Recursion only descends into kept categories, so the children of a rejected
                    // category are dropped with it and never checked.
                    category.setSubcategories(removeCategoryExceptions(category.getSubcategories()));
                }
            }
        }

        return validCategories;
    }


    public static List<CategoryDTO> filterByStoreModeCategories(List<CategoryDTO> categories) {
        @SuppressWarnings("CollectionAddAllCanBeReplacedWithConstructor")
        List<CategoryDTO> auxCategories = new ArrayList<>(categories);

        // Walking from the end lets remove(j) drop an item without shifting the indices still to
        // be visited.
        for (int j = auxCategories.size() - 1; j >= 0; j--) {
            CategoryDTO category = auxCategories.get(j);

            List<CategoryDTO> subcategories = category.getSubcategories();
            if(CollectionExtensions.isNotEmpty(subcategories)) {
                // Children are filtered before this category's own check, so the check below runs
                // against the filtered list.
                category.setSubcategories(filterByStoreModeCategories(subcategories));
            }

            boolean isHiddenByStoreMode = CollectionsKt.any(category.getAttachments(), attachmentDTO -> "STORE_MODE".equalsIgnoreCase(attachmentDTO.getType()));

            // A category survives if it has subcategories or an attachment whose type is
            // "STORE_MODE", ignoring case.
            if (!category.hasSubcategories() && !isHiddenByStoreMode) {
                auxCategories.remove(j);
            }
        }

        return auxCategories;
    }
}
