/*
 * Binds the child views of a size row to a SizePickerAdapter.ColorViewHolder. The constructor
 * looks up each required view by id, stores it in the holder's fields and attaches a debounced
 * click listener to the size label that calls onSizeClicked. unbind clears those fields and
 * detaches the listener, and it can succeed only once for each binding.
 */
package es.braratra.elvatec.ui.widget.colorSizeSelectorView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

// Written in Java so that unbind() can clear the holder's lateinit fields.
public final class SizePickerAdapter$ColorViewHolder_ViewBinding implements Unbinder {
    private SizePickerAdapter.ColorViewHolder target;

    /**
     * Keeps the size label so that unbind can remove its click listener after the holder's
     * sizeLabel field has been cleared.
     */
    private View view7f0b121f;

    public SizePickerAdapter$ColorViewHolder_ViewBinding(final SizePickerAdapter.ColorViewHolder target, View source) {
        this.target = target;

        // The description string names the field and the method, so that a row layout missing this
        // id fails with a message saying which binding needed it.
        View view = Utils.findRequiredView(source, R.id.row_picker_size__label__size, "field 'sizeLabel' and method 'onSizeClicked'");
        target.sizeLabel = Utils.castView(view, R.id.row_picker_size__label__size, "field 'sizeLabel'", TextView.class);
        view7f0b121f = view;
        // The debouncing listener ignores clicks that arrive in quick succession after one has
        // been handled, so a fast double tap reaches onSizeClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSizeClicked();
            }
        });
        target.sizeTypeLabel = Utils.findRequiredViewAsType(source, R.id.row_picker_size__label__size_type, "field 'sizeTypeLabel'", TextView.class);
        target.outStockView = Utils.findRequiredView(source, R.id.row_picker_size__view__out_stock, "field 'outStockView'");
        target.emailIcon = Utils.findRequiredViewAsType(source, R.id.row_picker_size__image__notify, "field 'emailIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SizePickerAdapter.ColorViewHolder target = this.target;
        // After the first unbind the target is null, so a second call throws instead of clearing
        // the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sizeLabel = null;
        target.sizeTypeLabel = null;
        target.outStockView = null;
        target.emailIcon = null;

        // The listener is removed through the stored reference, because target.sizeLabel is
        // already null by this point.
        view7f0b121f.setOnClickListener(null);
        view7f0b121f = null;
    }
}
