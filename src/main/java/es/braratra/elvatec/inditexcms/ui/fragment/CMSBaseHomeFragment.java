/*
 * Abstract base fragment that shows a CMS widget feed in a RecyclerView, with subclasses supplying
 * the layout, repository, gender, error display and the reactions to clicks and scrolls.
 * onCreateView inflates the layout and finds the list and loader. onActivityCreated then reads the
 * gender, obtains an activity-scoped view model, starts observing its widget list and gives the
 * list a layout manager. Each emission toggles the loader and reports errors. It lets the subclass
 * transform the widgets, then on a posted Runnable builds a fresh adapter and swaps the scroll
 * listener and snap helper. Adapter callbacks reach the fragment through a CMSListener that holds
 * only weak references.
 */
package es.braratra.elvatec.inditexcms.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexcms.entities.bo.CMSCategoryBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSProductBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSWidgetBO;
import es.braratra.elvatec.inditexcms.repository.CMSBaseRepository;
import es.braratra.elvatec.inditexcms.repository.CMSResource;
import es.braratra.elvatec.inditexcms.ui.adapter.CMSHomeDataAdapter;
import es.braratra.elvatec.inditexcms.ui.viewmodel.CMSBaseHomeViewModel;
import es.braratra.elvatec.inditexcms.ui.widget.CMSPagerSnapHelper;
import es.braratra.elvatec.inditexcms.util.CMSScrollListener;
import es.braratra.elvatec.inditexcms.util.CollectionUtils;
import es.braratra.elvatec.inditexcms.util.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Scroll events come back through CMSScrollListenerCallback and adapter events through
 * CMSListener; both are forwarded to the abstract hooks declared below.
 */
public abstract class CMSBaseHomeFragment extends Fragment implements CMSScrollListener.CMSScrollListenerCallback { // Base class of any fragment containing CMS

    private RecyclerView mRecyclerView; // List where CMS is going to be drawn
    /**
     * Loader view, shown while the resource status is 0 and hidden for any other status.
     */
    private View mLoading;

    /**
     * One snap helper is reused across every emission: it is detached before each rebuild and
     * reattached only when the new data contains a vertical slider.
     */
    private CMSPagerSnapHelper pagerSnapHelper = new CMSPagerSnapHelper();
    /**
     * The scroll listener added by the latest emission, kept so the next emission can remove it
     * before adding its own.
     */
    private CMSScrollListener mScrollListener;

    /**
     * Activity-scoped and set in setupCmsViewModel; it stays null when the activity cannot be used
     * at that point, and reloadCmsGenderViewModel dereferences it without a check.
     */
    protected CMSBaseHomeViewModel mViewModel;
    /**
     * Read once in onActivityCreated; reloadCmsGenderViewModel passes its gender straight to the
     * view model without updating this field.
     */
    protected String mGender;

    /**
     * Fragment-owned list handed to every adapter the observer builds, so products set before the
     * first emission still reach the list.
     */
    private List<CMSProductBO> recentProductList = new ArrayList<>();

