/*
 * Connects PolicyViewWithCheck to its child views for ButterKnife. The constructor looks up each
 * child by id, stores it in the matching field and gives each clickable text view a debounced
 * click listener that calls the widget's handler. The newsletter description and newsletter switch
 * are required, so binding fails if either is missing; the other views may be absent and their
 * fields are left null. unbind reverses this and may be called only once.
 */
package es.braratra.elvatec.ui.widget.policy.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;

/**
 * Keeps the clicked views apart from the target's fields, so unbind can still remove their
 * listeners after it has cleared those fields.
 */
public class PolicyViewWithCheck_ViewBinding implements Unbinder {
    private PolicyViewWithCheck target;

    private View acceptAllTextView;
    private View collectInfoTextView;
    private View newsletterTextView;
    private View transferInfoTextView;
    private View simplePolicyTextView;

    public PolicyViewWithCheck_ViewBinding(PolicyViewWithCheck target) {
        // Uses the widget itself as the root to search, since its children are inflated directly
        // into it.
        this(target, target);
    }

    public PolicyViewWithCheck_ViewBinding(PolicyViewWithCheck target, View source) {
        this.target = target;

        View view;
        // findViewById returns null when the inflated layout lacks this id; castView then gives
        // null and no listener is attached.
        view = source.findViewById(R.id.policy_accept_all_text);
        target.acceptAllText = Utils.castView(view, R.id.policy_accept_all_text, "field 'acceptAllText'", TextView.class);
        if (view != null) {
            acceptAllTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onAcceptAllClick();
                }
            });
        }
        target.acceptAllCheck = Utils.findOptionalViewAsType(source, R.id.policy_accept_all_check, "field 'acceptAllCheck'", Switch.class);

        view = source.findViewById(R.id.collection_info_text);
        target.collectInfoText = Utils.castView(view, R.id.collection_info_text, "field 'collectInfoText'", TextView.class);
        if (view != null) {
            collectInfoTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onCollectionClick();
                }
            });
        }
        target.collectInfoChek = Utils.findOptionalViewAsType(source, R.id.collection_info_check, "field 'collectInfoChek'", Switch.class);

        // findRequiredView throws when the id is absent, so any layout this widget inflates must
        // contain the newsletter description.
        view = Utils.findRequiredView(source, R.id.newsletter_description, "field 'newsletterText'");
        target.newsletterText = Utils.castView(view, R.id.newsletter_description, "field 'newsletterText'", TextView.class);
        newsletterTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNewsletterClick();
            }
        });
        // Bound as a CompoundButton, so any checkable widget works for this id.
        target.newsletterCheck = Utils.findRequiredViewAsType(source, R.id.newsletter_check, "field 'newsletterCheck'", CompoundButton.class);

        view = source.findViewById(R.id.transfer_info_text);
        target.transferInfoText = Utils.castView(view, R.id.transfer_info_text, "field 'transferInfoText'", TextView.class);
        if (view != null) {
            transferInfoTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onTransferInfoClick();
                }
            });
        }
        target.transferInfoCheck = Utils.findOptionalViewAsType(source, R.id.transfer_info_check, "field 'transferInfoCheck'", Switch.class);

        view = source.findViewById(R.id.policy_simple_text);
        target.simplePolicyText = Utils.castView(view, R.id.policy_simple_text, "field 'simplePolicyText'", RgpdPolicyComponentView.class);
        if (view != null) {
            simplePolicyTextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onPolicySimpleClick();
                }
            });
        }
        target.simplePolicyCheck = Utils.findOptionalViewAsType(source, R.id.policy_simple_check, "field 'simplePolicyCheck'", CompoundButton.class);
    }

    @Override
    public void unbind() {
        PolicyViewWithCheck target = this.target;
        // A second call throws IllegalStateException because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields makes the widget's null checks, as in policyAccepted and
        // setPolicyCheckClick, treat these views as absent.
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
        // No null check is needed here, because the constructor either sets this view or fails.
        newsletterTextView.setOnClickListener(null);
        newsletterTextView = null;
        if (transferInfoTextView != null) {
            transferInfoTextView.setOnClickListener(null);
            transferInfoTextView = null;
        }
        if (simplePolicyTextView != null) {
            simplePolicyTextView.setOnClickListener(null);
            simplePolicyTextView = null;
        }
    }
}
