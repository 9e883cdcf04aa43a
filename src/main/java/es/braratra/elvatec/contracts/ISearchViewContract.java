/*
 * Describes a search input view that callers drive through text, hint and focus methods, and
 * observe through listeners for text edits, editor actions, cancel clicks and focus-based search
 * mode changes.
 */
package es.braratra.elvatec.contracts;

import android.text.TextWatcher;
import android.widget.TextView;

public interface ISearchViewContract {

    void setOnCancelButtonClickListener(OnCancelButtonClickListener listener);
    void addTextChangedListener(TextWatcher textWatcher);
    void addSearchModeChangeListener(OnSearchModeChangeListener onSearchModeChangeListener);
    void setOnEditorActionListener(TextView.OnEditorActionListener actionListener);

    void clearInputFocus();

    void setSearchText(String text);
    String getSearchText();
    boolean isInputFocused();

    public void setHintText(String text);
    public void setHintText(int resId);


    public interface OnCancelButtonClickListener {
        void onCancelButtonClick();
    }

    interface OnSearchModeChangeListener {
        /**
         * hasFocus reports whether the input now holds focus.
         */
        void onSearchModeChange(boolean hasFocus);
    }
}
