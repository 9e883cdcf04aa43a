/*
 * Declares a cascading location picker. The view gets a states list, and the presenter is asked
 * for the municipalities of a state and then the colonies of a state and municipality. Each answer
 * arrives as a list of InputSelectorItem.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface SelectItxLocationContract {

    interface Presenter extends BaseContract.Presenter<View> {
        void requestMunicipalities(String state);

        void requestColonies(String state, String municipality);
    }

    interface View extends BaseContract.LoadingView {
        void setStatesList(List<InputSelectorItem> statesList);

        void setMunicipalitiesList(List<InputSelectorItem> municipalities);

        void setColoniesList(List<InputSelectorItem> colonies);
    }

}
