/*
 * Wraps an inflated search layout holding an input field, a search icon, a cancel icon and a
 * separator. Construction inflates the layout, binds the child views, applies XML attributes and
 * leaves search mode, which hides the keyboard. Setting text enters search mode and shows the
 * keyboard, and either change notifies the single mode listener if one is set. The search icon and
 * the keyboard's search action both reach the same editor-action listener. The cancel icon clears
 * the input, then notifies every registered cancel listener in order.
 */
package com.quaravo.searchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.braratra.elvatec.contracts.ISearchViewContract;
import es.braratra.elvatec.ui.widget.FixedHintEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Search widget. When the cancel icon is clicked the input is cleared and all {@link
 * ISearchViewContract.OnCancelButtonClickListener} are notified. <p> When the search mode changes
 * an {@link ISearchViewContract.OnSearchModeChangeListener} is notified. <p> Changes of the search
 * input are forwarded to the registered {@link TextWatcher}s.
 */
public class SearchView extends FrameLayout implements ISearchViewContract {

    /**
     * Each bound field is assigned by SearchView_ViewBinding during ButterKnife.bind, and is null
     * before that, after unbind, and in edit mode.
     */
    @BindView(R2.id.search_engine_input_search)
    EditText inputSearchView;

    @BindView(R2.id.search_engine_cancel_button)
    TextView cancelView;

    @BindView(R2.id.search_engine_search_button)
    ImageView searchButton;

    @BindView(R2.id.search_engine_separator)
    View separator;

    @BindView(R2.id.search_engine_search_cancel)
    ImageView cancelImage;

    /**
     * Registrations accumulate and duplicates are kept, so a listener added twice is called twice
     * per cancel, in order of addition.
     */
    private List<OnCancelButtonClickListener> onCancelListeners = new ArrayList<>();
    /**
     * Kept so the search icon can replay the same editor action that the keyboard triggers.
     */
    private TextView.OnEditorActionListener onEditorActionListener;
    /**
     * Only one mode listener is held, and a later call to addSearchModeChangeListener replaces the
     * earlier one.
     */
    private OnSearchModeChangeListener onSearchModeChangeListener;

    public SearchView(Context context) {
        super(context);
        init(null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // In the layout editor nothing is inflated or bound, so every bound field stays null.
        if (!isInEditMode()) {
            inflate(getContext(), R.layout.search, this);
            // Binding must follow inflate because the views it looks up come from that layout, and
            // both calls after it read the bound fields.
            ButterKnife.bind(this);
            getXmlAttributes(attrs);
            // Runs before any mode listener can be registered, so at construction only the posted
            // keyboard hide has an effect.
            cancelSearchMode();

            searchButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onEditorActionListener != null) {
                        // Simulates a keyboard search press with a null KeyEvent, and the
                        // listener's return value is ignored.
                        onEditorActionListener.onEditorAction(inputSearchView, EditorInfo.IME_ACTION_SEARCH, null);
                    }
                }
            });
        }
    }

    private void getXmlAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SearchView);
            String searchHintText = a.getString(R.styleable.SearchView_searchHintText);
            // The hint from the layout is kept when the attribute is missing or empty.
            if (!TextUtils.isEmpty(searchHintText)) {
                inputSearchView.setHint(searchHintText);
            }
            // The separator is hidden unless searchSeparatorVisible is set to true.
            if (a.getBoolean(R.styleable.SearchView_searchSeparatorVisible, false)) {
                separator.setVisibility(View.VISIBLE);
            } else {
                separator.setVisibility(View.GONE);
            }
            // Releases the TypedArray, which must not be read after this.
            a.recycle();
        }
    }

    public void cancelSearchMode() {
        hideSoftKeyboard(inputSearchView);

        if (onSearchModeChangeListener != null) {
            onSearchModeChangeListener.onSearchModeChange(false);
        }
    }

    private void activeSearchMode() {
        showSoftKeyboard(inputSearchView);

        if (onSearchModeChangeListener != null) {
            onSearchModeChangeListener.onSearchModeChange(true);
        }
    }

    private void hideSoftKeyboard(final View v) {
        // Posted, so the keyboard call runs later from the view's message queue rather than inside
        // the caller.
        v.post(new Runnable() {
            @Override
            public void run() {
                // Gets the service from the application context, while showSoftKeyboard uses the
                // view's own context.
                InputMethodManager imm = (InputMethodManager) v.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    private void showSoftKeyboard(final View v) {
        v.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT makes this an implicit request, which the system may decline.
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        this.onEditorActionListener = onEditorActionListener;
        // Installed on the input and also stored, so the keyboard action and the search icon reach
        // the same listener.
        inputSearchView.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    public void setOnCancelButtonClickListener(OnCancelButtonClickListener onCancelButtonClickListener) {
        onCancelListeners.add(onCancelButtonClickListener);
    }

    @Override
    public void setHintText(String hint) {
        inputSearchView.setHint(hint);
    }

    @Override
    public void setHintText(int hintText) {
        inputSearchView.setHint(hintText);
    }

    @Override
    public String getSearchText() {
        // Trimmed, so input that is only whitespace yields an empty string.
        return inputSearchView.getText().toString().trim();
    }

    @Override
    public void clearInputFocus() {
        inputSearchView.clearFocus();
    }

    @Override
    public boolean isInputFocused() {
        return inputSearchView.isFocused();
    }

    @Override
    public void setSearchText(String searchText) {
        // setText notifies any TextWatchers added through addTextChangedListener before search
        // mode is entered.
        inputSearchView.setText(searchText);
        activeSearchMode();
    }

    public FixedHintEditText getInputFixedSearchView() {
        return null;
    }

    public EditText getInputSearchView() {
        return inputSearchView;
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        inputSearchView.addTextChangedListener(watcher);
    }

    @Override
    public void addSearchModeChangeListener(OnSearchModeChangeListener onSearchModeChangeListener) {
        this.onSearchModeChangeListener = onSearchModeChangeListener;
    }

    public void onCancelButtonClick() {
        // Clearing first means cancel listeners and TextWatchers see an empty input, and the
        // search mode is not changed here.
        inputSearchView.setText("");

        for (OnCancelButtonClickListener onCancelButtonClickListener : onCancelListeners) {
            onCancelButtonClickListener.onCancelButtonClick();
        }
    }

    @OnClick(R2.id.search_engine_search_cancel)
    public void onCancelIconClick() {
        onCancelButtonClick();
    }

    public void setCancelViewVisibility(boolean visible) {
        // Null when not bound, for example in edit mode, so the call is then ignored.
        if (cancelImage != null) {
            if (visible) {
                cancelImage.setVisibility(View.VISIBLE);
                return;
            }
            cancelImage.setVisibility(View.GONE);
        }
    }
}
