/*
 * Displays a vertical RecyclerView of home widgets that a presenter loads for the mspot name given
 * in the fragment arguments. The fragment injects its presenter and analytics manager in onCreate,
 * binds its views in onCreateView and then hands itself to the presenter, which reports back
 * through setLoading, setWidgetList and showErrorMessage. setWidgetList drops slide-image widgets
 * with no images, builds the adapter with the footer flag from the arguments and registers the
 * fragment as the adapter's tracker, so widget clicks come back through onTrackWidget to two
 * analytics paths. An optional WidgetListListener hears when loading starts and finishes.
 */
package es.braratra.elvatec.ui.widget.home.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.analytic.HomeAnalyticManager;
import es.braratra.elvatec.ui.widget.home.contract.HomeWidgetContract;
import es.braratra.elvatec.ui.widget.home.data.bo.IWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.bo.SlideImageWidgetBO;
import es.braratra.elvatec.ui.widget.home.listener.WidgetListListener;
import es.braratra.elvatec.ui.widget.home.presenter.WidgetListPresenter;
import es.braratra.elvatec.ui.widget.home.view.adapter.HomeWidgetAdapter;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CollectionUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.common.Predicate;

import java.util.List;

import javax.inject.Inject;

public class WidgetListFragment extends Fragment implements HomeWidgetContract.View, HomeAnalyticManager.WidgetTrackerListener {

    /**
     * Argument keys written by newInstance and read back in onCreateView and getAdapter.
     */
    private static final String KEY_MSPOT_NAME = "KEY_MSPOT_NAME";
    private static final String KEY_USE_FOOTER = "KEY_USE_FOOTER";

    @BindView(R.id.home_list)
    RecyclerView widgetListView;
    @BindView(R.id.widget_progress_bar)
    ProgressBar progressBar;

    @Inject
    WidgetListPresenter presenter;

    @Inject
    HomeAnalyticManager mHomeAnalyticManager;

    /**
     * Optional observer of loading start and finish; every use checks it for null, so leaving it
     * unset is allowed.
     */
    private WidgetListListener listListener;
    private List<IWidgetBO> widgetList;

    /**
     * Keeps the values in the arguments Bundle rather than in fields, so Android restores them
     * when it recreates the fragment; a null mspotName is stored as null.
     */
    public static WidgetListFragment newInstance(String mspotName, boolean useFooter){
        WidgetListFragment fragment = new WidgetListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MSPOT_NAME, mspotName);
        args.putBoolean(KEY_USE_FOOTER, useFooter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because that method reaches the
        // presenter through getPresenter.
        DIManager.getAppComponent().inject(this);
    }

    protected WidgetListPresenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_widget, container, false);
        // Views are bound before the presenter receives this view, since the callbacks setLoading
        // and setWidgetList use the bound fields.
        ButterKnife.bind(this, view);
        Bundle args = this.getArguments();
        // Stays null when the fragment has no arguments, and the presenter is still called with
        // that null.
        String mspotName = null;
        if (args != null) {
            mspotName = args.getString(KEY_MSPOT_NAME, null);
        }
        getPresenter().onCreateView(this, mspotName);
        // Loading start is signalled after the presenter call; setWidgetList later signals the
        // finish.
        if (listListener != null) {
            listListener.onWidgetStartLoading();
        }
        return view;
    }

    /**
     * Calls the presenter's one-argument onCreateView overload, which takes no mspot name.
     */
    public void refresh() {
        getPresenter().onCreateView(this);
    }

    /**
     * Loading finish is reported before filtering. When the fragment has no activity the view
     * setup is skipped, but the list is still stored.
     */
    @Override
    public void setWidgetList(List<IWidgetBO> widgetList) {
        if (listListener != null) {
            listListener.onWidgetFinishLoading();
        }
        //remove invalid widgets here
        removeInvalidWidgets(widgetList);

        this.widgetList = widgetList;
        if (getActivity() != null) {
            widgetListView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // needsDecoration checks for an existing decoration, so calling setWidgetList again
            // does not stack a second divider.
            if (needsDecoration()) {
                DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_divider_white_2dp));
                widgetListView.addItemDecoration(decoration);
            }
            widgetListView.setNestedScrollingEnabled(false);
            HomeWidgetAdapter adapter = getAdapter(widgetList);
            // Registering the fragment as tracker is what routes widget clicks to onTrackWidget.
            adapter.setWidgetTrackerListener(this);
            widgetListView.setAdapter(adapter);
        }
    }

    /**
     * The predicate answers true only for a SlideImageWidgetBO whose image list is null or empty.
     * Example: for a text widget and a slide widget with zero images, it returns false for the
     * first and true for the second.
     */
    public void removeInvalidWidgets(List<IWidgetBO> widgetList) {
        CollectionUtils.removeIf(widgetList, new Predicate<IWidgetBO>() {
            @Override
            public boolean test(IWidgetBO type) {
                boolean remove = false;
                if (type instanceof SlideImageWidgetBO) {
                    SlideImageWidgetBO slideImageWidgetBO = (SlideImageWidgetBO) type;
                    if (CollectionExtensions.isNullOrEmpty(slideImageWidgetBO.getImageWidgetList())) {
                        remove = true;
                        AppUtils.logI("removing invalid empty SlideImageWidgetBO");
                    }
                }
                return remove;
            }
        });
    }

    /**
     * True only when the list has no decoration yet and the boolean resource enables separators.
     */
    protected boolean needsDecoration() {
        return widgetListView.getItemDecorationCount() == 0 && ResourceUtil.getBoolean(R.bool.uses_separator_decoration_in_home_widget_list);
    }

    /**
     * The footer flag defaults to false when the fragment has no arguments or the key is absent.
     */
    public HomeWidgetAdapter getAdapter(List<IWidgetBO> widgetList) {
        Bundle args = this.getArguments();
        boolean useFooter = false;
        if (args != null) {
            useFooter = args.getBoolean(KEY_USE_FOOTER, false);
        }
        return new HomeWidgetAdapter(widgetList, useFooter);
    }

    @Override
    public void setLoading(boolean loading) {
        if (getActivity() != null) {
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            final int visibility = loading ? View.VISIBLE : View.GONE;
            progressBar.setVisibility(visibility);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Skipped when the fragment is detached, since the dialog is built on the activity.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    public WidgetListListener getListListener() {
        return listListener;
    }

    public void setListListener(WidgetListListener listListener) {
        this.listListener = listListener;
    }

    /**
     * Builds a label from the widget and column count, then reports the click to both the home
     * analytics manager and AnalyticsHelper with the same position and column values.
     */
    @Override
    public void onTrackWidget(IWidgetBO widget, int position, Integer columnListSize) {
        String values = AnalyticsUtil.createLabelForTracking(widget, columnListSize);
        mHomeAnalyticManager.trackWidget(widget, position, 1, columnListSize);
        AnalyticsHelper.INSTANCE.trackClickedOnWidgetFromHome(values, position, 1, AnalyticsUtil.isManSelected());
    }
}
