/*
 * Wires TurkeyLegalActivity's optional toolbar title and its two required buttons to views under a
 * root, and undoes this on unbind. Both buttons get debounced click listeners that forward to the
 * activity's handlers. The button views are kept so unbind can detach those listeners.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class TurkeyLegalActivity_ViewBinding implements Unbinder {
    private TurkeyLegalActivity target;

    private View cancelButton;
    private View confirmButton;

    public TurkeyLegalActivity_ViewBinding(TurkeyLegalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TurkeyLegalActivity_ViewBinding(final TurkeyLegalActivity target, View source) {
        this.target = target;

        // Optional lookup: a missing title leaves the field null instead of throwing.
        target.title = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);

        // Required lookups throw if a button is absent, so cancelButton and confirmButton are
        // never null after construction.
        View view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.activity_turkey_legal_cancel, "method 'onCancelButtonClick'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCancelButtonClick();
            }
        });

        view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.activity_turkey_legal_confirm, "method 'onConfirmButtonClick'");
        confirmButton = view;
        // The debounced listeners drop rapid repeat clicks before forwarding to the handlers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onConfirmButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        TurkeyLegalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        // No null checks are needed here, because construction only succeeds once both buttons are
        // found.
        cancelButton.setOnClickListener(null);
        cancelButton = null;
        confirmButton.setOnClickListener(null);
        confirmButton = null;
    }
}
