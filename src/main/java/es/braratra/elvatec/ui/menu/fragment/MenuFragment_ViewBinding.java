/*
 * Binds MenuFragment's loading view and app bar after the superclass bindings run, and clears both
 * before delegating unbind to the superclass.
 */
package es.braratra.elvatec.ui.menu.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class MenuFragment_ViewBinding extends TabPaginatorFragment_ViewBinding {
    private MenuFragment target;

    @UiThread
    public MenuFragment_ViewBinding(MenuFragment target, View source) {
        super(target, source);

        this.target = target;

        // The loading view is required and findRequiredView fails when it is absent, while the app
        // bar is looked up plainly and may stay null.
        target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
        target.menuAppbar = source.findViewById(es.braratra.elvatec.R.id.fragment_menu__appbar);
    }

    @Override
    public void unbind() {
        MenuFragment target = this.target;
        // A second unbind throws because target was already cleared to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoading = null;
        target.menuAppbar = null;

        super.unbind();
    }
}
