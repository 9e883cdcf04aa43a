/*
 * Hosts WalletPaymentDataFragment and keeps the toolbar's edit and ok buttons in step with the
 * presenter. onPostCreate injects, registers the activity with the presenter, hides all four
 * toolbar actions, and only then wires the buttons. Nothing is visible until updateToolbar runs.
 * Each button tells the presenter first, then swaps its own visibility with the other's.
 * updateToolbar recomputes both from the presenter's edit mode and the editable flag.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.wallet.contract.MyWalletContract;
import es.braratra.elvatec.ui.wallet.contract.WalletPaymentDataContract;
import es.braratra.elvatec.ui.wallet.fragment.WalletPaymentDataFragment;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Cards saved in the wallet. The toolbar edit button turns the list into edit mode (default card,
 * delete) and ok leaves it; the origin travels as INTENT_FROM, where the fragment reads it.
 */
public class WalletPaymentDataActivity extends QuaravoActivity implements WalletPaymentDataContract.ActivityView {

    @Inject
    WalletPaymentDataContract.Presenter presenter;

    @Inject
    MyWalletContract.Presenter myWalletPresenter;

    private View editView;
    private View okView;

    /**
     * The extra key is a literal that must match the one the fragment reads.
     */
    public static void startActivity(Activity activity, NavigationFrom from) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, WalletPaymentDataActivity.class);
            intent.putExtra("INTENT_FROM", from);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setToolbar(R.layout.toolbar_text_editok_closecancel)
                .setToolbarBack(true)
                .enableDrawer(false);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
        // Must follow inject, which is what sets presenter.
        presenter.initializeActivityView(this);

        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(R.string.wallet_pay);
        }
        editView = findViewById(R.id.toolbar_edit);
        okView = findViewById(R.id.toolbar_ok);
        // Both actions start hidden; updateToolbar decides which one appears.
        ViewUtils.setVisible(false, findViewById(R.id.toolbar_close), findViewById(R.id.toolbar_cancel), editView, okView);
        if (editView != null) {
            editView.setOnClickListener(v -> {
                presenter.onEditButtonClick();
                ViewUtils.setVisible(false, editView);
                ViewUtils.setVisible(true, okView);
            });
        }
        if (okView != null) {
            okView.setOnClickListener(v -> {
                presenter.onOkButtonClick();
                ViewUtils.setVisible(false, okView);
                ViewUtils.setVisible(true, editView);
            });
        }
        // Added only on a fresh start, so a recreated activity does not stack a second list.
        if (savedInstanceState == null) {
            setFragment(WalletPaymentDataFragment.newInstance());
        }
    }

    /**
     * Edition is offered only while there are cards to edit.
     */
    @Override
    public void updateToolbar(Boolean isEditable) {
        // A null from either Boolean counts as false. Example: editable and not editing shows only
        // edit, editable and editing shows only ok. If isEditable is false or null, both are
        // hidden whatever the mode.
        boolean editing = Boolean.TRUE.equals(presenter.getEditMode());
        boolean editable = Boolean.TRUE.equals(isEditable);
        ViewUtils.setVisible(editable && !editing, editView);
        ViewUtils.setVisible(editable && editing, okView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_from_left_enter_slow, R.anim.slide_from_right_exit);
    }
}
