/*
 * Shows the list of earlier scans and fades between that list and an empty placeholder. The
 * injected presenter delivers scans through onScanListReceived. Each delivery picks which view is
 * shown, passes the list to the analytics view model, and then builds or refreshes the adapter. A
 * resource flag picks how scans are removed: when it is set, each row gets a delete button
 * revealed by swiping; otherwise the options menu offers a clean action that calls
 * presenter.cleanScans. initializeView creates the analytics view model, and onScanListReceived
 * dereferences it without a check, so initializeView must run before any list arrives.
 */
package es.braratra.elvatec.ui.scan.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.ScanBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.cart.controller.SnapItemTouchHelper;
import es.braratra.elvatec.ui.scan.adapter.RecentlyScannedAdapter;
import es.braratra.elvatec.ui.scan.contract.RecentlyScannedContract;
import es.braratra.elvatec.ui.scan.viewmodel.RecentlyScannedAnalyticsViewModel;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class RecentlyScannedFragment extends QuaravoFragment implements RecentlyScannedContract.View {

    /**
     * Set by RecentlyScannedFragment_MembersInjector when injection runs, and handed to the base
     * class through getPresenter.
     */
    @Inject RecentlyScannedContract.Presenter presenter;

    @BindView(R.id.recently_scanned_recycler) RecyclerView recyclerView;
    @BindView(R.id.recently_scanned_empty) LinearLayout emptyView;

    /**
     * Created on the first list delivery and null until then, which is why the swipe delete
     * callback checks it.
     */
    private RecentlyScannedAdapter adapter;
    private RecentlyScannedAnalyticsViewModel recentlyScannedAnalyticsViewModel;

    public static RecentlyScannedFragment newInstance() {
        return new RecentlyScannedFragment();
    }

    @Override protected int getLayoutResource() { return R.layout.fragment_recently_scanned; }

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
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        // Scoped to this fragment through ViewModelProviders, so it outlives configuration
        // changes; onResume relies on it having been set here.
        recentlyScannedAnalyticsViewModel = ViewModelProviders.of(this).get(RecentlyScannedAnalyticsViewModel.class);

        // The same flag is read in onCreateOptionsMenu, so swipe delete and the clean menu entry
        // never appear together.
        if (ResourceUtil.getBoolean(R.bool.recent_scan__swipe_to_remove)) {
            setSwipeDelete();
        }
    }

    private void setSwipeDelete() {
        // Subclasses the touch helper only to supply the underlay buttons for each row; the helper
        // instance is not kept in a field.
        SnapItemTouchHelper snapItemTouchHelper = new SnapItemTouchHelper(
                getContext(),
                recyclerView,
                90) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                underlayButtons.add(new UnderlayButton(
                        StringUtils.toTitleCase(ResourceUtil.getString(R.string.cart_delete)),
                        0,
                        ResourceUtil.getColor(R.color.delete_bg),
                        pos -> {
                            // No list may have arrived yet, so the adapter can still be null.
                            // After a removal, a count of zero switches to the placeholder:
                            // deleting the only remaining row leaves 0 and fades the list out.
                            if (adapter != null) {
                                adapter.deleteFromPosition(pos);
                                if (adapter.getItemCount() == 0) showEmptyView();
                            }
                        }
                ));
            }
        };
    }

    @Override public void onScanListReceived(List<ScanBO> scanBOList) {
        // A null list and an empty list both show the placeholder, but a null list is still passed
        // on to the view model and the adapter.
        setupVisibilityView(scanBOList == null || scanBOList.isEmpty());
        recentlyScannedAnalyticsViewModel.onScanListReceived(scanBOList);

        // The first delivery creates the adapter and attaches it. Later deliveries reuse it and
        // redraw every row through notifyDataSetChanged.
        if (adapter == null) {
            adapter = new RecentlyScannedAdapter(getActivity(), scanBOList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(scanBOList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both views stay in the layout and only their alpha changes, so the hidden one is transparent
     * rather than gone.
     */
    protected void setupVisibilityView(Boolean empty) {
        if (empty) showEmptyView();
        else showListView();
    }

    protected void showListView() {
        // Over 300 ms, fades the list to fully opaque while the placeholder fades to transparent.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(recyclerView, "alpha", 1),
                ObjectAnimator.ofFloat(emptyView, "alpha", 0));
        animatorSet.setDuration(300).start();
    }

    protected void showEmptyView() {
        // The mirror of showListView: over the same 300 ms, the list goes transparent and the
        // placeholder goes opaque.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(recyclerView, "alpha", 0),
                ObjectAnimator.ofFloat(emptyView, "alpha", 1));
        animatorSet.setDuration(300).start();
    }

    @Override public void onProductDetailReceived() { /* Unused */ }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The clean entry is offered only when swipe delete is off, because then it is the only
        // way to remove scans.
        if (!ResourceUtil.getBoolean(R.bool.recent_scan__swipe_to_remove)) {
            menuInflater.inflate(R.menu.menu_clean, menu);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_clean:
                // Asks the presenter to clear the scans and returns true to mark the item as
                // handled.
                presenter.cleanScans();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Null if initializeView has not run yet.
        if (recentlyScannedAnalyticsViewModel != null) {
            recentlyScannedAnalyticsViewModel.onResume(recyclerView);
        }
    }

    @Override public void showErrorMessage(String messageError) {
        // Shows errors as a short toast, not as a dialog.
        Toast.makeText(getActivity(), messageError, Toast.LENGTH_SHORT).show();
    }

    @Override public void removeProductByPartNumberFromScannedList(String partNumber) {
        // Unused
    }

    @Override public void setLoading(boolean loading) {
        // Unused
    }
}
