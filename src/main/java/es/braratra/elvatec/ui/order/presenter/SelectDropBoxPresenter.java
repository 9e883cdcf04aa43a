/*
 * Shows drop-off points in a view, fetched through GetWsPackStationsUC either from a typed search
 * or from a device location turned into a postal code. Requests run through UseCaseHandler with UI
 * callbacks that switch the view's loading state and pass the returned drop points on success. The
 * search location from the latest successful response is kept for getSearchedLocation. Only
 * location-based requests are remembered in lastRequest, and onResume replays that one; typed
 * searches are not replayed.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.request.ItxDropPointsRequestDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.SelectDropBoxContract;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SelectDropBoxPresenter extends BasePresenter<SelectDropBoxContract.View> implements SelectDropBoxContract.Presenter {

    @Inject UseCaseHandler useCaseHandler;
    @Inject GetWsPackStationsUC getWsPackStationsUC;
    @Inject SessionData mSessionData;

    /**
     * Null until a request succeeds, and reset to null by initializeView. Both success callbacks
     * overwrite it from the response.
     */
    private Location searchedLocation;
    /**
     * Holds the last location-derived request. It is not cleared by initializeView, so a presenter
     * given a new view replays the old request on the next onResume.
     */
    GetWsPackStationsUC.RequestValues lastRequest = null;


    // ############################################################################
    // ################################# General ##################################
    // ############################################################################
    @Override
    public void initializeView(SelectDropBoxContract.View view) {
        super.initializeView(view);

        searchedLocation = null;
    }

    public SelectDropBoxPresenter() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Before any location request has been made, lastRequest is null and this call does
        // nothing.
        requestDefaultDropBox(lastRequest);
    }


    // ############################################################################
    // ############################## Data Management #############################
    // ############################################################################
    private void requestDefaultDropBox(GetWsPackStationsUC.RequestValues requestValues) {
        // A null argument is ignored without touching the view or lastRequest. Otherwise the
        // request is saved first, so a later onResume repeats it.
        if (requestValues != null) {
            lastRequest = requestValues;
            view.setLoading(true);
            useCaseHandler.execute(getWsPackStationsUC, lastRequest, new UseCaseUiCallback<GetWsPackStationsUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GetWsPackStationsUC.ResponseValue successValue) {
                    // Save location
                    searchedLocation = successValue.getSearchLocation();
                    // Set data
                    if (!isFinished()) {
                        view.setLoading(false);
                        view.setDropBoxData(successValue.getDropPointBOs());
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    view.setLoading(false);
                }
            });
        }
    }

    @Override
    public void requestFromLocation(Location location) {
        requestItxDropPointsFromLocation(location);
    }

    @Override
    public void requestFromSelectedItxLocation(ItxDropPointsRequestDTO request) {
    }

    private void requestItxDropPointsFromLocation(Location location) {
        // A null location leads to no request and no loading indicator.
        if (location != null) {
            String postalCode = null;
            Geocoder geocoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());
            try {
                // Asks the platform Geocoder synchronously for at most one address at the point's
                // latitude and longitude.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (CollectionExtensions.isNotEmpty(addresses)) {
                    Address address = addresses.get(0);
                    postalCode = address.getPostalCode();
                }
            } catch (IOException ioe) {
                Log.i("SelectDropBoxPresent", "Geocoder error", ioe);
            }

            // Without a postal code, whether from an empty result or from an address that has
            // none, the flow ends silently.
            if (postalCode != null) {
                ItxDropPointsRequestDTO requestDTO = new ItxDropPointsRequestDTO(postalCode, false);
                // The postal code becomes the search text, in the same RequestValues form a typed
                // search uses.
                GetWsPackStationsUC.RequestValues requestValues = new GetWsPackStationsUC.RequestValues(postalCode);
                requestDefaultDropBox(requestValues);
            }
        }
    }

    @Override
    public void requestFromSearch(String search) {
        // The search text is passed on as is. Unlike the location path, it is not saved in
        // lastRequest, and its success callback updates the view without an isFinished check.
        view.setLoading(true);
        GetWsPackStationsUC.RequestValues requestValues = new GetWsPackStationsUC.RequestValues(search);
        useCaseHandler.execute(getWsPackStationsUC, requestValues, new UseCaseUiCallback<GetWsPackStationsUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsPackStationsUC.ResponseValue successValue) {
                // Save location
                searchedLocation = successValue.getSearchLocation();

                view.setLoading(false);
                view.setDropBoxData(successValue.getDropPointBOs());
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                view.setLoading(false);
            }
        });
    }

    private boolean isGermanStore() {
        return "DE".equalsIgnoreCase(mSessionData.getStore().getCountryCode());
    }

    @Override
    public Location getSearchedLocation() {
        return searchedLocation;
    }
}
