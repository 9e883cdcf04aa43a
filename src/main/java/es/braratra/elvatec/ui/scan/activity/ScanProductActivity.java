/*
 * Shows either the camera scanner fragment or the keyboard entry fragment, and swaps between them
 * on onCameraClick and onKeyboardClick. startActivity turns the caller's scan mode into the
 * presenter's KEY_TYPE extra. The injected FragmentProviderManager supplies the scanner fragment,
 * so injection must have run before onCreateView builds the first view.
 */
package es.braratra.elvatec.ui.scan.activity;

import android.app.Activity;
import android.content.Intent;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.ui.base.activity.ScanBaseActivity;
import es.braratra.elvatec.ui.scan.fragment.KeyboardProductFragment;
import es.braratra.elvatec.ui.scan.presenter.ScanProductPresenter;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Scans a ticket or product code with the camera, or takes it typed on the keyboard. Scan mode 1
 * is the wallet's store ticket; the presenter reads the mode as its KEY_TYPE.
 */
public class ScanProductActivity extends ScanBaseActivity {

    /**
     * Tags that go to setFragment with each fragment: one for the camera view and one for the
     * keyboard view.
     */
    private static final String TAG_SCAN = "TAG_SCAN";
    private static final String TAG_KEYBOARD = "TAG_KEYBOARD";

    @Inject
    FragmentProviderManager mFragmentProviderManager;

    public static void startActivity(Activity activity, int scanMode) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, ScanProductActivity.class);
            // Only mode 1 gives TYPE_WALLET_TICKET. Any other value, such as 0 or 2, falls to
            // TYPE_PRODUCT_TICKET.
            intent.putExtra(ScanProductPresenter.KEY_TYPE, scanMode == 1 ? ScanProductPresenter.TYPE_WALLET_TICKET : ScanProductPresenter.TYPE_PRODUCT_TICKET);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onCreateView() {
        // The first view is the camera scanner. This call differs from onCameraClick only in its
        // last setFragment argument, which is false here and true there.
        setFragment(mFragmentProviderManager.retrieveScanProductFragment(), TAG_SCAN, false, false);
    }

    @Override
    public void onCameraClick() {
        setFragment(mFragmentProviderManager.retrieveScanProductFragment(), TAG_SCAN, false, true);
    }

    @Override
    public void onKeyboardClick() {
        // The keyboard fragment is created fresh on each click, while the scanner fragment comes
        // from the injected manager.
        setFragment(KeyboardProductFragment.newInstance(), TAG_KEYBOARD, false, true);
    }
}
