/*
 * Drives the bank search screen through its presenter. A search from the keyboard or the optional
 * search button sends the trimmed query to the presenter. The presenter answers through setData,
 * setLoading and showErrorMessage. Tapping the shown result passes its text back with saveBank.
 * Views are found in onViewCreated; of the callbacks, only setData checks whether that has
 * happened yet.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.contract.ReturnChineseBankSearchContract;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Bank search of the Chinese refund form: the user types part of the bank name, the server gives
 * back the bank found, and choosing it fills the bank of the refund form.
 */
public class ReturnChineseBankSearchFragment extends QuaravoFragment implements ReturnChineseBankSearchContract.View {

    @Inject
    ReturnChineseBankSearchContract.Presenter presenter;

    private EditText searchInput;
    private TextView resultLabel;
    private View loading;

    public static ReturnChineseBankSearchFragment newInstance() {
        return new ReturnChineseBankSearchFragment();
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
    protected int getLayoutResource() {
        return R.layout.fragment_return_chinese_bank_search;
    }

    @Override
    protected void initializeView() {
        // Views are looked up in onViewCreated.
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchInput = view.findViewById(R.id.return_chinese_bank__input__search);
        resultLabel = view.findViewById(R.id.return_chinese_bank__label__result);
        loading = view.findViewById(com.quaravo.lefties.R.id.loading);
        // The result label stays hidden until setData gives non-empty text, and the loading view
        // stays hidden until setLoading(true).
        ViewUtils.setVisible(false, resultLabel, loading);

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the search key or the done key starts a search; true marks the event as
                // handled, and any other action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    search();
                    return true;
                }
                return false;
            }
        });
        View searchButton = view.findViewById(R.id.return_chinese_bank__button__search);
        // The search button is optional in the layout; without it, the keyboard action is the only
        // way to search.
        if (searchButton != null) {
            searchButton.setOnClickListener(v -> search());
        }
        resultLabel.setOnClickListener(v -> {
            CharSequence bank = resultLabel.getText();
            // Empty text means no result has been shown, so a tap then saves nothing.
            if (!TextUtils.isEmpty(bank)) {
                presenter.saveBank(bank.toString());
            }
        });
    }

    private void search() {
        // A null Editable becomes an empty query. Spaces at both ends are trimmed, so "  abc " is
        // sent as "abc", and a query of only spaces sends nothing.
        String query = searchInput.getText() != null ? searchInput.getText().toString().trim() : "";
        if (!TextUtils.isEmpty(query)) {
            // The keyboard is hidden only when a request actually goes out.
            KeyboardUtils.hideSoftKeyboard(searchInput);
            presenter.requestFromSearch(query);
        }
    }

    @Override
    public void setData(String data) {
        // resultLabel is null before onViewCreated has run; data arriving then is dropped, not
        // kept for later.
        if (resultLabel != null) {
            resultLabel.setText(data);
            // Null or empty data hides the label again, so an old result can no longer be tapped.
            ViewUtils.setVisible(!TextUtils.isEmpty(data), resultLabel);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewUtils.setVisible(isLoading, loading);
    }

    @Override
    public void showErrorMessage(String message) {
        // The dialog needs a usable activity; when ViewUtils.canUse rejects it, the message is
        // dropped.
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }
}
