/*
 * Fetches the category tree from the category web service, maps it to CategoryBO objects and hands
 * them to the callback, then runs follow-up spot requests. createCall keeps the request values and
 * picks the preview or normal endpoint. onSuccess filters and maps the body and delivers the
 * result. After that it fills footer and video data into the delivered categories and stores
 * zipcode and filling settings in sessionData. Most follow-up requests use Retrofit's blocking
 * execute inside onSuccess, so onSuccess lasts as long as all of them together. The instance is a
 * singleton, so requestValues and responseValue are shared by every caller.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import com.google.gson.Gson;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.MSpotContants;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AttachmentBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.dto.object.CategoryDTO;
import es.braratra.elvatec.data.dto.object.MSpotGenericDTO;
import es.braratra.elvatec.data.dto.object.MSpotItemDTO;
import es.braratra.elvatec.data.dto.object.MSpotValueDTO;
import es.braratra.elvatec.data.dto.object.MSpotValueItemDTO;
import es.braratra.elvatec.data.dto.response.CategoryListResponseDTO;
import es.braratra.elvatec.data.dto.response.MSpotResponseDTO;
import es.braratra.elvatec.data.mapper.CategoryMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.CategoryWs;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CategoryExceptions;
import es.braratra.elvatec.util.CategoryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class GetWsCategoryListUC extends UseCaseWS<GetWsCategoryListUC.RequestValues, GetWsCategoryListUC.ResponseValue,
        CategoryListResponseDTO> {

    private static final String TAG = "GetWsCategoryListUC";


    /**
     * Adds two switches to the inherited store, catalog and language ids. Both default to false,
     * which gives the normal endpoint with no store-mode filtering.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * When true, createCall uses the CMS preview endpoint, the only one that also receives the
         * language id.
         */
        public boolean fromCMSPreview = false;

        /**
         * When true, onSuccess narrows a non-empty category list with the store-mode filter before
         * exception categories are removed.
         */
        public boolean shouldFilterByStoreMode = false;

    }

    /**
     * Wraps the mapped categories. The list held may be null, and getCategories turns that into an
     * empty list.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
        List<CategoryBO> response;

        public ResponseValue(List<CategoryBO> response) {
            this.response = response;
        }

        /**
         * Returns a new list on each call, so adding or removing entries does not touch the stored
         * list. The CategoryBO objects inside are the same ones, so footer or video data that
         * onSuccess sets later is visible through them.
         */
        public List<CategoryBO> getCategories() {
            return response != null ? new ArrayList<>(response) : new ArrayList<>();
        }
    }

    @Inject
    SessionData sessionData;

    @Inject
    SpotWs spotWs;

    @Inject
    CategoryWs categoryWs;

    @Inject
    Gson gson;

    @Inject
    GetAkamaiTimeUC getAkamaiTimeUC;

    @Inject
    public GetWsCategoryListUC() {
    }

    /**
     * Request of the current run, set in createCall and read by onSuccess and the zipcode
     * requests.
     */
    private RequestValues requestValues;

    /**
     * Result of the last successful run. It is null until one completes and is replaced on each
     * success.
     */
    private ResponseValue responseValue;

    public ResponseValue getResponseValue() {
        return responseValue;
    }

    @Override
    public synchronized void executeUseCase(RequestValues values, UseCaseCallback<ResponseValue> useCaseCallback) throws IOException {
        // One run at a time on the shared instance, so onSuccess reads the values its createCall kept.
        super.executeUseCase(values, useCaseCallback);
    }

    @Override
    public Call createCall(RequestValues values) {
        // Kept so onSuccess can read the filter flag and store/catalog ids; executeUseCase is
        // synchronized, so a later call cannot overwrite it before an earlier one finishes.
        this.requestValues = values;
        if (values.fromCMSPreview) {
            return categoryWs.getCategoryListCMSPreview(values.storeId, values.catalogId, values.languageId, values.catalogId);
        }
        return categoryWs.getCategoryList(values.storeId, values.catalogId);
    }

    @Override
    public void onSuccess(Response<CategoryListResponseDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        // The categories of the parsed body. The store-mode filter runs first, and exception
        // removal then runs on whatever list is left.
        List<CategoryDTO> list = response.body().getCategories();

        // Filtering only happens when requested and the list has entries, so an empty or null list
        // goes straight to exception removal.
        if (requestValues.shouldFilterByStoreMode && CollectionExtensions.isNotEmpty(list)) {
            list = CategoryExceptions.filterByStoreModeCategories(list);
        }

        List<CategoryBO> boList = CategoryMapper.dtoToBO(CategoryExceptions.removeCategoryExceptions(list), null);

        ResponseValue rsp = new ResponseValue(boList);
        // The result is stored and delivered before the spot requests below, so the caller first
        // gets categories without footer or video data. Those fields are filled into the same
        // CategoryBO objects afterwards.
        useCaseCallback.onSuccess(this.responseValue = rsp);
        if (boList != null) {
            // When the feature flag is on, each top-level category costs two blocking spot calls,
            // footer then video. With 5 categories that is 10 requests before the zipcode steps
            // start. Subcategories are not walked here, though syncVideo can place a video on one.
            for (CategoryBO boTemp : boList) {
                if (CategoryUtils.shouldGetFooterAndVideoMSpots()) {
                    getMSpots(boTemp, requestValues);
                }
            }
        }

        // Each config switch adds one more spot request. All of them run after the callback and
        // keep their outcome in sessionData rather than in the result.
        if (AppConfiguration.isFilterPaymentCodByZipcodeEnabled()) {
            requestZipcodeRestricted();
        }

        // Call to MSPOT for request restricted zipcode COD
        if (AppConfiguration.isZipcodeCodValidationEnabled()) {
            requestCODZipcodeRestricted();
        }

        if (ResourceUtil.getBoolean(R.bool.should_call_mkspot_filling_configuration)) {
            callFillingConfigurationSpot();
        }
    }

    /**
     * Request the category images from the home MSpot
     */
    private void requestCategoryImg(List<CategoryBO> boList, RequestValues values) {
        // Only the first spot of the response is used, and its value is parsed as JSON into
        // MSpotValueDTO, whose spots carry the images. A non-successful response leaves boList
        // untouched, and an IOException is only logged.
        Call<MSpotResponseDTO> call = spotWs.getMSpot(values.storeId, values.catalogId, "APP2_ESpot_Home");
        try {
            Response<MSpotResponseDTO> mSpotResponseDTOResponse = call.execute();

            if (mSpotResponseDTOResponse.isSuccessful()) {
                MSpotResponseDTO spotResponseDTO = mSpotResponseDTOResponse.body();

                if (spotResponseDTO != null && CollectionExtensions.isNotEmpty(spotResponseDTO.getSpots())) {
                    MSpotValueDTO mSpotValueDTO = gson.fromJson(spotResponseDTO.getSpots().get(0).getValue(), MSpotValueDTO.class);
                    syncCategoryImage(boList, mSpotValueDTO.getSpots());
                }
            }
        } catch (IOException e) {
            AppUtils.log(e);
        }
    }

    /**
     * Each spot whose category equals a category id puts its image at index 0 of that category's
     * attachments, so with two matching spots the later one ends up first. A second pass appends
     * to boList each spot of type edits (case-insensitive) with a non-empty click URL, as a
     * category holding only that URL, the spot name and its image.
     */
    private void syncCategoryImage(List<CategoryBO> boList, List<MSpotGenericDTO> spots) {
        for (CategoryBO categoryBO : boList) {
            for (MSpotGenericDTO mspotSpot : spots) {
                if (categoryBO.getId().equals(mspotSpot.getCategory())) {
                    // Categories without attachments get a new list so the image can be inserted.
                    if (categoryBO.getAttachments() == null) {
                        categoryBO.setAttachments(new ArrayList<AttachmentBO>());
                    }
                    categoryBO.getAttachments().add(0, new AttachmentBO().setPath(mspotSpot.getImage().getPath()).setTimestamp(mspotSpot.getImage().getTimestamp()));
                }
            }
        }

        // Add mspots faked category from mspot content
        for (MSpotGenericDTO mspotSpot : spots) {
            if ("edits".equalsIgnoreCase(mspotSpot.getType()) && !TextUtils.isEmpty(mspotSpot.getUrlOnClick())) {
                CategoryBO categoryBO = new CategoryBO().setMspotUrl(mspotSpot.getUrlOnClick());
                categoryBO.setName(mspotSpot.getName());

                ArrayList<AttachmentBO> attachmentBOList = new ArrayList<>();
                attachmentBOList.add(0, new AttachmentBO().setPath(mspotSpot.getImage().getPath()).setTimestamp(mspotSpot.getImage().getTimestamp()));
                categoryBO.setAttachments(attachmentBOList);

                boList.add(categoryBO);
            }
        }
    }

    /**
     * Request zipcode restricted
     */
    private void requestZipcodeRestricted() {
        // The spot value holds the restricted zipcodes inside parentheses, and only the text
        // between the first '(' and the first ')' is kept. For a(123,456)b the result is 123,456.
        // With no '(' the text starts at 0, and with no ')' it runs to the end.
        Call<MSpotResponseDTO> call = spotWs.getMSpot(requestValues.storeId, requestValues.catalogId, "LF2_ESpot_Payment_Restricted_CP");
        try {
            Response<MSpotResponseDTO> mSpotResponseDTOResponse = call.execute();
            if (mSpotResponseDTOResponse.isSuccessful()) {
                MSpotResponseDTO spotResponseDTO = mSpotResponseDTOResponse.body();
                if (spotResponseDTO != null && CollectionExtensions.isNotEmpty(spotResponseDTO.getSpots())) {
                    String message = spotResponseDTO.getSpots().get(0).getValue();

                    int firstIndex = message.indexOf('(') + 1;
                    if (firstIndex < 0) {
                        firstIndex = 0;
                    }
                    int lastIndex = message.indexOf(')');
                    if (lastIndex < 0) {
                        lastIndex = message.length();
                    }
                    // If ')' comes before '(', substring throws. The catch below takes any
                    // Exception, so that case is only logged and nothing is stored.
                    String zipcodeRestricted = message.substring(firstIndex, lastIndex);
                    // When no usable spot arrives nothing is written here, so any value stored
                    // before under ZIPCODE_RESTRICTED is kept.
                    sessionData.setDataPersist("ZIPCODE_RESTRICTED", zipcodeRestricted);
                }
            }
        } catch (Exception e) {
            AppUtils.log(e);
        }
    }

    /**
     * Request zipcode restricted for cod
     */
    private void requestCODZipcodeRestricted() {
        // Uses the same parentheses parsing as requestZipcodeRestricted, for the spot named by a
        // string resource, and stores the result under ZIPCODE_COD_RESTRICTED. Unlike that method,
        // only IOException is caught here, so an exception thrown by substring leaves this method.
        Call<MSpotResponseDTO> call = spotWs.getMSpot(requestValues.storeId, requestValues.catalogId, ResourceUtil.getString(R.string.mspot_payment_restricted_cp));
        try {
            Response<MSpotResponseDTO> mSpotResponseDTOResponse = call.execute();

            if (mSpotResponseDTOResponse.isSuccessful()) {
                MSpotResponseDTO spotResponseDTO = mSpotResponseDTOResponse.body();
                if (spotResponseDTO != null && CollectionExtensions.isNotEmpty(spotResponseDTO.getSpots())) {
                    String codZipcodeResponse = spotResponseDTO.getSpots().get(0).getValue();
                    int firstDelimiter = codZipcodeResponse.indexOf('(') + 1;
                    int lastDelimiter = codZipcodeResponse.indexOf(')');
                    if (lastDelimiter < 0) {
                        lastDelimiter = codZipcodeResponse.length();
                    }
                    String cpRestricted = codZipcodeResponse.substring(firstDelimiter, lastDelimiter);

                    sessionData.setDataPersist("ZIPCODE_COD_RESTRICTED", cpRestricted);
                }
            }
        } catch (IOException e) {
            AppUtils.log(e);
        }
    }

    /**
     * Launch the task to get MSpot values to show the footer and video category
     */
    private void getMSpots(CategoryBO boTemp, RequestValues requestValues) {

        // Footer first, then video. Each spot name is derived from the category by MSpotContants,
        // and the boolean tells callMSpot which sync to run.
        String spotName = MSpotContants.getMSpotCategoryFooter(boTemp);
        callMSpot(boTemp, spotName, requestValues, false);

        spotName = MSpotContants.getMSpotCategoryVideo(boTemp);
        callMSpot(boTemp, spotName, requestValues, true);

    }

    /**
     * Asks the spot manager for the filling configuration spot. An empty value or a failed call
     * writes nothing, so a previous FILLING_CONFIGURATIONS value stays.
     */
    private void callFillingConfigurationSpot() {
        DIManager.getAppComponent().getMSpotsManager().getMSpotValue(
                ResourceUtil.getString(R.string.mspot_set_filling_configuration), true, new MSpotsManager.MSpotValueListener() {
                    @Override
                    public void onValueReceived(String mspotKey, String value) {

                        if (!TextUtils.isEmpty(value)) {
                            sessionData.setDataPersist("FILLING_CONFIGURATIONS", value);
                        }
                    }

                    @Override
                    public void onCallFailed(String mspotKey) {

                    }
                });
    }

    /**
     * Blocking request for one spot. A non-successful response or an IOException leaves the
     * category unchanged, and the loop in onSuccess carries on with the next one.
     */
    private void callMSpot(CategoryBO boTemp, String spotName, RequestValues values, boolean isMspotValue) {

        Call<MSpotResponseDTO> call = spotWs.getMSpot(values.storeId, values.catalogId, spotName);
        try {
            Response<MSpotResponseDTO> mSpotResponseDTOResponse = call.execute();
            if (mSpotResponseDTOResponse.isSuccessful()) {
                MSpotResponseDTO responseDTO = mSpotResponseDTOResponse.body();
                syncMSpotData(boTemp, responseDTO, isMspotValue);
            }
        } catch (IOException e) {
            // this do nothing
        }
    }

    /**
     * Every spot item is applied in order, so for footers the last non-empty value wins, and for
     * videos each item may overwrite what an earlier one set.
     */
    private void syncMSpotData(CategoryBO boTemp, MSpotResponseDTO responseDTO, boolean isVideo) {

        if (responseDTO != null && CollectionExtensions.isNotEmpty(responseDTO.getSpots())) {
            for (MSpotItemDTO spotItemDTO : responseDTO.getSpots()) {
                if (isVideo) {
                    syncVideo(boTemp, spotItemDTO);
                } else {
                    // For footer, param value is the value to show
                    syncFooter(boTemp, spotItemDTO);
                }
            }
        }
    }

    /**
     * Sets the trimmed value as the footer when the value is non-empty. Returns whether the
     * category has a footer afterwards, which also counts one set by an earlier item.
     */
    private boolean syncFooter(CategoryBO boTemp, MSpotItemDTO spotItemDTO) {
        if (!TextUtils.isEmpty(spotItemDTO.getValue())) {
            boTemp.setMspotFooter(spotItemDTO.getValue().trim());
        }
        if (!TextUtils.isEmpty(boTemp.getMspotFooter())) {
            return true;
        }
        return false;
    }

    /**
     * Gson gives null for a null or empty value, which the check below skips. If the item name
     * does not contain the category id as text, the video goes to the first subcategory whose id
     * text appears in the name; otherwise it stays on the category. The match is by substring, so
     * id 20 also matches a name containing 205. The first video with a non-empty path is stored as
     * path + "." + type, e.g. clip and mp4 give clip.mp4, and the method returns true. If there is
     * no such video it returns false.
     */
    private boolean syncVideo(CategoryBO boTemp, MSpotItemDTO spotItemDTO) {
        MSpotValueDTO mspotValueDTO = gson.fromJson(spotItemDTO.getValue(), MSpotValueDTO.class);

        if (mspotValueDTO != null) {
            if (!spotItemDTO.getName().contains(boTemp.getId().toString()) && CollectionExtensions.isNotEmpty(boTemp.getSubcategories())) {
                for (CategoryBO subcategory : boTemp.getSubcategories()) {
                    if (spotItemDTO.getName().contains(subcategory.getId().toString())) {
                        boTemp = subcategory;
                        break;
                    }
                }
            }
            if (CollectionExtensions.isNotEmpty(mspotValueDTO.getSpots())) {
                for (MSpotGenericDTO mspotSpot : mspotValueDTO.getSpots()) {
                    if (CollectionExtensions.isNotEmpty(mspotSpot.getVideos())) {
                        for (MSpotValueItemDTO mspotValueItemDTO : mspotSpot.getVideos()) {
                            if (!TextUtils.isEmpty(mspotValueItemDTO.getVideoPath())) {
                                boTemp.setMspotVideo(mspotValueItemDTO.getVideoPath() + "." + mspotValueItemDTO.getType());
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
