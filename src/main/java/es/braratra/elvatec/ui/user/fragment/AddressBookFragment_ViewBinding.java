/*
 * Binds AddressBookFragment's views from a source view and routes add-address clicks to
 * onAddAddress; unbind undoes this once. Required lookups throw when their id is absent. The
 * policy view is looked up optionally and may stay null, which is why the fragment null-checks it.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

public class AddressBookFragment_ViewBinding implements Unbinder {
    private AddressBookFragment target;

    /**
     * Keeps the clicked view apart from the target's field, because unbind nulls that field before
     * removing the listener.
     */
    private View view2131427604;

    public AddressBookFragment_ViewBinding(final AddressBookFragment target, View source) {
        this.target = target;

        View view;
        target.addressBookRecycler = Utils.findRequiredViewAsType(source, R.id.address_book_recycler, "field 'addressBookRecycler'", RecyclerView.class);
        target.recyclerContainer = Utils.findRequiredView(source, R.id.address_book_recycler_container, "field 'recyclerContainer'");
        view = Utils.findRequiredView(source, R.id.address_book_add_address, "field 'addAddress' and method 'onAddAddress'");
        target.addAddress = view;
        view2131427604 = view;
        // A debouncing listener ignores further clicks until the current one has been handled, so
        // a fast double tap calls onAddAddress only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddAddress();
            }
        });
        target.rgpdPolicyComponentView = Utils.findOptionalViewAsType(source, R.id.address_book__label__policy, "field 'rgpdPolicyComponentView'", RgpdPolicyComponentView.class);
        target.loading = Utils.findRequiredView(source, com.quaravo.lefties.R.id.loading, "field 'loading'");
    }

    @Override
    public void unbind() {
        AddressBookFragment target = this.target;
        // The first unbind clears target, so a repeated call throws instead of touching fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addressBookRecycler = null;
        target.recyclerContainer = null;
        target.addAddress = null;
        target.rgpdPolicyComponentView = null;
        target.loading = null;

        view2131427604.setOnClickListener(null);
        view2131427604 = null;
    }
}
