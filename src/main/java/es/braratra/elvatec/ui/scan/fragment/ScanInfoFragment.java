/*
 * Shows the scan information layout, with an optional bottom bar tied to the tab listener from the
 * base class. No presenter is used, so getPresenter returns null, and all setup is done in
 * initializeView.
 */
package es.braratra.elvatec.ui.scan.fragment;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;

import javax.annotation.Nullable;

public class ScanInfoFragment extends QuaravoFragment {

    @Nullable @BindView(R.id.scan_bottom_bar) BottomBarView bottomBarView;

    public static ScanInfoFragment newInstance() {
        return new ScanInfoFragment();
    }

    @Override protected int getLayoutResource() { return R.layout.fragment_scan_info; }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initializeView() {
        // The bottom bar is bound as optional and may be missing from the layout. When it is
        // present, its buttons are set up, tab clicks go to the base class listener, and the SCAN
        // tab is marked as selected.
        if(bottomBarView != null) {
            bottomBarView.setupButtonsVisibility();
            bottomBarView.setOnTabClickListener(getOnTabClickListener())
                    .setTabSelected(BottomBarAction.SCAN);
        }
    }
}
