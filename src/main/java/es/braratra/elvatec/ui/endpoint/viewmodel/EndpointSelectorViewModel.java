/*
 * Turns a category id string into a CategoryBO. requestCategoryToOpen first looks the id up
 * locally through CategoryManager and navigates straight to the category when it is found.
 * Otherwise requestCategoryById fetches it through GetWsCategoryUC and publishes loading, success
 * or error as a Resource on a LiveData, which the UI reads through getCategoryBOLiveData.
 * Dependencies are injected in the constructor, so they are in place before any request.
 */
package es.braratra.elvatec.ui.endpoint.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.logic.CmsCategoryActionsChecker;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.category.controller.CategoryManager;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class EndpointSelectorViewModel extends ViewModel {

    @Inject
    CategoryManager mCategoryManager;

    @Inject
    NavigationManager mNavigationManager;

    @Inject
    UseCaseHandler mUseCaseHandler;

    @Inject
    GetWsCategoryUC mGetWsCategoryUC;

    /**
     * Every outcome, including local validation failures, is reported through this one LiveData.
     * Its setValue must be called on the main thread.
     */
    private MutableLiveData<Resource<CategoryBO>> mCategoryBOLiveData;

    public EndpointSelectorViewModel(){
        mCategoryBOLiveData = new MutableLiveData<>();
        DIManager.getAppComponent().inject(EndpointSelectorViewModel.this);
    }

    public LiveData<Resource<CategoryBO>> getCategoryBOLiveData(){
        return mCategoryBOLiveData;
    }

    public void requestCategoryById(final String catId){
        // Loading is posted first; an empty, unparsable or non-positive id then gets an error
        // posted instead of a request.
        mCategoryBOLiveData.setValue(Resource.loading());
        try{
        // 0 doubles as the marker for no valid id, so "0" and negatives such as "-3" are rejected
        // the same way as unparsable text.
        long categoryId = 0;
        if(!TextUtils.isEmpty(catId)){
                try {
                    categoryId = Long.parseLong(catId);
                } catch (NumberFormatException e) {
                    categoryId = 0;
                    Log.e("EndpointSelectorVM", "requestCategoryById: catId parsing failed");
                }
            }
            if (categoryId > 0) {
                // The CMS extra-actions flag is read when the request is made and sent along with
                // the id.
                mUseCaseHandler.execute(mGetWsCategoryUC,
                        new GetWsCategoryUC.RequestValues(categoryId,
                                CmsCategoryActionsChecker.shouldProcessCmsExtraActionsOverCategories()),
                        new UseCaseUiCallback<GetWsCategoryUC.ResponseValue>() {
                            @Override
                            protected void onUiSuccess(GetWsCategoryUC.ResponseValue responseValue) {
                                // Success needs a non-null category with a non-zero id and a
                                // non-empty catId. catId already parsed to a positive long before
                                // the request, so parsing it again cannot fail. For catId "15",
                                // the category is tagged with view id 15 and posted as success. A
                                // null or zero-id result gets the custom error instead.
                                if (responseValue.getCategory() != null &&
                                        0 != responseValue.getCategory().getId() &&
                                        !"".equalsIgnoreCase(catId)) {
                                    CategoryBO categoryBO = responseValue.getCategory();
                                    categoryBO.setViewCategoryId(Long.parseLong(catId));
                                    mCategoryBOLiveData.setValue(Resource.success(categoryBO));
                                } else {
                                    postCustomError();
                                }
                            };

                            @Override
                            protected void onUiError(UseCaseErrorBO error) {
                                // The use case's own error is forwarded unchanged, whereas
                                // validation failures carry the localized message from
                                // postCustomError.
                                mCategoryBOLiveData.setValue(Resource.error(error));
                            }
                        });
            } else {
                postCustomError();
            }
        }catch(Exception e){
            postCustomError();
        }
    }

    private void postCustomError(){
        UseCaseErrorBO errorBO = new UseCaseErrorBO();
        // The description comes from application resources, so no Activity is needed.
        errorBO.setDescription(QuaravoApplication.get().getString(es.braratra.elvatec.R.string.category_does_not_exists));
        mCategoryBOLiveData.setValue(Resource.error(errorBO));
    }

    public void requestCategoryToOpen(Activity activity, String catId) {
            // Null or non-numeric input skips the local lookup and goes to requestCategoryById,
            // which tolerates it.
            CategoryBO categoryBO = null;
            try {
                categoryBO = mCategoryManager.getCategoryById(Long.valueOf(catId));
            } catch (NumberFormatException e) {
                categoryBO = null;
            }
            // When the category is found locally but the activity cannot be used, nothing is
            // navigated, fetched or posted.
            if(null != categoryBO){
                if(ViewUtils.canUse(activity)){
                    mNavigationManager.goToCategory(activity, categoryBO);
                }
            } else {
                requestCategoryById(catId);
            }
    }
}
