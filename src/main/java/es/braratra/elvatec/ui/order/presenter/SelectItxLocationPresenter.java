/*
 * Drives a three-level location picker. It loads states as soon as a view is attached, then loads
 * municipalities for a chosen state and colonies for a chosen state and municipality when the view
 * asks. Every request follows the same path: the loading indicator is switched on if the view can
 * be used, a use case runs through the shared UseCaseHandler, and its callback hands the view
 * either a fresh list of InputSelectorItem or null. On error, the list is set to null, loading is
 * switched off and a message is shown. The presenter keeps no selection of its own; the view
 * passes the codes back in.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.GetWsItxDpColoniesUC;
import es.braratra.elvatec.task.usecases.GetWsItxDpMunicipalitiesUC;
import es.braratra.elvatec.task.usecases.GetWsItxDpStatesUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.order.contract.SelectItxLocationContract;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectItxLocationPresenter extends BasePresenter<SelectItxLocationContract.View> implements SelectItxLocationContract.Presenter {

    /**
     * Runs each of the three use cases and delivers the outcome to the callback passed with it.
     */
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetWsItxDpStatesUC getWsItxDpStatesUC;
    @Inject
    GetWsItxDpMunicipalitiesUC getWsItxDpMunicipalitiesUC;
    @Inject
    GetWsItxDpColoniesUC getWsItxDpColoniesUC;

    @Override
    public void initializeView(SelectItxLocationContract.View view) {
        // The parent setup runs before states are requested, so the first fetch starts only after
        // the base presenter has handled the view.
        super.initializeView(view);

        requestStates();
    }

    private void requestStates() {
        // The request is still sent when the view cannot be used; only the loading indicator is
        // skipped.
        if (ViewUtils.canUseActivity(view)) {
            view.setLoading(true);
        }

        useCaseHandler.execute(getWsItxDpStatesUC, new GetWsItxDpStatesUC.RequestValues(), new UseCaseUiCallback<GetWsItxDpStatesUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsItxDpStatesUC.ResponseValue response) {
                // Guarded by isFinished, while the municipality and colony callbacks use
                // ViewUtils.canUseActivity. Once the presenter is finished, the result is dropped
                // and the loading indicator is left as it was.
                if (!isFinished()) {
                    if (CollectionExtensions.isNotEmpty(response.getStates())) {
                        // Copies the states into a new list sized to the result, so the view gets
                        // its own List of InputSelectorItem rather than the response's list.
                        List<InputSelectorItem> inputSelectorItemList = new ArrayList<>(response.getStates().size());
                        inputSelectorItemList.addAll(response.getStates());

                        view.setStatesList(inputSelectorItemList);
                    } else {
                        // A result with no states gives null rather than an empty list, so the
                        // view's setter must accept null.
                        view.setStatesList(null);
                    }

                    // Loading is turned off only after the list has been handed over, in both
                    // branches.
                    view.setLoading(false);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    // On error the list is reset to null before the message is shown, so the view
                    // is not left holding a list from an earlier call.
                    view.setStatesList(null);

                    view.setLoading(false);

                    // TextUtils.isEmpty is true for both null and zero-length text, so a missing
                    // description falls back to the app's default_error string.
                    if (!TextUtils.isEmpty(errorBO.getDescription())) {
                        view.showErrorMessage(errorBO.getDescription());
                    } else {
                        view.showErrorMessage(QuaravoApplication.get().getString(R.string.default_error));
                    }
                }
            }
        });
    }

    @Override
    public void requestMunicipalities(String stateCode) {
        if (ViewUtils.canUseActivity(view)) {
            view.setLoading(true);
        }

        useCaseHandler.execute(getWsItxDpMunicipalitiesUC, new GetWsItxDpMunicipalitiesUC.RequestValues(stateCode), new UseCaseUiCallback<GetWsItxDpMunicipalitiesUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsItxDpMunicipalitiesUC.ResponseValue response) {
                // Results that arrive after the view can no longer be used are dropped, including
                // the step that turns loading off.
                if (ViewUtils.canUseActivity(view)) {
                    if (CollectionExtensions.isNotEmpty(response.getMunicipalities())) {
                        List<InputSelectorItem> inputSelectorItemList = new ArrayList<>(response.getMunicipalities().size());
                        inputSelectorItemList.addAll(response.getMunicipalities());

                        view.setMunicipalitiesList(inputSelectorItemList);
                    } else {
                        view.setMunicipalitiesList(null);
                    }

                    view.setLoading(false);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (ViewUtils.canUseActivity(view)) {
                    view.setMunicipalitiesList(null);

                    view.setLoading(false);

                    if (!TextUtils.isEmpty(errorBO.getDescription())) {
                        view.showErrorMessage(errorBO.getDescription());
                    } else {
                        view.showErrorMessage(QuaravoApplication.get().getString(R.string.default_error));
                    }
                }
            }
        });
    }

    @Override
    public void requestColonies(String stateCode, String municipalityCode) {
        if (ViewUtils.canUseActivity(view)) {
            view.setLoading(true);
        }

        useCaseHandler.execute(getWsItxDpColoniesUC, new GetWsItxDpColoniesUC.RequestValues(stateCode, municipalityCode), new UseCaseUiCallback<GetWsItxDpColoniesUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsItxDpColoniesUC.ResponseValue response) {
                if (ViewUtils.canUseActivity(view)) {
                    // Same copy-or-null rule as for states: an empty result gives the view null.
                    if (CollectionExtensions.isNotEmpty(response.getColonies())) {
                        List<InputSelectorItem> inputSelectorItemList = new ArrayList<>(response.getColonies().size());
                        inputSelectorItemList.addAll(response.getColonies());

                        view.setColoniesList(inputSelectorItemList);
                    } else {
                        view.setColoniesList(null);
                    }

                    view.setLoading(false);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (ViewUtils.canUseActivity(view)) {
                    // Error handling mirrors the other two requests: null list, loading off, then
                    // the description or the default message.
                    view.setColoniesList(null);

                    view.setLoading(false);

                    if (!TextUtils.isEmpty(errorBO.getDescription())) {
                        view.showErrorMessage(errorBO.getDescription());
                    } else {
                        view.showErrorMessage(QuaravoApplication.get().getString(R.string.default_error));
                    }
                }
            }
        });
    }
}