    /**
     * The incoming items are copied into a new list, so later changes to the caller's list do not
     * reach the adapter; null or empty input yields an empty list. An existing adapter is updated
     * at once; otherwise the list is picked up when the next adapter is built.
     */
    public void setRecentProductList(List<CMSProductBO> products) {
        recentProductList = new ArrayList<>();
        if (products != null && products.size() > 0) {
            recentProductList.addAll(products);
        }
        CMSHomeDataAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.setRecentProductList(recentProductList);
        }
    }

    /**
     * Does nothing until the first emission has installed a CMSHomeDataAdapter.
     */
    public void collapseCategories() {
        CMSHomeDataAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.collapseCategories();
        }
    }

    /**
     * Null before onCreateView, before the first posted adapter is set, or when the list holds an
     * adapter of another type.
     */
    private CMSHomeDataAdapter getAdapter() {
        return (mRecyclerView != null && mRecyclerView.getAdapter() instanceof CMSHomeDataAdapter) ? (CMSHomeDataAdapter) mRecyclerView.getAdapter() : null;
    }


    /* Fragment Lifecycle */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View vi = inflater.inflate(getLayoutResource(), container, false);

        // Layouts returned by getLayoutResource must contain this id: setupRecyclerView and the
        // observer use mRecyclerView without null checks.
        mRecyclerView = vi.findViewById(R.id.home__list__recycler);
        mLoading = vi.findViewById(R.id.loading);

        // Runs after both views are found, so subclasses can already call showLoading and
        // hideLoading here.
        initializeView(vi);

        return vi;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Gender is read first because setupCmsViewModel passes mGender to the view model when it
        // starts observing.
        super.onActivityCreated(savedInstanceState);

        // Retrieve gender to main data
        mGender = getGender();

        // Setup ViewModel
        setupCmsViewModel();
        // Set RecyclerView layout manager and nested scroll enabled flag
        setupRecyclerView();
    }

    /* End Fragment Lifecycle */


    /* Setup Methods */

    protected int getLayoutResource() {
        // Subclasses may override this to use their own layout, keeping the list and loader ids.
        return R.layout.fragment_cms; //Generic Fragment layout
    }

    /**
     * True as soon as any widget reports vertical-slider mode; after that the remaining widgets
     * are not queried. Example: modes false, true, false give true; a null or empty list gives
     * false.
     */
    private boolean isActiveVerticalSlider(List<CMSWidgetBO> widgetBOList) {
        boolean isActiveVerticalSlider = false;
        if (CollectionUtils.isNotEmpty(widgetBOList)) {
            for (CMSWidgetBO cmsWidgetBO : widgetBOList) {
                if (!isActiveVerticalSlider) {
                    isActiveVerticalSlider = cmsWidgetBO.isLayoutModeVerticalSlider();
                }
            }
        }

        return isActiveVerticalSlider;
    }

    protected void showLoading() {
        ViewUtils.setVisible(true, mLoading);
    }

    protected void hideLoading() {
        ViewUtils.setVisible(false, mLoading);
    }

    /**
     * Called from onCreateView with the inflated layout
     *
     * @param vi: View object
     */
    protected abstract void initializeView(View vi);

    /**
     * Create and setup CMSBaseHomeViewModel attached to this Activity
     * Observe the LiveData to do something
     */
    private void setupCmsViewModel() {
        if (ViewUtils.canUse(getActivity())) { // The ViewModel is attached to the Activity that displays this fragment
            // Scoping to the activity means fragments in the same activity share one view model;
            // the repository is set again on every setup.
            mViewModel = ViewModelProviders.of(getActivity()).get(CMSBaseHomeViewModel.class); // Initialize CMSBaseHomeViewModel
            mViewModel.setCMSRepository(getCMSRepository()); // Initialize the repository
            // Observing with the view lifecycle owner ties the observation to this fragment's
            // view, not to the fragment instance.
            mViewModel.getActiveWidgetList(getForceCMSUrl(), mGender).observe(getViewLifecycleOwner(), mWidgetListObserver); // Listen the feed
        }
    }

    /**
     * Emissions for the new gender go through the same mWidgetListObserver, so they rebuild the
     * list exactly like the first load.
     */
    protected void reloadCmsGenderViewModel(String gender) {
        mViewModel.getActiveWidgetList(getForceCMSUrl(), gender).observe(getViewLifecycleOwner(), mWidgetListObserver); // Listen the feed
    }

    /**
     * @return the repository needed for get the cms
     */
    protected abstract CMSBaseRepository getCMSRepository();

    /**
     * @return the url to force the repository uses it instead of the original
     */
    protected abstract String getForceCMSUrl();

    /**
     * Overridden from subclasses to retrieve the user gender to query the CMS API
     *
     * @return String: Gender value
     */
    protected abstract String getGender();

    /**
     * Overridden from subclasses to decide if nested scroll feature should be enabled
     *
     * @return boolean: Mark if nested scroll should be present in the RecyclerView
     */
    protected abstract boolean shouldHasNestedScrollingEnabled();

    /**
     * Needs mRecyclerView from onCreateView; a LinearLayoutManager built this way lays items out
     * vertically.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setNestedScrollingEnabled(shouldHasNestedScrollingEnabled());
    }

    /* End Setup methods */


    /* Controller methods */

    public void setToolbarTitle(int resourceString) {
        if (ViewUtils.canUse(getActivity())) {
            getActivity().setTitle(resourceString);
        }
    }

    protected abstract void showErrorMessage(String message);
    protected abstract List<CMSWidgetBO> processWidgets(List<CMSWidgetBO> widgetBOS);
    /**
     * Empty hook called synchronously with the processed list, before the posted Runnable has set
     * the new adapter.
     */
    public void onDataReceived(List<CMSWidgetBO> widgetBOS) {
    }

    /**
     * @param cmsProductBO: List of related product
     */
    protected abstract void onCarouselBound(List<?> cmsProductBO);

    /**
     * Listens the LiveData, processes the widgets and shows them in the RecyclerView
     */
    protected final Observer<CMSResource<List<CMSWidgetBO>>> mWidgetListObserver = new Observer<CMSResource<List<CMSWidgetBO>>>() {
        @Override
        public void onChanged(CMSResource<List<CMSWidgetBO>> widgetList) {
            // A null resource is ignored entirely: the loader, the list and onDataReceived are
            // left untouched.
            if (widgetList != null) {
                ViewUtils.setVisible(widgetList.status == 0, mLoading); // Show/Hide loader

                // An error does not stop rendering: execution falls through, so any data the error
                // resource carries is still shown, and null data clears the list.
                if (widgetList.status == -1) {
                    if (widgetList.error != null) {
                        // Show error message
                        showErrorMessage(widgetList.error);
                    }
                }

                // Null data becomes an empty list, so the adapter is still replaced, leaving the
                // list empty.
                List<CMSWidgetBO> cmsWidgetBOS = widgetList.data == null ? new ArrayList<>() : widgetList.data;
                // processWidgets receives a copy, so it can modify the list without changing the
                // resource's own data.
                final List<CMSWidgetBO> copy = new ArrayList<>(cmsWidgetBOS);

                // A new weak-reference listener per emission, capturing the current view model.
                final CMSListener listener = new CMSListener(mRecyclerView, CMSBaseHomeFragment.this, mViewModel);

                // The returned list is what reaches the adapter; a null return keeps the passed list.
                List<CMSWidgetBO> processed = processWidgets(copy);
                final List<CMSWidgetBO> data = processed != null ? processed : copy;

                // The adapter is built when the posted Runnable runs on the list's message queue,
                // so the width and height passed to it are read then rather than inside this
                // callback.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        CMSHomeDataAdapter adapter = new CMSHomeDataAdapter(data, listener, mRecyclerView.getWidth(), mRecyclerView.getHeight(), recentProductList == null ? new ArrayList<>() : recentProductList);
                        mRecyclerView.setAdapter(adapter);

                        // Detaching first prevents a double attach and leaves no snapping when the
                        // new data has no vertical slider.
                        pagerSnapHelper.attachToRecyclerView(null);
                        boolean isActiveVerticalSlider = isActiveVerticalSlider(data);
                        // The listener reports back to this fragment through isChangedPagerSnap
                        // and onScrollStateChanged.
                        CMSScrollListener scrollListener = new CMSScrollListener(pagerSnapHelper, CMSBaseHomeFragment.this, isActiveVerticalSlider);
                        scrollListener.setWidgets(data);
                        // The listener from the previous emission is removed before the new one
                        // is added, so listeners do not accumulate across reloads.
                        if (mScrollListener != null) {
                            mRecyclerView.removeOnScrollListener(mScrollListener);
                        }
                        mScrollListener = scrollListener;
                        mRecyclerView.addOnScrollListener(scrollListener);
                        if (isActiveVerticalSlider) {
                            pagerSnapHelper.attachToRecyclerView(mRecyclerView);
                        }
                    }
                });

                // Runs before the posted Runnable, so the adapter does not yet hold this data when
                // subclasses receive it.
                onDataReceived(data);
            }
        }
    };

    /**
     * Reached through CMSListener, which passes the adapter's positionStart and itemCount into the
     * first two parameters in that order.
     */
    protected abstract void onCarouselChangeVisiblePositions(int first, int last, int carouselPosition, List<?> carouselDataSet, String carouselIdentifier);

    /**
     * Called from onScrollStateChanged for each scroll state change of the list.
     */
    protected abstract void onCMSScrollStateChanged(RecyclerView recyclerView, int newState);

    /**
     * Called from isChangedPagerSnap when the scroll listener reports a snap change.
     */
    protected abstract void onChangedPagerSnapMode(boolean isEnabled);

    /**
     * The returned boolean goes straight back to the adapter through CMSListener; the adapter
     * decides what it means.
     */
    protected abstract boolean onInterceptCategoryTreeHeaderClick(CMSCategoryBO cmsCategoryBO);

    protected abstract boolean onInterceptCategoryTreeItemClick(CMSCategoryBO cmsCategoryBO);

    /**
     *
     * @param linkBO: CMS Item selected by user
     */
    protected abstract void actionOnCmsItemClicked(CMSLinkBO linkBO);

    /**
     * Action to perform when the end of the scroll is reached
     */
    protected abstract void actionOnEndOfScroll();

    /**
     * Utility class to be able to avoid memory leak while needing to access to the Fragment from the RecyclerView listener
     */
    private static class CMSListener implements CMSHomeDataAdapter.CMSHomeDataAdapterListener {
        /**
         * Weak references keep the adapter, which holds this listener, from keeping the list,
         * fragment or view model alive.
         */
        private final WeakReference<RecyclerView> recyclerViewWR;
        private final WeakReference<CMSBaseHomeFragment> cmsBaseHomeFragmentWR;
        private final WeakReference<CMSBaseHomeViewModel> cmsBaseHomeViewModelWR;

        public CMSListener(RecyclerView recyclerView, CMSBaseHomeFragment cmsBaseHomeFragment, CMSBaseHomeViewModel viewModel) {
            this.recyclerViewWR = new WeakReference<>(recyclerView);
            this.cmsBaseHomeFragmentWR = new WeakReference<>(cmsBaseHomeFragment);
            this.cmsBaseHomeViewModelWR = new WeakReference<>(viewModel);
        }

        @Override
        public void relocateScrollNeeded(final int adapterPosition) {
            // If the list has been collected, the request is dropped silently.
            final RecyclerView recyclerView = recyclerViewWR.get();
            if (recyclerView != null) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The item before the requested one is looked up. Example: a request for
                        // adapter position 5 measures the view at position 4.
                        int layoutPosition = adapterPosition - 1;
                        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                        if (lm != null) {
                            // When that view is not laid out, the code falls back to a plain
                            // smooth scroll to the requested position, with no centering or
                            // accessibility handling.
                            View view = lm.findViewByPosition(layoutPosition);
                            if (view != null) {
                                int recyclerViewHeight = recyclerView.getHeight();
                                int position = view.getBottom();
                                CMSBaseHomeFragment fragment = cmsBaseHomeFragmentWR.get();

                                // Example: list height 1000 and previous item bottom 600, so 600 >
                                // 500 and the list scrolls; with bottom 400 it does not scroll.
                                boolean canBeCentered = canCenterTheView(recyclerViewHeight, position, fragment.getContext());
                                if (canBeCentered) {
                                    RecyclerView.SmoothScroller smoothScroller = getCenteredSmoothController(recyclerViewHeight, fragment.getContext());
                                    smoothScroller.setTargetPosition(layoutPosition);
                                    lm.startSmoothScroll(smoothScroller);
                                }
                                // The accessibility request is made whether or not the list
                                // scrolled; manageAccessibility chooses the timing.
                                if (AccessibilityHelper.isAccessibilityEnabled(fragment.getContext())) {
                                    manageAccessibility(canBeCentered, adapterPosition, lm);
                                }

                            } else {
                                recyclerView.smoothScrollToPosition(adapterPosition);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onItemClick(CMSLinkBO linkBO) {
            CMSBaseHomeFragment fragment = cmsBaseHomeFragmentWR.get();
            fragment.actionOnCmsItemClicked(linkBO);
        }

        @Override
        public void onEndOfScroll() {
            CMSBaseHomeFragment fragment = cmsBaseHomeFragmentWR.get();
            fragment.actionOnEndOfScroll();
        }

        @Override
        public void onCarouselChangeVisiblePositions(int positionStart, int itemCount, int carouselPosition, List<?> carouselDataSet, String carouselIdentifier) {
            CMSBaseHomeFragment cmsBaseHomeFragment = cmsBaseHomeFragmentWR.get();
            cmsBaseHomeFragment.onCarouselChangeVisiblePositions(positionStart, itemCount, carouselPosition, carouselDataSet, carouselIdentifier);
        }

        @Override
        public void onCarouselBound(List<?> carouselDataSet) {
            CMSBaseHomeFragment cmsBaseHomeFragment = cmsBaseHomeFragmentWR.get();
            cmsBaseHomeFragment.onCarouselBound(carouselDataSet);
        }

        /**
         * Uses integer division and a strict comparison. Example: height 1001 gives 500, so a
         * margin of 500 fails and 501 passes. A null context also gives false, so no scroller is
         * built without one.
         */
        private boolean canCenterTheView(int recyclerViewHeight, int viewMargin, Context context) {
            return context != null &&
                    viewMargin > recyclerViewHeight / 2;
        }

        /**
         * The scroller ignores the requested snap preference, always takes the SNAP_TO_END offset,
         * and then shifts it by half the height. Example, without padding: height 1000 and target
         * bottom at 1200 give -200, then -700, so the target's bottom ends at 500, the middle.
         */
        private RecyclerView.SmoothScroller getCenteredSmoothController(final int recyclerViewHeight, Context context) {
            return new LinearSmoothScroller(context) {
                @Override
                public int calculateDyToMakeVisible(View view, int snapPreference) {
                    int superDy = super.calculateDyToMakeVisible(view, SNAP_TO_END);
                    return superDy - (recyclerViewHeight / 2);
                }
            };
        }

        /**
         * After a centering scroll, focus waits for the scroll to become idle; otherwise it is
         * requested at once. Either way it targets adapterPosition, not the measured previous
         * item.
         */
        private void manageAccessibility(boolean canBeCentered, final int adapterPosition,  final RecyclerView.LayoutManager layoutManager) {
            if (canBeCentered) {
                recyclerViewWR.get().addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            AccessibilityHelper.requestAccessibility(layoutManager.findViewByPosition(adapterPosition));
                            // The listener removes itself on the first idle state, so each
                            // centering request triggers the focus request only once.
                            recyclerView.removeOnScrollListener(this);
                        }
                    }
                });
            } else {
                // No scroll was started, so the view at adapterPosition is requested immediately.
                AccessibilityHelper.requestAccessibility(layoutManager.findViewByPosition(adapterPosition));
            }
        }


        @Override
        public boolean onInterceptCategoryTreeHeaderClick(CMSCategoryBO cmsCategoryBO) {
            // The hook's return value is passed back to the adapter unchanged; the same holds for
            // item clicks below.
            return cmsBaseHomeFragmentWR.get().onInterceptCategoryTreeHeaderClick(cmsCategoryBO);
        }

        @Override
        public boolean onInterceptCategoryTreeItemClick(CMSCategoryBO cmsCategoryBO) {
            return cmsBaseHomeFragmentWR.get().onInterceptCategoryTreeItemClick(cmsCategoryBO);
        }
    }

    /* End Controller methods */

    /* CMSScrollListenerCallback */

    @Override
    public void isChangedPagerSnap(boolean enabled) {
        // Forwards the scroll listener's snap report to the subclass hook.
        onChangedPagerSnapMode(enabled);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Forwards every scroll state change from CMSScrollListener to the subclass.
        onCMSScrollStateChanged(recyclerView, newState);
    }

    /* End CMSScrollListenerCallback */
}
