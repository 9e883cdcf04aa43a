/*
 * Connects WarningFragment's two view fields to views found under a given root, and clears them
 * again on unbind. The fields are package-private, so this class can assign them directly; both
 * lookups throw if their id is missing.
 */
package es.braratra.elvatec.ui.widget.warning;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class WarningFragment_ViewBinding implements Unbinder {
    
    private WarningFragment target;
    
    public WarningFragment_ViewBinding(WarningFragment target, View view) {
        this.target = target;
        
        target.wariningContainerView = Utils.findRequiredView(view, R.id.warning_container, "field 'wariningContainerView'");
        target.warningTextView = Utils.findRequiredViewAsType(view, R.id.warning_text, "field 'warningTextView'", TextView.class);
    }
    
    @Override
    public void unbind() {
        WarningFragment target = this.target;
        // Unbinding twice throws IllegalStateException, because the first call drops the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.wariningContainerView = null;
        target.warningTextView = null;
    }
}
