/*
 * Connects an UnsubscribeCsbsFragment to its inflated view. The constructor stores the email input
 * and loading view in the fragment's fields and sends confirm-button clicks to onConfirmClick.
 * unbind detaches the listener and clears those fields, so the fragment keeps no view references
 * after teardown.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class UnsubscribeCsbsFragment_ViewBinding implements Unbinder {

    private UnsubscribeCsbsFragment target;

    private View confirmButtonView;

    public UnsubscribeCsbsFragment_ViewBinding(final UnsubscribeCsbsFragment target, View source) {
        this.target = target;

        target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.unsubscribe__input__email, "field 'mEmailInput'", TextInputView.class);
        // The loading id comes from a different R class than the other ids, and it is a required
        // lookup, so the layout must contain it or binding fails.
        target.mLoading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'mLoading'");
        confirmButtonView = Utils.findRequiredView(source, R.id.unsubscribe__button__confirm, "method 'onConfirmClick'");
        // The debouncing listener drops rapid repeat taps, so a double tap does not call
        // onConfirmClick twice.
        confirmButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        final UnsubscribeCsbsFragment target = this.target;
        // Bindings can be released only once; because target is set to null here, a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmailInput = null;
        target.mLoading = null;

        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
