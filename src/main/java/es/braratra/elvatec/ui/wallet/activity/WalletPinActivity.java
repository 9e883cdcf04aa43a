/*
 * Hosts the wallet PIN fragment while a code is changed, and drives the toolbar. onPostCreate
 * binds views, injects dependencies and registers itself with the presenter. It then installs the
 * fragment and shows a first title with only cancel visible. The presenter reports each step
 * through updateToolbar; the last step swaps cancel for OK. Cancel and back both call the
 * presenter's notifyWalletManager before closing, while OK only hides the keyboard and closes.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.wallet.contract.WalletPinContract;
import es.braratra.elvatec.ui.wallet.fragment.WalletPinFragment;
import es.braratra.elvatec.util.KeyboardUtils;

import javax.inject.Inject;

/**
 * Pin/code change activity
 * <p>
 * Hosts the wallet PIN fragment and updates the toolbar title for each step of the process.
 */
public class WalletPinActivity extends QuaravoActivity implements WalletPinContract.ActivityView {

    /**
     * Set by the DIManager call in onPostCreate, so it is null in any earlier lifecycle method.
     */
    @Inject
    WalletPinContract.Presenter presenter;

    @Inject
    SessionData sessionData;

    @BindView(com.quaravo.lefties.R.id.toolbar_title)
    TextView titleView;

    @BindView(R.id.toolbar_edit)
    View toolbarEdit;

    @BindView(R.id.toolbar_close)
    View toolbarClose;

    @BindView(R.id.toolbar_cancel)
    View cancelView;

    @BindView(R.id.toolbar_ok)
    View okToolBarView;

    public static void startActivity(Activity activity) {
        Intent i = new Intent(activity, WalletPinActivity.class);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Views are bound and the presenter injected before initializeActivityView and the
        // visibility changes below. Both need non-null fields.
        ButterKnife.bind(this);
        DIManager.getAppComponent().inject(this);

        presenter.initializeActivityView(this);

        setFragment(WalletPinFragment.newInstance());

        cancelView.setVisibility(View.VISIBLE);
        toolbarClose.setVisibility(View.GONE);
        toolbarEdit.setVisibility(View.GONE);
        titleView.setText(R.string.wallet_new_code);
    }

    /**
     * The chosen toolbar layout must contain every id bound above, or binding fails. The drawer
     * layout is set but disabled.
     */
    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_text_editok_closecancel)
                .setEndDrawerCustomLayout(R.layout.drawer_view)
                .enableDrawer(false);
    }

    @OnClick(R.id.toolbar_ok)
    public void onOkButtonClick() {
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        KeyboardUtils.hideSoftKeyboard(this.getCurrentFocus());
        finish();
    }

    @OnClick(R.id.toolbar_cancel)
    public void onCancelButtonClick() {
        KeyboardUtils.hideSoftKeyboard(this.getCurrentFocus());

        // The presenter is told before finishing, so cancelling is reported even though nothing is
        // confirmed.
        presenter.notifyWalletManager();

        finish();
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }

    /**
     * Back goes through the cancel path, so it also notifies the presenter and plays the
     * slide-down exit.
     */
    @Override
    public void onBackPressed() {
        onCancelButtonClick();
    }

    /**
     * Handles step codes 0 to 4; any other value leaves the toolbar as it is. For example, code 4
     * shows the confirmation title, makes OK visible and hides cancel, so the flow can only end
     * through onOkButtonClick.
     */
    @Override
    public void updateToolbar(int code) {
        switch (code) {
            case 0:
                titleView.setText(R.string.wallet_new_code2);
                break;
            case 1:
                titleView.setText(R.string.wallet_reset_code);
                break;
            case 2:
                titleView.setText(R.string.wallet_new_code);
                break;
            case 3:
                titleView.setText(R.string.wallet_repeat_code);
                break;
            case 4:
                titleView.setText(R.string.wallet_reset_pin_confirmation);
                okToolBarView.setVisibility(View.VISIBLE);
                cancelView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void enableEditToolbar() {

    }

    @Override
    public void disableEditToolbar() {

    }
}
