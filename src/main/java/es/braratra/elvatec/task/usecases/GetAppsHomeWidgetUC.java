/*
 * A GetHomeWidgetUC that changes only the spot key it requests; its fields, request values and
 * response handling all come from GetHomeWidgetUC.
 */
package es.braratra.elvatec.task.usecases;

import javax.inject.Inject;

import retrofit2.Call;

public class GetAppsHomeWidgetUC extends GetHomeWidgetUC {

    @Inject
    public GetAppsHomeWidgetUC() {
        super();
    }

    @Override
    public Call createCall(GetHomeWidgetUC.RequestValues requestValues) {
        // spotWs is the field inherited from GetHomeWidgetUC and set by injection before this
        // runs.
        return spotWs.getMSpot(requestValues.storeId, requestValues.catalogId, "LF2_ESpot_Apps_Home");
    }
}
