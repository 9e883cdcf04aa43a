/*
 * Sets GenderListView's genderView field from the layout's input view and clears it again on
 * unbind. The one-argument constructor looks the view up inside the target itself.
 */
package es.braratra.elvatec.ui.user.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class GenderListView_ViewBinding implements Unbinder {
    private GenderListView target;

    public GenderListView_ViewBinding(GenderListView target) {
        this(target, target);
    }

    public GenderListView_ViewBinding(GenderListView target, View source) {
        this.target = target;

        target.genderView = Utils.findRequiredViewAsType(source, R.id.list_selector__text_input__input, "field 'genderView'", TextInputView.class);
    }

    @Override
    public void unbind() {
        GenderListView target = this.target;
        // Unbind works only once: the first call clears target, so a second call throws instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.genderView = null;
    }
}
