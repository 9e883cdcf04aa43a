/*
 * Decides whether an incoming Uri is one the app can open and publishes the verdict through the
 * isValidAppPath LiveData. checkValidAppPath classifies the Uri with DeepLink.findByUri and
 * answers at once for most kinds. For WITH_NUMBERS_LEGACY it may parse a product or category id
 * from the path. For categories it then asks the category use case asynchronously and sets the
 * value in the callback. Dependencies are injected in the constructor, so they are in place before
 * any call.
 */
package es.braratra.elvatec.ui.deeplink.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.BrandConstants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.logic.CmsCategoryActionsChecker;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.DeepLinkManager;
import es.braratra.elvatec.task.usecases.GetWsCategoryUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.deeplink.util.DeepLink;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CategoryExceptions;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import javax.inject.Inject;

public class DeepLinkViewModel extends ViewModel {

    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    SessionData sessionData;
    @Inject
    GetWsCategoryUC  getWsCategoryUC;
    @Inject
    DeepLinkManager mDeepLinkManager;

    private QuaravoLiveData<Boolean> isValidAppPath = new QuaravoLiveData<>();

    /**
     * Injection happens here because this ViewModel is built without arguments; any injected field
     * read before this line would still be null.
     */
    public DeepLinkViewModel() {
        super();

        DIManager.getAppComponent().inject(this);
    }

    public void checkValidAppPath(Uri uri) {
        DeepLink deepLinkValue = DeepLink.findByUri(uri);

        // Every kind other than WITH_NUMBERS_LEGACY and NO_APP_MATCH is accepted straight away;
        // negative entries have already been folded into NO_APP_MATCH by findByUri.
        switch (deepLinkValue) {
            case WITH_NUMBERS_LEGACY:
                // We should handle deep links with numbers in path
                String path = uri.getPath();

                if (!TextUtils.isEmpty(path) && !"/".equalsIgnoreCase(path) && DeepLink.FORGET_PASSWORD.isPositiveMatch()) {
                    // Links containing the main brand marker are handed to the manager. Product
                    // paths such as "/123/product/id/456" are checked by id, and anything else is
                    // tried as a category.
                    if (uri.toString().contains(BrandConstants.DL_MAIN_BRAND)) {
                        DIManager.getAppComponent().getDeepLinkManager().getUri(path);
                    } else if (path.contains("product/id/")) {
                        checkProduct(path);
                    } else {
                        checkValidCategory(path);
                    }
                } else {
                    isValidAppPath.setValue(false);
                }
                break;
            case NO_APP_MATCH:
                isValidAppPath.setValue(false);
                break;
            default:
                isValidAppPath.setValue(true);
                break;
        }
    }

    /**
     * The result arrives asynchronously: the LiveData is set later in one of the callbacks, or set
     * to false at once when no positive id can be extracted.
     */
    private void checkValidCategory(String path) {
        Long idCategory = extractCategoryId(path);

        if (idCategory != null && idCategory > 0) {
            useCaseHandler.execute(getWsCategoryUC, new GetWsCategoryUC.RequestValues(idCategory, CmsCategoryActionsChecker.shouldProcessCmsExtraActionsOverCategories()), new UseCaseUiCallback<GetWsCategoryUC.ResponseValue>() {

                @Override
                protected void onUiSuccess(GetWsCategoryUC.ResponseValue useCaseResponse) {
                    boolean isValidCategory = false;
                    // A missing category, or one whose id is 0, is treated as invalid without
                    // consulting CategoryExceptions.
                    if (useCaseResponse.getCategory() != null && !Long.valueOf(0).equals(useCaseResponse.getCategory().getId())){
                        isValidCategory = CategoryExceptions.isValidForApp(useCaseResponse.getCategory());
                    }
                    isValidAppPath.setValue(isValidCategory);
                }

                @Override
                protected void onUiError(UseCaseErrorBO useCaseError) {
                    isValidAppPath.setValue(false);
                }
            });
        } else {
            isValidAppPath.setValue(false);
        }
    }

    /**
     * Returns null when no store is set, the manager flags the path as not alphanumeric, the
     * extracted id text is empty, or it fails to parse; parse errors are logged, not thrown.
     */
    private Long extractCategoryId(String path) {
        if (sessionData.getStore() != null && !isNotAlfaNum(path)) {
            String idCategoryStr = getCategoryId(path);

            if (!"".equalsIgnoreCase(idCategoryStr)) {
                try {
                    return Long.parseLong(idCategoryStr);
                } catch (Exception ex) {
                    AppUtils.log(ex);
                }
            }
        }

        return null;
    }

    /**
     * Takes the segment after the first "id" segment that has a follower: "/123/product/id/456"
     * splits into "", "123", "product", "id", "456" and yields 456. A non-numeric follower returns
     * null at once rather than searching further.
     */
    private Long extractProductId(String path) {
        String[] components = path.split("/");
        for (int i = 0; i < components.length; i++) {
            if (components[i].equals("id")) {
                int next = i + 1;
                if (next < components.length) {
                    try {
                        return Long.parseLong(components[next]);
                    } catch (Exception ex) {
                        AppUtils.log(ex);
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only the failure case sets the LiveData here; on success the manager is asked to open the
     * product detail, with the path parsed as a Uri.
     */
    private void checkProduct(String path) {
        Long idProduct = extractProductId(path);
        if (idProduct != null) {
            DIManager.getAppComponent().getDeepLinkManager().navigateToProductDetail(Uri.parse(path), idProduct.toString());
        } else {
            isValidAppPath.setValue(false);
        }
    }

    private boolean isNotAlfaNum(String path) {
        return DIManager.getAppComponent().getDeepLinkManager().isNotAlfaNum(path);
    }

    private String getCategoryId(String path) {
        return DIManager.getAppComponent().getDeepLinkManager().getCategoryId(path);
    }

    /**
     * Exposed as read-only LiveData so observers can't set the verdict themselves.
     */
    public LiveData<Boolean> isValidAppPath() {
        return isValidAppPath;
    }

}
