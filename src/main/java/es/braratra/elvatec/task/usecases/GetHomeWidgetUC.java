/*
 * Fetches the home screen widget list from the spot web service and turns it into widget business
 * objects. createCall picks the spot name: the one in the request, or a default chosen by the
 * session user's gender. It builds the Retrofit call with that name and the store and catalog ids
 * from the request. onSuccess reads the first spot's value as JSON, parses it with Gson into a
 * widget DTO and maps its widgets to IWidgetBO for the callback. An empty spot list, a null DTO or
 * an empty widget list ends in the default use case error instead. The injected fields must be set
 * before createCall runs.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import com.google.gson.Gson;

import es.braratra.elvatec.constants.MSpotContants;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.HomeWidgetSpotDTO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.response.MSpotResponseDTO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.ws.SpotWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.ui.widget.home.data.bo.IWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.mapper.WidgetMapper;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetHomeWidgetUC extends UseCaseWS<GetHomeWidgetUC.RequestValues, GetHomeWidgetUC.ResponseValue, MSpotResponseDTO> {

        /**
         * Package-private so the members injector in the same package can assign it; null until
         * injection has run.
         */
        @Inject
        SessionData sessionData;
        @Inject
        SpotWs spotWs;
        @Inject
        Gson gson;

        @Inject
        public GetHomeWidgetUC() {

        }

        @Override
        public Call createCall(RequestValues requestValues) {
                String mSpot;

                // TextUtils.isEmpty treats both null and "" as empty, so a request built with the
                // no-argument constructor falls through to the gender default.
                if (TextUtils.isEmpty(requestValues.getMSpotName())){
                        // Calling equals on the constant keeps a null gender from throwing; a null
                        // or any non-male gender selects the woman's spot.
                        if (Gender.MALE.equals(sessionData.getUserGender())) {
                                mSpot = MSpotContants.HOME_SPOT_MAN;
                        } else {
                                mSpot = MSpotContants.HOME_SPOT_WOMAN;
                        }
                } else {
                        mSpot = requestValues.getMSpotName();
                }

                return spotWs.getMSpot(requestValues.storeId, requestValues.catalogId, mSpot);
        }

        @Override
        public void onSuccess(Response<MSpotResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
                MSpotResponseDTO mSpotResponseDTO = response.body();

                // Only the first spot is read; any further spots in the list are ignored.
                if (CollectionExtensions.isNotEmpty(mSpotResponseDTO.getSpots())){
                        String json = mSpotResponseDTO.getSpots().get(0).getValue();
                        // Gson returns null for a null or empty JSON string, and the null check
                        // below sends that case to the default error.
                        HomeWidgetSpotDTO homeWidgetSpotDTO = gson.fromJson(json, HomeWidgetSpotDTO.class);
                        if (homeWidgetSpotDTO != null && CollectionExtensions.isNotEmpty(homeWidgetSpotDTO.getWidgets())) {
                                callback.onSuccess(new ResponseValue(WidgetMapper.dtoToBo(homeWidgetSpotDTO.getWidgets())));
                        } else {
                              callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
                        }
                } else {
                        callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
                }
        }

        public static final class RequestValues extends UseCase.RequestValues {

                private String mSpotName;

                public RequestValues() {

                }

                public RequestValues(String mSpotName) {
                        this.mSpotName = mSpotName;
                }

                public String getMSpotName() {
                        return mSpotName;
                }
        }


        public static final class ResponseValue implements UseCase.ResponseValue {


                List<IWidgetBO> widgetList;


                public ResponseValue(List<IWidgetBO> widgetList) {
                        this.widgetList = widgetList;
                }

                public List<IWidgetBO> getWidgetList() {
                        return widgetList;
                }
        }
}
