/*
 * Shows the user's bookings in a RecyclerView backed by the injected BookingListAdapter and sends
 * user actions through the injected presenter. onViewCreated asks the presenter for the list after
 * the superclass call, and the presenter answers through setData, setLoading,
 * changeNotBookingVisibility and showErrorMessage. Choosing a booking stores it in the
 * StockManager and then starts the booking confirmation screen in detail mode. An analytics view
 * model tied to the fragment receives resume and detail-click events.
 */
package es.braratra.elvatec.ui.book.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.BookingBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.book.activity.BookConfirmationActivity;
import es.braratra.elvatec.ui.book.adapter.BookingListAdapter;
import es.braratra.elvatec.ui.book.contract.BookingListContract;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * List of the user's in-store bookings ("My bookings"). A booking opens in the booking
 * confirmation screen in detail mode; with no bookings the empty view is shown.
 */
public class BookingListFragment extends QuaravoFragment implements BookingListContract.View, BookingListAdapter.BookingClickListener {

    @BindView(R.id.fragment_booking_list_recycler)
    RecyclerView recycler;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loadingView;
    /**
     * Marked nullable so the layout may leave out the empty container; ButterKnife then leaves
     * this field null.
     */
    @Nullable
    @BindView(R.id.not_booking__container__no_booked_articles)
    View notBookingView;

    @Inject
    BookingListContract.Presenter presenter;
    @Inject
    StockManager stockManager;
    /**
     * The adapter comes from the dependency graph instead of being built here; its click listener
     * is only set in initializeView.
     */
    @Inject
    BookingListAdapter mAdapter;

    /**
     * Null until initializeView runs: onResume checks for that, while onBookingClick expects it to
     * be set.
     */
    private BookingListAnalyticsViewModel analyticsViewModel;

    public static BookingListFragment newInstance() {
        return new BookingListFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_booking_list;
    }

    @Override
    protected void initializeView() {
        // ViewModelProviders.of(this) ties the view model to this fragment, so the same instance
        // is returned again after a configuration change.
        analyticsViewModel = ViewModelProviders.of(this).get(BookingListAnalyticsViewModel.class);
        mAdapter.setListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(mAdapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter holds this view only once initializeView has run.
        presenter.getBookingList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (analyticsViewModel != null) {
            analyticsViewModel.onResume();
        }
    }

    @Override
    public void setData(List<BookingBO> bookings) {
        mAdapter.setData(bookings);
        // The recycler and the empty view take opposite visibility from the same check, so only
        // one of them is visible.
        ViewUtils.setVisible(CollectionExtensions.isNotEmpty(bookings), recycler);
        ViewUtils.setVisible(!CollectionExtensions.isNotEmpty(bookings), notBookingView);
    }

    /**
     * Hides the empty view while the list is (re)loaded.
     */
    @Override
    public void changeNotBookingVisibility() {
        ViewUtils.setVisible(false, notBookingView);
    }

    @Override
    public void onBookingClick(BookingBO booking) {
        // Analytics are recorded before navigation; the booking reaches the detail screen through
        // the StockManager, because startActivityDetailMode takes only the activity.
        if (booking != null && ViewUtils.canUse(getActivity())) {
            analyticsViewModel.onShowDetailButtonClicked(booking, ProcedenceAnalyticsBookings.BOOKING_STORE);
            stockManager.setBookingToDisplay(booking);
            BookConfirmationActivity.startActivityDetailMode(getActivity());
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The loading view is checked for null before its visibility is changed.
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // The dialog is only built when ViewUtils.canUse accepts the activity; otherwise the
        // message is not shown.
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }
}
