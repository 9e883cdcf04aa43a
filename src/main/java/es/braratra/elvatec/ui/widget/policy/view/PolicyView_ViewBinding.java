/*
 * Binds the child views of a PolicyView onto the target's fields and connects clicks on four text
 * views to the target's handler methods, then reverses all of it in unbind. The constructor looks
 * up each id under the source view. Most lookups are optional: a missing id leaves the field null
 * and attaches no listener. The newsletter text and checkbox are required lookups, which throw
 * when absent. Only the views that got a listener are kept in the fields, so that unbind can
 * detach them, and unbind may run only once.
 */
package es.braratra.elvatec.ui.widget.policy.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class PolicyView_ViewBinding implements Unbinder {
    /**
     * Holds the bound PolicyView until unbind. It becomes null there, which is how a second unbind
     * call is detected.
     */
    private PolicyView target;

    /**
     * Set only when the view exists and received a listener, so unbind checks it for null before
     * detaching.
     */
    private View acceptAllTextView;

    private View collectInfoTextView;

    private View newsletterTextView;

    private View transferInfoTextView;

    /**
     * Uses the PolicyView itself as the root whose children are searched.
     */
    public PolicyView_ViewBinding(PolicyView target) {
        this(target, target);
    }

    public PolicyView_ViewBinding(final PolicyView target, View source) {
        this.target = target;

        View view;
        // findViewById returns null for an absent id, and that null passes through castView. A
        // layout without this id therefore leaves acceptAllText null and skips the listener.
        view = source.findViewById(R.id.policy_accept_all_text);
        target.acceptAllText = Utils.castView(view, R.id.policy_accept_all_text, "field 'acceptAllText'", TextView.class);
        if (view != null) {
            acceptAllTextView = view;
            // The debouncing listener filters rapid repeat clicks before they reach
            // onAcceptAllClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onAcceptAllClick(p0);
                }
            });
        }
        target.acceptAllCheck = Utils.findOptionalViewAsType(source, R.id.policy_accept_all_check, "field 'acceptAllCheck'", CheckBox.class);
        view = source.findViewById(R.id.collection_info_text);
        target.collectInfoText = Utils.castView(view, R.id.collection_info_text, "field 'collectInfoText'", TextView.class);
        if (view != null) {
            collectInfoTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onCollectionClick(p0);
                }
            });
        }
        target.collectInfoChek = Utils.findOptionalViewAsType(source, R.id.collection_info_check, "field 'collectInfoChek'", CheckBox.class);
        // Unlike the other texts, this lookup throws when the id is missing, so no null check
        // follows and a listener is always attached.
        view = Utils.findRequiredView(source, R.id.newsletter_description, "field 'newsletterText'");
        target.newsletterText = Utils.castView(view, R.id.newsletter_description, "field 'newsletterText'", TextView.class);
        newsletterTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNewsletterClick(p0);
            }
        });
        target.newsletterCheck = Utils.findRequiredViewAsType(source, R.id.newsletter_check, "field 'newsletterCheck'", CheckBox.class);
        view = source.findViewById(R.id.transfer_info_text);
        target.transferInfoText = Utils.castView(view, R.id.transfer_info_text, "field 'transferInfoText'", TextView.class);
        if (view != null) {
            transferInfoTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onTransferInfoClick(p0);
                }
            });
        }
        target.transferInfoCheck = Utils.findOptionalViewAsType(source, R.id.transfer_info_check, "field 'transferInfoCheck'", CheckBox.class);
        // The simple-policy views are optional and get no click handling.
        target.simplePolicyText = Utils.findOptionalViewAsType(source, R.id.policy_simple_text, "field 'simplePolicyText'", TextView.class);
        target.simplePolicyCheck = Utils.findOptionalViewAsType(source, R.id.policy_simple_check, "field 'simplePolicyCheck'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PolicyView target = this.target;
        // Guards against a second unbind, which would otherwise clear an already released binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acceptAllText = null;
        target.acceptAllCheck = null;
        target.collectInfoText = null;
        target.collectInfoChek = null;
        target.newsletterText = null;
        target.newsletterCheck = null;
        target.transferInfoText = null;
        target.transferInfoCheck = null;
        target.simplePolicyText = null;
        target.simplePolicyCheck = null;

        if (acceptAllTextView != null) {
            acceptAllTextView.setOnClickListener(null);
            acceptAllTextView = null;
        }
        if (collectInfoTextView != null) {
            collectInfoTextView.setOnClickListener(null);
            collectInfoTextView = null;
        }
        // No null check is needed, because construction fails unless this required view was found.
        newsletterTextView.setOnClickListener(null);
        newsletterTextView = null;
        if (transferInfoTextView != null) {
            transferInfoTextView.setOnClickListener(null);
            transferInfoTextView = null;
        }
    }
}
