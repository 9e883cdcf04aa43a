/*
 * Hosts the booking form: the static launcher starts the activity, the builder hook adds the
 * toolbar back setting to the parent's configuration, and onPostCreate binds the toolbar title
 * view, sets the booking title and installs a new BookingFormFragment.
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
import es.braratra.elvatec.ui.book.fragment.BookingFormFragment;

public class BookingFormActivity extends QuaravoActivity {

    //region VARIABLES
    @BindView(R.id.toolbar_title)
    TextView title;
    //endregion

    //region CONSTRUCTORS
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BookingFormActivity.class));
    }
    //endregion

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder activityBuilder) {
        return super.configureActivityBuilder(activityBuilder).setToolbarBack(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The bind has to precede the setText call, since title stays null until views are bound.
        ButterKnife.bind(this);

        this.title.setText(es.braratra.elvatec.R.string.my_booking);
        this.setFragment(BookingFormFragment.newInstance());
    }
}
