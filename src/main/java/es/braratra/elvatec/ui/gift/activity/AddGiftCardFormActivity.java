/*
 * Shows the gift card form fragment and tells it, through a boolean intent extra, whether the card
 * is virtual. The fragment is kept in a field so that a confirming result from another activity
 * can trigger its add action. The screen slides in from the bottom and slides back out on back
 * press.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.gift.fragment.AddGiftCardFormFragment;

public class AddGiftCardFormActivity extends QuaravoActivity {

    private static final String EXTRA_IS_VIRTUAL = "EXTRA_IS_VIRTUAL";

    /**
     * Set in onPostCreate; onActivityResult calls into it, so it must be assigned before any
     * result arrives.
     */
    AddGiftCardFormFragment fragment;

    public static void startActivity(Activity activity, Boolean isVirtual) {
        Intent intent = new Intent(activity, AddGiftCardFormActivity.class);
        intent.putExtra(EXTRA_IS_VIRTUAL, isVirtual);
        activity.startActivity(intent);
        //override enter and exit when calling this activity
        activity.overridePendingTransition(R.anim.slide_from_bottom_enter, R.anim.no_animation_slow);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)

                .setToolbarBack(true)
                .setToolbarBackIcon(R.drawable.toolbar_close);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        DIManager.getAppComponent().inject(this);
        // A missing extra yields false.
        fragment = AddGiftCardFormFragment.newInstance(getIntent().getBooleanExtra(EXTRA_IS_VIRTUAL, false));
        setFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.no_animation_slow, R.anim.slide_from_bottom_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The add action runs only when request code 234 comes back with RESULT_OK and an accept
        // extra set to true. Short-circuiting means the intent is read only after both earlier
        // checks pass. super is called afterwards in every case, so fragments still receive the
        // result.
        if (requestCode == 234 && resultCode == Activity.RESULT_OK &&
                data.getBooleanExtra("accept",false)) fragment.onAddClick();

        super.onActivityResult(requestCode, resultCode, data);
    }
}
