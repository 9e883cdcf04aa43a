/*
 * Wraps one form field (an EditText plus an optional hint label, divider, extra input and extra
 * divider) so that a screen can validate it, show or hide it and read its value. validate() checks
 * the text against a required flag, a regex and a list of forbidden values, then tints the hint
 * and dividers gray or red. Passing a non-empty item list to setSelectionItems turns the field
 * into a picker: a click opens a SelectionDialogFragment on the parent fragment, and the pick
 * comes back through onItemSelected. The current pick is shared state: while one is set, getValue
 * returns its send code rather than the text on screen.
 */
package es.braratra.elvatec.util;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.user.fragment.SelectionDialogFragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Pattern;

public class RegisterInput implements View.OnClickListener, View.OnFocusChangeListener, SelectionDialogFragment.OnItemSelectedListener {

    /**
     * The main field. The constructor is the only place that sets it, and later methods use it
     * without a null check, so the input id must resolve to a view.
     */
    EditText input;
    TextView hint;
    EditText auxInput; //not mandatory
    View divider;
    View auxDivider; //not mandatory
    /**
     * Checked with matches(), so the whole text must match the pattern, not just a part of it.
     */
    Pattern pattern;
    boolean requiredInput = false;
    /**
     * Compared with contains(), so only an exact, case-sensitive match is rejected.
     */
    List<String> restrictedValues;

    List<InputSelectorItem> selectionItems;
    /**
     * Held weakly, so this helper does not keep the parent fragment alive. Both onClick and
     * onFocusChange read it to get the child fragment manager.
     */
    WeakReference<Fragment> fragmentWR;
    /**
     * The item picked in the dialog. While it is set, getValue returns its send code and isEmpty
     * ignores a leading space.
     */
    private InputSelectorItem addressSelected;
    /**
     * Called after this class has updated its own text and pick, so it sees the new state.
     */
    private SelectionDialogFragment.OnItemSelectedListener onItemSelectedListener;

    /**
     * Read once, when the class is loaded, through ResourceUtil and therefore through
     * QuaravoApplication.get().
     */
    static final int redColor = ResourceUtil.getColor(R.color.red);
    static final int hintColor = ResourceUtil.getColor(R.color.gray_mid_dark);
    static final int lineColor = ResourceUtil.getColor(R.color.gray_light);

    /**
     * Ids that are not found leave their field null. The hint and divider are null-checked later;
     * the input is not.
     */
    public RegisterInput(View view, int hintTextId, int inputId, int dividerId) {
        this.input = view.findViewById(inputId);
        this.hint = view.findViewById(hintTextId);
        this.divider = view.findViewById(dividerId);
    }

    public void setPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    public RegisterInput setRequiredInput(boolean requiredInput) {
        this.requiredInput = requiredInput;
        return this;
    }

    public void setRestrictedValues(List<String> restrictedValues) {
        this.restrictedValues = restrictedValues;
    }

    /**
     * Example: a required, empty field fails. A field that is not required and empty still goes to
     * the pattern, so "\d+" fails on "". If restrictedValues is ["x"], the text "x" fails. The
     * colours are updated on every call, whatever the result.
     */
    public boolean validate() {
        boolean valid;
        String textValue = input.getText().toString();
        if (requiredInput && isEmpty()) {
            valid = false;
        } else {
            valid = pattern == null || pattern.matcher(textValue).matches();
            valid = valid && (restrictedValues == null || !restrictedValues.contains(textValue));
        }
        setValidateColors(valid);
        return valid;
    }

    /**
     * When there is no hint view, the EditText's own hint colour shows the valid or invalid state
     * instead.
     */
    private void setValidateColors(boolean valid) {
        if (hint != null) {
            hint.setTextColor(valid ? hintColor : redColor);
        } else {
            input.setHintTextColor(valid ? hintColor : redColor);
        }
        if (divider != null)
            divider.setBackgroundColor(valid ? lineColor : redColor);

        if (auxDivider != null)
            auxDivider.setBackgroundColor(valid ? lineColor : redColor);
    }

    public void setValue(String value) {
        input.setText(value);
    }

    public String getValue() {
        // After a pick this returns the item's send code, not the visual name shown in the field.
        return this.addressSelected != null ? this.addressSelected.getSendCode() : input.getText().toString();
    }

