/*
 * Binds a DropoffReturnFragment to its inflated view. It finds the spot label and the two confirm
 * buttons, and wires the buttons to onCancelClick and onOkClick through debouncing listeners. Both
 * button views are kept so unbind can remove their listeners. unbind also clears the fragment's
 * label field and may run only once per binding.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class DropoffReturnFragment_ViewBinding implements Unbinder {
    private DropoffReturnFragment target;

    private View view7f0b04bc;
    private View view7f0b04be;

    public DropoffReturnFragment_ViewBinding(final DropoffReturnFragment target, View source) {
        this.target = target;

        View view;
        // findRequired lookups fail when the id is absent from source. The quoted text names the
        // field or method in that failure message.
        target.spotTextView = Utils.findRequiredViewAsType(source, R.id.dropoff_return_spot, "field 'spotTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_cancel, "method 'onCancelClick'");
        view7f0b04bc = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not go back
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_ok, "method 'onOkClick'");
        view7f0b04be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOkClick();
            }
        });
    }

    @Override
    public void unbind() {
        DropoffReturnFragment target = this.target;
        // target is nulled by the first unbind, so a second call throws instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spotTextView = null;

        view7f0b04bc.setOnClickListener(null);
        view7f0b04bc = null;
        view7f0b04be.setOnClickListener(null);
        view7f0b04be = null;
    }
}
