/*
 * Holds the category tree and a flattened list of leaf categories as cached resources, refreshing
 * them through use cases run by the injected handler when LiveDataUtils.needToPull says the cached
 * value is older than one hour. Each fetched list is deep-copied into a backup first, then, when
 * CmsCategoryActionsChecker says so, passed through its actions together with a server time string
 * and a time zone. Later reads re-apply those actions over a fresh copy of the backup instead of
 * refetching. Single categories are looked up in a small recent cache, then in the tree, and
 * fetched one by one otherwise, all reported as loading, success or error Resource values.
 */
package es.braratra.elvatec.ui.category;

import androidx.lifecycle.LiveData;

import com.google.gson.reflect.TypeToken;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.logic.CmsCategoryActionsChecker;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryListUC;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.FastSintUtils;
import es.braratra.elvatec.util.FileUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.collections.RepositoryCache;
import es.braratra.elvatec.util.common.CacheLiveData;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.livedata.LiveDataUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CategoryRepository {

    /**
     * One hour in nanoseconds (3,600,000,000,000), the age after which getCategoriesLiveData
     * refetches the list.
     */
    private static final long CACHE_EXPIRATION_TIME = TimeUnit.HOURS.toNanos(1);
    private static final long RECENT_CATEGORY_CACHE_EXPIRE_NANO_TIME = TimeUnit.HOURS.toNanos(1);
    private static final int RECENT_CATEGORY_CACHE_MAX_ENTRIES = 20;

    @Inject
    UseCaseHandler mUseCaseHandler;
    @Inject
    GetWsCategoryListUC mGetWsCategoryListUC;
    @Inject
    GetWsCategoryUC mGetWsCategoryUC;
    @Inject
    GetAkamaiTimeUC getAkamaiTimeUC;

    /**
     * The tree as last posted: top-level categories with their subcategories, after CMS actions
     * when they apply.
     */
    private CacheLiveData<Resource<List<CategoryBO>>> mCategoryListLiveData = new CacheLiveData<>();
    /**
     * Leaves of that tree that are shown in the grid, rebuilt by buildPlainCategoryList every time
     * a successful tree is posted.
     */
    private CacheLiveData<Resource<List<CategoryBO>>> mPlainCategoryListLiveData = new CacheLiveData<>();
    /**
     * Id of the last category seen, set half a second after notifyLastSeenCategory is called.
     */
    private QuaravoLiveData<Long> lastSeenCategoryIdLiveData = new QuaravoLiveData<>();
    private QuaravoLiveData<Long> menuSelectedCategoryIdLiveData = new QuaravoLiveData<>();
    /**
     * Categories fetched one at a time by requestCategory, built with a limit of 20 entries and a
     * one-hour lifetime; getCategory checks it before searching the tree.
     */
    private final RepositoryCache<Long, CategoryBO> mRecentCategoryFetched = new RepositoryCache<>(RECENT_CATEGORY_CACHE_MAX_ENTRIES, RECENT_CATEGORY_CACHE_EXPIRE_NANO_TIME);
    /**
     * Deep copy of the last fetched list before any CMS action; applyCmsActions copies from it
     * again, so actions never run twice over the same objects.
     */
    private final List<CategoryBO> originalCategoriesWithoutApplyingActions = new ArrayList<>();

    public CategoryRepository() {
        // Injection runs here, so the handler and use cases are set before any other method;
        // DIManager's app component must already exist when the repository is built.
        DIManager.getAppComponent().inject(this);
    }

    public synchronized LiveData<Long> getMenuSelectedCategoryIdLiveData() {
        return menuSelectedCategoryIdLiveData;
    }

    public synchronized LiveData<Long> getLastSeenCategoryIdLiveData() {
        return lastSeenCategoryIdLiveData;
    }

    /**
     * True only when the tree's last value is a success holding a non-null list; after clear it is
     * false, because clear stores success with null data.
     */
    public boolean hasCachedCategories() {
        Resource<List<CategoryBO>> currentCategoryResult = mCategoryListLiveData.getValue();
        return currentCategoryResult != null && currentCategoryResult.status == Status.SUCCESS && currentCategoryResult.data != null;
    }

    public synchronized LiveData<Resource<List<CategoryBO>>> getCategoriesLiveData() {
        return getCategoriesLiveData(null);
    }

    /**
     * Refetches when needToPull reports the cached tree missing or stale, passing callback along;
     * otherwise, when CMS actions apply and no load is under way, re-applies them over the backup
     * so they run again with a fresh time. The callback is only used on the fetch path, so a
     * cached answer never calls it. The live data is returned at once and results arrive through
     * it.
     */
    public synchronized LiveData<Resource<List<CategoryBO>>> getCategoriesLiveData(RepositoryCallback<List<CategoryBO>> callback) {
        if (LiveDataUtils.needToPull(mCategoryListLiveData, CACHE_EXPIRATION_TIME)) {
            requestCategoryListData(callback);
        } else if (shouldProcessCmsExtraActionsOverCategories()) {
            applyCmsActions();
        }

        return mCategoryListLiveData;
    }

    public synchronized LiveData<Resource<List<CategoryBO>>> getPlainCategoriesLiveData() {
        // Runs the same refresh check as the tree, since the flat list is only rebuilt when the
        // tree is posted.
        getCategoriesLiveData();
        return mPlainCategoryListLiveData;
    }

    /**
     * Checks the recent single-category cache first, then the tree; returns null when neither has
     * the id, for example before the list has loaded.
     */
    public CategoryBO getCategory(long categoryId) {
        CategoryBO category = mRecentCategoryFetched.get(categoryId) != null ? mRecentCategoryFetched.get(categoryId) : null;

        if (category == null) {
            category = searchCategoryInCategoryTree(categoryId);
        }

        return category;
    }

    private CategoryBO searchCategoryInCategoryTree(long categoryId) {
        Resource<List<CategoryBO>> currentCategoryList = mCategoryListLiveData.getValue();

        // Only a non-empty tree is searched; a null resource, null data or an empty list gives
        // null.
        if (currentCategoryList != null && CollectionExtensions.isNotEmpty(currentCategoryList.data)) {
            return searchCategoryInList(categoryId, currentCategoryList.data);
        }

        return null;
    }

    /**
     * Depth-first search in list order: each category is compared before its subcategories are
     * searched, and the first match ends the loop, so with duplicate ids the earliest one in that
     * order wins.
     */
    private CategoryBO searchCategoryInList(long categoryId, List<CategoryBO> categoryList) {
        CategoryBO categoryFound = null;
        for (CategoryBO currentCategory : categoryList) {
            if (categoryId == currentCategory.getId()) {
                categoryFound = currentCategory;
            } else if (CollectionExtensions.isNotEmpty(currentCategory.getSubcategories())) {
                categoryFound = searchCategoryInList(categoryId, currentCategory.getSubcategories());
            }

            if (categoryFound != null) {
                break;
            }
        }
        return categoryFound;
    }

    /**
     * A category already known is delivered at once as success with no loading state; otherwise
     * the callback gets loading, then success or error from GetWsCategoryUC, whose request carries
     * the same CMS flag used for the list.
     */
    public void requestCategory(final long categoryId, final RepositoryCallback<CategoryBO> callback) {
        CategoryBO categoryFromCache = getCategory(categoryId);

        if (categoryFromCache != null) {
            callback.onChange(Resource.success(categoryFromCache));
        } else {
            callback.onChange(Resource.loading());
            GetWsCategoryUC.RequestValues requestValues = new GetWsCategoryUC.RequestValues(categoryId, CmsCategoryActionsChecker.shouldProcessCmsExtraActionsOverCategories());

            mUseCaseHandler.execute(mGetWsCategoryUC, requestValues, new UseCaseUiCallback<GetWsCategoryUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GetWsCategoryUC.ResponseValue responseValue) {
                    if (responseValue.getCategory() != null) {
                        // Storing the result lets later getCategory and requestCategory calls for
                        // this id skip the request.
                        CategoryRepository.this.mRecentCategoryFetched.put(categoryId, responseValue.getCategory());
                        callback.onChange(Resource.success(responseValue.getCategory()));
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    callback.onChange(Resource.error(errorBO));
                }
            });
        }
    }

    public void notifyLastSeenCategory(CategoryBO category) {
        // The id is set on the UI thread after 500 ms; category must be non-null, since its getId
        // runs only when the delayed task does.
        LooperUtils.runOnUiDelayed(() -> lastSeenCategoryIdLiveData.setValue(category.getId()), 500L);
    }

    public void updateMenuSelectedCategoryId(Long categoryId) {
        menuSelectedCategoryIdLiveData.setValue(categoryId);
    }

    public CategoryBO getCategoryNewsByGender(Gender gender) {
        // Picks one of two fixed alias keys by gender, any gender other than MALE taking the
        // second; gender must be non-null.
        boolean isMale = gender.equals(Gender.MALE);
        String genderCategoryAlias = isMale ? "PULL_HOMBRE_NOVEDADES_NEW" : "PULL_MUJER_NOVEDADES_NEW";

        // Returns the first flat-list category whose key matches the alias ignoring case, or null
        // when none does or the flat list is missing or empty.
        if ((mPlainCategoryListLiveData.getValue() != null) && CollectionExtensions.isNotEmpty(mPlainCategoryListLiveData.getValue().data)) {
            for (CategoryBO category : mPlainCategoryListLiveData.getValue().data) {
                if (genderCategoryAlias.equalsIgnoreCase(category.getKeySafe())) {
                    return category;
                }
            }
        }

        return null;
    }

    /**
     * Reports loading first, then the date string from GetAkamaiTimeUC or its error;
     * applyCmsActions relies on that loading step to show both lists as loading.
     */
    public void requestAkamaiTime(final RepositoryCallback<String> repositoryCallback) {
        repositoryCallback.onChange(Resource.loading());

        mUseCaseHandler.execute(getAkamaiTimeUC, new GetAkamaiTimeUC.RequestValues(), new UseCase.UseCaseCallback<GetAkamaiTimeUC.ResponseValue>() {
            @Override
            public void onSuccess(GetAkamaiTimeUC.ResponseValue response) {
                String dateString = response.getDateString();
                repositoryCallback.onChange(Resource.success(dateString));
            }

            @Override
            public void onError(UseCaseErrorBO error) {
                repositoryCallback.onChange(Resource.error(error));
            }
        });
    }

    /**
     * Emptying the backup makes applyCmsActions do nothing; storing success with null data makes
     * hasCachedCategories false and getCategories return an empty list.
     */
    public synchronized void clear() {
        originalCategoriesWithoutApplyingActions.clear();
        mCategoryListLiveData.setValue(Resource.success(null));
    }

    /**
     * Runs on the caller's thread: backs up the raw list first, then applies CMS actions with a
     * time fetched by a blocking call, which is null if that call fails, and posts the tree and
     * its flattened form.
     */
    public void updateCategoryListSynchronous(List<CategoryBO> originalResponseCategories) {
        doBackupOfCategories(originalResponseCategories);

        if (CmsCategoryActionsChecker.shouldProcessCmsExtraActionsOverCategories()) {
            originalResponseCategories = CmsCategoryActionsChecker.executeActions(originalResponseCategories, requestAkamaiTimeSynchronously(), getTimeZones());
        }

        mCategoryListLiveData.postValue(Resource.success(originalResponseCategories));
        mPlainCategoryListLiveData.postValue(Resource.success(buildPlainCategoryList(originalResponseCategories)));
    }

    public void requestCategoryListData(RepositoryCallback<List<CategoryBO>> callback) {
        // Both lists go to loading before the fetch starts, which also keeps
        // shouldProcessCmsExtraActionsOverCategories false until a result arrives.
        mCategoryListLiveData.postValue(getLoading());
        mPlainCategoryListLiveData.postValue(getLoading());

        GetWsCategoryListUC.RequestValues requestValues = new GetWsCategoryListUC.RequestValues();
        // Asks the use case to filter by store mode only when FastSintUtils says categories must
        // be filtered manually.
        requestValues.shouldFilterByStoreMode = FastSintUtils.shouldCategoriesBeFilteredManually();

        mUseCaseHandler.execute(mGetWsCategoryListUC, requestValues, new UseCase.UseCaseCallback<GetWsCategoryListUC.ResponseValue>() {
            @Override
            public void onSuccess(GetWsCategoryListUC.ResponseValue responseValue) {
                List<CategoryBO> originalResponseCategories = responseValue.getCategories();
                updateCategoryListSynchronous(originalResponseCategories);
                if (callback != null) {
                    // The callback receives the list reference the use case returned, not the list
                    // that executeActions returned.
                    callback.onChange(Resource.success(originalResponseCategories));
                }
            }

            @Override
            public void onError(UseCaseErrorBO error) {
                if (callback != null) {
                    callback.onChange(getError(error));
                }
                // After the callback, both lists take the same error.
                mCategoryListLiveData.postValue(getError(error));
                mPlainCategoryListLiveData.postValue(getError(error));
            }
        });

    }

    /**
     * Returns a new list holding the top-level categories of a successful tree, or an empty list
     * otherwise, so callers never get null and adding or removing items leaves the cache as it is.
     */
    public List<CategoryBO> getCategories() {
        List<CategoryBO> listCategories = new ArrayList<>();

        Resource<List<CategoryBO>> resourceListCategories = mCategoryListLiveData.getValue();
        if (null != resourceListCategories && Status.SUCCESS == resourceListCategories.status && CollectionExtensions.isNotEmpty(resourceListCategories.data)) {
            listCategories.addAll(resourceListCategories.data);
        }
        return listCategories;
    }

    /**
     * Keeps a deep copy of the categories as received, before any CMS action is applied over them.
     */
    private synchronized void doBackupOfCategories(List<CategoryBO> originalResponseCategories) {
        // Clearing first makes the backup replace the previous fetch rather than grow with it.
        originalCategoriesWithoutApplyingActions.clear();
        originalCategoriesWithoutApplyingActions.addAll(deepCopyOfCategories(originalResponseCategories));
    }

    /**
     * Flattens the tree into grid leaves: a category not shown in the grid is dropped with its
     * whole subtree, a shown one with subcategories is replaced by its flattened subcategories,
     * and a shown one without them is kept. For example, A shown with children B shown and C
     * hidden gives [B]; null input gives an empty list.
     */
    private List<CategoryBO> buildPlainCategoryList(List<CategoryBO> categories) {
        List<CategoryBO> result = new ArrayList<>();
        if (categories != null) {
            for (CategoryBO category : categories) {
                if (category.showInGrid()) {
                    if (category.getSubcategories() != null && !category.getSubcategories().isEmpty()) {
                        result.addAll(buildPlainCategoryList(category.getSubcategories()));
                    } else {
                        result.add(category);
                    }
                }
            }
        }

        return result;
    }

    private Resource<List<CategoryBO>> getError(UseCaseErrorBO errorBO) {
        return Resource.error(errorBO);
    }

    private Resource<List<CategoryBO>> getLoading() {
        return Resource.loading();
    }

    private boolean shouldProcessCmsExtraActionsOverCategories() {
        // Also requires a current value that is not loading, so a fetch in progress is not
        // overwritten by re-applied actions.
        return CmsCategoryActionsChecker.shouldProcessCmsExtraActionsOverCategories() && mCategoryListLiveData.getValue() != null && mCategoryListLiveData.getValue().status != Status.LOADING;
    }

    /**
     * Works on a fresh deep copy so the backup stays untouched for the next run; an empty backup,
     * as after clear or before the first fetch, means nothing is posted.
     */
    private void applyCmsActions() {
        if (CollectionExtensions.isNotEmpty(originalCategoriesWithoutApplyingActions)) {
            List<CategoryBO> processedCategories = deepCopyOfCategories(originalCategoriesWithoutApplyingActions);
            requestAkamaiTime(response -> {
                switch (response.status) {
                    case LOADING:
                        mCategoryListLiveData.postValue(Resource.loading());
                        mPlainCategoryListLiveData.postValue(Resource.loading());
                        break;
                    case SUCCESS:
                        List<CategoryBO> filteredCategories = CmsCategoryActionsChecker.executeActions(processedCategories, response.data, getTimeZones());
                        mCategoryListLiveData.postValue(Resource.success(filteredCategories));
                        mPlainCategoryListLiveData.postValue(Resource.success(buildPlainCategoryList(filteredCategories)));
                        break;
                    case ERROR:
                        // When the time request fails, the copied categories are posted without
                        // actions rather than leaving both lists loading.
                        mCategoryListLiveData.postValue(Resource.success(processedCategories));
                        mPlainCategoryListLiveData.postValue(Resource.success(buildPlainCategoryList(processedCategories)));
                        break;
                }
            });
        }
    }

    /**
     * Reads a country-code to time-zone map from the json/time_zone.json asset on each call and
     * returns the entry for the current store's country: "UTC" only when the code or the map is
     * null, and null when the map has no entry for the code.
     */
    private String getTimeZones() {
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> mapTimeZones = DIManager.getAppComponent().getGson().fromJson(FileUtils.getDataFromAssetFile(QuaravoApplication.get(), "json/time_zone.json"), type);
        String countryCode = DIManager.getAppComponent().getSessionData().getStore().getCountryCode();

        return countryCode != null && mapTimeZones != null ? mapTimeZones.get(countryCode) : "UTC";
    }

    /**
     * Blocks until GetAkamaiTimeUC answers; any Throwable is logged and, like a missing callback
     * or response, yields null.
     */
    private String requestAkamaiTimeSynchronously() {
        String currentTimeString = null;
        try {
            UseCaseSynchronousCallback<GetAkamaiTimeUC.ResponseValue> useCaseSynchronousCallback = getAkamaiTimeUC.executeSynchronous(new GetAkamaiTimeUC.RequestValues());
            if (useCaseSynchronousCallback != null) {
                GetAkamaiTimeUC.ResponseValue responseValue = useCaseSynchronousCallback.getResponse();
                if (responseValue != null) {
                    currentTimeString = responseValue.getDateString();
                }
            }
        } catch (Throwable t) {
            AppUtils.log(t);
        }

        return currentTimeString;
    }

    /**
     * If a clone fails, the error is logged and the copies made so far are returned, so the result
     * can be shorter than the input.
     */
    private List<CategoryBO> deepCopyOfCategories(List<CategoryBO> categories) {
        // Cloned copies so that actions can be applied again later over the original state.
        List<CategoryBO> tmpCategories = new ArrayList<>();
        try {
            for (CategoryBO originalCategory : categories) {
                tmpCategories.add((CategoryBO) originalCategory.clone());
            }
        } catch (Throwable t) {
            AppUtils.log(t);
        }

        return tmpCategories;
    }
}
