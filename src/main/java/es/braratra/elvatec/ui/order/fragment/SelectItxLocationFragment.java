/*
 * Drives a three-level cascading picker of state, municipality and colony for a drop-point search.
 * Each level's options arrive through the contract's set...List methods, and setting any level
 * resets the levels below it, so setStatesList clears municipalities, which in turn clears
 * colonies. Picking a state or municipality asks the presenter for the next level's options and
 * enables that input. The search and clean actions then report to the OnSearchListener, either
 * with the three selected send codes or with null for a reset.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.inditexextensions.view.ViewExtensions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.data.dto.object.NameCodeDTO;
import es.braratra.elvatec.data.dto.request.ItxDropPointsRequestDTO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.contract.SelectItxLocationContract;
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class SelectItxLocationFragment extends QuaravoFragment implements SelectItxLocationContract.View {

    @BindView(R.id.itx_location_state)
    TextInputView stateInput;
    @BindView(R.id.itx_location_municipality)
    TextInputView municipalityInput;
    @BindView(R.id.itx_location_colony)
    TextInputView colonyInput;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;
    @BindView(R.id.itx_location_clean_button)
    View cleanButton;
    @BindView(R.id.itx_location_search_button)
    View searchBtn;

    /**
     * Starts as a no-op listener so onClickSearchButton and onCleanButton can call it before any
     * listener has been set, without a null check.
     */
    private OnSearchListener onSearchListener = new OnSearchListener() { // Avoid NullPointers
        @Override
        public void onSearch(ItxDropPointsRequestDTO itxDropPointsDto) {
        }
    };

    /**
     * Left non-private so the members injector in this package can assign it directly.
     */
    @Inject
    SelectItxLocationContract.Presenter presenter;

    public SelectItxLocationFragment() {
        // Required empty public constructor
    }

    public static SelectItxLocationFragment newInstance() {
        Bundle args = new Bundle();
        SelectItxLocationFragment fragment = new SelectItxLocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        defaultData();
    }

    /**
     * The lower two levels start disabled until their parent level has options or a selection. All
     * three inputs are marked required, so each one takes part in validate.
     */
    private void defaultData() {
        municipalityInput.getInput().setEnabled(false);
        colonyInput.getInput().setEnabled(false);
        stateInput.setRequiredInput(true);
        municipalityInput.setRequiredInput(true);
        colonyInput.setRequiredInput(true);
    }

    public boolean validate() {
        // Each input is validated on its own and the results are joined with the non-short-circuit
        // &, so all three validate calls run even when the first one fails.
        Boolean stateValid = stateInput.validate();
        Boolean municipalityValid = municipalityInput.validate();
        Boolean neigthbourValid = colonyInput.validate();

        return (stateValid & municipalityValid & neigthbourValid);
    }

    @Override
    public void setStatesList(List<InputSelectorItem> statesList) {
        // A null list is still passed to setSelectionItems before the branch below disables the
        // input.
        stateInput.setSelectionItems(statesList, getChildFragmentManager());
        if (statesList != null) {
            stateInput.getInput().setEnabled(true);
            municipalityInput.getInput().setEnabled(false);
            colonyInput.getInput().setEnabled(false);
            // The listener ignores items that are not NameCodeDTO, because it needs getCode to
            // request the next level.
            stateInput.setOnItemSelectedListener(new SelectionDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(InputSelectorItem item) {
                    if (item instanceof NameCodeDTO) {
                        // Clears the municipality and colony levels before requesting new
                        // municipalities, so options from a previous state are not left in place
                        // while the request runs.
                        setMunicipalitiesList(null);
                        presenter.requestMunicipalities(((NameCodeDTO) item).getCode());
                        municipalityInput.getInput().setEnabled(true);
                        colonyInput.getInput().setEnabled(false);
                        // The clean button appears once a state has been chosen, since from then
                        // on there is a selection to reset.
                        ViewExtensions.setVisible(cleanButton, true);

                        // The parent fragment is told only if it implements
                        // OnStateSelectedListener; any other parent is not called.
                        Fragment parent = getParentFragment();
                        if (parent instanceof OnStateSelectedListener) {
                            ((OnStateSelectedListener) parent).onStateSelected();
                        }
                    }
                }
            });
            // A single-entry list is selected automatically; for example, a list with one state
            // fills the input without the user opening the picker.
            if (statesList.size() == 1) {
                stateInput.onItemSelected(statesList.get(0));
            }
        } else {
            // With no states, the selection is given null and the input is disabled.
            stateInput.onItemSelected(null);
            stateInput.getInput().setEnabled(false);
        }
        // Runs in both branches, so any new states list, including null, also empties the
        // municipality and colony levels.
        setMunicipalitiesList(null);
    }

    @Override
    public void setMunicipalitiesList(List<InputSelectorItem> municipalitiesList) {
        this.municipalityInput.setSelectionItems(municipalitiesList, getChildFragmentManager());
        if (municipalitiesList != null) {
            municipalityInput.getInput().setEnabled(true);
            colonyInput.getInput().setEnabled(false);
            municipalityInput.setOnItemSelectedListener(new SelectionDialogFragment.OnItemSelectedListener() {
                @Override
                public void onItemSelected(InputSelectorItem item) {
                    if (item instanceof NameCodeDTO) {
                        // The colony request needs both levels: the send code of the current state
                        // selection and the chosen municipality's code.
                        presenter.requestColonies(stateInput.getItemSelected().getSendCode(), ((NameCodeDTO) item).getCode());
                        colonyInput.getInput().setEnabled(true);
                    }
                }
            });
            if (municipalitiesList.size() == 1) {
                municipalityInput.onItemSelected(municipalitiesList.get(0));
            }
        } else {
            municipalityInput.onItemSelected(null);
            municipalityInput.getInput().setEnabled(false);
        }
        // Carries the reset one level further down, in the same way setStatesList resets
        // municipalities.
        setColoniesList(null);
    }

    @Override
    public void setColoniesList(List<InputSelectorItem> coloniesList) {
        this.colonyInput.setSelectionItems(coloniesList, getChildFragmentManager());
        if (coloniesList != null) {
            colonyInput.getInput().setEnabled(true);
            if (coloniesList.size() == 1) {
                colonyInput.onItemSelected(coloniesList.get(0));
            }
        } else {
            colonyInput.onItemSelected(null);
            colonyInput.getInput().setEnabled(false);
        }
        // When the layout has no search button, searchBtn stays null, and choosing a colony then
        // starts the search directly.
        if (searchBtn == null) {
            colonyInput.setOnItemSelectedListener((quaravoModuleInputItem) -> onClickSearchButton());
        }
    }

    @Override
    public void setLoading(boolean loading) {
        ViewUtils.setVisible(loading, loadingView);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // getActivity is null while the fragment is detached, so in that case no dialog is shown.
        if(getActivity()!=null) {
            DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
        }
    }

    /**
     * Marked optional because the layout may not contain the search button.
     */
    @Optional
    @OnClick(R.id.itx_location_search_button)
    public void onClickSearchButton() {
        // Builds the request only when all three levels pass validation, passing the state,
        // municipality and colony send codes in that order, followed by a constant true.
        if (validate()) {
            ItxDropPointsRequestDTO itxDropPointsDto = new ItxDropPointsRequestDTO(stateInput.getItemSelected().getSendCode(),
                    municipalityInput.getItemSelected().getSendCode(),
                    colonyInput.getItemSelected().getSendCode(),
                    true);
            onSearchListener.onSearch(itxDropPointsDto);
        }
    }

    @SuppressWarnings("unused")
    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    /**
     * Resets all three inputs, hides the clean button and reports null to the listener, which is
     * how a cleared search is signalled.
     */
    @Optional
    @OnClick(R.id.itx_location_clean_button)
    public void onCleanButton() {
        resetForm();
        cleanButton.setVisibility(View.GONE);
        onSearchListener.onSearch(null);
    }

    /**
     * Only the lower two inputs are disabled; the state input stays enabled so that a new state
     * can be picked.
     */
    private void resetForm() {
        stateInput.onItemSelected(null);
        municipalityInput.onItemSelected(null);
        municipalityInput.getInput().setEnabled(false);
        colonyInput.onItemSelected(null);
        colonyInput.getInput().setEnabled(false);
    }

    public interface OnStateSelectedListener {
        @SuppressWarnings("unused")
        void onStateSelected();
    }

    public interface OnSearchListener {
        @SuppressWarnings("unused")
        void onSearch(ItxDropPointsRequestDTO itxDropPointsDto);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_select_itx_location;
    }
}
