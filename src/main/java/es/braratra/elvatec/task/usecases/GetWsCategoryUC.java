/*
 * Fetches one category from the category web service, maps the returned DTO to a CategoryBO and,
 * when the request asks for it, runs the CMS actions on it before handing it to the callback.
 * createCall stores the request values in a field so that onSuccess, which runs later, can read
 * the shouldApplyCMSActions flag. createCall must therefore run before onSuccess on the same
 * instance. The CMS step needs two inputs: the current date, fetched synchronously through the
 * injected time use case, and a time zone looked up in a bundled JSON asset keyed by the store's
 * country code.
 */
package es.braratra.elvatec.task.usecases;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.dto.object.CategoryDTO;
import es.braratra.elvatec.data.logic.CmsCategoryActionsChecker;
import es.braratra.elvatec.data.mapper.CategoryMapper;
import es.braratra.elvatec.data.ws.CategoryWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.FileUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Category
 * <p>
 * Get the content of a category.
 */
public class GetWsCategoryUC extends UseCaseWS<GetWsCategoryUC.RequestValues, GetWsCategoryUC.ResponseValue, CategoryDTO> {

    @Inject
    SessionData sessionData;

    @Inject
    CategoryWs categoryWs;

    @Inject
    GetAkamaiTimeUC getAkamaiTimeUC;

    /**
     * Set by createCall and read by onSuccess, so one instance holds the values of the last
     * request it built.
     */
    private RequestValues requestValues;

    @Inject
    public GetWsCategoryUC() {
    }

    @Override
    public Call<CategoryDTO> createCall(RequestValues requestValues) {
        this.requestValues = requestValues;

        // Preview requests go to a separate endpoint that also takes the language id; other
        // requests send only store, catalog and category ids. In both branches the store id comes
        // from the injected session.
        if (requestValues.fromCMSPreview)
            return categoryWs.getCategoryCMSPreview(sessionData.getStore().getId(),
                    requestValues.catalogId, requestValues.categoryId, requestValues.languageId, requestValues.catalogId);

        return categoryWs.getCategory(sessionData.getStore().getId(), requestValues.catalogId, requestValues.categoryId);
    }

    @Override
    public void onSuccess(Response<CategoryDTO> response, UseCaseCallback<ResponseValue> callback) {
        // The null check below covers the mapper returning null; in that case the CMS step is
        // skipped and the callback still gets a ResponseValue holding null.
        CategoryBO categoryBO = CategoryMapper.dtoToBO(response.body(), null);

        if (categoryBO != null && requestValues.shouldApplyCMSActions)
            categoryBO = applyCMSActions(categoryBO);

        callback.onSuccess(new ResponseValue(categoryBO));
    }

    @Override
    protected void onUseCaseError(GetWsCategoryUC.RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {
        super.onUseCaseError(requestValues, callback, response);
    }

    /**
     * Works on a clone wrapped in a one-element list, since the action checker takes and returns a
     * list. If isNotEmpty rejects the returned list, or cloning throws CloneNotSupportedException,
     * the unmodified input category is returned.
     */
    private CategoryBO applyCMSActions(CategoryBO categoryBO) {

        try {

            // May be null when the time request fails or yields no response; that null is passed
            // on to the action checker as is.
            String currentDate = requestAkamaiTimeSynchronously();

            //Applying cmsCurrentAction
            List<CategoryBO> categories = new ArrayList<>();
            categories.add((CategoryBO) categoryBO.clone());
            categories = CmsCategoryActionsChecker.executeActions(categories, currentDate, getTimeZones());
            if (CollectionExtensions.isNotEmpty(categories)) {
                categoryBO = categories.get(0);
            }

        } catch (CloneNotSupportedException ex) {

            AppUtils.log(ex);
        }

        return categoryBO;
    }

    /**
     * Blocks the calling thread until the time use case finishes. Every Throwable is logged and
     * swallowed, so the caller gets null instead of an exception.
     */
    private String requestAkamaiTimeSynchronously() {

        String currentDate = null;

        try {

            UseCaseSynchronousCallback<GetAkamaiTimeUC.ResponseValue> responseValue = getAkamaiTimeUC.executeSynchronous(new GetAkamaiTimeUC.RequestValues());
            if (responseValue != null) {
                if (responseValue.getResponse() != null) {
                    currentDate = responseValue.getResponse().getDateString();
                }
            }
        } catch (Throwable ex) {

            AppUtils.log(ex);
        }

        return currentDate;
    }

    /**
     * Parses json/time_zone.json from the app assets into a country-code-to-zone map on every
     * call. UTC is kept only when the country code or the parsed map is null; otherwise the result
     * is whatever the map holds for that code.
     */
    private String getTimeZones() {
        Type collectionType = new TypeToken<Map<String, String>>() {
        }.getType();

        Gson gson = DIManager.getAppComponent().getGson();

        Map<String, String> mapTimeZones = gson.fromJson(FileUtils.getDataFromAssetFile(QuaravoApplication.get(), "json/time_zone.json"), collectionType);
        // The country code is read from the session held by the app component, not from the
        // injected sessionData field.
        String countryCode = DIManager.getAppComponent().getSessionData().getStore().getCountryCode();
        String timeZone = "UTC";

        if (countryCode != null && mapTimeZones != null) {
            timeZone = mapTimeZones.get(countryCode);
        }
        return timeZone;
    }

    /**
     * The constructor does not set fromCMSPreview, so callers set that public field directly to
     * choose the preview endpoint.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        public boolean fromCMSPreview = false;
        public boolean shouldApplyCMSActions = false;
        private Long categoryId;

        public RequestValues(Long id, boolean shouldApplyCMSActions) {
            this.categoryId = id;
            this.shouldApplyCMSActions = shouldApplyCMSActions;
        }

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        CategoryBO response;

        public ResponseValue(CategoryBO response) {
            this.response = response;
        }

        public CategoryBO getCategory() {
            return response;
        }
    }
}
