/*
 * Binds the WebView that hosts the fit analytics widget to FitAnalyticsFragment.fitAnalyticsWidget
 * after the base bindings. On unbind it nulls that field before releasing the base. The lookup is
 * required, so a layout that lacks the id, or holds a non-WebView under it, throws during
 * construction.
 */
package es.braratra.elvatec.ui.product.fragment.multiplesizeguide;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class FitAnalyticsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private FitAnalyticsFragment target;

    public FitAnalyticsFragment_ViewBinding(FitAnalyticsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.fitAnalyticsWidget = Utils.findRequiredViewAsType(source, R.id.fragment_fit_analytics_container_widget_webview, "field 'fitAnalyticsWidget'", WebView.class);
    }

    @Override
    public void unbind() {
        FitAnalyticsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fitAnalyticsWidget = null;

        super.unbind();
    }
}
