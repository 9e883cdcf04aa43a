/*
 * Resolves a category id to a CategoryBO and opens the screen for it, trying the CMS cached
 * category list first and falling back to an asynchronous CategoryRepository request. Both paths
 * meet in the private navigateToCategory, which may restart the lookup with the parent's id,
 * reports the outcome to the callback, and then picks the screen by category kind. The callback
 * always hears the result before navigation starts. The three injected fields must be set before
 * any public call.
 */
package es.braratra.elvatec.ui.home.util;

import android.app.Activity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.data.repository.cms.CMSRepository;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.category.CategoryRepository;
import es.braratra.elvatec.ui.cms.CMSCategoryActivity;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public class CmsNavigationManager {

    @Inject
    NavigationManager mNavigationManager;
    @Inject
    CategoryRepository categoryRepository;
    @Inject
    CMSRepository cmsRepository;

    public void navigateToCategory(long categoryId, Activity activity) {
        // Passes a no-op callback so the shared path always has a callback to notify.
        navigateToCategory(categoryId, activity, value -> {
        });
    }

    public void navigateToCategory(long categoryId, Activity activity, RepositoryCallback<CategoryBO> callback) {
        // If the activity can't be used, nothing happens and the callback is never called.
        if (ViewUtils.canUse(activity)) {
            CategoryBO categoryBO = CategoryUtils.findById(cmsRepository.getCachedCategoryList(), categoryId);

            if (categoryBO != null) {
                navigateToCategory(activity, callback, categoryBO);
            } else {
                requestCategory(categoryId, activity, callback);
            }
        }
    }

    private void navigateToCategory(Activity activity, RepositoryCallback<CategoryBO> callback, CategoryBO categoryBO) {
        // For a view-all category with a parent, the lookup restarts with the parent's id, which
        // may hit the cache or the network. It can climb several levels until the flag is off, the
        // category isn't view-all, or it has no parent.
        if (categoryBO != null && mustRetrieveParentCategory(categoryBO)) {
            navigateToCategory(categoryBO.getParentCategory().getId(), activity, callback);
        } else {
            // A null category or one with id 0 is treated as a failure and gets a default error
            // instead of navigation.
            if (categoryBO == null || categoryBO.getId() == 0) {
                if (callback != null) {
                    callback.onChange(Resource.defaultError());
                }
            } else {
                // A missing parent is filled from the cached list with findByViewCategoryId, keyed
                // by this category's id, so the callback and the next screen see it.
                if (categoryBO.getParentCategory() == null) {
                    categoryBO.setParentCategory(CategoryUtils.findByViewCategoryId(cmsRepository.getCachedCategoryList(), categoryBO.getId()));
                }

                if (callback != null) {
                    callback.onChange(Resource.success(categoryBO));
                }

                manageSuccessCaseWhenRequestCategory(activity, categoryBO);
            }
        }
    }

    private void requestCategory(long categoryId, Activity activity, RepositoryCallback<CategoryBO> callback) {
        categoryRepository.requestCategory(categoryId, resource -> {
            // A null resource, or any status other than SUCCESS or ERROR, is ignored, so the
            // callback gets nothing for that update.
            if (resource != null) {
                if (resource.status == Status.SUCCESS) {
                    // A SUCCESS with null data reaches the id check and ends as a default error.
                    navigateToCategory(activity, callback, resource.data);
                } else if (resource.status == Status.ERROR) {
                    // On error a log entry is written and the callback hears a default error.
                    manageErrorCaseWhenRequestCategory(resource.error);
                    if (callback != null) {
                        callback.onChange(Resource.defaultError());
                    }
                }
            }
        });
    }

    /**
     * Uses the [isViewAll] field returned from CMS.
     *
     * @param categoryBO
     * @return true if has to retrieve the parent category and navigate to it, false otherwise.
     */
    private boolean mustRetrieveParentCategory(CategoryBO categoryBO) {
        // All three must hold: the resource flag is on, the category is view-all, and it has a
        // parent to move to.
        return ResourceUtil.getBoolean(R.bool.uses_parent_category_when_category_is_view_all_from_cms) &&
                CategoryUtils.isViewAll(categoryBO) && categoryBO.getParentCategory() != null;
    }

    private void manageSuccessCaseWhenRequestCategory(Activity activity, CategoryBO categoryBO) {
        if (categoryBO != null) {
            // Checks run in order: buy-by-product first, then plain categories, then type "2" or
            // HTML-content categories.
            if (CategoryUtils.isBuyByProductCategory(categoryBO)) {
                DIManager.getAppComponent().getNavigationManager().goToInspirationMenuCategoryActivity(activity, categoryBO, true);
            } else if (!"2".equalsIgnoreCase(categoryBO.getType()) &&
                    !categoryBO.isCategoryWithContentHtml()) {

                // The match ignores case, so a key like "giftcard_home" also opens the gift card
                // flow.
                if (categoryBO.getKey() != null && StringsKt.contains(categoryBO.getKey(), "GiftCard", true)) {
                    CategoryUtils.goToGiftCard(categoryBO, activity);
                } else {
                    mNavigationManager.goToCategory(activity, categoryBO);
                }
            } else {
                if (CategoryUtils.isEditsCMSCategory(categoryBO)) {

                    CMSCategoryActivity.startActivity(activity, categoryBO);

                } else {
                    // The resource flag is passed to isLookbookDeeplink and decides the lookbook's
                    // deeplink mode.
                    mNavigationManager.goToLookBook(activity, categoryBO, categoryBO.isLookbookDeeplink(ResourceUtil.getBoolean(R.bool.ignore_checking_key_for_category_type_2)));
                }
            }
        }
    }

    private void manageErrorCaseWhenRequestCategory(UseCaseErrorBO error) {
        if (error != null) {
            // Logs the error's description, or a fixed message when no error object came back.
            AppUtils.log(new Throwable(error.getDescription()));
        } else {
            AppUtils.log(new Throwable("There was an error retrieving category from CMS"));
        }
    }

}
