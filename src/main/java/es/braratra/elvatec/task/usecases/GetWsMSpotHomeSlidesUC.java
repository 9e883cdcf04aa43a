/*
 * Fetches the home banner spot over the web service and turns it into a list of HomeSlideBO.
 * createCall builds the Retrofit call through the injected SpotWs. onSuccess walks the returned
 * spots, parses each spot's value JSON with the injected Gson, and collects valid entries into one
 * shared list until a spot yields any. The caller receives a ResponseValue whose list is empty
 * when no spot yields a usable slide.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import com.google.gson.Gson;

import es.braratra.elvatec.data.bo.HomeSlideBO;
import es.braratra.elvatec.data.dto.object.MSpotCategoryImageDTO;
import es.braratra.elvatec.data.dto.object.MSpotGenericDTO;
import es.braratra.elvatec.data.dto.object.MSpotImageDTO;
import es.braratra.elvatec.data.dto.object.MSpotItemDTO;
import es.braratra.elvatec.data.dto.object.MSpotValueDTO;
import es.braratra.elvatec.data.dto.response.MSpotResponseDTO;
import es.braratra.elvatec.data.mapper.HomeSlideMapper;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class GetWsMSpotHomeSlidesUC extends UseCaseWS<GetWsMSpotHomeSlidesUC.RequestValues, GetWsMSpotHomeSlidesUC.ResponseValue, MSpotResponseDTO> {

    private static final String TAG = GetWsMSpotHomeSlidesUC.class.getSimpleName();

    @Inject
    SpotWs spotWs;

    @Inject
    Gson gson;

    @Inject
    public GetWsMSpotHomeSlidesUC() {

    }

    public static final class RequestValues extends UseCase.RequestValues {

    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        List<HomeSlideBO> slides;

        public ResponseValue(List<HomeSlideBO> slides) {
            this.slides = slides;
        }

        public List<HomeSlideBO> getSlides() {
            return slides;
        }
    }

    @Override
    public Call createCall(RequestValues data) {
        // Only the store and catalog ids vary per request; the spot key is fixed, so every call
        // asks for the same spot.
        return spotWs.getMSpot(data.storeId, data.catalogId, "APP2_ESpot_Home_Banner");
    }

    @Override
    public void onSuccess(Response<MSpotResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> callback) {

        List<HomeSlideBO> slides = new LinkedList<>();
        syncMSpotData(slides, response.body());

        callback.onSuccess(new ResponseValue(slides));
    }

    private void syncMSpotData(List<HomeSlideBO> data, MSpotResponseDTO response) {

        if (!CollectionExtensions.isNotEmpty(response.getSpots())) {
            return;
        }

        // Stop at the first spot that yields slides
        for (MSpotItemDTO mSpotItemDTO : response.getSpots()) {
            // For example, take spots A, B and C, where A yields nothing and B yields two slides:
            // A returns false, B returns true and the loop breaks. C is never parsed, and the
            // result holds B's two entries.
            if (syncSlides(data, mSpotItemDTO)) {
                break;
            }
        }
    }

    private boolean syncSlides(List<HomeSlideBO> data, MSpotItemDTO spotItem) {
        // With Gson, a null value string parses to null, which the check below treats as no slides
        // for this spot.
        MSpotValueDTO value = gson.fromJson(spotItem.getValue(), MSpotValueDTO.class);

        if (value != null) {

            if (CollectionExtensions.isNotEmpty(value.getSlides())) {
                for (MSpotImageDTO image : value.getSlides()) {
                    // A slide is kept only if it has a category id, an image object and a
                    // non-empty image URL; anything else is dropped without notice.
                    if (image.getCategoryId() != null && image.getImage() != null && !TextUtils.isEmpty(image.getImage().getImageUrl())) {
                        data.add(HomeSlideMapper.dtoToBO(image));
                    }
                }
            }

            // Spot images are appended after the slides, so within one value every slide entry
            // comes before the spot-image entries.
            if (CollectionExtensions.isNotEmpty(value.getSpots())) {
                for (MSpotGenericDTO genericDTO : value.getSpots()) {
                    MSpotCategoryImageDTO categoryImageDTO = genericDTO.getImage();
                    if (categoryImageDTO != null && !TextUtils.isEmpty(categoryImageDTO.getPath())) {
                        data.add(HomeSlideMapper.dtoToBO(genericDTO));
                    }
                }
            }
        }

        // The list is shared and the loop stops at the first true, so it is still empty on entry
        // here; a true result therefore means this spot added at least one entry.
        return !data.isEmpty();
    }
}
