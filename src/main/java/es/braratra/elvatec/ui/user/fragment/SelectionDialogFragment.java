/*
 * Shows a modal list of InputSelectorItem entries and reports the one the user taps. Callers chain
 * newInstance, setItems and setOnItemSelectedListener before showing it. The title travels in the
 * arguments bundle and is read back in onCreate, while the items and the listener live only in
 * fields. onCreateDialog turns each item's getVisualName into a row of an AlertDialog and maps a
 * tapped position back to the same index in items.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import es.braratra.elvatec.data.dto.object.InputSelectorItem;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

/**
 * Fragment that shows a selection dialog from a list of InputSelectorItem
 */

public class SelectionDialogFragment extends DialogFragment {

    private List<? extends InputSelectorItem> items;

    private String dialogTitle;

    private OnItemSelectedListener onItemSelectedListener;

    /**
     * Returns this so calls can be chained; the listener is kept only in a field, not in the
     * arguments bundle.
     */
    public SelectionDialogFragment setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        return this;
    }

    public static SelectionDialogFragment newInstance() {
        Bundle args = new Bundle();

        SelectionDialogFragment fragment = new SelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null or empty title is stored as given; TextUtils.isEmpty later skips it, leaving the
     * dialog without a title.
     */
    public static SelectionDialogFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("dialog_title", title);

        SelectionDialogFragment fragment = new SelectionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public SelectionDialogFragment setItems(List<? extends InputSelectorItem> items) {
        this.items = items;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // The no-title factory puts no key, so dialogTitle stays null in that case.
            if(getArguments().containsKey("dialog_title")) {
                this.dialogTitle = getArguments().getString("dialog_title");
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // If setItems was never called (for example after recreation), the list is left empty.
        final String[] itemList = new String[items != null ? items.size() : 0];
        for (int i = 0; i < itemList.length; i++) {
            itemList[i] = items.get(i).getVisualName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(dialogTitle)) {
            builder.setTitle(dialogTitle);
        }
        builder.setItems(itemList,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row index and equals the index into items, because
                        // the rows were built in the same order. The null and bounds checks skip
                        // the callback, rather than throw, if items changed after the rows were
                        // built.
                        if (onItemSelectedListener != null
                                && items != null
                                && which < items.size()) {
                            onItemSelectedListener.onItemSelected(items.get(which));
                        }
                    }
                });

        AlertDialog alertDialog = builder.create();
        //Applies RTL direction to the list when the application is RTL.
        if(alertDialog.getListView() != null && ViewUtils.isRtlDirectionApplicationLevel()) {
            alertDialog.getListView().setTextDirection(View.TEXT_DIRECTION_RTL);
            alertDialog.getListView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        return alertDialog;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(InputSelectorItem item);
    }
}
