/*
 * Slides up from the bottom and hosts WalletAddTicketFragment, with a close icon in place of the
 * back arrow. The hasTitle flag travels in the intent under KEY_HAS_TITLE and is read back once,
 * in onPostCreate.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.wallet.fragment.WalletAddTicketFragment;
import es.braratra.elvatec.util.ViewUtils;

/**
 * Adds a store ticket to the wallet: shows the user's QR for the till, or scanning the ticket.
 */
public class WalletAddTicketActivity extends QuaravoActivity {

    private static final String KEY_HAS_TITLE = "KEY_HAS_TITLE";

    public static void startActivity(Activity activity) {
        // Starts the screen with its title, the same as passing true.
        startActivity(activity, true);
    }

    /**
     * Without a title the toolbar stays empty, for the plain QR detail some brands show.
     */
    public static void startActivity(Activity activity, boolean hasTitle) {
        if (ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, WalletAddTicketActivity.class);
            intent.putExtra(KEY_HAS_TITLE, hasTitle);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder).setToolbarBack(true).setToolbarBackIcon(R.drawable.toolbar_close);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        DIManager.getAppComponent().inject(this);
        // An intent without the extra, as when the activity is started some other way, defaults to
        // showing the title.
        if (getIntent().getBooleanExtra(KEY_HAS_TITLE, true)) {
            setTitle(R.string.wallet_receive_ticket);
        }
        // Added only on a fresh start. After recreation the restored fragment stays, and no second
        // copy is added.
        if (savedInstanceState == null) {
            setFragment(WalletAddTicketFragment.newInstance());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides the screen back down, the reverse of the entry animation in startActivity.
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }
}
