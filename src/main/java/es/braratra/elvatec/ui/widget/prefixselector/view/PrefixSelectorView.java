/*
 * Shows a list of prefix entries in a spinner and keeps a reference to the entry the user last
 * picked. The constructor injects the presenter and session data. onFinishInflate then registers
 * the view with the presenter and asks it for countries. setCountries, the contract callback,
 * builds the adapter, attaches the selection listener and preselects the entry matching the
 * store's country code. After that, setPrefixSelected and getSelected read or change the selection
 * through that adapter.
 */
package es.braratra.elvatec.ui.widget.prefixselector.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.prefixselector.adapter.CustomArrayAdapter;
import es.braratra.elvatec.ui.widget.prefixselector.contract.PrefixSelectorContract;
import es.braratra.elvatec.ui.widget.prefixselector.data.bo.PrefixBo;
import es.braratra.elvatec.ui.widget.prefixselector.presenter.PrefixSelectorPresenter;
import es.braratra.elvatec.ui.widget.shippingselector.constant.ActionType;

import java.util.List;

import javax.inject.Inject;

public class PrefixSelectorView extends AppCompatSpinner implements PrefixSelectorContract.View, ValidationListener {

    /**
     * Set by injection in the constructor, before onFinishInflate first calls the presenter.
     */
    @Inject PrefixSelectorPresenter presenter;
    @Inject SessionData sessionData;

    private CustomArrayAdapter adapter;
    /**
     * Updated only by the listener attached in setCountries, so it stays null until the spinner
     * reports its first selection.
     */
    private PrefixBo selected;
    private Fragment parentFragment;

    public PrefixSelectorView(Context context) {
        this(context, null);
    }

    public PrefixSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrefixSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    /**
     * Injection runs inside the constructor so that presenter and sessionData are already set when
     * the framework calls onFinishInflate.
     */
    private void initialize(AttributeSet attrs) {
        DIManager.getAppComponent().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The presenter receives this view before requestCountries is called, so it has a target
        // for the resulting list.
        presenter.onViewInflated(this);
        setSelected(true);
        presenter.requestCountries();
    }

    @Override
    public void setCountries(List<PrefixBo> prefixList) {
        // Each call builds a new adapter, replacing the previous list and its positions.
        adapter = new CustomArrayAdapter(getContext(), prefixList);
        setAdapter(adapter);
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
                // Maps the spinner position back to its entry. For example, position 2 gives the
                // third entry of the list passed to setCountries.
                selected = adapter.getItemSelected(pos);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Preselects the first entry whose country code equals the store's. For example, if the
        // store code matches the entry at index 2, setSelection(2) runs and the loop stops. If no
        // entry matches, the spinner keeps its default position.
        String countryCode = sessionData.getStore().getCountryCode();
        for (int i = 0; i < prefixList.size(); i++) {
            if (prefixList.get(i).getCountryCode().equals(countryCode)) {
                setSelection(i);
                break;
            }
        }
    }

    /**
     * Stores only the fragment reference.
     */
    public void requestRangeByActionOrder(ActionType actionType, Long actionOrder, Fragment fragment) {
        parentFragment = fragment;
    }

    @Override
    public Activity getActivity() {
        return null;
    }

    /**
     * Returns null until a selection event has arrived.
     */
    public PrefixBo getSelected() {
        return selected;
    }

    /**
     * A null or empty prefix changes nothing, and so does a negative index, which means the
     * adapter found no match. setCountries must have run first, because the adapter is created
     * there.
     */
    public void setPrefixSelected(String prefix){

        if(!TextUtils.isEmpty(prefix)){

            int pos = adapter.getPrefixIndex(prefix);
            if(pos >=0){
                setSelection(pos);
            }

        }

    }

    @Override
    public void validationError(String errorMessage) {
        // Do nothing
    }
}
