/*
 * Shows one physical store's details in a list for booking, and lets the user confirm it with an
 * OK menu item. The presenter pushes the store through setData. That method decides whether
 * booking is allowed and attaches the adapter with this fragment as its click listener. The
 * adapter's callbacks come back here to toggle favourites, open the schedule or dial the store.
 * Scrolling and switchLayoutState both flip the adapter between two layouts, depending on whether
 * the first row is visible.
 */
package es.braratra.elvatec.ui.book.fragment;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.quaravo.lefties.R;

import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.book.contract.PhysicalStoreBookDetailContract;
import es.braratra.elvatec.ui.order.activity.ScheduleActivity;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreDetailAdapter;
import es.braratra.elvatec.ui.order.controller.LinearLayoutManagerWithSmoothScroller;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.common.Callback;

import javax.inject.Inject;

public class PhysicalStoreBookDetailFragment extends QuaravoFragment implements PhysicalStoreBookDetailContract.View, PhysicalStoreDetailAdapter.PhysicalStoreAdapterClicks {

	@Inject
	PhysicalStoreBookDetailContract.Presenter presenter;
	@Inject
	StockManager stockManager;
	@Inject
	PhysicalStoreDetailAdapter detailAdapter;

	@BindView(R.id.loading)
	View loading;
	@BindView(es.braratra.elvatec.R.id.recycler)
	RecyclerView recycler;

	/**
	 * Set from stockManager in setData and read when the options menu is built. It starts false,
	 * so the OK item is hidden if the menu is built before setData runs.
	 */
	private boolean isReceiveBooking;
	private LinearLayoutManager linearLayoutManager;


	public static PhysicalStoreBookDetailFragment newInstance() {
		Bundle args = new Bundle();
		PhysicalStoreBookDetailFragment fragment = new PhysicalStoreBookDetailFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutResource() {
		return es.braratra.elvatec.R.layout.fragment_physical_store_detail;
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
	protected void initializeView() {
		linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity());
		recycler.setLayoutManager(linearLayoutManager);
		recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

				// This acts only when scrolling stops. With row 0 in view, the adapter switches to
				// the false layout and the list returns to the top. Otherwise it switches to the
				// true layout and scrolls to the position that switchLayout returns.
				if(newState == RecyclerView.SCROLL_STATE_IDLE) {
					if(linearLayoutManager.findFirstVisibleItemPosition() == 0) {
						detailAdapter.switchLayout(false);
						recyclerView.smoothScrollToPosition(0);
					} else {
						int result = detailAdapter.switchLayout(true);
						recyclerView.smoothScrollToPosition(result);
					}

				}
			}
		});
		((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
	}

	@Override
	public void setData(PhysicalStoreBO physicalStore) {
		// Computed before the adapter is attached, so the menu's OK item matches this store.
		isReceiveBooking = stockManager.isBookingAllowed(physicalStore);

		detailAdapter.setPhysicalStoreBO(physicalStore);

		// The value returned by setListener is what gets attached, so the listener and the adapter
		// are set in one step.
		recycler.setAdapter(detailAdapter.setListener(this));
	}

	@Override
	public void setLoading(boolean loading) {
		this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showErrorMessage(String errorMessage) {
		if(getActivity() != null) {
			DialogUtils.createOkDialog(getActivity(), errorMessage, false, null).show();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(es.braratra.elvatec.R.menu.menu_ok, menu);

		MenuItem menuItem = menu.findItem(es.braratra.elvatec.R.id.menu_ok);
		if(!isReceiveBooking) {
			menuItem.setVisible(false);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == es.braratra.elvatec.R.id.menu_ok) {
			// Taps are ignored while the loading view is visible, which keeps a second save from
			// being sent during the first. The event is still consumed by returning true.
			if(loading.getVisibility() != View.VISIBLE) {
				presenter.savePhysicalStoreInOrder(detailAdapter.getSelectStore());
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSelect(PhysicalStoreBO physicalStore) {}

	/**
	 * The callback is optional and runs right after the presenter is asked to switch the state. A
	 * null callback skips only that follow-up.
	 */
	@Override
	public void onFavourite(PhysicalStoreBO physicalStore, Callback callback) {
		presenter.switchFavouriteState(physicalStore);

		if(callback != null) {
			callback.call();
		}
	}

	@Override
	public void onDirections(Location storeLocation) {}

	@Override
	public void onSchedule(PhysicalStoreBO physicalStore) {
		// Stores without opening hours open nothing.
		if(physicalStore.getOpeningHours() != null) {
			ScheduleActivity.startActivity(getActivity(), physicalStore.getOpeningHours());
		}
	}

	@Override
	public void onCall(String storePhone) {
		// Spaces are stripped before the tel: URI is built, so "91 123 45 67" dials "911234567".
		// ACTION_DIAL only opens the dialer with the number filled in.
		String phoneNumber = storePhone.replaceAll(" ", "");
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
	}

	/**
	 * The inverse of the scroll handler. With row 0 visible, it moves to the true layout and
	 * scrolls to the returned position. Otherwise it goes back to the false layout at the top.
	 */
	public void switchLayoutState() {
		if(linearLayoutManager.findFirstVisibleItemPosition() == 0) {
			int result = detailAdapter.switchLayout(true);
			recycler.smoothScrollToPosition(result);
		} else {
			detailAdapter.switchLayout(false);
			recycler.smoothScrollToPosition(0);
		}
	}
}