    /**
     * A non-empty list makes the field non-focusable, so tapping it opens the dialog instead of
     * the keyboard. A null or empty list turns typing back on and drops any pick. A null parent
     * keeps the fragment stored earlier.
     */
    public RegisterInput setSelectionItems(List<InputSelectorItem> selectionItems, Fragment parent) {
        this.selectionItems = selectionItems;
        if (parent != null) {
            this.fragmentWR = new WeakReference<>(parent);
        }

        if (CollectionExtensions.isNotEmpty(selectionItems)) {
            input.setOnClickListener(this);
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            input.setFocusable(false);
            input.setFocusableInTouchMode(false);

            // When the list is replaced, an earlier pick stays on screen only if its send code is
            // still in the new list. Otherwise both the text and the pick are cleared.
            if (this.addressSelected != null) {
                boolean found = false;
                for (InputSelectorItem item : selectionItems) {
                    if (item.getSendCode().equals(addressSelected.getSendCode())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.addressSelected = null;
                    setValue("");
                } else {
                    setValue(this.addressSelected.getVisualName());
                }
            }

        } else {
            // The text already in the field is left as it is; only the pick is cleared.
            input.setOnClickListener(null);
            this.addressSelected = null;
            input.setFocusable(true);
            input.setFocusableInTouchMode(true);
        }
        return this;
    }

    public String getAuxText() {
        if (auxInput != null) {
            return auxInput.getText().toString();
        }
        return "";
    }

    public void setEnabled(boolean enabled) {
        input.setEnabled(enabled);
        if (auxInput != null) {
            auxInput.setEnabled(enabled);
        }
    }

    public void setAuxText(String text) {
        // setAuxInput must be called first, because auxInput is used here without a null check.
        auxInput.setText(text);
    }

    public void setAuxInput(View view, int auxInputId) {
        this.auxInput = view.findViewById(auxInputId);
    }

    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden field takes no space in the layout.
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (hint != null) {
            hint.setVisibility(visibility);
        }
        input.setVisibility(visibility);
        if (divider != null) {
            divider.setVisibility(visibility);
        }
        if (auxInput != null) {
            auxInput.setVisibility(visibility);
        }
        if (auxDivider != null) {
            auxDivider.setVisibility(visibility);
        }
    }

    public void setAuxDivider(View view, int auxDividerId) {
        this.auxDivider = view.findViewById(auxDividerId);
    }

    /**
     * && binds tighter than ||, so the field counts as empty if the text is empty, or if it starts
     * with a space and nothing is picked. Example: " abc" with no pick counts as empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(input.getText()) ||
                String.valueOf(input.getText().toString().charAt(0)).equalsIgnoreCase(" ") && this.addressSelected == null;
    }

    @Override
    public void onClick(View view) {
        // Registers this object as the dialog's listener, so the chosen item arrives in
        // onItemSelected. Focus is cleared before the dialog is shown.
        if (CollectionExtensions.isNotEmpty(selectionItems) && fragmentWR.get() != null) {
            input.clearFocus();
            FragmentManager fm = fragmentWR.get().getChildFragmentManager();
            SelectionDialogFragment.newInstance().setItems(selectionItems).setOnItemSelectedListener(this).show(fm, "input-selection");
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Does the same as onClick when the field gains focus, so reaching the field by focus also
        // opens the picker.
        if (hasFocus) {
            if (CollectionExtensions.isNotEmpty(selectionItems) && fragmentWR.get() != null) {
                input.clearFocus();
                FragmentManager fm = fragmentWR.get().getChildFragmentManager();
                SelectionDialogFragment.newInstance().setItems(selectionItems).setOnItemSelectedListener(this).show(fm, "input-selection");
            }
        }
    }

    @Override
    public void onItemSelected(InputSelectorItem item) {
        // A null item clears both the text and the pick, and it is still passed on to the outer
        // listener.
        this.addressSelected = item;
        if (this.addressSelected != null) {
            input.setText(this.addressSelected.getVisualName());
        } else {
            input.setText("");
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(item);
        }
    }

    public RegisterInput setOnItemSelectedListener(SelectionDialogFragment.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        return this;
    }

    /**
     * Uses the same fallback as setValidateColors: without a hint view, the text goes into the
     * EditText's hint.
     */
    public void setHintText(int resourceId) {
        if (hint != null) {
            hint.setText(resourceId);
        } else {
            input.setHint(resourceId);
        }
    }

}
