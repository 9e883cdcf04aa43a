/*
 * Hosts the booking confirmation screen in one of two modes chosen by a boolean intent extra: the
 * plain launcher leaves it unset, and the detail launcher sets it to true. onCreate reads the flag
 * and then runs dependency injection. onPostCreate binds the toolbar title view, then uses the
 * flag to pick both the title text and the fragment factory, along with its analytics origin. When
 * the hosted fragment reports a successful cancellation through its listener, the title switches
 * to the cancel text.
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

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.book.fragment.BookingConfirmationFragment;

public class BookConfirmationActivity extends QuaravoActivity implements BookingConfirmationFragment.OnCancelSuccessListener {

    //region VARIABLES
    @BindView(R.id.toolbar_title)
    TextView title;
    /**
     * False unless the launching intent carried IS_DETAIL_MODE_KEY; it is read once in onCreate,
     * before onPostCreate depends on it.
     */
    private boolean isDetailMode;
    //endregion

    public static final String IS_DETAIL_MODE_KEY = "IS_DETAIL_MODE_KEY";

    //region CONSTRUCTORS
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, BookConfirmationActivity.class));
    }

    public static void startActivityDetailMode(Activity activity) {
        Intent intent = new Intent(activity, BookConfirmationActivity.class);
        intent.putExtra(IS_DETAIL_MODE_KEY, true);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The containsKey check leaves the field at its default false when the extra is absent,
        // and the getBoolean default of false covers the same case again.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(IS_DETAIL_MODE_KEY)) {
            isDetailMode = getIntent().getExtras()
                    .getBoolean(IS_DETAIL_MODE_KEY, false);
        }

        DIManager.getAppComponent()
                .inject(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Binding has to come before the title is set below, because title stays null until then.
        ButterKnife.bind(this);

        if (isDetailMode) {
            this.title.setText(es.braratra.elvatec.R.string.booking_detail);
            this.setFragment(BookingConfirmationFragment.newInstanceDetailMode(ProcedenceAnalyticsBookingConfirmation.USER_PROFILE));
        } else {
            this.title.setText(es.braratra.elvatec.R.string.my_booking_confirmation);
            this.setFragment(BookingConfirmationFragment.newInstance(ProcedenceAnalyticsBookingConfirmation.PRODUCT_DETAIL));
        }
    }

    /**
     * Writes into the bound toolbar view rather than the window title; a String argument selects
     * this overload over Activity.setTitle(CharSequence), and it only works after onPostCreate has
     * bound title.
     */
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder activityBuilder) {
        return super.configureActivityBuilder(activityBuilder).setToolbarBack(true);
    }

    /**
     * Called by the hosted fragment after a cancel succeeds, replacing whichever title
     * onPostCreate chose.
     */
    @Override
    public void onCancelSuccess() {
        title.setText(getString(es.braratra.elvatec.R.string.cancel_booking));
    }
}
