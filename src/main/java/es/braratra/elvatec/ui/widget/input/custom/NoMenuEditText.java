/*
 * Text field whose copy, cut and paste menu can be switched off at run time. setDisableMenuActions
 * turns off long press, installs a callback that refuses both the selection and the insertion
 * action modes, and records the flag that onTextContextMenuItem checks, so menu actions are
 * blocked in three separate ways. Passing false restores long press and removes the custom
 * callbacks.
 */
package es.braratra.elvatec.ui.widget.input.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text input that can refuse the text selection menu (copy, cut, paste), for fields that must be
 * typed, such as a repeated password.
 */
public class NoMenuEditText extends TextInputEditText {

    /**
     * Read by onTextContextMenuItem. It is false by default, so the field behaves as a normal
     * input until told otherwise.
     */
    private boolean disableMenuActions = false;

    public NoMenuEditText(Context context) {
        super(context);
    }

    public NoMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDisableMenuActions(boolean disableMenuActions) {
        this.disableMenuActions = disableMenuActions;
        setLongClickable(!disableMenuActions);
        // One callback instance serves both selection and insertion, and null clears any callback
        // set earlier.
        ActionMode.Callback callback = disableMenuActions ? new NoActionModeCallback() : null;
        setCustomSelectionActionModeCallback(callback);
        setCustomInsertionActionModeCallback(callback);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // While disabled, this returns false without calling super, so an item id that reaches
        // this method without a menu, such as paste, is ignored.
        return !disableMenuActions && super.onTextContextMenuItem(id);
    }

    /**
     * Refuses to start the action mode, so no menu shows.
     */
    private static class NoActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
