/*
 * Shows the user's booking list in a screen that slides up from the bottom. The launcher starts
 * the activity and at once overrides its transition, and onBackPressed finishes the activity with
 * the matching slide-down exit. onPostCreate binds the toolbar title, sets the bookings title and
 * installs a new BookingListFragment.
 */
package es.braratra.elvatec.ui.book.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.book.fragment.BookingListFragment;

public class BookingListActivity extends QuaravoActivity {

    //region VARIABLES
    @BindView(R.id.toolbar_title)
    TextView title;
    //endregion

    //region CONSTRUCTORS
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BookingListActivity.class));
        // overridePendingTransition must follow startActivity directly so that it applies to this
        // launch.
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_bottom_enter, es.braratra.elvatec.R.anim.no_animation_slow);
    }
    //endregion

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder activityBuilder) {
        return super.configureActivityBuilder(activityBuilder).setToolbarBack(true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ButterKnife.bind(this);

        this.title.setText(es.braratra.elvatec.R.string.my_bookings);
        this.setFragment(BookingListFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        // Finishing here instead of calling super lets the custom exit transition replace the
        // default one, pairing with the enter animation in startActivity.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.no_animation_slow, es.braratra.elvatec.R.anim.slide_from_bottom_exit);
    }
}
